/*
 * Value holding a nullable String; asString returns it unchanged, null included.
 */
package de.telreren.core.model.deviceconfig

data class StringValue(
    override val type: DomainType,
    override val value: String?)
    : Value {
    override fun asString(): String? {
        return value
    }
}
