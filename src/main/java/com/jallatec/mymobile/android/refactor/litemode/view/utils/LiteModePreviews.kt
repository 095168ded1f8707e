package com.jallatec.mymobile.android.refactor.litemode.view.utils
