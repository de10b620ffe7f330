/*
 * Description of the plain VALUE type that carries no extra fields.
 */
package de.telreren.core.model.deviceconfig

class NoDescription : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.VALUE
}
