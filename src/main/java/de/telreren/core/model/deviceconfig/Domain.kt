package de.telreren.core.model.deviceconfig

/**
 * domains correspond to the supported types of device configuration parameters.
 */
interface Domain {
    val type: DomainType
    /**
     * Typed Any? so each domain narrows it: a list, a regex string, or null.
     */
    val range: Any?
}
