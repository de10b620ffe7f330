package de.telreren.core.model

/**
 * Holds properties, that should not be taken into account, when wrapping non-parcelable into parcelable.
 */
object IgnoredParcelableProps {
    /**
     * The value is the property name itself, so the ignored property is matched by name.
     */
    const val stability = "stability"
}
