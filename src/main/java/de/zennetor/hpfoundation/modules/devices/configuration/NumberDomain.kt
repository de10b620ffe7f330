/*
 * Domain subtype that adds a nullable unitRes integer.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

interface NumberDomain : Domain {
    val unitRes: Int?
}
