/*
 * INT number domain with an optional unit resource id; its range is always null.
 */
package de.telreren.core.model.deviceconfig

data class IntegerDomain(override val unitRes: Int?) :NumberDomain{
    override val type: DomainType = DomainType.INT
    override val range: Any? = null

}
