package com.jallatec.mymobile.android.domain.helpers.config
