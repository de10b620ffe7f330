/*
 * Value narrowed to Number, adding optional min, max and step bounds.
 */
package de.telreren.core.model.deviceconfig

interface NumberValue : Value {
    override val value: Number?
    val min: Number?
    val max: Number?
    val step: Number?
}
