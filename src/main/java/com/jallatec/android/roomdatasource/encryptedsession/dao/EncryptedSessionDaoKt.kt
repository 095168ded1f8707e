package com.jallatec.android.roomdatasource.encryptedsession.dao
