/*
 * Tells whether targets are being chosen for a scene or for an automation configuration.
 */
package de.telreren.hpfoundation.modules.target_select.domain.model

enum class TargetContext {
    SCENE_CONFIG, AUTOMATION_CONFIG
}
