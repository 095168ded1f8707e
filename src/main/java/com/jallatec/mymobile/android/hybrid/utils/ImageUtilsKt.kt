package com.jallatec.mymobile.android.hybrid.utils
