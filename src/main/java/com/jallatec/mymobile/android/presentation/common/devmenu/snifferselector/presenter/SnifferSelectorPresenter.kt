/*
 * Injectable presenter for the sniffer selector that declares no members of its own; all of its
 * behaviour comes from BasePresenter, typed to the selector contract.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.snifferselector.presenter

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.devmenu.snifferselector.contract.SnifferSelectorContract

import javax.inject.Inject

class SnifferSelectorPresenter @Inject constructor() :
    BasePresenter<SnifferSelectorContract.View, SnifferSelectorContract.Router>(),
    SnifferSelectorContract.Presenter
