/*
 * Pairs a domain type with an optional boolean; asString yields null when unset.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class BooleanValue(
    override val type: DomainType,
    override val value: Boolean?
) : Value {
    override fun asString(): String? = value?.toString()
}
