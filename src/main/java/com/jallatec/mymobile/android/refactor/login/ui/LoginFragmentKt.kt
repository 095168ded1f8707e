package com.jallatec.mymobile.android.refactor.login.ui
