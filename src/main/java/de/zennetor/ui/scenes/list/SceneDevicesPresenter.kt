/*
 * Renders the device rows of a scene detail view into a lazily inflated layout, with a headline
 * counting the rows. refreshDevices is the only entry point: it sorts the scene's actions, turns
 * them into SceneDeviceItem rows, stores them in cachedSceneDeviceItems, then redraws the headline
 * and rebuilds every row view from that list. Each row is built from one of two row layouts, a
 * plain device row or a lamp row with a color swatch. The layout is chosen by which action field
 * is set, the command id, and whether the device supports colored light. Tapping a device row
 * hands its unwrapped item to the onShowDeviceDetails callback.
 */
package de.zennetor.ui.scenes.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.R
import de.zennetor.databinding.LiSceneDeviceBinding
import de.zennetor.databinding.LiSceneDeviceHueLampBinding
import de.zennetor.databinding.ScenesDeviceDetailLevel2RootBinding
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.resources.RdmDrawableResourceProvider
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.cyvelia.hpuikit.ui.iconproducer.DrawableResIconProducer
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.targetColorMode
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.HueLampItem
import de.telreren.hpfoundation.modules.devices.core.domain.getDeviceIcon
import de.telreren.hpfoundation.modules.devices.core.presentation.model.DeviceItemWithSettings
import de.telreren.hpfoundation.modules.network.Command
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneDetails
import de.telreren.hpfoundation.modules.scenes.domain.usecase.SortSceneActionsUseCase

class SceneDevicesPresenter(
    private val context: Context,
    private val hueLampDataProvider: HueLampDataProvider,
    private val eventGroupDisplayResProvider: AutomationResProvider,
    private val sortSceneActionsUseCase: SortSceneActionsUseCase,
    private val drawableResourceProvider: RdmDrawableResourceProvider,
    rootView: ViewGroup,
    private val onShowDeviceDetails: (DeviceItem) -> Unit
) {

    /**
     * Inflated on first access into the uiContent2 container of rootView and attached there, so
     * that container must exist when refreshDevices is first called. Later refreshes reuse this
     * one binding instead of inflating the root layout again.
     */
    private val sceneDevicesBinding: ScenesDeviceDetailLevel2RootBinding by lazyFast {
        ScenesDeviceDetailLevel2RootBinding.inflate(
            LayoutInflater.from(context),
            rootView.findViewById(R.id.uiContent2),
            true
        )
    }

    /**
     * Shared by refreshHeadline and refreshItems. refreshDevices assigns it before calling either,
     * so both read the same list. The rows are in the order produced by sortSceneActionsUseCase.
     */
    private var cachedSceneDeviceItems: List<SceneDeviceItem> = emptyList()

    /**
     * The order matters: the cache must be replaced before the headline and rows are redrawn, or
     * they would show the previous scene.
     */
    fun refreshDevices(sceneDetails: SceneDetails) {
        cachedSceneDeviceItems = extractSceneDeviceItems(sceneDetails)
        refreshHeadline()
        refreshItems()
    }

    private fun refreshHeadline() {
        // The plural form is chosen by the row count and then filled with that same count. For
        // example, 3 rows picks the locale's form for 3 and formats 3 into it. An empty list still
        // gets a headline, using the form for 0.
        sceneDevicesBinding.uiSceneDevicesHeadline.text = String.format(
            context.resources.getQuantityString(
                R.plurals.detaillevelone_scene_headline_elements,
                cachedSceneDeviceItems.size
            ),
            cachedSceneDeviceItems.size
        )
    }

    private fun refreshItems() {
        // Clears the previous rows first, so repeated refreshes rebuild the list instead of
        // appending duplicates.
        sceneDevicesBinding.uiSceneDevicesItemsContainer.removeAllViews()
        cachedSceneDeviceItems.forEachIndexed { position, sceneDeviceItem ->
            val viewToAdd = when {
                // scene action
                sceneDeviceItem.sceneActionItem != null -> {
                    // Branches are tested in order (scene action, automation, group, device), so
                    // an item with several action fields set is shown by the first matching one.
                    val sceneActionItem = sceneDeviceItem.sceneActionItem!!
                    val binding = LiSceneDeviceBinding.inflate(
                        LayoutInflater.from(context),
                        sceneDevicesBinding.uiSceneDevicesItemsContainer,
                        false
                    )

                    binding.uiSceneDeviceName.text = sceneActionItem.name
                    binding.uiSceneDeviceDescription.text = sceneActionItem.description
                    // A missing target becomes an empty string, and the manual-mode label is
                    // blanked, so no stale text from the layout remains.
                    binding.uiSceneDeviceStatus.text = sceneDeviceItem.target ?: ""
                    binding.uiSceneDeviceIcon.setImageResource(sceneActionItem.getIconRes())
                    binding.uiSceneDeviceManualMode.text = ""
                    binding.root
                }

                // automation
                sceneDeviceItem.automationActionItem != null -> {
                    val automationActionItem = sceneDeviceItem.automationActionItem!!
                    // The automation icon comes from the event group's drawable via
                    // eventGroupDisplayResProvider, tinted with the blue theme at the list icon
                    // width.
                    val iconProducer = DrawableResIconProducer(
                        eventGroupDisplayResProvider.getIconRes(
                            automationActionItem.eventGroup
                        )
                    )

                    val binding = LiSceneDeviceBinding.inflate(
                        LayoutInflater.from(context),
                        sceneDevicesBinding.uiSceneDevicesItemsContainer,
                        false
                    )

                    binding.uiSceneDeviceName.text = automationActionItem.name
                    binding.uiSceneDeviceDescription.text = automationActionItem.description
                    binding.uiSceneDeviceStatus.text = sceneDeviceItem.target ?: ""
                    iconProducer.loadDeviceIconInto(
                        binding.uiSceneDeviceIcon,
                        DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, context),
                        RdmIconTheme.BLUE
                    )
                    binding.uiSceneDeviceManualMode.text = ""
                    binding.root
                }

                // group
                sceneDeviceItem.groupActionItem != null -> {
                    val groupActionItem = sceneDeviceItem.groupActionItem!!
                    val name = groupActionItem.name
                    // The description is the device count in its plural form; for example, a
                    // deviceCount of 5 fills 5 into the matching plural string.
                    val description = String.format(
                        context.resources.getQuantityString(
                            R.plurals.group_target_item_description,
                            groupActionItem.deviceCount
                        ), groupActionItem.deviceCount
                    )
                    val target = sceneDeviceItem.target
                    // Homogeneous groups get a different drawable from mixed ones; this icon is
                    // used by both group layouts below.
                    val iconForIconProducer = if (groupActionItem.isHomogeneous) {
                        R.drawable.ic_device_group_homogenous_white
                    } else {
                        R.drawable.ic_device_group_heterogenous_white
                    }
                    val iconProducer = DrawableResIconProducer(iconForIconProducer)

                    // Groups whose command id maps to HUE_ACTION use the lamp row so a target
                    // color swatch can be shown; all other groups use the plain device row.
                    if (Command.fromCommandId(sceneDeviceItem.cmdId) == Command.HUE_ACTION) {
                        val binding = LiSceneDeviceHueLampBinding.inflate(
                            LayoutInflater.from(context),
                            sceneDevicesBinding.uiSceneDevicesItemsContainer,
                            false
                        )
                        val colorMode = sceneDeviceItem.valueHue?.let { it.targetColorMode }
                        val brightness = sceneDeviceItem.valueHue?.brightness
                        val on = sceneDeviceItem.valueHue?.on
                        // An explicit on/off target wins and shows On or Off text. Only when it is
                        // absent and both color mode and brightness are known is the swatch color
                        // computed; otherwise the raw target text is shown.
                        when {
                            on != null -> {
                                val txtStatus = context.getString(
                                    if (on)
                                        R.string.detaillevelone_scene_targetvalue_on
                                    else
                                        R.string.detaillevelone_scene_targetvalue_off
                                )

                                binding.uiSceneDeviceLampStatus.text = txtStatus
                            }
                            colorMode != null && brightness != null -> {
                                val temperatureColor =
                                    sceneDeviceItem.valueHue?.colorTemperature?.let {
                                        it.temperatureColor()
                                    }
                                val colorValue = hueLampDataProvider.getHueColorValue(
                                    colorMode,
                                    brightness,
                                    temperatureColor,
                                    sceneDeviceItem.valueHue?.rgb?.rgbColor()
                                )

                                binding.uiTargetItemTargetHueColor.color = colorValue
                                binding.uiSceneDeviceLampStatus.text =
                                    target
                            }
                            else -> {
                                binding.uiSceneDeviceLampStatus.text = target
                            }
                        }
                        binding.uiSceneDeviceLampName.text = name
                        binding.uiSceneDeviceLampDescription.text = description
                        iconProducer.loadDeviceIconInto(
                            binding.uiDeviceIcon,
                            DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, context),
                            RdmIconTheme.BLUE
                        )

                        // Group lamp rows always show the group drawable, never the lamp icon
                        // view.
                        binding.uiSceneDeviceLampIcon.goneView()
                        binding.uiDeviceIcon.visibleView()

                        // Swatch visibility depends only on whether the target has a color mode.
                        binding.uiTargetItemTargetHueColor.visibleIf(colorMode != null)
                        binding.root
                    } else {
                        val binding = LiSceneDeviceBinding.inflate(
                            LayoutInflater.from(context),
                            sceneDevicesBinding.uiSceneDevicesItemsContainer,
                            false
                        )

                        binding.uiSceneDeviceName.text = name
                        binding.uiSceneDeviceDescription.text = description
                        binding.uiSceneDeviceStatus.text = target
                        // The manual-mode label is hidden outright for groups rather than blanked.
                        binding.uiSceneDeviceManualMode.goneView()

                        iconProducer.loadDeviceIconInto(
                            binding.uiSceneDeviceIcon,
                            DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, context),
                            RdmIconTheme.BLUE
                        )
                        binding.root
                    }
                }

                // main case
                else -> {
                    // A DeviceItemWithSettings is unwrapped to its inner item, so names, icons,
                    // the offline check and the click callback all use the plain device.
                    val deviceWithoutSettings = when (sceneDeviceItem.deviceItem) {
                        is DeviceItemWithSettings -> sceneDeviceItem.deviceItem.deviceItem
                        else -> sceneDeviceItem.deviceItem
                    }

                    // This branch assumes every remaining item wraps an ActuatorItem; any other
                    // type fails this cast.
                    val device = deviceWithoutSettings as ActuatorItem

                    // The lamp row is used only when the device supports colored light and the
                    // scene carries hue values. A color-capable device without hue values falls
                    // through to the plain row.
                    if (deviceWithoutSettings is ColorLightSupportingItem && sceneDeviceItem.valueHue != null) {
                        val binding = LiSceneDeviceHueLampBinding.inflate(
                            LayoutInflater.from(context),
                            sceneDevicesBinding.uiSceneDevicesItemsContainer,
                            false
                        )
                        val colorMode = sceneDeviceItem.valueHue!!.targetColorMode

                        // The icon's on state and color are read through hueLampDataProvider from
                        // the device item's own color fields, not from the scene's target values.
                        // The swatch further down shows the target.
                        val isOn = hueLampDataProvider.getLightIsOnState(device.position)

                        val colorValue = hueLampDataProvider.getHueColorValue(
                            deviceWithoutSettings.colorMode,
                            device.position,
                            deviceWithoutSettings.colorTemperature,
                            deviceWithoutSettings.rgb
                        )

                        // Only HueLampItem gets the dedicated lamp icon; other color-capable
                        // devices show their regular device icon. The two icon views are toggled
                        // so exactly one is visible.
                        when (deviceWithoutSettings) {
                            is HueLampItem -> {
                                binding.uiSceneDeviceLampIcon.visibleView()
                                binding.uiDeviceIcon.goneView()
                                binding.uiSceneDeviceLampIcon.initialize(
                                    isOn,
                                    colorValue,
                                    HueLampListIcon.IconTheme.BLUE
                                )
                            }

                            else -> {
                                binding.uiSceneDeviceLampIcon.goneView()
                                binding.uiDeviceIcon.visibleView()
                                deviceWithoutSettings.getDeviceIcon(drawableResourceProvider)
                                    .loadDeviceIconInto(
                                        binding.uiDeviceIcon,
                                        DisplayUtils.dpDimenToPixel(
                                            R.dimen.device_list_icon_width,
                                            context
                                        ),
                                        RdmIconTheme.BLUE
                                    )
                            }
                        }
                        binding.uiSceneDeviceLampName.text = deviceWithoutSettings.name
                        binding.uiSceneDeviceLampDescription.text =
                            deviceWithoutSettings.description

                        val manualBrightness = sceneDeviceItem.valueHue!!.brightness
                        val manualOnOff = sceneDeviceItem.valueHue!!.on
                        // With an explicit on/off target, the row shows On or Off and hides the
                        // swatch. Otherwise it shows the target brightness as a percentage, for
                        // example 75 becomes "75 %", and colors the swatch from the target mode,
                        // brightness, temperature and RGB.
                        when {
                            manualOnOff != null -> {
                                binding.uiSceneDeviceLampStatus.visibleView()
                                binding.uiTargetItemTargetHueColor.goneView()
                                val txtStatus = if (manualOnOff) {
                                    context.getString(R.string.detaillevelone_scene_targetvalue_on)
                                } else {
                                    context.getString(R.string.detaillevelone_scene_targetvalue_off)
                                }
                                binding.uiSceneDeviceLampStatus.text = txtStatus
                            }

                            else -> {
                                binding.uiSceneDeviceLampStatus.visibleView()
                                binding.uiTargetItemTargetHueColor.visibleIf(colorMode != null)
                                // "%%" is the format escape for a literal percent sign.
                                binding.uiSceneDeviceLampStatus.text = String.format(
                                    "%s %%",
                                    sceneDeviceItem.valueHue!!.brightness.toString()
                                )

                                val temperatureColor =
                                    sceneDeviceItem.valueHue!!.colorTemperature?.let {
                                        it.temperatureColor()
                                    }
                                val color = hueLampDataProvider.getHueColorValue(
                                    colorMode,
                                    manualBrightness,
                                    temperatureColor,
                                    sceneDeviceItem.valueHue!!.rgb?.rgbColor()
                                )
                                binding.uiTargetItemTargetHueColor.color = color
                            }
                        }

                        // The callback receives the unwrapped device, not the scene row item.
                        binding.setOnClickListener { onShowDeviceDetails(deviceWithoutSettings) }

                        val views = listOf(
                            binding.uiSceneDeviceLampIcon,
                            binding.uiSceneDeviceLampName,
                            binding.uiSceneDeviceLampDescription,
                            binding.uiSceneDeviceLampStatus,
                            binding.uiTargetItemTargetHueColor
                        )

                        // Devices whose alarm modes report offline are dimmed to 40% opacity on
                        // the listed child views only. The row root keeps full opacity, so the row
                        // stays clickable.
                        views.forEach {
                            it.alpha =
                                if (deviceWithoutSettings.alarmModes.isDeviceOffline()) 0.4f else 1f
                        }
                        binding.root
                    } else {
                        val binding = LiSceneDeviceBinding.inflate(
                            LayoutInflater.from(context),
                            sceneDevicesBinding.uiSceneDevicesItemsContainer,
                            false
                        )

                        binding.uiSceneDeviceName.text = deviceWithoutSettings.name
                        binding.uiSceneDeviceDescription.text =
                            deviceWithoutSettings.description
                        binding.uiSceneDeviceStatus.text = sceneDeviceItem.target

                        // Only an explicit true shows the manual-mode label; any other value
                        // blanks it.
                        if (device.isManualMode == true) {
                            binding.uiSceneDeviceManualMode.text =
                                context.getString(R.string.device_manualmode)
                        } else {
                            binding.uiSceneDeviceManualMode.text =
                                ""
                        }

                        // The icon drawable is resolved from the device through
                        // drawableResourceProvider and loaded at the shared list icon width with
                        // the blue theme.
                        deviceWithoutSettings.getDeviceIcon(drawableResourceProvider)
                            .loadDeviceIconInto(
                                binding.uiSceneDeviceIcon,
                                DisplayUtils.dpDimenToPixel(
                                    R.dimen.device_list_icon_width,
                                    context
                                ),
                                RdmIconTheme.BLUE
                            )

                        binding.setOnClickListener { onShowDeviceDetails(deviceWithoutSettings) }

                        val views = listOf(
                            binding.uiSceneDeviceName,
                            binding.uiSceneDeviceDescription,
                            binding.uiSceneDeviceStatus,
                            binding.uiSceneDeviceManualMode,
                            binding.uiSceneDeviceIcon
                        )

                        // The same offline dimming rule as the lamp row, applied to the plain
                        // row's views, including its icon.
                        views.forEach {
                            it.alpha =
                                if (deviceWithoutSettings.alarmModes.isDeviceOffline()) 0.4f else 1f
                        }
                        binding.root
                    }
                }
            }

            // The content description carries the row's index in the sorted list, so each row gets
            // a distinct identifier in order.
            viewToAdd.contentDescription = ContentDescriptions.sceneDl1Item(position)
            sceneDevicesBinding.uiSceneDevicesItemsContainer.addView(viewToAdd)
        }
    }

    private fun extractSceneDeviceItems(sceneDetails: SceneDetails): List<SceneDeviceItem> {
        // Actions are sorted before mapping, which fixes the display order. mapNotNull drops any
        // action whose conversion yields null, so the headline counts only rows that will actually
        // be shown.
        val sortedDeviceActions = sortSceneActionsUseCase(sceneDetails.actions)
        return sortedDeviceActions.mapNotNull { it.toSceneDeviceItems(context) }
    }

}
