package com.jallatec.mymobile.android.graphqldatasource
