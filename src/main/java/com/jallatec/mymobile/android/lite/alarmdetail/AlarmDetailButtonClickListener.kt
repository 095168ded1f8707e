/*
 * Routes each tapped button to the fragment's presenter by a fixed kind number, so one listener
 * class serves every button of the alarm detail.
 */
package com.jallatec.mymobile.android.lite.alarmdetail

import android.view.View

/** The alarm detail's buttons; [kind]: 0 arm, 1 partial day, 2 partial night, 3 disarm, 4 cancel. */
class AlarmDetailButtonClickListener(private val fragment: AlarmDetailDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Any kind outside 0 to 3, not only 4, navigates back.
        when (kind) {
            0 -> fragment.presenter.onArmAwayClicked()
            1 -> fragment.presenter.onPartialDayClicked()
            2 -> fragment.presenter.onPartialNightClicked()
            3 -> fragment.presenter.onDisarmClicked()
            else -> fragment.navigateBack()
        }
    }
}
