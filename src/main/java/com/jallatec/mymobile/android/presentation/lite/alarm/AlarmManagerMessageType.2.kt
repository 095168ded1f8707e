package com.jallatec.mymobile.android.presentation.lite.alarm
