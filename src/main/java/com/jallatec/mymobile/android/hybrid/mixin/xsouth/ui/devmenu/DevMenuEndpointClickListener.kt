package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.devmenu

import android.view.View
import com.cylevel.mobile.android.jallatec.databinding.FrDevMenuBinding
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.BaseDevMenu

/**
 * The dev menu's endpoint presets: a preset fills its field, which Save applies. [kind] 1-6 the
 * GraphQL environments, 9-11 the statistics ones, 12-17 the web app's (int, stg, pro, sandbox,
 * propoz, proyec); 7 and 18 read back the custom GraphQL and web app endpoints, 8 and 0 store the
 * field as that custom endpoint.
 */
class DevMenuEndpointClickListener(
    private val menu: BaseDevMenu,
    private val binding: FrDevMenuBinding,
    private val kind: Int,
) : View.OnClickListener {

    constructor(binding: FrDevMenuBinding, menu: BaseDevMenu, kind: Int) : this(menu, binding, kind)

    override fun onClick(view: View?) {
        val flavors = listOf(
            EnvironmentsFlavors.INT, EnvironmentsFlavors.STG, EnvironmentsFlavors.PRO,
            EnvironmentsFlavors.SANDBOX, EnvironmentsFlavors.PRO_POZ, EnvironmentsFlavors.PRO_YEC,
        )
        when (kind) {
            0 -> menu.storage.storeData(CUSTOM_OWA, binding.editOwaURL.text.toString())
            in 1..6 -> menu.setTextSafely(menu.getGqlEndpointFor(flavors[kind - 1]), binding.editGqlURL)
            7 -> menu.setTextSafely(menu.storage.getData(CUSTOM_GQL).orEmpty(), binding.editGqlURL)
            8 -> menu.storage.storeData(CUSTOM_GQL, binding.editGqlURL.text.toString())
            in 9..11 -> {
                menu.setTextSafely(menu.getStatsURL(flavors[kind - 9]), binding.editOldStatsURL)
                menu.setTextSafely(menu.getStatsBaseURL(flavors[kind - 9]), binding.editNewStatsURL)
            }
            in 12..17 -> menu.setTextSafely(menu.getAppEndpointFor(flavors[kind - 12]), binding.editOwaURL)
            else -> menu.setTextSafely(menu.storage.getData(CUSTOM_OWA).orEmpty(), binding.editOwaURL)
        }
    }

    private companion object {
        const val CUSTOM_OWA = "dev_custom_owa"
        const val CUSTOM_GQL = "dev_custom_gql"
    }
}
