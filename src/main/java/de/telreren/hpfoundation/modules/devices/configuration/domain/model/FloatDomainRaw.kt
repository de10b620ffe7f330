/*
 * Holds the optional unit string of a float value domain and builds a FloatDomain from it.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context
import de.telreren.core.model.deviceconfig.Domain
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.FloatDomain
import de.telreren.core.model.deviceconfig.MappingString

data class FloatDomainRaw(val unit: String?) : Domain {

    fun toFloatDomain(context: Context) =
        FloatDomain(
            unitRes = unit?.let { MappingString.toStringResourceId(it, context) }
        )

    /**
     * The raw domain has no range, and its Domain type is always FLOAT.
     */
    override val range: Any? = null
    override val type = DomainType.FLOAT
}
