/*
 * Forwards a click on a threshold row to the fragment's onEditThreshold, passing that row's
 * threshold id and its available thresholds.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class ThresholdClickListener(
    private val fragment: AutomationDL4EventConfigFragment,
    private val dto: AutomationDL4EventConfigListItem.ThresholdDTO,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditThreshold(dto.thresholdId, dto.availableThresholds)
    }
}
