package com.jallatec.mymobile.android.hybrid.mixin.common.services
