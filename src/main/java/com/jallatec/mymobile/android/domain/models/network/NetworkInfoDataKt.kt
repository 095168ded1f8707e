package com.jallatec.mymobile.android.domain.models.network
