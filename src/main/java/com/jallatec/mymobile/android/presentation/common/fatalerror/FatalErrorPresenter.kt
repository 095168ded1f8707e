/*
 * Injectable fatal error presenter that adds nothing to BasePresenter beyond binding
 * FatalErrorContract's View and Router types.
 */
package com.jallatec.mymobile.android.presentation.common.fatalerror

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

class FatalErrorPresenter @Inject constructor() :
    BasePresenter<FatalErrorContract.View, FatalErrorContract.Router>(),
    FatalErrorContract.Presenter
