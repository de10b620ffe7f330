/*
 * Immutable parameter record of id, name and integer value; SceneAction.targetValue reads the
 * first one's value.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

data class CommandParameters(
    val id: Int,
    val name: String,
    val value: Int,
)
