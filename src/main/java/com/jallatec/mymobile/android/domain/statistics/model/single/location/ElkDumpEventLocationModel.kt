/*
 * Describes a single location event, a failure to turn coordinates into an address, as fixed
 * attribute values for the ElkSingleEventIdModelOwa contract. Category, applicationRaw,
 * functionality and type are constants. Screen, action, severity and errorType are exhaustive when
 * expressions over the one constant.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.location

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ApplicationRaw
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Category
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Type
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

enum class ElkDumpEventLocationModel : ElkSingleEventIdModelOwa {

    GET_ADDRESS_FROM_COORDINATES_ERROR;

    override val category: Category
        get() = CustomElkEventConstants.Category.LOCATION

    override val applicationRaw: ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

    /**
     * Returns the same value whatever the constant, so a constant added later would also get
     * FAMILIES_CMD_GET_ADDRESS unless this becomes a when.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.FAMILIES_CMD_GET_ADDRESS
    }

    /**
     * Adding a constant stops compilation here and in action, severity and errorType until it gets
     * a branch. The constant getters apply to it without any change.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            GET_ADDRESS_FROM_COORDINATES_ERROR -> CustomElkEventConstants.Screen.UNKNOWN
        }

    override val type: Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT

    override val action: Action
        get() = when (this) {
            GET_ADDRESS_FROM_COORDINATES_ERROR -> Action.REQUEST_KO
        }

    override val severity: Severity
        get() = when (this) {
            GET_ADDRESS_FROM_COORDINATES_ERROR -> Severity.ERROR
        }

    override val errorType: ErrorType?
        get() = when (this) {
            GET_ADDRESS_FROM_COORDINATES_ERROR -> ErrorType.CLIENT
        }
}
