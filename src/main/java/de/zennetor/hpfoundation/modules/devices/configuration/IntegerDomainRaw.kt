/*
 * Integer domain with the unit as raw text; toIntegerDomain maps it to a resource id through
 * MappingString, keeping a null unit null.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context

data class IntegerDomainRaw(val unit: String?) : Domain {

    override val range: Any? = null

    override val type: DomainType = DomainType.INT

    fun toIntegerDomain(context: Context): IntegerDomain =
        IntegerDomain(unit?.let { MappingString.toStringResourceId(it, context) })
}
