package com.cylevel.mobile.android.jallatec.di.database
