package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

//todo: booleean??
class CouldNotGoBackEvent(var message: Boolean) : OwaSubscriberType.Mixin()
