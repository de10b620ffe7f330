/*
 * Binds the rows of the device list. Each nested view holder inflates its own item binding and, in
 * bind, fills the name, readings, icon and favourite marker from one device item, then sends row
 * clicks to onShowDeviceDetails. Every holder dims its listed views through displayOfflineMode and
 * sets the test-automation content description and the error display on each bind. The sensor,
 * camera and environment holders hide reading views before deciding to show them, because the same
 * holder is rebound to other items. The sensor holder picks a primary and a secondary reading for
 * each sensor subtype, the camera holder shows a live bitmap or a fallback icon, and the
 * environment holder shows up to four readings.
 */
package de.zennetor.ui.devices

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import de.zennetor.R
import de.zennetor.databinding.LiDeviceActuatorBinding
import de.zennetor.databinding.LiDeviceEnvironmentalSensorBinding
import de.zennetor.databinding.LiDeviceHueLampBinding
import de.zennetor.databinding.LiDeviceSensorBinding
import de.zennetor.databinding.LiDeviceTransmitterBinding
import de.zennetor.ui.RdmResourcesProvider
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.model.sensors.SunVibrationSensorReading
import de.telreren.core.model.sensors.SunWindSensorReading
import de.telreren.core.model.sensors.isAlarmActive
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.tint
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.HueLampItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.SwitchItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.getCurrentStatus
import de.telreren.hpfoundation.modules.devices.core.domain.getDeviceIcon
import de.telreren.hpfoundation.modules.devices.core.presentation.model.EnvironmentSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SunVibrationSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SunWindSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.ThermostatSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.TyxalAlarmSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.tyxalAlarmReadings
import de.telreren.hpfoundation.modules.devices.transmitters.presentation.model.TransmitterItem

/**
 * Sets alpha on each view to 0.4 when offline and to 1 otherwise. The explicit 1 restores full
 * opacity when a recycled row that was offline is rebound to an online device. map is used only
 * for its side effect, and its result is discarded.
 */
internal fun displayOfflineMode(viewList: List<View>, isOffline: Boolean) {
    viewList.map { it.alpha = if (isOffline) 0.4F else 1F }
}

/**
 * Only a container for the nested holder classes; it has no members of its own, and the nested
 * classes are not inner, so no instance of it is needed to create them.
 */
class DeviceOverviewViewHolder {
    /**
     * Transmitter rows show the name, the description and the device icon, with no reading views.
     */
    class TransmitterViewHolder(parent: ViewGroup, private val resourcesProvider: RdmResourcesProvider, private val onShowDeviceDetails: (DeviceItem) -> Unit) :
        TypedViewHolder<TransmitterItem, LiDeviceTransmitterBinding>(LiDeviceTransmitterBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) {

        override fun bind(dataItem: TransmitterItem, position: Int, dragListener: OnDragListener?) {
            val deviceView = binding.root
            val icon = deviceView.findViewById<ImageView>(R.id.uiItemIcon)

            //Content description for test automation
            deviceView.contentDescription = ContentDescriptions.deviceItem(dataItem.id)

            binding.uiDetailsName.text = dataItem.name
            binding.uiDetailsDescription.text = dataItem.description

            // The icon size is the device_list_icon_width dimension converted from dp to pixels
            // for the icon's context, and it is drawn in the white theme.
            dataItem.getDeviceIcon(resourcesProvider.drawablesProvider).loadDeviceIconInto(icon, DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, icon.context), RdmIconTheme.WHITE)
            deviceView.displayErrorInListItemView(dataItem)
            // Only these three views are dimmed when the transmitter is offline.
            val displayContent = arrayListOf(icon, binding.uiDetailsName, binding.uiDetailsDescription)
            displayOfflineMode(displayContent, dataItem.alarmModes.isDeviceOffline())
            binding.setOnClickListener { onShowDeviceDetails(dataItem) }
        }
    }

    /**
     * Shared by every SensorItem subtype. bind tells them apart with is-checks, and any subtype
     * that none of them matches falls to the generic reading path.
     */
    class SensorViewHolder(parent: ViewGroup, private val resourcesProvider: RdmResourcesProvider, private val onShowDeviceDetails: (DeviceItem) -> Unit) : TypedViewHolder<SensorItem, LiDeviceSensorBinding>(LiDeviceSensorBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

        override fun bind(dataItem: SensorItem, position: Int, dragListener: OnDragListener?) {

            // The cast throws if a SensorItem is not also a DeviceItem. After it, the smart cast
            // lets dataItem be handed to onShowDeviceDetails, which takes a DeviceItem.
            dataItem as DeviceItem
            val deviceView = binding.root
            val icon = deviceView.findViewById<ImageView>(R.id.uiItemIcon)
            val name = deviceView.findViewById<View>(R.id.uiSensorName)
            val desc = deviceView.findViewById<View>(R.id.uiSensorDescription)
            val lastUpdate = deviceView.findViewById<View>(R.id.uiSensorLastUpdate)

            // An item that is not a FavoriteItem, or whose flag is null, shows no favourite
            // marker.
            val isFav = (dataItem as? FavoriteItem)?.isFavourite ?: false
            val isOffline = dataItem.alarmModes.isDeviceOffline()

            // Both reading images start hidden, and later branches make them visible only once an
            // icon is found, so a recycled row never keeps the previous sensor's icon.
            binding.uiSensorReadingImg.goneView()
            binding.uiSensorReadingSecondaryImg.goneView()

            // The safe call skips layouts that have no favourite view.
            deviceView.findViewById<View>(R.id.uiSensorFavoriteStatus)?.visibleIf(isFav)

            //Display the offline mode if necessary
            val displayContent = arrayListOf(icon, name, desc, lastUpdate, binding.uiSensorReading, binding.uiSensorReadingSecondary, binding.uiSensorReadingImg, binding.uiSensorReadingSecondaryImg)
            displayOfflineMode(displayContent, isOffline)

            val context = this.context
            deviceView.displayDeviceInSensorView(context, dataItem)

            // Tyxal alarm sensors drop the readings row and the last-update line and show the
            // alarm status in the description line instead.
            if (dataItem is TyxalAlarmSensorItem) {
                    binding.uiSensorReadings.goneView()
                    lastUpdate.goneView()
                    val sensorReading = dataItem.tyxalAlarmReadings.alarmMode
                    (desc as TextView).goneOrText(SensorResProvider.getTyxalAlarmSensorStatus(sensorReading))
                } else {
                // Primary reading slot. An empty item hides both the reading text and its image.
                if (dataItem.isEmpty()) {
                    binding.uiSensorReading.goneView()
                    binding.uiSensorReadingImg.goneView()
                } else {
                    // For wind/sun sensors the primary slot shows wind, and only when windDetected
                    // is known; sun goes to the secondary slot further down. For example,
                    // windDetected null with sunDetected set hides the primary views but still
                    // shows sun as secondary.
                    if (dataItem is SunWindSensorItem) {
                        dataItem.sensorReading.let { sensorReading ->
                            if (sensorReading is SunWindSensorReading && sensorReading.windDetected != null) {
                                binding.uiSensorReading.goneOrText(SensorResProvider.getReadingText(sensorReading, context, SensorResProvider.SensorResType.WIND))
                                binding.uiSensorReadingImg.goneOrImageRes(SensorResProvider.getDeviceOverviewReadingIcon(sensorReading, resType = SensorResProvider.SensorResType.WIND))
                            } else {
                                binding.uiSensorReading.goneView()
                                binding.uiSensorReadingImg.goneView()
                            }
                        }
                    } else if (dataItem is SunVibrationSensorItem) {
                        dataItem.sensorReading.let { sensorReading ->
                            if (sensorReading is SunVibrationSensorReading && sensorReading.sunDetected != null) {
                                binding.uiSensorReading.goneOrText(SensorResProvider.getReadingText(sensorReading, context, SensorResProvider.SensorResType.SUN))
                                binding.uiSensorReadingImg.goneOrImageRes(SensorResProvider.getDeviceOverviewReadingIcon(sensorReading, resType = SensorResProvider.SensorResType.SUN))
                            } else {
                                binding.uiSensorReading.goneView()
                                binding.uiSensorReadingImg.goneView()
                            }
                        }
                    } else {
                        // Generic path for every other subtype, thermostats included: the text
                        // comes from the default reading formatter, and the image appears only
                        // when getDeviceOverviewReadingIcon returns an icon; otherwise it stays
                        // hidden from the reset above.
                        binding.uiSensorReading.goneOrText(dataItem.sensorReading?.let {
                            SensorResProvider.getReadingText(it, context)
                        })

                        dataItem.sensorReading?.let { sensorReading ->
                            SensorResProvider.getDeviceOverviewReadingIcon(sensorReading)?.let { image ->
                                binding.uiSensorReadingImg.setImageResource(image)
                                binding.uiSensorReadingImg.visibleView()
                            }
                        }
                    }
                }
            }

            //Content description for test automation
            deviceView.contentDescription = ContentDescriptions.deviceItem(dataItem.id)

            // Tyxal alarm sensors get a red icon while the alarm is active
            val iconTheme = if (dataItem is TyxalAlarmSensorItem) {
                if (dataItem.tyxalAlarmReadings.alarmState.isAlarmActive()) RdmIconTheme.RED else RdmIconTheme.WHITE
            }  else {
                RdmIconTheme.WHITE
            }
            // Drawn at the list icon width in pixels, using the theme chosen above.
            dataItem.getDeviceIcon(resourcesProvider.drawablesProvider).loadDeviceIconInto(icon, DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, context), iconTheme)
            // Secondary slot: each subtype supplies its own second value here, independent of how
            // the primary slot was filled.
            if (dataItem is ThermostatSensorItem) {
                if (!dataItem.sensorReading.isEmpty) {
                    // A secondary temperature of exactly 0.0 is handled like a missing one and
                    // hides the text. For example, 21.5 is shown formatted while 0.0 is not.
                    // getThermostatReading() is called again for each use.
                    if (dataItem.getThermostatReading().secondaryTemperatureCelsius != null && dataItem.getThermostatReading().secondaryTemperatureCelsius != 0.0f) {
                        binding.uiSensorReadingSecondary.visibleView()
                        binding.uiSensorReadingSecondary.text = FormatUtils.formatTemperature(dataItem.getThermostatReading().secondaryTemperatureCelsius)

                        // The secondary icon is looked up from the whole thermostat reading, and
                        // the image stays hidden when no icon comes back.
                        SensorResProvider.getDeviceOverviewReadingIcon(dataItem.sensorReading)?.let { image ->
                            binding.uiSensorReadingSecondaryImg.setImageResource(image)
                            binding.uiSensorReadingSecondaryImg.visibleView()
                        }
                    } else {
                        binding.uiSensorReadingSecondary.goneView()
                    }
                } else {
                    binding.uiSensorReadingSecondary.goneView()
                }
            }
            else if (dataItem is SunWindSensorItem) {
                // For wind/sun sensors the secondary slot shows sun, and only when sunDetected is
                // known; otherwise both secondary views are hidden.
                dataItem.sensorReading.let { sensorReading ->
                    if (sensorReading is SunWindSensorReading && sensorReading.sunDetected != null) {
                        binding.uiSensorReadingSecondaryImg.visibleView()
                        binding.uiSensorReadingSecondaryImg.goneOrImageRes(SensorResProvider.getDeviceOverviewReadingIcon(sensorReading, resType = SensorResProvider.SensorResType.SUN))
                        binding.uiSensorReadingSecondary.visibleView()
                        binding.uiSensorReadingSecondary.text = SensorResProvider.getReadingText(sensorReading, context, SensorResProvider.SensorResType.SUN)
                    } else {
                        binding.uiSensorReadingSecondary.goneView()
                        binding.uiSensorReadingSecondaryImg.goneView()
                    }
                }
            }
            else if (dataItem is SunVibrationSensorItem) {
                // For vibration/sun sensors the secondary slot shows vibration, and only when
                // vibrationDetected is known.
                dataItem.sensorReading.let { sensorReading ->
                    if (sensorReading is SunVibrationSensorReading && sensorReading.vibrationDetected != null) {
                        binding.uiSensorReadingSecondaryImg.visibleView()
                        binding.uiSensorReadingSecondaryImg.goneOrImageRes(SensorResProvider.getDeviceOverviewReadingIcon(sensorReading, resType = SensorResProvider.SensorResType.VIBRATION))
                        binding.uiSensorReadingSecondary.visibleView()
                        binding.uiSensorReadingSecondary.text = SensorResProvider.getReadingText(sensorReading, context, SensorResProvider.SensorResType.VIBRATION)
                    } else {
                        binding.uiSensorReadingSecondary.goneView()
                        binding.uiSensorReadingSecondaryImg.goneView()
                    }
                }
            }
            else {
                // Every other subtype, Tyxal alarm sensors and plain sensors included, has no
                // secondary value.
                binding.uiSensorReadingSecondary.goneView()
                binding.uiSensorReadingSecondaryImg.goneView()
            }

            deviceView.displayErrorInListItemView(dataItem)

            binding.setOnClickListener { onShowDeviceDetails(dataItem) }
        }
    }

    /**
     * Camera rows reuse the sensor layout, so the secondary reading is always hidden. No
     * resourcesProvider is needed, because the icon comes from the item's bitmap or from fixed
     * drawables.
     */
    class CameraViewHolder(parent: ViewGroup, private val onShowDeviceDetails: (DeviceItem) -> Unit) : TypedViewHolder<CameraItem, LiDeviceSensorBinding>(LiDeviceSensorBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

        override fun bind(dataItem: CameraItem, position: Int, dragListener: OnDragListener?) {
            val context = this.context
            val deviceView = binding.root
            val icon = deviceView.findViewById<ImageView>(R.id.uiItemIcon)
            val name = deviceView.findViewById<View>(R.id.uiSensorName)
            val desc = deviceView.findViewById<View>(R.id.uiSensorDescription)
            val lastUpdate = deviceView.findViewById<View>(R.id.uiSensorLastUpdate)

            //Content description for test automation
            deviceView.contentDescription = ContentDescriptions.deviceItem(dataItem.id)

            val isOffline = dataItem.alarmModes.isDeviceOffline()

            //Display the offline mode if necessary
            val displayContent = arrayListOf(icon, name, desc, lastUpdate, binding.uiSensorReadingImg, binding.uiSensorReading, binding.uiSensorReadingSecondaryImg, binding.uiSensorReadingSecondary)
            displayOfflineMode(displayContent, isOffline)

            // The reading image starts hidden and is shown only when an icon exists. An empty
            // camera reading hides the text.
            binding.uiSensorReadingImg.goneView()
            // An empty camera item hides the reading text, and the image stays hidden from the
            // line above.
            if (dataItem.isEmpty()) {
                binding.uiSensorReading.goneView()
            } else {
                // Cameras known to have no movement detector show no reading
                if (dataItem.hasMovementDetector == false) {
                    binding.uiSensorReading.goneView()
                } else {
                    // A null hasMovementDetector also lands here, since only an explicit false
                    // hides the reading.
                    binding.uiSensorReading.visibleView()

                    dataItem.sensorReading?.let { sensorReading ->
                        SensorResProvider.getDeviceOverviewReadingIcon(sensorReading)?.let { image ->
                            binding.uiSensorReadingImg.setImageResource(image)
                            binding.uiSensorReadingImg.visibleView()
                        }
                    }

                    binding.uiSensorReading.goneOrText(dataItem.sensorReading?.let {
                        SensorResProvider.getReadingText(it, context)
                    })
                }
            }

            // adjustViewBounds keeps the drawable's aspect ratio for a camera bitmap. Clearing the
            // color filter stops a filter set on this recycled view from affecting a bitmap or
            // offline image.
            icon.adjustViewBounds = true
            icon.clearColorFilter()
            // The order decides the icon. Offline wins over any bitmap; without a bitmap a generic
            // icon tinted white is used; otherwise the camera bitmap is shown.
            when {
                isOffline -> icon.setImageResource(R.drawable.ic_li_device_overview_camera_offline)
                dataItem.bitmap == null -> {
                    icon.setImageResource(R.drawable.ic_iconset19)
                    icon.tint(R.color.white)
                }
                else -> icon.setImageBitmap(dataItem.bitmap)
            }
            binding.uiSensorReadingSecondary.goneView()

            // A null favourite flag counts as not a favourite.
            deviceView.findViewById<View>(R.id.uiSensorFavoriteStatus)?.visibleIf(dataItem.isFavourite ?: false)

            deviceView.displayDeviceInSensorView(context, dataItem)

            deviceView.displayErrorInListItemView(dataItem)

            binding.setOnClickListener { onShowDeviceDetails(dataItem) }
        }
    }

    /**
     * Environmental sensors show up to four readings side by side instead of a primary and a
     * secondary reading.
     */
    class EnvironmentSensorViewHolder(parent: ViewGroup, private val resourcesProvider: RdmResourcesProvider, private val onShowDeviceDetails: (DeviceItem) -> Unit) : TypedViewHolder<EnvironmentSensorItem, LiDeviceEnvironmentalSensorBinding>(LiDeviceEnvironmentalSensorBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

        override fun bind(dataItem: EnvironmentSensorItem, position: Int, dragListener: OnDragListener?) {
            val deviceView = binding.root
            val icon = deviceView.findViewById<ImageView>(R.id.uiItemIcon)
            val name = deviceView.findViewById<View>(R.id.uiSensorName)
            val desc = deviceView.findViewById<View>(R.id.uiSensorDescription)
            val lastUpdate = deviceView.findViewById<View>(R.id.uiSensorLastUpdate)

            //Content description for test automation
            deviceView.contentDescription = ContentDescriptions.deviceItem(dataItem.id)

            //Display the offline mode if necessary
            val displayContent = arrayListOf(icon, name, desc, lastUpdate, binding.uiSensorReadingTemperature, binding.uiSensorReadingLight, binding.uiSensorReadingWind, binding.uiSensorReadingRain, binding.uiEnvironmentSensorReadings)
            val isOffline = dataItem.alarmModes.isDeviceOffline()
            displayOfflineMode(displayContent, isOffline)

            dataItem.getDeviceIcon(resourcesProvider.drawablesProvider).loadDeviceIconInto(icon, DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, icon.context), RdmIconTheme.WHITE)

            // All four readings are hidden before each non-null value reveals its own. For
            // example, temperature 18.0 with light null shows only the temperature, and the light
            // view stays hidden from this reset.
            binding.uiSensorReadingTemperature.goneView()
            binding.uiSensorReadingLight.goneView()
            binding.uiSensorReadingWind.goneView()
            binding.uiSensorReadingRain.goneView()
            // An empty reading leaves all four hidden.
            if (!dataItem.sensorReading.isEmpty) {
                dataItem.environmentReading.temperatureCelsius?.let { temperature ->
                    binding.uiSensorReadingTemperatureImg.setImageResource(R.drawable.ic_sensor_reading_temperature_white)
                    binding.uiSensorReadingTemperature.text = FormatUtils.formatTemperature(temperature)
                    binding.uiSensorReadingTemperature.visibleView()
                }
                dataItem.environmentReading.lightValueLx?.let { light ->
                    binding.uiSensorReadingLightImg.setImageResource(R.drawable.ic_sensor_reading_sun_white)
                    binding.uiSensorReadingLight.text = FormatUtils.formatLightValue(light)
                    binding.uiSensorReadingLight.visibleView()
                }
                dataItem.environmentReading.windVelocityMetersPerSec?.let { wind ->
                    binding.uiSensorReadingWindImg.setImageResource(R.drawable.ic_sensor_reading_wind_white)
                    binding.uiSensorReadingWind.text = FormatUtils.formatWindVelocity(wind)
                    binding.uiSensorReadingWind.visibleView()
                }
                // Rain is shown as an icon only: one icon for rain and another for no rain. A null
                // value leaves the rain view hidden.
                dataItem.environmentReading.rainDetected?.let { isRaining ->
                    val rainIcon = if (isRaining) R.drawable.ic_sensor_reading_rain_white else R.drawable.ic_sensor_reading_rain_not_white
                    binding.uiSensorReadingRain.visibleView()
                    binding.uiSensorReadingRain.setImageResource(rainIcon)
                }
            }

            deviceView.findViewById<View>(R.id.uiSensorFavoriteStatus)?.visibleIf(dataItem.isFavourite ?: false)

            deviceView.displayDeviceInSensorView(context, dataItem)
            deviceView.displayErrorInListItemView(dataItem)

            binding.setOnClickListener { onShowDeviceDetails(dataItem) }
        }
    }

    /**
     * Hue lamp rows draw a HueLampListIcon from the lamp's state instead of loading a device icon,
     * which is why hueDataProvider is needed.
     */
    class HueLampViewHolder(parent: ViewGroup, private val hueDataProvider: HueLampDataProvider, private val resourcesProvider: RdmResourcesProvider, private val onShowDeviceDetails: (DeviceItem) -> Unit) :
        TypedViewHolder<HueLampItem, LiDeviceHueLampBinding>(LiDeviceHueLampBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) {

        override fun bind(dataItem: HueLampItem, position: Int, dragListener: OnDragListener?) {
            val deviceView = binding.root
            val icon = deviceView.findViewById<HueLampListIcon>(R.id.uiHueLampListIcon)

            //Content description for test automation
            deviceView.contentDescription = ContentDescriptions.deviceItem(dataItem.id)

            //Display the offline mode if necessary
            val displayContent = arrayListOf(icon, binding.uiHueLampName, binding.uiHueLampDescription, binding.uiHueLampStatus)
            val isOffline = dataItem.alarmModes.isDeviceOffline()
            displayOfflineMode(displayContent, isOffline)

            // The status text is resolved through the strings provider.
            binding.uiHueLampStatus.text = dataItem.getCurrentStatus(resourcesProvider.stringsProvider)

            binding.uiHueLampName.text = dataItem.name
            binding.uiHueLampDescription.text = dataItem.description

            // The item's position value is passed as brightness to both provider calls. The on
            // state depends on it alone, and the color value combines it with the color mode,
            // color temperature and rgb.
            icon.initialize(
                hueDataProvider.getLightIsOnState(brightness = dataItem.position),
                hueDataProvider.getHueColorValue(
                    colorMode = dataItem.colorMode, brightness = dataItem.position, colorTemperature = dataItem.colorTemperature, colorRgb = dataItem.rgb),
                theme = HueLampListIcon.IconTheme.WHITE
            )

            // A null favourite flag counts as not a favourite.
            binding.uiHueLampFavoriteStatus.visibleIf(dataItem.isFavourite ?: false)

            deviceView.displayErrorInListItemView(dataItem)

            binding.setOnClickListener { onShowDeviceDetails(dataItem) }
        }
    }

    class ActuatorViewHolder(parent: ViewGroup, private val resourcesProvider: RdmResourcesProvider, private val onShowDeviceDetails: (DeviceItem) -> Unit) :
        TypedViewHolder<ActuatorItem, LiDeviceActuatorBinding>(LiDeviceActuatorBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) {

        override fun bind(dataItem: ActuatorItem, position: Int, dragListener: OnDragListener?) {

            // Same cast as in the sensor holder: it throws for an ActuatorItem that is not a
            // DeviceItem and lets dataItem go to onShowDeviceDetails.
            dataItem as DeviceItem
            val deviceView = binding.root
            val icon = deviceView.findViewById<ImageView>(R.id.uiItemIcon)

            val isFav = (dataItem as? FavoriteItem)?.isFavourite ?: false
            val isOffline = dataItem.alarmModes.isDeviceOffline()

            //Display the offline mode if necessary
            val displayContent = arrayListOf(icon, binding.uiActuatorManualMode, binding.uiActuatorStatus, binding.uiActuatorName, binding.uiActuatorDescription)
            displayOfflineMode(displayContent, isOffline)

            // Switch statuses are shown uppercased. A null status falls through the elvis to a
            // second getCurrentStatus call, and other actuators show their status unchanged.
            val currentStatus = if (dataItem is SwitchItem) {
                dataItem.getCurrentStatus(resourcesProvider.stringsProvider)?.uppercase()?: dataItem.getCurrentStatus(resourcesProvider.stringsProvider)
            }else{
               dataItem.getCurrentStatus(resourcesProvider.stringsProvider)
            }

            binding.uiActuatorStatus.text = currentStatus

            // Only an explicit true shows the manual-mode label. False or null sets empty text, so
            // a recycled row drops the previous label.
            if (dataItem.isManualMode == true) {
                binding.uiActuatorManualMode.text = context.getString(R.string.device_manualmode)
            } else {
                binding.uiActuatorManualMode.text = ""
            }

            //Content description for test automation
            deviceView.contentDescription = ContentDescriptions.deviceItem(dataItem.id)

            dataItem.getDeviceIcon(resourcesProvider.drawablesProvider).loadDeviceIconInto(icon, DisplayUtils.dpDimenToPixel(R.dimen.device_list_icon_width, icon.context), RdmIconTheme.WHITE)

            binding.uiActuatorName.text = dataItem.name

            // A null or empty description hides the line instead of leaving a blank one.
            if (dataItem.description.isNullOrEmpty()) {
                binding.uiActuatorDescription.goneView()
            } else {
                binding.uiActuatorDescription.visibleView()
                binding.uiActuatorDescription.text = dataItem.description
            }

            binding.uiActuatorFavoriteStatus.visibleIf(isFav)

            deviceView.displayErrorInListItemView(dataItem)

            binding.setOnClickListener { onShowDeviceDetails(dataItem) }
        }
    }
}
