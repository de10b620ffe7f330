/*
 * Typed value contract: a DomainType tag, a raw value, and a nullable string form.
 */
package de.telreren.core.model.deviceconfig

interface Value{
    val type: DomainType
    val value: Any?

    fun asString():String?
}
