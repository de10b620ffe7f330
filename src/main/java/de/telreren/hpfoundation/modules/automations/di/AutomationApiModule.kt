package de.telreren.hpfoundation.modules.automations.di

import de.telreren.hpfoundation.modules.automations.domain.usecase.CheckIsAutomationStepDirtyUseCase
import de.telreren.hpfoundation.modules.automations.domain.usecase.CreateAutomationStepUseCase
import de.telreren.hpfoundation.modules.automations.domain.usecase.GetAutomationWithTargetInfosUseCase
import de.telreren.hpfoundation.modules.automations.domain.usecase.GetDefaultEventGroupSettingsUseCase
import de.telreren.hpfoundation.modules.automations.domain.usecase.ShouldAutomaticallyShowAutoConfigUseCase
import de.telreren.hpfoundation.modules.automations.domain.usecase.UpdateAutomationUseCase

import javax.inject.Inject

/**
 * Public API of the automation module for external modules.
 */
class AutomationApiModule @Inject constructor(
    val updateAutomationUseCase: UpdateAutomationUseCase,
    val shouldAutomaticallyShowAutoConfigUseCase: ShouldAutomaticallyShowAutoConfigUseCase,
    val checkIsAutomationStepDirtyUseCase: CheckIsAutomationStepDirtyUseCase,
    val createAutomationStepUseCase: CreateAutomationStepUseCase,
    val getAutomationWithTargetInfosUseCase: GetAutomationWithTargetInfosUseCase,
    val getDefaultEventGroupSettingsUseCase: GetDefaultEventGroupSettingsUseCase
)
