package com.jallatec.mymobile.android.memorydatasource
