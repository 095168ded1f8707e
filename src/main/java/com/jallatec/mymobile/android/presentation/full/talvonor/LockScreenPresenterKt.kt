package com.jallatec.mymobile.android.presentation.full.talvonor
