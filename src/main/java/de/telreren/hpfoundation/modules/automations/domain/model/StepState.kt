package de.telreren.hpfoundation.modules.automations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the state of an automation step that is possibly changed (but not yet confirmed by the BE).
 *
 * This state represents everything that can be changed on an existing step. Some of the fields are only changed in the
 * local representation / cache and not sent to the BE. Those fields are:
 *   1. [flgDirty]
 *   2. [flgShouldAutoConfig]
 *   3. [flgIsAutoConfigPostponed]
 *   4. [unchangedStepData]
 *
 * @property stepData                   The representation of the step that might be changed from the last time the step data were sent to the BE.
 * @property flgDirty                   true if the local representation of the step has changes that might not be confirmed by the BE, false otherwise.
 * @property flgShouldAutoConfig        true if the step should be configured for automated scene apply after the next save, false otherwise.
 * @property flgIsAutoConfigPostponed   true if there is an auto config scheduled, but something in the step's devices / device properties can cause the auto config to delay.
 * @property unchangedStepData          Similar to [stepData], but this one represents the state of the same step, as fetched by the BE.
 */
@Parcelize
data class StepState(
    val stepData: AutomationStepUpdateData,           // Changed but not confirmed data of the step
    val flgDirty: Boolean,
    val flgShouldAutoConfig: Boolean,
    val flgIsAutoConfigPostponed: Boolean,
    val unchangedStepData: AutomationStepUpdateData,  // Unchanged step data, as fetched by the BE
) : Parcelable
