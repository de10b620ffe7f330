/*
 * Holds a scene's name, description and whether it can be executed.
 */
package de.zennetor.hpfoundation.modules.scenes

data class SceneActionInfo(val description: String, val isExecutable: Boolean, val name: String)
