package com.jallatec.android.roomdatasource.helper.adaptive
