/*
 * Value of any domain type whose value and asString are always null.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class NullValue(override val type: DomainType) : Value {
    override val value: Any? = null

    override fun asString(): String? {
        return null
    }
}
