/*
 * Injectable presenter of the chat screen that declares nothing beyond BasePresenter and
 * ChatContract.Presenter.
 */
package com.jallatec.mymobile.android.presentation.full.chat

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import javax.inject.Inject

class ChatPresenter @Inject constructor() : BasePresenter<ChatContract.View, ChatContract.Router>(),
    ChatContract.Presenter
