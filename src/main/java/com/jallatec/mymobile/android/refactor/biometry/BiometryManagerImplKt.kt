package com.jallatec.mymobile.android.refactor.biometry
