/*
 * Pairs a domain type with an untyped, nullable range value.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

interface Domain {
    val range: Any?
    val type: DomainType
}
