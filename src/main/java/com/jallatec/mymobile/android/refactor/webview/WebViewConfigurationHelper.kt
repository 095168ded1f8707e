package com.jallatec.mymobile.android.refactor.webview
