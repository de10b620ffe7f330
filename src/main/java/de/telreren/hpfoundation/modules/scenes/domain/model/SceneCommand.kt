/*
 * Immutable command holding an id, a name and an ordered parameter list.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

data class SceneCommand(
    val id: Int,
    val name: String,
    val parameters: List<CommandParameters>,
)
