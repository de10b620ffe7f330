/*
 * Float domain with the unit as raw text; toFloatDomain maps it to a resource id through
 * MappingString, keeping a null unit null.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context

data class FloatDomainRaw(val unit: String?) : Domain {

    override val type: DomainType = DomainType.FLOAT

    override val range: Any? = null

    fun toFloatDomain(context: Context): FloatDomain =
        FloatDomain(unit?.let { MappingString.toStringResourceId(it, context) })
}
