/*
 * The three categories that a ConfigIcon's type can take.
 */
package de.telreren.core.model.deviceconfig

enum class ConfigIconType {
    AUTOMATION, READINGS, DEFAULT
}
