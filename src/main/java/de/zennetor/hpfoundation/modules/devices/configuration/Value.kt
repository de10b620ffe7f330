/*
 * Contract for a value exposing its raw content, domain kind and a nullable text form.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

interface Value {

    val value: Any?

    val type: DomainType

    fun asString(): String?
}
