/*
 * Shows a device's automations in the same details panel, with no collapsing. For a bridge device,
 * refreshAutomationsView hides the headline and the list entirely. Otherwise it refreshes the
 * headline and, only when the DeviceProperties changed, rebuilds the filtered item list and its
 * summary. The list keeps visible items whose type is not MOTION, SMOKE or TEMPERATURE and which
 * do not equal an entry of NOT_USED_AUTOMATIONS.
 */
package de.zennetor.ui.automations

import android.content.Context
import androidx.annotation.StringRes
import de.zennetor.R
import de.zennetor.databinding.DetailsLevel2ViewBinding
import de.zennetor.ui.automations.model.DeviceAutomationItem
import de.zennetor.ui.automations.model.DeviceAutomationItemType.DAWN
import de.zennetor.ui.automations.model.DeviceAutomationItemType.DUSK
import de.zennetor.ui.automations.model.DeviceAutomationItemType.MOTION
import de.zennetor.ui.automations.model.DeviceAutomationItemType.SMOKE
import de.zennetor.ui.automations.model.DeviceAutomationItemType.TEMPERATURE
import de.zennetor.ui.automations.model.DeviceAutomationItemType.TIME
import de.zennetor.ui.automations.model.DeviceAutomationState.CURRENTLY_RUNNING
import de.zennetor.ui.automations.model.DeviceAutomationState.INVISIBLE
import de.telreren.core.model.devices.domain.DeviceProperties

open class DeviceAutomationsPresenter(
    context: Context,
    rootViewBinding: DetailsLevel2ViewBinding,
    @StringRes automationActiveStringRes: Int,
    @StringRes automationNonActiveStringRes: Int,
    onAutomationModeChangedCallback: (Boolean?) -> Unit
) : BaseAutomationsPresenter(
    context,
    rootViewBinding,
    automationActiveStringRes,
    automationNonActiveStringRes,
    onAutomationModeChangedCallback
) {

    companion object {
        /**
         * Items equal to one of these pairs are removed in setProperties. DAWN, DUSK and TIME
         * items are excluded here only when paired with CURRENTLY_RUNNING.
         */
        private val NOT_USED_AUTOMATIONS = listOf(
            DeviceAutomationItem(DAWN, CURRENTLY_RUNNING),
            DeviceAutomationItem(DUSK, CURRENTLY_RUNNING),
            DeviceAutomationItem(TIME, CURRENTLY_RUNNING)
        )
    }

    /**
     * The last DeviceProperties that were applied, used for the equality check that skips
     * redundant rebuilds.
     */
    private var properties: DeviceProperties? = null

    private fun setProperties(value: DeviceProperties?) {
        properties = value
        // Null properties give a null list. Otherwise three filters run in turn: INVISIBLE state,
        // excluded types, then the unused pairs.
        deviceAutomationItems = value?.let(DeviceAutomationItem::fromDeviceProperties)
            ?.filter { it.state != INVISIBLE }
            ?.filter {
                it.type !in listOf(MOTION, SMOKE, TEMPERATURE)
            }?.filter {
                it !in NOT_USED_AUTOMATIONS
            }
    }

    fun refreshAutomationsView(
        forProperties: DeviceProperties?,
        isAutomationActive: Boolean?,
        isHomePilotBridge: Boolean
    ) {
        // The bridge branch leaves properties untouched. When a later call is not for a bridge,
        // the list is rebuilt only if its properties differ from the last ones applied.
        if (isHomePilotBridge) {
            hideHeadline()
            hideConclusionAndItems()
        } else {
            refreshHeadline(isAutomationActive)

            if (properties != forProperties) {
                setProperties(forProperties)
                // The active flag is passed along here, which the scene presenter's refresh does
                // not do.
                refreshConclusionAndItems(isAutomationActive)
            }
        }
    }

    override fun getDescriptionString(deviceAutomationItem: DeviceAutomationItem): String {
        // Uses getDescriptionFor rather than the scene variant, and throws when the type and state
        // pair has no description.
        val descriptionFor = deviceAutomationItem.type.getDescriptionFor(deviceAutomationItem.state)
            ?: error("Missing description for automation type=${deviceAutomationItem.type}, state= ${deviceAutomationItem.state}")
        return context.getString(descriptionFor)
    }

    override fun getAutomationsConclusion(): String? {
        return deviceAutomationItems?.let {
            val size = it.size
            // Uses a device-specific plural resource, with the item count passed both as the
            // quantity and as the format argument.
            context.resources.getQuantityString(R.plurals.android_detaillevelone_automationsummary, size, size)
        }
    }

}
