package com.jallatec.mymobile.android.locationdatasource.mappers
