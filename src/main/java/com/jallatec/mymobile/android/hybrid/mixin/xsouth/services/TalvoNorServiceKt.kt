package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services
