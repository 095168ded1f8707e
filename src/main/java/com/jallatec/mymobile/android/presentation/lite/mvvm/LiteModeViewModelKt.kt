package com.jallatec.mymobile.android.presentation.lite.mvvm
