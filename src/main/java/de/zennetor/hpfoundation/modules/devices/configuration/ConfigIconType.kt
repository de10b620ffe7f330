/*
 * Lists the three kinds of configuration icon.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

enum class ConfigIconType {
    AUTOMATION, READINGS, DEFAULT
}
