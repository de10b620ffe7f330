/*
 * Float number value with optional bounds and step; asString gives the value's text, or null when
 * unset.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class FloatValue(
    override val type: DomainType,
    override val value: Float?,
    override val min: Float?,
    override val max: Float?,
    override val step: Float?
) : NumberValue {
    override fun asString(): String? = value?.toString()
}
