/*
 * Describes an integer number domain by its optional unit string resource, with no range.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import androidx.annotation.StringRes

data class IntegerDomain(
    @StringRes override val unitRes: Int?
) : NumberDomain {

    override val type: DomainType = DomainType.INT

    override val range: Any? = null
}
