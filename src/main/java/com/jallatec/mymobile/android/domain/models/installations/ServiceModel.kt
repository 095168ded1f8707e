/*
 * Service entry whose numeric idService is matched against ServiceType ids; a match counts only
 * when the service is also active and visible.
 */
package com.jallatec.mymobile.android.domain.models.installations

import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

data class ServiceModel(
    val idService: Int,
    val request: String,
    val isActive: Boolean,
    val isVisible: Boolean
) : EntityModel, Serializable {

    enum class ServiceType(val id: Int) {
        EST(11),
        ESTINV(52),
        ARM(31),
        ARMANNEX(41),
        ARMDAY(42),
        ARMNIGHT(43),
        DARM(32),
        DARMANNEX(44),
        PERI(33),
        ARMINTFPART(84),
        ARMPARTFINT(85)
    }

    fun isAvailable(): Boolean = isActive && isVisible

    /**
     * Example: idService 31 with isActive true but isVisible false makes isType(ARM) return false.
     */
    fun isType(type: ServiceType): Boolean = idService == type.id && isAvailable()

}
