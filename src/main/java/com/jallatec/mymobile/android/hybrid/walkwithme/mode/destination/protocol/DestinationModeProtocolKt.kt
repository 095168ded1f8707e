package com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.protocol
