/*
 * Integer counterpart of FloatValue with nullable value, bounds and step; asString is null when
 * unset.
 */
package de.telreren.core.model.deviceconfig

data class IntegerValue(override val type: DomainType, override val value: Int?, override val min: Int?, override val max: Int?, override val step: Int?) :NumberValue {


    override fun asString(): String ?{
        return value?.toString()
    }
}
