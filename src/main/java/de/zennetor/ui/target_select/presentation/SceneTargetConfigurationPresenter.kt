/*
 * Builds the TargetConfigListItem rows for choosing a scene-related target, taking the capability
 * list that matches the TargetContext passed to invoke. invoke asks
 * GetSceneSupportedTargetsUseCase for either the scene-config or the automation-config
 * capabilities. showTargetConfiguration then runs them through SortAndFilterTargetsUseCase and
 * expands each known name into a section title plus radio buttons. Each call rebuilds the list,
 * and nothing is kept between calls.
 */
package de.zennetor.ui.target_select.presentation

import android.content.Context

import de.zennetor.R
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.hpfoundation.modules.target_select.domain.model.FALSE_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.TRUE_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetSceneSupportedTargetsUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.SortAndFilterTargetsUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SceneTargetConfigurationPresenter @Inject constructor(
    @ForApplication private val context: Context,
    private val getSceneSupportedTargetsUseCase: GetSceneSupportedTargetsUseCase,
    private val sortAndFilterTargetsUseCase: SortAndFilterTargetsUseCase
) {

    /**
     * Declared as operator invoke, so callers can write presenter(targetContext). Because when is
     * used here as an expression, it must cover every TargetContext value, and a new value needs
     * its own branch.
     */
    operator fun invoke(targetContext: TargetContext) =
        when (targetContext) {
            TargetContext.SCENE_CONFIG -> showTargetConfiguration(getSceneSupportedTargetsUseCase.getForSceneConfig())
            TargetContext.AUTOMATION_CONFIG -> showTargetConfiguration(getSceneSupportedTargetsUseCase.getForAutomationConfig())
        }


    private fun showTargetConfiguration(capabilities: List<String>):List<TargetConfigListItem> {
        val resultingList = mutableListOf<TargetConfigListItem>()
        with(resultingList) {
            // Rows appear in the sorted order, unmatched names are skipped, and repeated names
            // repeat their rows. Example: sorted [SCENE_MODE_CMD, START_SCENE_FAKE_CAPABILITY]
            // gives 3 + 2 = 5 rows.
            sortAndFilterTargetsUseCase.invoke(capabilities).forEach { capability ->
                when (capability) {
                    "SCENE_MODE_CMD" -> {
                        // A section title and two buttons that share capabilityType
                        // SCENE_MODE_CMD, differing only in the TRUE or FALSE capability value.
                        addAll(
                            listOf(
                                TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_title_scene_activation),
                                TargetConfigListItem.RadioButtonDTO(
                                    title = context.getString(R.string.scene_config_target_scene_activate),
                                    capabilityType = "SCENE_MODE_CMD",
                                    values = listOf(TRUE_CAPABILITY_VALUE)
                                ),
                                TargetConfigListItem.RadioButtonDTO(
                                    title = context.getString(R.string.scene_config_target_scene_deactivate),
                                    capabilityType = "SCENE_MODE_CMD",
                                    values = listOf(FALSE_CAPABILITY_VALUE)
                                )
                            )
                        )
                    }
                    "START_SCENE_FAKE_CAPABILITY" -> {
                        // A section title and one execution button whose values list is empty, so
                        // it carries no capability value.
                        addAll(
                            listOf(
                                TargetConfigListItem.SectionTitleDTO(R.string.scene_config_execution),
                                TargetConfigListItem.RadioButtonDTO(
                                    title = context.getString(R.string.scene_config_execution_start_scene),
                                    capabilityType = "START_SCENE_FAKE_CAPABILITY",
                                    values = listOf()
                                )
                            )
                        )
                    }
                }
            }
        }

        // Hands back a List copy instead of the MutableList builder.
        return resultingList.toList()
    }

}
