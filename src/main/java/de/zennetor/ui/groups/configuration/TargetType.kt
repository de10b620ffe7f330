/*
 * Enumerates two target kinds, DEVICE and SCENE, with no fields or behaviour.
 */
package de.zennetor.ui.groups.configuration

enum class TargetType {
    DEVICE, SCENE
}
