/*
 * Names a command by id and name, with an ordered parameter list.
 */
package de.zennetor.hpfoundation.modules.scenes

data class SceneCommand(val id: Int, val name: String, val parameters: List<CommandParameters>)
