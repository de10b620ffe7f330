/*
 * Fills one selectable target row and reports a tap on it through onTargetClicked. As in the
 * reorder row, it shows the title and description and picks a Hue lamp icon for a single Hue lamp
 * device or the target's producer icon for anything else. Color-capable lamp targets also get a
 * swatch showing the color the target will set, built through hueLampDataProvider from the
 * target's own color values rather than the lamp's current ones. After the icon logic,
 * getTargetStateValueUseCase turns targetState into the value text, and the whole row is wired to
 * the click callback.
 */
package de.zennetor.ui.target_select.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.R
import de.zennetor.databinding.LiTargetItemBinding
import de.zennetor.ui.automations.AutomationResProvider
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.model.getTargetColorBrightness
import de.telreren.hpfoundation.modules.target_select.domain.model.getTargetColorRgb
import de.telreren.hpfoundation.modules.target_select.domain.model.getTargetColorTemperature
import de.telreren.hpfoundation.modules.target_select.domain.model.isColorSupportingLampTarget
import de.telreren.hpfoundation.modules.target_select.domain.model.isHueLampTarget
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetTargetStateValueUseCase

/**
 * The callback receives the TargetDTO from the most recent bind. The two providers and the use
 * case are only read during bind.
 */
class TargetViewHolder(
    parent: ViewGroup,
    private val hueLampDataProvider: HueLampDataProvider,
    private val automationResProvider: AutomationResProvider,
    private val getTargetStateValueUseCase: GetTargetStateValueUseCase,
    private val onTargetClicked: (target: TargetDTO) -> Unit
) : TypedViewHolder<TargetDTO, LiTargetItemBinding>(
    LiTargetItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) {

    override fun bind(
        dataItem: TargetDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {
        with(binding) {

            // The content description is keyed by the target id, so test tooling can find the row
            // of a given target.
            uiContainer.contentDescription = ContentDescriptions.sceneDl2Item(dataItem.id)

            uiTargetItemTitle.text = dataItem.name
            uiTargetItemDesc.text = dataItem.description

            // Besides showing the device icon, this fallback hides the color swatch, because only
            // color-capable lamp targets have one.
            val assignIconFun = {
                uiDeviceIcon.uiIconContainer.visibleView()
                uiHueLampIcon.uiHueLampIconContainer.goneView()

                dataItem.iconProducer.loadDeviceIconInto(
                    imageView = uiDeviceIcon.uiItemIcon,
                    sizePx = DisplayUtils.dpDimenToPixel(
                        R.dimen.device_list_icon_width,
                        this@TargetViewHolder.context
                    ),
                    theme = RdmIconTheme.BLUE
                )

                uiTargetItemTargetHueColor.goneView()
            }

            when (dataItem.targetType) {
                ExecutableType.DEVICE,
                ExecutableType.DEVICEGROUP -> {
                    // Inside this branch the icon is chosen just as in TargetReorderViewHolder.
                    // The swatch below depends only on isColorSupportingLampTarget, so lamp groups
                    // and non-Hue color lamps get a swatch too.
                    if (dataItem.isColorSupportingLampTarget()) {
                        val isSingleDevice = dataItem.targetType == ExecutableType.DEVICE

                        uiDeviceIcon.uiIconContainer.goneIf(dataItem.isHueLampTarget() && isSingleDevice)
                        uiHueLampIcon.uiHueLampIconContainer.visibleIf(
                            dataItem.isHueLampTarget() && isSingleDevice
                        )

                        if (dataItem.isHueLampTarget() && isSingleDevice) {
                            // The !! on currentBrightness requires a single Hue lamp target to
                            // carry a brightness; without one, bind throws a NullPointerException
                            // before the swatch is handled.
                            uiHueLampIcon.uiHueLampListIcon.initialize(
                                hueLampDataProvider.getLightIsOnState(dataItem.currentBrightness!!),
                                hueLampDataProvider.getHueColorValue(
                                    colorMode = dataItem.currentColorMode,
                                    brightness = dataItem.currentBrightness!!,
                                    colorTemperature = dataItem.currentColorTemperature?.let {
                                        it.temperatureColor()
                                    },
                                    colorRgb = dataItem.currentRgb?.rgbColor()
                                ),
                                HueLampListIcon.IconTheme.BLUE
                            )
                        } else {
                            dataItem.iconProducer.loadDeviceIconInto(
                                imageView = uiDeviceIcon.uiItemIcon,
                                sizePx = DisplayUtils.dpDimenToPixel(
                                    R.dimen.device_list_icon_width,
                                    this@TargetViewHolder.context
                                ),
                                theme = RdmIconTheme.BLUE
                            )
                        }

                        // A target with a color but no own brightness uses the lamp's current
                        // brightness. If both are null, the swatch stays hidden.
                        val colorBrightness =
                            dataItem.getTargetColorBrightness() ?: dataItem.currentBrightness
                        // The temperature and RGB come from the target's own color values through
                        // the getTargetColor functions, not from the current values used for the
                        // icon above.
                        val colorTemperature =
                            dataItem.getTargetColorTemperature()?.let { it.temperatureColor() }
                        val colorRgb = dataItem.getTargetColorRgb()?.rgbColor()

                        // RGB takes priority over temperature. A target carrying both yields
                        // COLOR, one with only a temperature yields COLOR_TEMPERATURE, and one
                        // with neither yields null, so no swatch is drawn.
                        val colorMode = when {
                            colorRgb != null -> ColorMode.COLOR
                            colorTemperature != null -> ColorMode.COLOR_TEMPERATURE
                            else -> null
                        }

                        // Example: with RGB set, a target brightness of null and a
                        // currentBrightness of 120, the result is COLOR with brightness 120, so
                        // the swatch shows. If currentBrightness were also null, the swatch would
                        // be hidden.
                        uiTargetItemTargetHueColor.goneIf(colorMode == null || colorBrightness == null)

                        // This is the same condition negated, so the color is computed only for a
                        // swatch that is showing. A hidden swatch keeps whatever color it held
                        // before.
                        if (colorMode != null && colorBrightness != null) {
                            uiTargetItemTargetHueColor.color = (
                                hueLampDataProvider.getHueColorValue(
                                    colorMode = colorMode,
                                    brightness = colorBrightness,
                                    colorTemperature = colorTemperature,
                                    colorRgb = colorRgb
                                )
                            )
                        }
                    } else {
                        assignIconFun()
                    }

                    Unit
                }

                else -> {
                    assignIconFun()
                    Unit
                }
            }

            // The state text is set for every target type after the icon logic, using the string
            // getTargetStateValueUseCase returns for targetState.
            uiTargetItemTargetValue.goneOrText(
                string = getTargetStateValueUseCase(dataItem.targetState)
            )

            // The listener captures this call's dataItem and is replaced on each bind, so a tap
            // always reports the item currently shown.
            binding.setOnClickListener {
                onTargetClicked.invoke(dataItem)
            }
        }
    }
}
