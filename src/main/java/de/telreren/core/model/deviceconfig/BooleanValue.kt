/*
 * Holds a nullable Boolean. asString yields "true" or "false", or null when the value is null.
 */
package de.telreren.core.model.deviceconfig

data class BooleanValue(
        override val type: DomainType,
        override val value: Boolean?
) : Value {
    override fun asString() = value?.toString()
}
