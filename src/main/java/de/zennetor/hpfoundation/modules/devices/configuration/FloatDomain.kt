/*
 * Describes an integer-free float number domain by its optional unit string resource, with no
 * range.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import androidx.annotation.StringRes

data class FloatDomain(
    @StringRes override val unitRes: Int?
) : NumberDomain {

    override val type: DomainType = DomainType.FLOAT

    override val range: Any? = null
}
