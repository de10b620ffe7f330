/*
 * Bundles eleven target-selection use cases into one injectable holder, so a caller can receive
 * all of them through a single constructor dependency. The injection container builds each use
 * case and passes it in. The module holds no logic and no state beyond these references, and it
 * exposes each one as a public read-only property.
 */
package de.telreren.hpfoundation.modules.target_select.di

import de.telreren.hpfoundation.modules.target_select.domain.usecase.CheckIfGroupNeedsNewDefaultTargetStateUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetAutomationSupportedTargetsUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetGroupDefaultTargetStateUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetSceneDefaultTargetStateUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetTargetStateValueUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.LoadInitialTargetsSelectionUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.LoadTargetsToChooseUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapExecutableToTargetUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapTargetToExecutableUpdateUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.OverridePostSelectedDefaultTargetStatesUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.SortTargetsUseCase

import javax.inject.Inject

class TargetSelectApiModule @Inject constructor(
    val checkIfGroupNeedsNewDefaultTargetStateUseCase: CheckIfGroupNeedsNewDefaultTargetStateUseCase,
    val loadInitialTargetsSelectionUseCase: LoadInitialTargetsSelectionUseCase,
    val loadTargetsToChooseUseCase: LoadTargetsToChooseUseCase,
    val getTargetStateValueUseCase: GetTargetStateValueUseCase,
    val getGroupDefaultTargetStateUseCase: GetGroupDefaultTargetStateUseCase,
    val getSceneDefaultTargetStateUseCase: GetSceneDefaultTargetStateUseCase,
    val overridePostSelectedDefaultTargetStatesUseCase: OverridePostSelectedDefaultTargetStatesUseCase,
    val getAutomationSupportedTargetsUseCase: GetAutomationSupportedTargetsUseCase,
    val sortTargetsUseCase: SortTargetsUseCase,
    val mapTargetToExecutableUpdateUseCase: MapTargetToExecutableUpdateUseCase,
    val mapExecutableToTargetUseCase: MapExecutableToTargetUseCase
)
