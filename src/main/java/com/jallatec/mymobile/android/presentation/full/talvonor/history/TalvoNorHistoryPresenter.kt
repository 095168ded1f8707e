/*
 * Provides an injectable presenter with no dependencies and no members of its own; all its
 * behaviour comes from BasePresenter.
 */
package com.jallatec.mymobile.android.presentation.full.talvonor.history

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

class TalvoNorHistoryPresenter @Inject constructor(
) : BasePresenter<TalvoNorHistoryContract.View, TalvoNorHistoryContract.Router>(),
    TalvoNorHistoryContract.Presenter {
}
