/*
 * Pairs an automation and its extra data with target infos for each step.
 */
package de.telreren.hpfoundation.modules.automations.domain.model

import de.telreren.hpfoundation.modules.target_select.domain.model.TargetInfos

data class AutomationConfigWithTargetInfos(
    val automationWithExtraData: AutomationWithExtraData,
    val targetInfosPerStep: List<TargetInfos>
)
