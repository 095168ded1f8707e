package com.jallatec.mymobile.android.graphqldatasource.impl
