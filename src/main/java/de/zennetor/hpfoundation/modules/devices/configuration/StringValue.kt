/*
 * Value holding a nullable String, which asString returns unchanged.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class StringValue(override val type: DomainType, override val value: String?) : Value {
    override fun asString(): String? {
        return value
    }
}
