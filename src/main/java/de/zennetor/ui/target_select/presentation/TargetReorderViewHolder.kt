/*
 * Fills one reorder-list row from a TargetDTO by writing the title and description, then choosing
 * between two icon containers. A single device that is a Hue lamp gets a HueLampListIcon built
 * from its current on state and color through hueLampDataProvider. Every other target gets the
 * image its own iconProducer loads, in the blue theme at the list icon width. Each path sets the
 * visibility of both containers, so what a row shows depends only on the item passed to bind.
 */
package de.zennetor.ui.target_select.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.R
import de.zennetor.databinding.LiTargetReorderItemBinding
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.model.isColorSupportingLampTarget
import de.telreren.hpfoundation.modules.target_select.domain.model.isHueLampTarget

/**
 * The row layout is inflated against parent without being attached. hueLampDataProvider is kept to
 * turn a lamp's raw brightness and color values into the on state and color the lamp icon needs.
 */
class TargetReorderViewHolder(
    parent: ViewGroup,
    private val hueLampDataProvider: HueLampDataProvider
) :
    TypedViewHolder<
            TargetDTO,
            LiTargetReorderItemBinding>(
        LiTargetReorderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {

    override fun bind(
        dataItem: TargetDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {
        with(binding) {
            uiTargetItemTitle.text = dataItem.name
            uiTargetItemDesc.text = dataItem.description

            // This fallback serves every non-lamp case: it shows the device icon container, hides
            // the Hue lamp one and loads the producer's icon. The trailing Unit gives the lambda a
            // Unit result, whatever loadDeviceIconInto returns.
            val assignIconFun = {
                uiDeviceIcon.uiIconContainer.visibleView()
                uiHueLampIcon.uiHueLampIconContainer.goneView()

                dataItem.iconProducer.loadDeviceIconInto(
                    imageView = uiDeviceIcon.uiItemIcon,
                    sizePx = DisplayUtils.dpDimenToPixel(
                        R.dimen.device_list_icon_width,
                        this@TargetReorderViewHolder.context
                    ),
                    theme = RdmIconTheme.BLUE
                )

                Unit
            }

            // Only DEVICE and DEVICEGROUP can reach the lamp icon; every other ExecutableType goes
            // straight to the fallback.
            when (dataItem.targetType) {
                ExecutableType.DEVICE,
                ExecutableType.DEVICEGROUP -> {
                    // A color-capable lamp group, or a color lamp that is not a Hue lamp, still
                    // gets the producer icon, but through the inner else below rather than through
                    // assignIconFun.
                    if (dataItem.isColorSupportingLampTarget()) {
                        val isSingleDevice = dataItem.targetType == ExecutableType.DEVICE

                        // Both calls get the same condition, so the two containers switch
                        // together. For example, a DEVICEGROUP of Hue lamps keeps the device icon
                        // because isSingleDevice is false.
                        uiDeviceIcon.uiIconContainer.goneIf(dataItem.isHueLampTarget() && isSingleDevice)
                        uiHueLampIcon.uiHueLampIconContainer.visibleIf(
                            dataItem.isHueLampTarget() && isSingleDevice
                        )

                        if (dataItem.isHueLampTarget() && isSingleDevice) {

                            // currentBrightness is asserted with !!, so a single Hue lamp target
                            // must carry a brightness or bind throws a NullPointerException. Color
                            // temperature and RGB are optional and are converted only when
                            // present.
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
                            // The icon loads into the device container that goneIf above left
                            // showing, with the same size and theme as assignIconFun.
                            dataItem.iconProducer.loadDeviceIconInto(
                                imageView = uiDeviceIcon.uiItemIcon,
                                sizePx = DisplayUtils.dpDimenToPixel(
                                    R.dimen.device_list_icon_width,
                                    this@TargetReorderViewHolder.context
                                ),
                                theme = RdmIconTheme.BLUE
                            )
                        }

                    } else {
                        assignIconFun()
                    }

                    // Each branch of the when ends in Unit, so both branches produce the same
                    // type.
                    Unit
                }

                else -> {
                    assignIconFun()
                    Unit
                }
            }
        }
    }
}
