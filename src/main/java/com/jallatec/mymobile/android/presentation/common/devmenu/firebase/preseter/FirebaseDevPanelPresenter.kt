/*
 * Injectable presenter with no arguments that adds nothing to BasePresenter, so it has only the
 * inherited queuing, lifecycle and scope behaviour.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.preseter

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.devmenu.firebase.contract.FirebaseDevPanelContract
import javax.inject.Inject

class FirebaseDevPanelPresenter @Inject constructor() :
    BasePresenter<FirebaseDevPanelContract.View, FirebaseDevPanelContract.Router>(), FirebaseDevPanelContract.Presenter
