/*
 * Domain refinement that adds an optional unit resource id for numeric kinds.
 */
package de.telreren.core.model.deviceconfig

interface NumberDomain : Domain {
    val unitRes: Int ?
}
