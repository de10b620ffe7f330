/*
 * Wraps one integer scene id, returned by snapshot and update calls.
 */
package de.zennetor.hpfoundation.modules.scenes

data class SceneId(
    val id: Int
)
