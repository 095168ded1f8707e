package com.jallatec.mymobile.android.refactor.cameras.sip.util
