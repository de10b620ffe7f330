/*
 * Integer number value with optional bounds and step; asString gives the value's text, or null
 * when unset.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class IntegerValue(
    override val type: DomainType,
    override val value: Int?,
    override val min: Int?,
    override val max: Int?,
    override val step: Int?
) : NumberValue {
    override fun asString(): String? = value?.toString()
}
