/*
 * Holds the screen state for editing an automation: Empty, or a Parcelable Data snapshot that
 * keeps the edited header and steps next to hash codes of their last saved form.
 */
package de.zennetor.ui.automations.details

import android.os.Parcelable
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationUpdateData
import de.telreren.hpfoundation.modules.automations.domain.model.StepState
import de.telreren.hpfoundation.modules.automations.domain.model.computeHashCodes
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi
import kotlinx.parcelize.Parcelize

sealed class AutomationConfigurationState {

    object Empty : AutomationConfigurationState()

    @Parcelize
    data class Data(
        val automationData: AutomationUpdateData,
        val steps: List<StepState>,
        val unchangedAutomationDataHashCode: Int,
        val unchangedStepHashCodes: List<Int>,
        val twilight: SettingsTimeApi.Twilight,
        val options: AutomationV5Api.AutomationOptions
    ) : AutomationConfigurationState(), Parcelable {

        /**
         * Compares the current data and step hash codes against the unchanged ones
         * and checks the steps' dirty flags.
         */
        fun isDirty(): Boolean {
            val hashCodes = steps.computeHashCodes()

            // True when a current step hash is missing from the baseline. For example, current
            // [11, 42] against baseline [11, 17] gives true because of 42.
            val stepChanged = hashCodes.any { hashCode ->
                hashCode !in unchangedStepHashCodes
            }

            // True when a baseline hash is no longer present, which catches a removed step. For
            // example, baseline [11, 17] against current [11] gives true because of 17.
            val stepsDeleted = unchangedStepHashCodes.any { hashCode ->
                hashCode !in hashCodes
            }

            // The state is clean only if all four checks pass; any one failing makes it dirty.
            return !(
                automationData.hashCode() == unchangedAutomationDataHashCode &&
                    !steps.any { stepState ->
                        stepState.flgDirty
                    } &&
                    !stepChanged &&
                    !stepsDeleted
                )
        }
    }
}
