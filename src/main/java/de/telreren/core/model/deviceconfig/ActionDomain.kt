/*
 * A Domain of type COMMAND that carries no range, so range is always null.
 */
package de.telreren.core.model.deviceconfig

class ActionDomain : Domain {
    override val type = DomainType.COMMAND
    override val range: Any? = null
}
