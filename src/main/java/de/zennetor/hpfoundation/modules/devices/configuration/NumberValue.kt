package de.zennetor.hpfoundation.modules.devices.configuration

/**
 * Narrows value to a Number alongside its bounds and step.
 */
interface NumberValue : Value {
    override val value: Number?
    val min: Number?
    val max: Number?
    val step: Number?
}
