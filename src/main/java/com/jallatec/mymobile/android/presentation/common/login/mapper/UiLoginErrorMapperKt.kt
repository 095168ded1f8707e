package com.jallatec.mymobile.android.presentation.common.login.mapper
