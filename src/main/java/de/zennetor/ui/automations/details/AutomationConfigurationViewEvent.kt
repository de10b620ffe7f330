/*
 * Lists the one-off events the configuration view model sends to the screen: auto-configuration
 * requests, opening a scene, closing, loading, and wrapped errors or successes. They go out
 * through viewEvents and are not kept as state.
 */
package de.zennetor.ui.automations.details

sealed class AutomationConfigurationViewEvent {

    object AutoConfiguration : AutomationConfigurationViewEvent()

    object AutoConfigurationAndClose : AutomationConfigurationViewEvent()

    object AutoConfigurationAndDuplicate : AutomationConfigurationViewEvent()

    data class OpenScene(val sceneId: Int) : AutomationConfigurationViewEvent()

    object Close : AutomationConfigurationViewEvent()

    object Loading : AutomationConfigurationViewEvent()

    data class Error(val error: AutomationConfigurationError) : AutomationConfigurationViewEvent()

    data class Success(val success: AutomationConfigurationSuccess) : AutomationConfigurationViewEvent()
}
