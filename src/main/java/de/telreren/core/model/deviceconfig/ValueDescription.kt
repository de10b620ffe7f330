/*
 * Identifies a description only by its type; subtypes like TimeZoneDescription add their own
 * patterns.
 */
package de.telreren.core.model.deviceconfig

interface ValueDescription{
    val type: ValueDescriptionType
}
