package com.jallatec.mymobile.android.refactor.talvonor.devpanel

import android.view.View

/** The TalvoNor history's trip buttons; [kind] 0 processes the completed trips, 1 sends the trips. */
class TalvoNorDevPanelClickListener(private val activity: TalvoNorHistoryActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) activity.talvoNorTransportManager.processCompletedTrips()
        else activity.talvoNorTransportManager.trySendingAllTrips()
    }
}
