/*
 * Closed set of failures the configuration screen can report, one per failing operation. Each one
 * wraps the Throwable that caused it. When a save fails after a new scene was created, the error
 * also carries that scene's id.
 */
package de.zennetor.ui.automations.details

sealed class AutomationConfigurationError {
  abstract val errorCause: Throwable

  data class FailedToUpdateElements(override val errorCause: Throwable) :
    AutomationConfigurationError()

  data class FailedToAddNewScene(override val errorCause: Throwable) : AutomationConfigurationError()

  data class FailedToSaveAutomation(override val errorCause: Throwable) : AutomationConfigurationError()

  /**
   * The scene id is kept so the scene created just before the failed save can still be identified.
   */
  data class FailedToSaveAutomationOnNewCreatedScene(
    val sceneId: Int, override val errorCause: Throwable
  ) : AutomationConfigurationError()

  data class FailedToSaveAndAutoConfigureAutomation(override val errorCause: Throwable) :
    AutomationConfigurationError()

  data class FailedToDuplicateAutomation(override val errorCause: Throwable) : AutomationConfigurationError()

  data class FailedToLoadInitData(override val errorCause: Throwable) : AutomationConfigurationError()
}
