package com.jallatec.mymobile.android.hybrid.common.receiver
