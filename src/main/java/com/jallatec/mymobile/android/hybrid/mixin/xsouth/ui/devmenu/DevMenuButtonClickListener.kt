/*
 * Turns one dev-menu button into its action, chosen by the number fixed at construction. Each
 * click reads the menu's storage and its host activity afresh. The actions that go through the
 * main screen skip their activity step when the menu is hosted elsewhere.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.devmenu

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.hybrid.debug.DevTools
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.BaseDevMenu
import com.jallatec.mymobile.android.refactor.devmenu.firebase.ui.FirebaseDevPanelActivity
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorActivity
import kotlinx.coroutines.launch

/**
 * The dev menu's buttons; [kind]: 0 save, 1 cancel, 2 the TalvoNor dashboard, 3 the location
 * tracking test screen, 4 the contact picker, 5 send the logs, 6 forget the chosen language and
 * country, 7 the Firebase panel, 8 expire the session hash, 9 drop the dev settings and reload.
 */
class DevMenuButtonClickListener(private val menu: BaseDevMenu, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Null when the menu is detached or hosted by another activity; kinds 3, 4 and 8 then do
        // nothing.
        val activity = menu.activity as? MainOwaActivity
        when (kind) {
            0 -> menu.saveChanges()
            1 -> menu.dismiss()
            2 -> menu.startActivity(Intent(menu.requireContext(), TalvoNorActivity::class.java))
            3 -> activity?.let {
                menu.dismiss()
                Navigation.findNavController(it, R.id.vFragmentContainer).navigate(R.id.pocLocationTrackingFragment)
            }
            4 -> activity?.devTools?.onDevShowContactPicker()
            // requireActivity throws when the menu is not attached to an activity.
            5 -> DevTools.sendLogFile(menu.requireActivity(), menu.storeZipFileUseCase)
            6 -> {
                menu.storage.removeData("language")
                menu.storage.removeData("country")
            }
            7 -> menu.startActivity(Intent(menu.requireContext(), FirebaseDevPanelActivity::class.java))
            // The reset runs in the activity's lifecycle scope, so it is cancelled if the activity
            // is destroyed first.
            8 -> activity?.let { it.lifecycleScope.launch { it.sessionManager.resetSessionHash() } }
            else -> {
                // Any kind not matched above, such as 9 or -1, lands here: the local endpoints are
                // removed, and the three dev flags are stored as false rather than removed.
                listOf("local_owa", "local_gql").forEach { menu.storage.removeData(it) }
                listOf("dev_force_kpi_timeouts", "dev_disable_default_pins", "dev_enable_random_pins")
                    .forEach { menu.storage.storeBoolean(it, false) }
                menu.dismiss()
                // Without the main activity the storage is still cleared and the menu closed, but
                // no state reset runs.
                activity?.devTools?.onDevelopmentResetAllState()
            }
        }
    }
}
