/*
 * Value of any domain type whose value and asString are always null.
 */
package de.telreren.core.model.deviceconfig

data class NullValue(override val type: DomainType) : Value {
    override val value: Any? = null
    override fun asString(): String? {
        return null
    }
}
