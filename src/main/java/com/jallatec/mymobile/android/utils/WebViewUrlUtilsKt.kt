package com.jallatec.mymobile.android.utils
