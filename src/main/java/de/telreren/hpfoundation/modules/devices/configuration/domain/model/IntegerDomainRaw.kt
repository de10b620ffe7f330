/*
 * Holds the optional unit string of an integer value domain and builds an IntegerDomain from it.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context
import de.telreren.core.model.deviceconfig.Domain
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.IntegerDomain
import de.telreren.core.model.deviceconfig.MappingString

data class IntegerDomainRaw(val unit: String?) : Domain {

    fun toIntegerDomain(context: Context) =
        IntegerDomain(
            unitRes = unit?.let { MappingString.toStringResourceId(it, context) }
        )

    /**
     * The raw domain has no range, and its Domain type is always INT.
     */
    override val range: Any? = null
    override val type = DomainType.INT
}
