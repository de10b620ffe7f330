/*
 * Float parameter value with optional min, max and step; asString gives null when value is null,
 * else e.g. "2.5".
 */
package de.telreren.core.model.deviceconfig

data class FloatValue(override val type: DomainType, override val value: Float?, override val min: Float?, override val max: Float?, override val step: Float?) :NumberValue{

    override fun asString(): String ?{
        return value?.toString()
    }

}
