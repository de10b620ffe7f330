/*
 * Shows a group's member devices as a list of rows in a detail screen and stretches the content
 * area to fill the scroll view. Callers pass the devices to refreshGroupDevices, which sorts them
 * by name ignoring case, sets a plural headline and rebuilds every row from scratch. The container
 * layout is inflated into uiContent2 on first access, so nothing is attached before the first
 * refresh. Each rebuild first removes the layout listener and resets uiContent2 to wrap content,
 * then registers the listener again so a later layout pass can add the leftover height.
 */
package de.zennetor.ui.groups.device.detailsview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.zennetor.R
import de.zennetor.databinding.DetailsLevel2ViewBinding
import de.zennetor.databinding.GroupsDeviceDetailLevel2RootBinding
import de.zennetor.databinding.LiGroupDeviceBinding
import de.zennetor.ui.RdmResourcesProvider
import de.zennetor.ui.devices.displayErrorInListItemView
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.heightWrapContent
import de.telreren.core.ui.extensions.invisibleView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.updateHeight
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.HueLampItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.SwitchItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.getCurrentStatus
import de.telreren.hpfoundation.modules.devices.core.domain.getDeviceIcon
import de.telreren.hpfoundation.modules.devices.core.presentation.model.DeviceItemWithSettings

class GroupDevicesPresenter(
    private val context: Context,
    private val rootBinding: DetailsLevel2ViewBinding,
    private val hueLampDataProvider: HueLampDataProvider,
    private val resourcesProvider: RdmResourcesProvider,
    private val onShowDeviceDetails: (deviceItem: DeviceItem) -> Unit
) {

    /**
     * Inflated with attachToRoot true, so first access also adds the layout to uiContent2 as a
     * side effect.
     */
    private val containerViewGroupBinding by lazyFast {
        GroupsDeviceDetailLevel2RootBinding.inflate(
            LayoutInflater.from(context),
            rootBinding.root.findViewById(R.id.uiContent2),
            true
        )
    }

    private val headlineView: TextView by lazy { containerViewGroupBinding.uiGroupDevicesHeadline }
    private val itemsViewGroup: LinearLayout by lazy { containerViewGroupBinding.uiGroupDevicesItemsContainer }

    /**
     * Holds the last sorted list; each refresh replaces it entirely.
     */
    private var cachedGroupDeviceItems: List<DeviceItem> = emptyList()

    // Stretches uiContent2 so the content fills the remaining height of the scroll view
    private val bottomSpaceFillListener = ViewTreeObserver.OnGlobalLayoutListener {
        val scrollHeight = rootBinding.uiAutomationsScrollView.measuredHeight
        val contentHeight = rootBinding.uiContainer.measuredHeight

        // Zero heights mean the views are not measured yet, so nothing is changed. Example: scroll
        // view 1000, container 800, so heightDiff is 200 and a uiContent2 of 300 becomes 500.
        val heightDiff = scrollHeight - contentHeight
        if (scrollHeight != 0 && contentHeight != 0 && heightDiff > 0) {
            val contentView2Height = rootBinding.uiContent2.measuredHeight
            rootBinding.uiContent2.updateHeight(contentView2Height + heightDiff)
        }
    }

    fun refreshGroupDevices(newDevices: List<DeviceItem>) {
        cachedGroupDeviceItems = newDevices.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })

        refreshHeadline()
        refreshItems()
    }

    private fun refreshHeadline() {
        // The count is passed twice: once to pick the plural form and once as the format argument.
        headlineView.text = context.resources
            .getQuantityString(R.plurals.detaillevelone_group_headline_devices, cachedGroupDeviceItems.size, cachedGroupDeviceItems.size)
    }

    private fun refreshItems() {
        // Resetting first means the next measurement uses the natural wrap-content height, not a
        // height already stretched by an earlier pass, so growth does not pile up across
        // refreshes.
        resetBottomSpaceFill()
        itemsViewGroup.removeAllViews()
        for ((i, childDeviceItem) in cachedGroupDeviceItems.withIndex()) {
            // Settings wrappers are unwrapped for the status, switch, manual-mode and actuator
            // checks. Name, description, icon, click, error display, alpha and the Hue check use
            // the item as passed.
            val deviceItem = if (childDeviceItem is DeviceItemWithSettings) {
                childDeviceItem.deviceItem
            } else {
                childDeviceItem
            }

            // Not attached on inflation; the row is added at the end of the loop once it is fully
            // set up.
            val itemBinding = LiGroupDeviceBinding.inflate(
                LayoutInflater.from(context),
                itemsViewGroup,
                false
            )

            val iconView = itemBinding.root.findViewById<ImageView>(R.id.uiItemIcon).apply {
                contentDescription = ContentDescriptions.deviceGroupDl1Item(i)
            }

            itemBinding.uiGroupDeviceName.text = childDeviceItem.name
            itemBinding.uiGroupDeviceDescription.text = childDeviceItem.description

            val statusView = itemBinding.uiGroupDeviceStatus.apply {
                contentDescription = ContentDescriptions.deviceGroupDl1ItemStatus(i)
            }
            // The status text may be null; only switch states are upper-cased.
            var deviceStateText = deviceItem.getCurrentStatus(resourcesProvider.stringsProvider)
            if (deviceItem is SwitchItem) {
                deviceStateText = deviceStateText?.uppercase()
            }
            statusView.text = deviceStateText

            childDeviceItem.getDeviceIcon(resourcesProvider.drawablesProvider)
                .loadDeviceIconInto(iconView, DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, context), RdmIconTheme.BLUE)

            itemBinding.apply {
                setOnClickListener {
                    onShowDeviceDetails(childDeviceItem)
                }
                root.displayErrorInListItemView(childDeviceItem)
            }

            // The manual-mode label is set only when isManualMode is true; every other case gets
            // an empty string.
            itemBinding.uiGroupDeviceManualMode.text = when ((deviceItem as ActuatorItem).isManualMode) {
                true -> context.getString(R.string.device_manualmode)
                else -> ""
            }

            // Offline devices are dimmed to 40% opacity on all five views; other devices are fully
            // opaque.
            arrayOf(itemBinding.uiGroupDeviceName, itemBinding.uiGroupDeviceDescription, statusView, iconView, itemBinding.uiGroupDeviceManualMode)
                .forEach { it.alpha = if (childDeviceItem.alarmModes.isDeviceOffline()) 0.4f else 1.0f }

            // For Hue lamps the standard icon container is made invisible, so it keeps its space,
            // and the lamp icon gets its on-state and colour from the provider by position. Other
            // devices hide the Hue container with gone instead.
            if (childDeviceItem is HueLampItem) {
                itemBinding.root.findViewById<View?>(R.id.uiIconContainer)?.invisibleView()
                itemBinding.root.findViewById<View?>(R.id.uiHueLampIconContainer)?.visibleView()

                itemBinding.root.findViewById<HueLampListIcon?>(R.id.uiHueLampListIcon)?.initialize(
                    isOn = hueLampDataProvider.getLightIsOnState(childDeviceItem.position),
                    color = hueLampDataProvider.getHueColorValue(childDeviceItem.colorMode, childDeviceItem.position,
                        childDeviceItem.colorTemperature, childDeviceItem.rgb),
                    theme = HueLampListIcon.IconTheme.BLUE
                )
            } else {
                itemBinding.root.findViewById<View?>(R.id.uiHueLampIconContainer)?.goneView()
                itemBinding.root.findViewById<View?>(R.id.uiIconContainer)?.visibleView()
            }

            itemsViewGroup.addView(itemBinding.root)
        }

        // Registered after all rows are added, so the listener runs on the layout pass that
        // measures the new rows.
        fillBottomSpaceIfNeeded()
    }

    private fun resetBottomSpaceFill() {
        // Removing first keeps the same listener from being registered twice across repeated
        // refreshes.
        rootBinding.uiAutomationsScrollView.viewTreeObserver.removeOnGlobalLayoutListener(bottomSpaceFillListener)
        rootBinding.uiContent2.heightWrapContent()
    }

    private fun fillBottomSpaceIfNeeded() {
        rootBinding.uiAutomationsScrollView.viewTreeObserver.addOnGlobalLayoutListener(bottomSpaceFillListener)
    }

}
