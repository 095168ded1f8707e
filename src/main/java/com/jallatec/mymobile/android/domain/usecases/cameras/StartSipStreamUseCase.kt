package com.jallatec.mymobile.android.domain.usecases.cameras
