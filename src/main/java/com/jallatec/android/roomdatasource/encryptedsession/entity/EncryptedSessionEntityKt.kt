package com.jallatec.android.roomdatasource.encryptedsession.entity
