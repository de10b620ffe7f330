/*
 * Turns the capability names reported by the automation-supported-targets use case into a flat
 * list of TargetConfigListItem rows for a target configuration screen. showAutomation fetches the
 * names, and showTargetConfiguration passes them through the sort-and-filter use case. It then
 * expands each known name into a section title followed by its radio buttons, and rebuilds the
 * list on every call.
 */
package de.zennetor.ui.target_select.presentation

import android.content.Context

import de.zennetor.R
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.target_select.domain.model.FALSE_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.TRUE_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetAutomationSupportedTargetsUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.SortAndFilterTargetsUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AutomationTargetConfigurationPresenter @Inject constructor(
    @ForApplication private val context: Context,
    private val hpFoundation: HpFoundation,
    private val sortTargetsUseCase: SortAndFilterTargetsUseCase
) {

    /**
     * Read from hpFoundation.targetSelectApiModule on each access instead of being stored, so
     * every showAutomation call uses whatever use case the module exposes at that moment.
     */
    private val getAutomationSupportedTargetsUseCase: GetAutomationSupportedTargetsUseCase
        get() = hpFoundation.targetSelectApiModule.getAutomationSupportedTargetsUseCase

    fun showAutomation(): List<TargetConfigListItem> = showTargetConfiguration(
        getAutomationSupportedTargetsUseCase.invoke()
    )

    private fun showTargetConfiguration(capabilities: List<String>): List<TargetConfigListItem> {
        val resultingList = mutableListOf<TargetConfigListItem>()
        with(resultingList) {
            // Sections follow the sorted order, not the order of the when branches. Names other
            // than the two below add nothing, and a repeated name adds its rows again. Example:
            // sorted [AUTOMATION_STOP_CMD, AUTOMATION_MODE_CMD] yields 2 + 3 = 5 rows.
            sortTargetsUseCase.invoke(capabilities).forEach { capability ->
                when (capability) {
                    "AUTOMATION_MODE_CMD" -> {
                        // Both buttons share capabilityType AUTOMATION_MODE_CMD and differ only in
                        // the TRUE or FALSE capability value they carry.
                        addAll(listOf(
                            TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_title_automation_activation),
                            TargetConfigListItem.RadioButtonDTO(
                                title = context.getString(R.string.scene_config_target_automation_activate),
                                capabilityType = "AUTOMATION_MODE_CMD",
                                values = listOf(TRUE_CAPABILITY_VALUE)
                            ),
                            TargetConfigListItem.RadioButtonDTO(
                                title = context.getString(R.string.scene_config_target_automation_deactivate),
                                capabilityType = "AUTOMATION_MODE_CMD",
                                values = listOf(FALSE_CAPABILITY_VALUE)
                            )))
                    }
                    "AUTOMATION_STOP_CMD" -> {
                        // The single stop button carries an empty values list, unlike the mode
                        // buttons.
                        addAll(listOf(
                            TargetConfigListItem.SectionTitleDTO(R.string.automation_target_config_header_stop),
                            TargetConfigListItem.RadioButtonDTO(
                                title = context.getString(R.string.automation_target_config_stop),
                                capabilityType = "AUTOMATION_STOP_CMD",
                                values = listOf()
                            )
                        ))
                    }
                }
            }
        }

        // Returns a List copy rather than the MutableList builder.
        return resultingList.toList()
    }
}
