/*
 * Binds each kind of dashboard list row to its view: the greeting header, settings switches, the
 * update reminder, the edit button, and small and big tiles for sensors, alarms, cameras,
 * actuators, Hue lamps, thermostats, automations, scenes and device groups. Each nested holder
 * inflates its layout once and, on every bind, casts the row's favoriteItem to the model it
 * expects. It then calls the shared top-level View extensions below to set background, title, icon
 * and readings, and wires clicks through setCommonListeners. As its last step it runs an edit-mode
 * pass that shows or hides views, so that pass decides the final visibility. User actions leave
 * through the Listeners callbacks or through lambdas given to the holder. Thermostat taps update
 * the tile at once and send the new value only after two seconds without a further tap.
 */
package de.zennetor.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.zennetor.R
import de.zennetor.databinding.DashboardListEditButtonBinding
import de.zennetor.databinding.DashboardListHeaderBinding
import de.zennetor.databinding.DashboardListSettingBinding
import de.zennetor.databinding.IncLiDashboardActuatorBinding
import de.zennetor.databinding.IncLiDashboardAutomationBinding
import de.zennetor.databinding.IncLiDashboardMultiSensorBinding
import de.zennetor.databinding.IncLiDashboardUpdateReminderBinding
import de.zennetor.databinding.LiDashboardActuatorBigBinding
import de.zennetor.databinding.LiDashboardActuatorSmallBinding
import de.zennetor.databinding.LiDashboardAutomationBigBinding
import de.zennetor.databinding.LiDashboardAutomationSmallBinding
import de.zennetor.databinding.LiDashboardCameraBigBinding
import de.zennetor.databinding.LiDashboardCameraSmallBinding
import de.zennetor.databinding.LiDashboardGroupBigBinding
import de.zennetor.databinding.LiDashboardGroupSmallBinding
import de.zennetor.databinding.LiDashboardMultiSensorBigBinding
import de.zennetor.databinding.LiDashboardMultiSensorSmallBinding
import de.zennetor.databinding.LiDashboardSceneBigBinding
import de.zennetor.databinding.LiDashboardSceneSmallBinding
import de.zennetor.databinding.LiDashboardSensorBigBinding
import de.zennetor.databinding.LiDashboardSensorEnvironmentBigBinding
import de.zennetor.databinding.LiDashboardSensorEnvironmentSmallBinding
import de.zennetor.databinding.LiDashboardSensorSmallBinding
import de.zennetor.databinding.LiDashboardSensorThermostatBigBinding
import de.zennetor.databinding.LiDashboardSensorThermostatSmallBinding
import de.zennetor.databinding.LiDashboardUpdateReminderBinding
import de.zennetor.ui.RdmResourcesProvider
import de.zennetor.ui.automations.AutomationItem
import de.zennetor.ui.automations.isMultiStepAutomation
import de.zennetor.ui.devices.control.detailview.cameras.presenters.getDirectControlFormattedDate
import de.zennetor.ui.devices.displayErrorInListItemView
import de.zennetor.ui.scenes.list.SceneItem
import de.zennetor.ui.scenes.list.SceneDeviceItem
import de.zennetor.ui.scenes.list.toSceneDeviceItems
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleIfText
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.ThermostatItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.DeviceItemWithSettings
import de.telreren.hpfoundation.modules.devices.core.presentation.model.EnvironmentSensorItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.HasUpdateInfo
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SmokeSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.ThermostatSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.TyxalAlarmSensorItem
import android.content.Context
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import de.zennetor.commons.utils.ThermostatUtils
import de.zennetor.commons.utils.getDashboardTileControlView
import de.zennetor.databinding.IncLiDashboardDeviceListContainerBinding
import de.zennetor.ui.automations.elementsCount
import de.zennetor.ui.devices.SensorResProvider
import de.cyvelia.hpuikit.ui.buttons.AnimatedRoundButton
import de.cyvelia.hpuikit.ui.buttons.DebouncedSwitchMaterial
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.sensors.ReadingType
import de.telreren.core.model.sensors.isAlarmActive
import de.telreren.core.ui.controlview.ActuatorType
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.invisibleIf
import de.telreren.core.ui.extensions.invisibleView
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.originsFromManualEvent
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.getCurrentStatus
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.devicesHighestPosition
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.devicesLowestPosition
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.getCurrentStatus
import de.telreren.hpfoundation.modules.devices.core.domain.getDeviceIcon
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.tyxalAlarmReadings
import de.telreren.hpfoundation.modules.settings.dashboard.TileType

/**
 * Holds no state of its own. It only groups the row holders and the shared Listeners bundle under
 * one name, so the adapter side can refer to them as DashboardViewHolder.X.
 */
class DashboardViewHolder {
    /**
     * Header row that shows the greeting title. It has no listeners, so it needs no callbacks.
     */
    class GreetingsViewHolder(parent: ViewGroup) :
        TypedViewHolder<GreetingsDashboardItem, DashboardListHeaderBinding>(
            DashboardListHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        /**
         * The non-tile rows set this to false. The tile holders further down keep the default of
         * the base class.
         */
        override val supportsDrag = false

        override fun bind(
            dataItem: GreetingsDashboardItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding) {
                uiDashboardGreetings.text = dataItem.title
                // Alpha is reset on every bind, so a view that was left with a different alpha
                // shows fully opaque once it displays the greeting again.
                uiDashboardGreetings.alpha = 1f
            }
        }
    }

    /**
     * Settings row whose switch turns the environment sensor data on or off. The only output is
     * the Boolean passed to onEnvironmentSensorDataIsActiveChanged.
     */
    class EnvironmentSensorDataSettingViewHolder(
        parent: ViewGroup,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<EnvironmentSensorDataSettingItem, DashboardListSettingBinding>(
            DashboardListSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override val supportsDrag = false

        override fun bind(
            dataItem: EnvironmentSensorDataSettingItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            // A new listener is built on each bind. It forwards just the new checked state,
            // because this row has no item id to report.
            val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                listeners.onEnvironmentSensorDataIsActiveChanged(isChecked)
            }
            binding.apply {
                uiDashboardSetting.text =
                    context.getString(R.string.dashboard_settings_enable_env_sensor_data)
                // The model value and the listener are handed to safeSetChecked together. The
                // switch therefore gets its state from dataItem.isActive and its callback from
                // this bind in one call.
                uiDashboardSetting.safeSetChecked(dataItem.isActive, listener)
            }
        }
    }

    /**
     * Settings row for the greeting. It has the same structure as the environment data row, but
     * reports through onGreetingIsActiveChanged and uses its own label.
     */
    class GreetingSettingViewHolder(
        parent: ViewGroup,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<GreetingSettingItem, DashboardListSettingBinding>(
            DashboardListSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override val supportsDrag = false

        override fun bind(
            dataItem: GreetingSettingItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                listeners.onGreetingIsActiveChanged(isChecked)
            }
            binding.apply {
                uiDashboardSetting.text =
                    context.getString(R.string.dashboard_settings_enable_greeting)
                uiDashboardSetting.safeSetChecked(dataItem.isActive, listener)
            }
        }
    }

    /**
     * Row that reminds about an update and offers two buttons that open the update settings.
     */
    class UpdateReminderViewHolder(
        parent: ViewGroup,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<UpdateReminderDashboardItem, LiDashboardUpdateReminderBinding>(
            LiDashboardUpdateReminderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        /**
         * Binds the included reminder layout onto the already inflated root view, once per holder.
         * Its buttons are then reached through typed fields instead of findViewById on every bind.
         */
        private val titledBinding = IncLiDashboardUpdateReminderBinding.bind(binding.root)

        override val supportsDrag = false

        override fun bind(
            dataItem: UpdateReminderDashboardItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(titledBinding) {
                // Both buttons call the same callback. The "what's new" button passes true and the
                // update button passes false, so the receiver tells them apart only by that flag.
                uiReminderWhatsNewBtn.setOnClickListener { listeners.onShowHpUpdateSettings(true) }
                uiReminderUpdateBtn.setOnClickListener { listeners.onShowHpUpdateSettings(false) }
            }
        }
    }

    /**
     * Row whose single button switches the dashboard into edit mode and back.
     */
    class EditButtonViewHolder(
        parent: ViewGroup,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<EditButtonDashboardItem, DashboardListEditButtonBinding>(
            DashboardListEditButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override val supportsDrag = false

        override fun bind(
            dataItem: EditButtonDashboardItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding) {
                // Label and click action are both chosen from isEditMode. Outside edit mode the
                // button reads "edit" and starts edit mode. Inside edit mode it reads "done" and
                // stops it. The listener is replaced on each bind, so a reused view never keeps
                // the action of the other state.
                if (!dataItem.isEditMode) {
                    uiDashboardEdit.text = context.getString(R.string.dashboard_edit_button)
                    uiDashboardEdit.setOnClickListener {
                        listeners.onStartEditMode()
                    }
                } else {
                    uiDashboardEdit.text = context.getString(R.string.dashboard_done_button)
                    uiDashboardEdit.setOnClickListener {
                        listeners.onStopEditMode()
                    }
                }
            }
        }
    }

    /**
     * Small tile for a plain sensor. Its callbacks come as separate lambdas, not as a Listeners
     * bundle.
     */
    class SensorSmallTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<SensorDashboardSmallItem, LiDashboardSensorSmallBinding>(
            LiDashboardSensorSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: SensorDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                // favoriteItem must be a SensorItem that is also a DeviceItem. With `as`, any
                // other type throws ClassCastException during bind.
                val sensorItem = dataItem.favoriteItem as SensorItem
                val deviceItem = sensorItem as DeviceItem

                // false selects the small-tile variant: a two-line title inside
                // displaySensorCommonInfo. The card view is passed so the background color can
                // follow the alarm and offline state.
                displaySensorCommonInfo(
                    sensorItem,
                    false,
                    binding.uiDashboardTileSensorSmall,
                    resourcesProvider,
                )

                displayErrorInListItemView(deviceItem)

                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                // Runs last, after the display steps, so the edit-mode pass can hide the
                // description, reading, last-update and list views that those steps made visible.
                showHideEditModeSensors(dataItem)
            }
        }
    }

    /**
     * Small tile for the alarm sensor type. It reuses the plain sensor small layout but fills it
     * through displayTyxalAlarmCommonInfo.
     */
    class TyxalAlarmSmallTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<TyxalAlarmDashboardSmallItem, LiDashboardSensorSmallBinding>(
            LiDashboardSensorSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: TyxalAlarmDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                // A favoriteItem that is not a TyxalAlarmSensorItem throws ClassCastException
                // here.
                val tyxalAlarmSensorItem = dataItem.favoriteItem as TyxalAlarmSensorItem
                displayTyxalAlarmCommonInfo(
                    tyxalAlarmSensorItem,
                    false,
                    binding.uiDashboardTileSensorSmall,
                    resourcesProvider,
                )
                displayErrorInListItemView(tyxalAlarmSensorItem)
                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                showHideEditModeSensors(dataItem)
            }
        }
    }

    /**
     * Big tile for the alarm sensor. It shares the sensor big layout, but leaves out the
     * description and last-update lines that SensorBigTileViewHolder fills.
     */
    class TyxalAlarmBigTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) : TypedViewHolder<TyxalAlarmDashboardItemBig, LiDashboardSensorBigBinding>(
        LiDashboardSensorBigBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) {
        override fun bind(
            dataItem: TyxalAlarmDashboardItemBig,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val tyxalAlarmSensorItem = dataItem.favoriteItem as TyxalAlarmSensorItem

                displayTyxalAlarmCommonInfo(
                    tyxalAlarmSensorItem,
                    true,
                    binding.uiDashboardTileSensorBig,
                    resourcesProvider,
                )

                // The big layout contains these two views. This tile has no data for them, so they
                // are hidden on every bind.
                findViewById<View>(R.id.uiDashboardTileSensorDescription).goneView()
                findViewById<View>(R.id.uiDashboardTileSensorLastUpdate).goneView()

                displayErrorInListItemView(tyxalAlarmSensorItem)

                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                showHideEditModeSensors(dataItem)
            }
        }
    }

    /**
     * Big tile for a plain sensor, with description and last-update lines. While a smoke sensor
     * reports smoke, those lines are drawn in the error text color.
     */
    class SensorBigTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<SensorDashboardBigItem, LiDashboardSensorBigBinding>(
            LiDashboardSensorBigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: SensorDashboardBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val sensorItem = dataItem.favoriteItem as SensorItem
                val deviceItem = sensorItem as DeviceItem

                // Texts are shown in the error color while smoke is detected
                val isAlarm = if (sensorItem is SmokeSensorItem &&
                    !sensorItem.isEmpty() &&
                    sensorItem.smokeReading.smokeDetected!!
                ) {
                    // isAlarm is 1 only for a non-empty SmokeSensorItem whose smokeDetected is
                    // true. Every other sensor, including a smoke sensor with no reading, gets 0.
                    1
                } else {
                    0
                }

                displaySensorCommonInfo(
                    sensorItem,
                    true,
                    binding.uiDashboardTileSensorBig,
                    resourcesProvider,
                )

                // The `?.` call skips this block when the layout lacks the view. Both color
                // branches set a color explicitly, so a reused view that once showed an alarm does
                // not keep the error color.
                findViewById<TextView>(R.id.uiDashboardTileSensorDescription)?.run {
                    visibleIfText(deviceItem.description)
                    if (isAlarm != 0) {
                        setTextColor(ContextCompat.getColor(context, R.color.on_error))
                    } else {
                        setTextColor(ContextCompat.getColor(context, R.color.on_surface_primary))
                    }
                }

                findViewById<TextView>(R.id.uiDashboardTileSensorLastUpdate)?.run {
                    // The cast assumes every sensor shown here implements HasUpdateInfo. The
                    // formatted date comes from getDirectControlFormattedDate with the view's
                    // context.
                    text =
                        (sensorItem as HasUpdateInfo).getDirectControlFormattedDate(context)
                    if (isAlarm != 0) {
                        setTextColor(ContextCompat.getColor(context, R.color.on_error))
                    } else {
                        // Outside an alarm the last-update line uses the tertiary color, a step
                        // quieter than the primary color of the description above.
                        setTextColor(ContextCompat.getColor(context, R.color.on_surface_tertiary))
                    }
                }

                // Error display for the device comes after the texts and colors are set, so
                // whatever displayErrorInListItemView changes is not overwritten by the lines
                // above.
                displayErrorInListItemView(deviceItem)

                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                showHideEditModeSensors(dataItem)
            }
        }
    }

    /**
     * Small tile for a multi-reading sensor. Its readings are stacked in a vertical list instead
     * of the grid used by the big tile.
     */
    class MultiSensorSmallTileViewHolder(
        parent: ViewGroup,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<MultiSensorDashboardSmallItem, LiDashboardMultiSensorSmallBinding>(
            LiDashboardMultiSensorSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: MultiSensorDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val sensorItem = dataItem.favoriteItem as SensorItem
                displayMultiSensorCommonInfo(
                    sensorItem,
                    false,
                    binding.uiDashboardTileMultiSensorSmall,
                )

                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                // Reading views are inflated fresh on each bind. The container is emptied before
                // they are added, so rebinding a view does not append a second set.
                val views = createViewsForMultiReadings(context, sensorItem)
                findViewById<LinearLayout>(R.id.uiDashboardTileMultiSensorList)?.let { container ->
                    container.removeAllViews()
                    views.forEach { viewToAdd ->
                        container.addView(viewToAdd)
                    }
                }
                displayErrorInListItemView(sensorItem as DeviceItem)

                // The multi-sensor edit pass hides the grid and the list in edit mode. It runs
                // after the list is filled, so edit mode wins over the fill.
                showHideEditModeMultiSensors(dataItem)
            }
        }
    }

    /**
     * Big tile for a multi-reading sensor. It places readings in three grid columns and shows a
     * description and a last-update line.
     */
    class MultiSensorBigTileViewHolder(
        parent: ViewGroup,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<MultiSensorDashboardBigItem, LiDashboardMultiSensorBigBinding>(
            LiDashboardMultiSensorBigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        /**
         * Typed access to the three grid columns and the uiSpace3 spacer. It is bound once over
         * the same root view.
         */
        private val titledBinding = IncLiDashboardMultiSensorBinding.bind(binding.root)

        override fun bind(
            dataItem: MultiSensorDashboardBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val sensorItem = dataItem.favoriteItem as SensorItem
                displayMultiSensorCommonInfo(
                    sensorItem,
                    true,
                    binding.uiDashboardTileMultiSensorBig,
                )

                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                val views = createViewsForMultiReadings(context, sensorItem)

                // With no readings the columns are left as they are, and the rest of bind still
                // sets title, description and update time.
                if (views.size > 0) {
                    with(titledBinding) {
                        uiSpace3.visibleView()

                        val container = listOf(
                            uiDashboardTileMultiSensorGridColumn1,
                            uiDashboardTileMultiSensorGridColumn2,
                            uiDashboardTileMultiSensorGridColumn3,
                        )
                        // All three columns are cleared and made visible first. A previous bind
                        // with two readings may have hidden column three and its spacer, and this
                        // undoes that.
                        container.forEach {
                            it.removeAllViews()
                            it.visibleView()
                        }

                        // Readings are spread round-robin over the three columns
                        views.forEachIndexed { index: Int, view: View ->
                            container[index % 3].addView(view)
                        }

                        // createViewsForMultiReadings yields at most two views. With two, the
                        // round-robin puts index 0 in column 1 and index 1 in column 2, so the
                        // empty third column and its spacer uiSpace3 are hidden.
                        if (views.size == 2) {
                            uiDashboardTileMultiSensorGridColumn3.goneView()
                            uiSpace3.goneView()
                        }
                    }
                }
                // The description is read from the DeviceItem view of the sensor and handed to
                // visibleIfText.
                findViewById<TextView>(R.id.uiDashboardTileMultiSensorDescription)?.run {
                    visibleIfText((sensorItem as DeviceItem).description)
                }

                // The last-update text is set and the view is made visible here.
                // showHideEditModeMultiSensors may hide it again in edit mode.
                findViewById<TextView>(R.id.uiDashboardTileMultiSensorLastUpdate)?.run {
                    text = (sensorItem as HasUpdateInfo).getDirectControlFormattedDate(context)
                    visibleView()
                }

                displayErrorInListItemView(sensorItem as DeviceItem)

                showHideEditModeMultiSensors(dataItem)
            }
        }
    }

    /**
     * Small tile for the environment sensor. It shows temperature, light, wind and rain in a
     * vertical list.
     */
    class EnvironmentSensorSmallTileViewHolder(
        parent: ViewGroup,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<
            EnvironmentSensorDashboardSmallItem,
            LiDashboardSensorEnvironmentSmallBinding,
        >(
            LiDashboardSensorEnvironmentSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: EnvironmentSensorDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val sensorItem = dataItem.favoriteItem as EnvironmentSensorItem
                displayEnvironmentSensorCommonInfo(
                    sensorItem,
                    false,
                    binding.uiDashboardTileEnvironmentSensorSmall,
                )

                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                // false asks createViewsForReadings for the small set: four rows when the reading
                // is not empty, none otherwise.
                val views = createViewsForReadings(context, sensorItem, false)

                findViewById<LinearLayout>(R.id.uiDashboardTileSensorList)?.let { container ->
                    container.removeAllViews()
                    views.forEach { viewToAdd ->
                        container.addView(viewToAdd)
                    }
                }
                displayErrorInListItemView(sensorItem)

                // The environment edit pass runs last and hides the list, grid, description and
                // last-update views while in edit mode.
                showHideEditModeEnvironmentSensors(dataItem)
            }
        }
    }

    /**
     * Big tile for the environment sensor. It spreads six readings over three two-row columns.
     */
    class EnvironmentSensorBigTileViewHolder(
        parent: ViewGroup,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<
            EnvironmentSensorDashboardBigItem,
            LiDashboardSensorEnvironmentBigBinding,
        >(
            LiDashboardSensorEnvironmentBigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: EnvironmentSensorDashboardBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val sensorItem = dataItem.favoriteItem as EnvironmentSensorItem
                displayEnvironmentSensorCommonInfo(
                    sensorItem,
                    true,
                    binding.uiDashboardTileEnvironmentSensorBig,
                )

                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                // With isBigTile true, createViewsForReadings returns either six views
                // (temperature, light, wind, rain, sun direction, sun height) or none when the
                // reading is empty.
                val views = createViewsForReadings(context, sensorItem, true)
                if (views.size > 0) {
                    // Each column holds a pair of readings
                    findViewById<LinearLayout>(R.id.uiDashboardTileSensorGrid)?.run {
                        findViewById<LinearLayout>(R.id.uiDashboardTileSensorGridColumn1)?.let {
                            it.removeAllViews()
                            // Each column is cleared and filled only when the list is long enough
                            // for its pair. With six views, column 1 gets views 0 and 1, column 2
                            // gets 2 and 3, and column 3 gets 4 and 5. Column 3 would stay empty
                            // if fewer than six views were returned.
                            if (views.size >= 2) {
                                it.addView(views[0])
                                it.addView(views[1])
                            }
                        }
                        findViewById<LinearLayout>(R.id.uiDashboardTileSensorGridColumn2)?.let {
                            it.removeAllViews()
                            if (views.size >= 4) {
                                it.addView(views[2])
                                it.addView(views[3])
                            }
                        }
                        findViewById<LinearLayout>(R.id.uiDashboardTileSensorGridColumn3)?.let {
                            it.removeAllViews()
                            if (views.size >= 6) {
                                it.addView(views[4])
                                it.addView(views[5])
                            }
                        }
                    }
                }
                findViewById<TextView>(R.id.uiDashboardTileEnvironmentSensorDescription)?.run {
                    // The description comes straight from the EnvironmentSensorItem, which is used
                    // here as a DeviceItem without a cast.
                    visibleIfText(sensorItem.description)
                }

                findViewById<TextView>(R.id.uiDashboardTileEnvironmentSensorLastUpdate)?.run {
                    text = (sensorItem as HasUpdateInfo).getDirectControlFormattedDate(context)
                    visibleView()
                }

                displayErrorInListItemView(sensorItem)

                // Runs last, so edit mode hides the grid, list, description and last-update line
                // that the code above filled.
                showHideEditModeEnvironmentSensors(dataItem)
            }
        }
    }

    /**
     * Small tile for a thermostat used as a sensor. It draws the common sensor look first and then
     * the thermostat-specific title and list visibility.
     */
    class ThermostatSensorSmallTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<
            ThermostatSensorDashboardSmallItem,
            LiDashboardSensorThermostatSmallBinding,
        >(
            LiDashboardSensorThermostatSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: ThermostatSensorDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val sensorItem = dataItem.favoriteItem as ThermostatSensorItem
                displaySensorCommonInfo(
                    sensorItem,
                    false,
                    binding.uiDashboardTileThermostatSensorSmall,
                    resourcesProvider,
                )
                // Called after displaySensorCommonInfo, so its title text, maxLines and list
                // visibility replace what the common sensor call set for those views.
                displayThermostatSensorCommonInfo(
                    sensorItem,
                    false,
                )

                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )
                displayErrorInListItemView(sensorItem)

                showHideEditModeSensors(dataItem)
            }
        }
    }

    /**
     * Big tile for a thermostat used as a sensor. It adds secondary and target temperature rows
     * with captions under the main reading.
     */
    class ThermostatSensorBigTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<
            ThermostatSensorDashboardBigItem,
            LiDashboardSensorThermostatBigBinding,
        >(
            LiDashboardSensorThermostatBigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: ThermostatSensorDashboardBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val sensorItem = dataItem.favoriteItem as ThermostatSensorItem
                displaySensorCommonInfo(
                    sensorItem,
                    true,
                    binding.uiDashboardTileThermostatSensorBig,
                    resourcesProvider,
                )
                // With isBigTile true, this call hides the list view. The rows built further down
                // are still put into that list container.
                displayThermostatSensorCommonInfo(
                    sensorItem,
                    true,
                )
                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )
                findViewById<TextView>(R.id.uiDashboardTileSensorDescription)?.run {
                    visibleIfText(sensorItem.description)
                }

                findViewById<TextView>(R.id.uiDashboardTileSensorLastUpdate)?.run {
                    text = (sensorItem as HasUpdateInfo).getDirectControlFormattedDate(context)
                    visibleView()
                }

                // A row is built only for a temperature that is present. A non-empty reading with
                // only a target temperature therefore gives a one-row list, and an empty reading
                // gives none.
                val views = mutableListOf<View>()
                if (!sensorItem.isEmpty()) {
                    sensorItem.getThermostatReading().secondaryTemperatureCelsius?.let {
                        // The caption argument makes createViewForReading show a caption line and
                        // use the larger subhead text size for the value.
                        views += createViewForReading(
                            context,
                            FormatUtils.formatTemperature(it),
                            R.drawable.ic_sensor_reading_temperature_blue,
                            context.getString(R.string.temperaturesensor_secondary),
                        )
                    }

                    sensorItem.getThermostatReading().targetTemperatureCelsius?.let {
                        views += createViewForReading(
                            context,
                            FormatUtils.formatTemperature(it),
                            R.drawable.ic_li_sensor_temperature_target,
                            context.getString(R.string.temperaturesensor_currenttarget),
                        )
                    }
                }

                // The list is cleared before the new rows are added, so rebinding replaces the
                // rows instead of adding to them.
                findViewById<LinearLayout>(R.id.uiDashboardTileSensorList)?.let { container ->
                    container.removeAllViews()
                    views.forEach { viewToAdd ->
                        container.addView(viewToAdd)
                    }
                }
                displayErrorInListItemView(sensorItem)

                showHideEditModeSensors(dataItem)
            }
        }
    }

    /**
     * Small tile for a camera. It has no description or last-update line and keeps the snapshot as
     * background.
     */
    class CameraSmallTileViewHolder(
        parent: ViewGroup,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<CameraDashboardSmallItem, LiDashboardCameraSmallBinding>(
            LiDashboardCameraSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: CameraDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val cameraItem = dataItem.favoriteItem as CameraItem
                // Sets the snapshot, the fallback icon, the title and the movement text. The
                // last-update view is made visible only for big tiles.
                displayCameraCommonInfo(
                    cameraItem,
                    false,
                    binding.uiDashboardTileCameraSmall,
                )
                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                // false makes the camera edit pass hide the last-update view even outside edit
                // mode.
                showHideEditModeCameras(dataItem, false)
            }
        }
    }

    /**
     * Big tile for a camera. It adds a description and a visible last-update line to the small
     * tile's content.
     */
    class CameraBigTileViewHolder(
        parent: ViewGroup,
        private val onShowDetails: (DashboardItem) -> Unit,
        private val onStartEditCallback: () -> Unit,
        private val onDeleteItem: (DashboardItem) -> Unit,
        private val onResizeItem: (DashboardItem) -> Unit,
    ) :
        TypedViewHolder<CameraDashboardBigItem, LiDashboardCameraBigBinding>(
            LiDashboardCameraBigBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: CameraDashboardBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val cameraItem = dataItem.favoriteItem as CameraItem
                displayCameraCommonInfo(
                    cameraItem,
                    true,
                    binding.uiDashboardTileCameraBig,
                )
                setCommonListeners(
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )
                // Only the big layout is searched for a description view. The small tile never
                // sets one.
                findViewById<TextView>(R.id.uiDashboardTileCameraDescription)?.run {
                    visibleIfText(cameraItem.description)
                }

                // true lets the last-update view stay visible outside edit mode. The description
                // is hidden in edit mode.
                showHideEditModeCameras(dataItem, true)
            }
        }
    }

    /**
     * Small tile for a switchable or movable actuator. All callbacks come from one Listeners
     * bundle.
     */
    class ActuatorSmallTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<ActuatorDashboardSmallItem, LiDashboardActuatorSmallBinding>(
            LiDashboardActuatorSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: ActuatorDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                // favoriteItem is either the actuator itself or a DeviceItemWithSettings wrapping
                // one. The wrapper is opened so both cases reach the same ActuatorItem. Anything
                // else throws ClassCastException.
                val actuatorItem = when (val item = dataItem.favoriteItem) {
                    is DeviceItemWithSettings -> {
                        item.deviceItem as ActuatorItem
                    }

                    else -> item as ActuatorItem
                }
                val deviceItem = actuatorItem as DeviceItem

                // The named isBigTile argument keeps the Boolean readable among the positional
                // ones. This call also puts the command control view into uiDashboardControls and
                // wires its buttons.
                displayActuatorCommonInfo(
                    actuatorItem,
                    listeners,
                    isBigTile = false,
                    binding.uiDashboardTileActuatorSmall,
                    resourcesProvider,
                )

                // The generic tile callbacks are taken from the bundle, so actuator tiles and
                // sensor tiles share the same setCommonListeners entry point.
                setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                displayErrorInListItemView(deviceItem)

                // The actuator edit pass runs after the controls are built and hides them, plus
                // the status and description, while in edit mode.
                showHideEditModeActuators(dataItem)
            }
        }
    }

    /**
     * Big tile for an actuator, with description and manual-mode lines under the controls.
     */
    class ActuatorBigTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<ActuatorDashboardBigItem, LiDashboardActuatorBigBinding>(
            LiDashboardActuatorBigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: ActuatorDashboardBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val actuatorItem = when (val item = dataItem.favoriteItem) {
                    is DeviceItemWithSettings -> {
                        item.deviceItem as ActuatorItem
                    }

                    else -> item as ActuatorItem
                }
                val deviceItem = actuatorItem as DeviceItem

                displayActuatorCommonInfo(
                    actuatorItem,
                    listeners,
                    isBigTile = true,
                    binding.uiDashboardTileActuatorBig,
                    resourcesProvider,
                )

                setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                findViewById<TextView>(R.id.uiDashboardTileActuatorDescription)?.run {
                    visibleIfText(deviceItem.description)
                }

                findViewById<TextView>(R.id.uiDashboardTileActuatorManualMode)?.run {
                    // The manual-mode hint is shown only for non-thermostat actuators whose
                    // isManualMode is true. For a thermostat, and for an actuator whose flag is
                    // false or null, the line is gone.
                    if (actuatorItem is ThermostatItem || actuatorItem.isManualMode != true) {
                        goneView()
                    } else {
                        visibleIfText(context.getString(R.string.dashboard_tile_manualmode))
                    }
                }

                displayErrorInListItemView(deviceItem)

                showHideEditModeActuators(dataItem)
            }
        }
    }

    /**
     * Small tile for an automation. It shows name, icon, element count, the step indicator, an
     * enable switch and a command button.
     */
    class AutomationSmallTileViewHolder(
        parent: ViewGroup,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<AutomationDashboardSmallItem, LiDashboardAutomationSmallBinding>(
            LiDashboardAutomationSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        /**
         * Binds the included automation layout over the root. The binding is then the receiver for
         * the showHideEditModeAutomations extension at the end of bind.
         */
        private val titledBinding = IncLiDashboardAutomationBinding.bind(binding.root)

        override fun bind(
            dataItem: AutomationDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            val automationItem = dataItem.favoriteItem as AutomationItem

            with(titledBinding) {
                uiDashboardTileAutomationTitle.text = automationItem.name
                // Small tiles allow a two-line title and hide the description, which the big tile
                // shows instead.
                uiDashboardTileAutomationTitle.maxLines = 2
                uiDashboardTileAutomationDescription.goneView()
                uiDashboardTileAutomationIcon.apply {
                    // The icon view gets the automation's icon, its condition and notification
                    // flags and its weekdays, and draws them together.
                    groupIcon = automationItem.iconRes
                    isHavingConditions = automationItem.isHavingConditions
                    isHavingNotifications = automationItem.isHavingNotifications
                    weekDays = automationItem.daysOfWeek
                }

                uiDashboardTileAutomationElementCount.text =
                    getAutomationElementCountText(automationItem, context)
                uiAutomationStepIndicator.apply {
                    // A missing step number or step count becomes 0. The indicator then gets plain
                    // integers even for automations without steps.
                    currentStep = (
                        automationItem.currentStepNumber ?: 0
                    )
                    totalSteps = (
                        automationItem.totalStepsCount ?: 0
                    )
                }
                // Sets the command button's visibility and enabled state from the manual execution
                // status. showHideEditModeAutomations runs later and may hide the button again.
                applyAutomationCommonCommands(
                    automationItem,
                    uiDashboardTileAutomationCommand,
                    listeners,
                )
                uiDashboardTileAutomationDeviceList.goneView()
                // The switch state is set from the model before the new listener is attached. The
                // lambda captures this automation's id, so a toggle on a reused view reports the
                // item now shown.
                uiDashboardTileAutomationEnableSwitch.safeSetChecked(automationItem.isActive)
                uiDashboardTileAutomationEnableSwitch.onDebouncedCheckedChangeListener = { _: CompoundButton, isChecked: Boolean ->
                    listeners.onAutomationIsActiveChanged(automationItem.id, isChecked)
                }

                // binding.root is needed because the receiver of this `with` block is the included
                // binding, not a View.
                binding.root.setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                // Runs last. In edit mode, or for an automation that is not multi-step, it hides
                // the step indicator and command button that were filled above, and in edit mode
                // it makes the switch invisible.
                showHideEditModeAutomations(dataItem, automationItem.isMultiStepAutomation())
            }
        }
    }

    /**
     * Big tile for an automation. It has a one-line title and a one-line description instead of
     * the small tile's two-line title.
     */
    class AutomationBigTileViewHolder(
        parent: ViewGroup,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<AutomationDashboardBigItem, LiDashboardAutomationBigBinding>(
            LiDashboardAutomationBigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        private val titledBinding = IncLiDashboardAutomationBinding.bind(binding.root)

        override fun bind(
            dataItem: AutomationDashboardBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            val automationItem = dataItem.favoriteItem as AutomationItem

            with(titledBinding) {
                uiDashboardTileAutomationTitle.text = automationItem.name
                // Title and description each get one line, so both fit in the big tile's header.
                uiDashboardTileAutomationTitle.maxLines = 1
                uiDashboardTileAutomationDescription.text = automationItem.description
                uiDashboardTileAutomationDescription.maxLines = 1
                uiDashboardTileAutomationIcon.apply {
                    groupIcon = automationItem.iconRes
                    isHavingConditions = automationItem.isHavingConditions
                    isHavingNotifications = automationItem.isHavingNotifications
                    weekDays = automationItem.daysOfWeek
                }

                uiDashboardTileAutomationElementCount.text =
                    getAutomationElementCountText(automationItem, context)
                uiAutomationStepIndicator.apply {
                    currentStep = (
                        automationItem.currentStepNumber ?: 0
                    )
                    totalSteps = (
                        automationItem.totalStepsCount ?: 0
                    )
                }
                // The device list in the included layout is hidden on every bind. This tile does
                // not fill it.
                uiDashboardTileAutomationDeviceList.goneView()
                uiDashboardTileAutomationEnableSwitch.safeSetChecked(automationItem.isActive)
                uiDashboardTileAutomationEnableSwitch.onDebouncedCheckedChangeListener = { _: CompoundButton, isChecked: Boolean ->
                    listeners.onAutomationIsActiveChanged(automationItem.id, isChecked)
                }
                applyAutomationCommonCommands(
                    automationItem,
                    uiDashboardTileAutomationCommand,
                    listeners,
                )

                binding.root.setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                // Same ending pass as the small tile, so edit mode and multi-step state decide the
                // final visibility of the indicator, command button and switch.
                showHideEditModeAutomations(dataItem, automationItem.isMultiStepAutomation())
            }
        }
    }

    /**
     * Small tile for a Hue lamp. It uses the actuator small layout and then swaps the device icon
     * for the lamp icon.
     */
    class HueLampSmallTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<HueLampDashboardSmallItem, LiDashboardActuatorSmallBinding>(
            LiDashboardActuatorSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: HueLampDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val actuatorItem = when (val item = dataItem.favoriteItem) {
                    is DeviceItemWithSettings -> {
                        item.deviceItem as ActuatorItem
                    }

                    else -> item as ActuatorItem
                }
                val deviceItem = actuatorItem as DeviceItem

                displayActuatorCommonInfo(
                    actuatorItem,
                    listeners,
                    isBigTile = false,
                    binding.uiDashboardTileActuatorSmall,
                    resourcesProvider,
                )

                setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                displayErrorInListItemView(deviceItem)

                showHideEditModeActuators(dataItem)

                // Must come after displayActuatorCommonInfo, which hides
                // uiDashboardTileHueLampIcon and shows the device icon. Running it last reverses
                // both, so the lamp icon with its on state and bulb color is what remains.
                displayHueLamp(dataItem.isOn, dataItem.bulbColor)
            }
        }
    }

    /**
     * Big tile for a Hue lamp. It is built like the big actuator tile, but never shows the
     * manual-mode line.
     */
    class HueLampBigTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<HueLampDashboardBigItem, LiDashboardActuatorBigBinding>(
            LiDashboardActuatorBigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: HueLampDashboardBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val actuatorItem = when (val item = dataItem.favoriteItem) {
                    is DeviceItemWithSettings -> {
                        item.deviceItem as ActuatorItem
                    }

                    else -> item as ActuatorItem
                }
                val deviceItem = actuatorItem as DeviceItem

                displayActuatorCommonInfo(
                    actuatorItem,
                    listeners,
                    isBigTile = true,
                    binding.uiDashboardTileActuatorBig,
                    resourcesProvider,
                )

                setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                findViewById<TextView>(R.id.uiDashboardTileActuatorDescription)?.run {
                    visibleIfText(deviceItem.description)
                }

                // The manual-mode line is hidden whatever the lamp's isManualMode says.
                findViewById<TextView>(R.id.uiDashboardTileActuatorManualMode)?.goneView()

                displayErrorInListItemView(deviceItem)

                showHideEditModeActuators(dataItem)

                // Placed last for the same reason as on the small tile: it overrides the icon
                // visibility set by displayActuatorCommonInfo.
                displayHueLamp(dataItem.isOn, dataItem.bulbColor)
            }
        }
    }

    /**
     * Small tile for a thermostat actuator. The favoriteItem is cast straight to ThermostatItem
     * with no wrapper unpacking.
     */
    class ThermostatSmallTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<ThermostatDashboardSmallItem, LiDashboardActuatorSmallBinding>(
            LiDashboardActuatorSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {

        override fun bind(
            dataItem: ThermostatDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val thermostatItem = dataItem.favoriteItem as ThermostatItem

                displayActuatorCommonInfo(
                    thermostatItem,
                    listeners,
                    isBigTile = false,
                    binding.uiDashboardTileActuatorSmall,
                    resourcesProvider,
                )

                setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                // A thermostat without a primary sensor position counts as invalid for the
                // temperature readout and its views are hidden.
                val hasPrimarySensor = thermostatItem.primarySensorPosition != null
                // Runs after displayActuatorCommonInfo has inserted the control view. The
                // findViewById lookups then find increment and decrement buttons inside it and
                // wire them to the debounced send.
                applyThermostatCommandListeners(
                    listeners.onCommandActuatorSetPosition,
                    thermostatItem,
                )
                displayErrorInListItemView(thermostatItem)

                // true marks the small tile and !hasPrimarySensor the invalid case. Either one
                // hides the temperature, caption and icon, whatever the edit mode.
                showHideEditModeThermostats(dataItem, true, !hasPrimarySensor)
            }
        }
    }

    /**
     * Big tile for a thermostat actuator. Next to the target status it shows the measured
     * temperature of the primary sensor.
     */
    class ThermostatBigTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<ThermostatDashboardBigItem, LiDashboardActuatorBigBinding>(
            LiDashboardActuatorBigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        /**
         * Typed access to the description, temperature, caption and icon views of the included
         * actuator layout. The caption and icon are nullable and are reached with `?.`.
         */
        private val titledBinding = IncLiDashboardActuatorBinding.bind(binding.root)
        override fun bind(
            dataItem: ThermostatDashboardBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val thermostatItem = dataItem.favoriteItem as ThermostatItem

                displayActuatorCommonInfo(
                    thermostatItem,
                    listeners,
                    isBigTile = true,
                    binding.uiDashboardTileActuatorBig,
                    resourcesProvider,
                )

                setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                val hasPrimarySensor = thermostatItem.primarySensorPosition != null

                with(titledBinding) {
                    uiDashboardTileActuatorDescription.visibleIfText(thermostatItem.description)

                    uiDashboardTileActuatorTemperature.apply {
                        // The `!!` follows from hasPrimarySensor, which was just checked against
                        // null. Without a primary sensor the temperature view is hidden instead.
                        if (hasPrimarySensor) {
                            visibleIfText(
                                FormatUtils.formatTemperatureFromPosition(
                                    thermostatItem.primarySensorPosition!!,
                                ),
                            )
                        } else {
                            goneView()
                        }
                    }

                    uiDashboardTileActuatorTemperatureCaption?.visibleIf(hasPrimarySensor)

                    // The icon is shown with the temperature drawable only when a sensor
                    // temperature exists, so a reused view does not keep an icon without a value.
                    uiDashboardTileActuatorTemperatureIcon?.apply {
                        if (hasPrimarySensor) {
                            visibleView()
                            setImageResource(R.drawable.ic_sensor_reading_temperature_blue)
                        } else {
                            goneView()
                        }
                    }
                }

                // Wired after the control view is in place, like on the small tile. Taps change
                // the status text and then send the new position after two seconds without another
                // tap.
                applyThermostatCommandListeners(
                    listeners.onCommandActuatorSetPosition,
                    thermostatItem,
                )
                displayErrorInListItemView(thermostatItem)

                // false marks a big tile. The temperature views then stay visible unless edit mode
                // is on or no primary sensor exists, and this pass overrides the visibility set
                // above.
                showHideEditModeThermostats(dataItem, false, !hasPrimarySensor)
            }
        }
    }

    /**
     * Small tile for a scene. It shows the name, icon, element count, an enable switch and, for
     * scenes that can be run by hand, a run button.
     */
    class SceneSmallTileViewHolder(
        parent: ViewGroup,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<SceneSmallItem, LiDashboardSceneSmallBinding>(
            LiDashboardSceneSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(dataItem: SceneSmallItem, position: Int, dragListener: OnDragListener?) {
            with(binding.root) {
                val sceneItem = dataItem.favoriteItem as SceneItem

                // The element count is the number of all actions in the item, including actions
                // without a device.
                displaySceneCommonInfo(
                    sceneItem,
                    isBigTile = false,
                    listeners.onCommandSceneExecute,
                    dataItem.actions.size,
                    listeners,
                )

                setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                // The scene edit pass runs after display and settles the final visibility of the
                // run button, count, description, device list and switch.
                showHideEditModeScenes(dataItem)
            }
        }
    }

    /**
     * Big tile for a scene. It adds a description and a short list of up to two devices with the
     * values the scene sets.
     */
    class SceneBigTileViewHolder(
        parent: ViewGroup,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<SceneBigItem, LiDashboardSceneBigBinding>(
            LiDashboardSceneBigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(dataItem: SceneBigItem, position: Int, dragListener: OnDragListener?) {
            with(binding.root) {
                val sceneItem = dataItem.favoriteItem as SceneItem

                // Actions without a device are dropped and the rest are sorted by device name,
                // ignoring case. An action whose toSceneDeviceItems gives null is removed. For
                // example, actions for "lamp", "Blind" and one without a device give Blind, lamp.
                val sceneList = dataItem.actions.filter { it.device != null }.sortedWith(
                    compareBy(String.CASE_INSENSITIVE_ORDER) { it.device?.name.orEmpty() },
                ).mapNotNull { action ->
                    action.toSceneDeviceItems(context)
                }

                // The count passed here is still dataItem.actions.size, so the count line can be
                // larger than the number of rows in the device list.
                displaySceneCommonInfo(
                    sceneItem,
                    isBigTile = true,
                    listeners.onCommandSceneExecute,
                    dataItem.actions.size,
                    listeners,
                )

                findViewById<TextView>(R.id.uiDashboardTileSceneDescription)?.run {
                    visibleIfText(sceneItem.description)
                }

                findViewById<LinearLayout>(R.id.uiDashboardTileSceneDeviceList)?.let { container ->
                    container.removeAllViews()
                    // Only the first two sorted devices reach the list builder, so at most rows
                    // one and two are filled and row three stays hidden.
                    container.addView(createViewForSceneDeviceList(container.context, sceneList.take(2)))
                }

                setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                showHideEditModeScenes(dataItem)
            }
        }
    }

    /**
     * Small tile for a device group. It has the group icon, a device count, and status and
     * controls shown for homogeneous groups only.
     */
    class DeviceGroupSmallTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<DeviceGroupSmallItem, LiDashboardGroupSmallBinding>(
            LiDashboardGroupSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: DeviceGroupSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val groupItem = dataItem.favoriteItem as DeviceGroupItem

                // Also sets the device count position and inserts group controls. For a
                // homogeneous group whose type has no control layout, getDashboardTileControlView
                // throws inside this call.
                displayGroupCommonInfo(
                    groupItem,
                    isBigTile = false,
                    listeners,
                    resourcesProvider,
                )

                setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                // The groups edit pass hides status and controls for heterogeneous groups and in
                // edit mode, after display has set them.
                showHideEditModeGroups(dataItem)
            }
        }
    }

    /**
     * Big tile for a device group. It adds a description and a list showing name and status of the
     * first two devices.
     */
    class DeviceGroupBigTileViewHolder(
        parent: ViewGroup,
        private val resourcesProvider: RdmResourcesProvider,
        private val listeners: Listeners,
    ) :
        TypedViewHolder<DeviceGroupBigItem, LiDashboardGroupBigBinding>(
            LiDashboardGroupBigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        override fun bind(
            dataItem: DeviceGroupBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val groupItem = dataItem.favoriteItem as DeviceGroupItem

                displayGroupCommonInfo(
                    groupItem,
                    isBigTile = true,
                    listeners,
                    resourcesProvider,
                )

                findViewById<TextView>(R.id.uiDashboardTileGroupDescription)?.run {
                    visibleIfText(groupItem.description)
                }

                findViewById<LinearLayout>(R.id.uiDashboardTileGroupDeviceList)?.let { container ->
                    container.removeAllViews()
                    // take(2) limits the rows to two, although the list layout holds three. A
                    // group of five devices therefore lists only its first two.
                    container.addView(
                        createViewForGroupDeviceList(
                            container.context,
                            resourcesProvider,
                            groupItem.actuatorItems.take(2),
                        ),
                    )
                }

                setCommonListeners(
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                showHideEditModeGroups(dataItem)
            }
        }
    }

    /**
     * Bundles every callback the holders and helpers send user actions to. Item actions receive
     * the row's DashboardItem or model item. Automation and scene switches receive an id and the
     * new state. Group thermostat changes receive the group and an Int, which the group thermostat
     * helper below passes as the summed step difference.
     */
    class Listeners(
        val onDeleteItem: (DashboardItem) -> Unit,
        val onResizeItem: (DashboardItem) -> Unit,
        val onShowDetails: (DashboardItem) -> Unit,
        val onStartEditMode: () -> Unit,
        val onStopEditMode: () -> Unit,
        val onCommandActuatorUp: (ActuatorItem) -> Unit,
        val onCommandActuatorDown: (ActuatorItem) -> Unit,
        val onCommandActuatorOn: (ActuatorItem) -> Unit,
        val onCommandActuatorOff: (ActuatorItem) -> Unit,
        val onCommandActuatorSetPosition: (ActuatorItem) -> Unit,
        val onCommandActuatorGroupUp: (DeviceGroupItem) -> Unit,
        val onCommandActuatorGroupDown: (DeviceGroupItem) -> Unit,
        val onCommandActuatorGroupSetPosition: (DeviceGroupItem, Int) -> Unit,
        val onCommandThermostatGroupSetDifference: (DeviceGroupItem, Int) -> Unit,
        val onCommandSceneExecute: (SceneItem) -> Unit,
        val onCommandAutomationExecute: (AutomationItem) -> Unit,
        val onAutomationIsActiveChanged: (Int, Boolean) -> Unit,
        val onSceneIsActiveChanged: (Int, Boolean) -> Unit,
        val onEnvironmentSensorDataIsActiveChanged: (Boolean) -> Unit,
        val onGreetingIsActiveChanged: (Boolean) -> Unit,
        val onShowHpUpdateSettings: (Boolean) -> Unit,
    )
}

/**
 * Shows the Hue lamp icon with its on state and bulb color in the blue theme, and makes the
 * ordinary actuator icon invisible. The Hue tile holders call it after displayActuatorCommonInfo
 * so these settings take effect.
 */
internal fun View.displayHueLamp(
    isOn: Boolean,
    bulbColor: Int
) {
    findViewById<HueLampListIcon>(R.id.uiDashboardTileHueLampIcon).apply {
        visibleView()
        initialize(isOn, bulbColor, HueLampListIcon.IconTheme.BLUE)
    }
    // invisibleView is used here, not goneView, on the actuator icon that the Hue lamp icon
    // replaces.
    findViewById<View>(R.id.uiDashboardTileActuatorIcon).invisibleView()
}

/**
 * Builds the count line of an automation tile. The element count is preferred. When it is null,
 * the size of the scene list is counted instead. For example, elementsCount 3 formats the
 * elements_count plural for 3 with the number 3, and a null count with two scenes formats the
 * scenes plural with 2.
 */
internal fun getAutomationElementCountText(automationItem: AutomationItem, context: Context): String {
    val elementsCount = automationItem.elementsCount

    return if (elementsCount != null) {
        // The plural is picked by the count and then formatted with the same count, so the chosen
        // word form and the number shown always match.
        context.resources.getQuantityString(R.plurals.elements_count, elementsCount).format(elementsCount)
    } else {
        context.resources
            .getQuantityString(R.plurals.android_dashboard_tile_automation_scenes_count, automationItem.sceneList.size)
            .format(automationItem.sceneList.size)
    }
}

/**
 * Edit-mode pass for automation tiles, called on the included binding as the last step of bind. In
 * edit mode the enable switch becomes invisible. The step indicator and command button are hidden
 * in edit mode and also whenever the automation is not multi-step, so a single-step automation
 * never shows them.
 */
internal fun IncLiDashboardAutomationBinding.showHideEditModeAutomations(
    dataItem: DashboardItem,
    isMultiStepAutomation: Boolean
) {
    val editMode = dataItem.isEditMode
    root.showHideEditModeCommon(dataItem)
    uiDashboardTileAutomationEnableSwitch.invisibleIf(editMode)
    uiAutomationStepIndicator.goneIf(editMode || !isMultiStepAutomation)
    uiDashboardTileAutomationCommand.goneIf(editMode || !isMultiStepAutomation)
}

/**
 * Edit-mode pass for actuator tiles. It toggles the shared edit container, hides controls, status,
 * description and manual mode in edit mode, and widens the title's right padding to leave room for
 * the edit buttons. The temperature views are shown only for a ThermostatItem with a primary
 * sensor and outside edit mode.
 */
internal fun View.showHideEditModeActuators(dataItem: DashboardItem) {
    val editMode = dataItem.isEditMode
    showHideEditModeCommon(dataItem)
    val defaultPadding = DisplayUtils.dpDimenToPixel(R.dimen.margin_small, context)
    findViewById<View>(R.id.uiDashboardControls)?.goneIf(editMode)
    // The padding is set in full on every call: margin_small on left and top, 0 at the bottom, and
    // on the right either margin_small or the wider edit-mode value. Switching back out of edit
    // mode therefore restores the normal padding.
    findViewById<View>(R.id.uiDashboardTileActuatorTitle)?.setPadding(
        defaultPadding,
        defaultPadding,
        DisplayUtils.dpDimenToPixel(
            if (editMode) R.dimen.dashboard_title_right_padding_edit_mode else R.dimen.margin_small,
            context
        ),
        0
    )
    findViewById<View>(R.id.uiDashboardTileActuatorDescription)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileActuatorStatus)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileActuatorManualMode)?.goneIf(editMode)
    // This check looks at favoriteItem directly. A thermostat wrapped in another item type would
    // count as having no temperature here.
    val hasTemperature = dataItem.favoriteItem is ThermostatItem &&
        (dataItem.favoriteItem as ThermostatItem).primarySensorPosition != null
    findViewById<View>(R.id.uiDashboardTileActuatorTemperature)?.goneIf(!hasTemperature || editMode)
    findViewById<View>(R.id.uiDashboardTileActuatorTemperatureCaption)?.goneIf(!hasTemperature || editMode)
    findViewById<View>(R.id.uiDashboardTileActuatorTemperatureIcon)?.goneIf(!hasTemperature || editMode)
}

/**
 * Edit-mode pass for thermostat tiles. It runs the actuator pass and then hides the temperature,
 * caption and icon again in edit mode, on small tiles, or without a primary sensor. Because it
 * runs after the actuator pass, these last goneIf calls decide those three views.
 */
internal fun View.showHideEditModeThermostats(
    dataItem: DashboardItem,
    isSmallTile: Boolean,
    isInvalidThermostat: Boolean
) {
    val editMode = dataItem.isEditMode
    showHideEditModeCommon(dataItem)
    showHideEditModeActuators(dataItem)
    findViewById<View>(R.id.uiDashboardTileActuatorTemperature)
        ?.goneIf(editMode || isSmallTile || isInvalidThermostat)
    findViewById<View>(R.id.uiDashboardTileActuatorTemperatureCaption)
        ?.goneIf(editMode || isSmallTile || isInvalidThermostat)
    findViewById<View>(R.id.uiDashboardTileActuatorTemperatureIcon)
        ?.goneIf(editMode || isSmallTile || isInvalidThermostat)
}

/**
 * Edit-mode pass for plain, alarm and thermostat sensor tiles. It toggles the shared edit views,
 * sets the title padding with a wider right side in edit mode, and hides the description, main
 * reading, last update and readings list while editing.
 */
internal fun View.showHideEditModeSensors(dataItem: DashboardItem) {
    val editMode = dataItem.isEditMode
    val defaultPadding = DisplayUtils.dpDimenToPixel(R.dimen.margin_small, context)
    showHideEditModeCommon(dataItem)
    findViewById<View>(R.id.uiDashboardTileSensorTitle)?.setPadding(
        defaultPadding,
        defaultPadding,
        DisplayUtils.dpDimenToPixel(
            if (editMode) R.dimen.dashboard_title_right_padding_edit_mode else R.dimen.margin_small,
            rootView.context
        ),
        0
    )
    findViewById<View>(R.id.uiDashboardTileSensorDescription)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileSensorMainReading)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileSensorLastUpdate)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileSensorList)?.goneIf(editMode)
}

/**
 * Edit-mode pass for multi-sensor tiles. Unlike the plain sensor pass, its title has no left or
 * top padding, and it hides both the grid and the list while editing.
 */
internal fun View.showHideEditModeMultiSensors(dataItem: DashboardItem) {
    val editMode = dataItem.isEditMode
    showHideEditModeCommon(dataItem)
    findViewById<View>(R.id.uiDashboardTileMultiSensorTitle)?.setPadding(
        0,
        0,
        DisplayUtils.dpDimenToPixel(
            if (editMode) R.dimen.dashboard_title_right_padding_edit_mode else R.dimen.margin_small,
            rootView.context
        ),
        0
    )
    findViewById<View>(R.id.uiDashboardTileMultiSensorDescription)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileMultiSensorLastUpdate)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileMultiSensorGrid)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileMultiSensorList)?.goneIf(editMode)
}

/**
 * Edit-mode pass for environment sensor tiles. It hides the description, last update, grid and
 * list in edit mode and pads the title like the multi-sensor pass.
 */
internal fun View.showHideEditModeEnvironmentSensors(dataItem: DashboardItem) {
    val editMode = dataItem.isEditMode
    showHideEditModeCommon(dataItem)
    findViewById<View>(R.id.uiDashboardTileSensorTitle)?.setPadding(
        0,
        0,
        DisplayUtils.dpDimenToPixel(
            if (editMode) R.dimen.dashboard_title_right_padding_edit_mode else R.dimen.margin_small,
            rootView.context
        ),
        0
    )
    findViewById<View>(R.id.uiDashboardTileEnvironmentSensorDescription)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileEnvironmentSensorLastUpdate)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileSensorGrid)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileSensorList)?.goneIf(editMode)
}

/**
 * Edit-mode pass for camera tiles. The last-update line is hidden in edit mode and on every small
 * tile. The description is hidden only in edit mode.
 */
internal fun View.showHideEditModeCameras(dataItem: DashboardItem, isBigTile: Boolean) {
    val editMode = dataItem.isEditMode
    showHideEditModeCommon(dataItem)
    findViewById<View>(R.id.uiDashboardTileCameraTitle)?.setPadding(
        0,
        0,
        DisplayUtils.dpDimenToPixel(
            if (editMode) R.dimen.dashboard_title_right_padding_edit_mode else R.dimen.margin_small,
            context
        ),
        0
    )
    findViewById<View>(R.id.uiDashboardTileCameraDescription)?.goneIf(editMode)
    // Together with displayCameraCommonInfo this gives the rule: last update shows only on a big
    // tile outside edit mode.
    findViewById<View>(R.id.uiDashboardTileCameraLastUpdate)?.goneIf(editMode || !isBigTile)
}

/**
 * Edit-mode pass for scene tiles. It hides the count and description while editing, hides the
 * device list on small tiles and in edit mode, and makes the switch invisible in edit mode. The
 * run button is hidden unless the scene is manually executable, active and not in edit mode.
 */
internal fun View.showHideEditModeScenes(dataItem: DashboardItem) {
    val editMode = dataItem.isEditMode
    val active = (dataItem.favoriteItem as SceneItem).isActive
    showHideEditModeCommon(dataItem)
    findViewById<View>(R.id.uiDashboardTileSceneDeviceCount)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileSceneDescription)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileSceneCommand)
        ?.goneIf(!(dataItem.favoriteItem as SceneItem).isManuallyExecutable || editMode || !active)
    findViewById<View>(R.id.uiDashboardTileSceneDeviceList)
        ?.goneIf(dataItem.tileType == TileType.SMALL || editMode)
    findViewById<View>(R.id.uiDashboardTileSceneEnableSwitch).invisibleIf(editMode)
}

/**
 * Edit-mode pass for group tiles. In edit mode the title gets margin_xxxlarge as right padding,
 * which differs from the value used by the other tile kinds. Status and controls are hidden for
 * heterogeneous groups in every mode. The device list is hidden on small tiles.
 */
internal fun View.showHideEditModeGroups(dataItem: DashboardItem) {
    val editMode = dataItem.isEditMode
    val homogeneous = (dataItem.favoriteItem as DeviceGroupItem).isHomogeneous
    val heterogeneous = !homogeneous
    showHideEditModeCommon(dataItem)
    findViewById<View>(R.id.uiDashboardTileGroupTitle)?.setPadding(
        0,
        0,
        DisplayUtils.dpDimenToPixel(
            if (editMode) R.dimen.margin_xxxlarge else R.dimen.margin_small,
            context
        ),
        0
    )
    findViewById<View>(R.id.uiDashboardTileGroupDeviceCount)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileGroupDescription)?.goneIf(editMode)
    findViewById<View>(R.id.uiDashboardTileGroupStatus)?.goneIf(heterogeneous || editMode)
    findViewById<View>(R.id.uiDashboardTileGroupControls)?.goneIf(heterogeneous || editMode)
    findViewById<View>(R.id.uiDashboardTileGroupDeviceList)
        ?.goneIf(dataItem.tileType == TileType.SMALL || editMode)
}

/**
 * Shared by all edit-mode passes. The edit container with delete and resize buttons is shown only
 * in edit mode. Only one resize button stays: a BIG tile hides "enlarge" and a SMALL tile hides
 * "shrink".
 */
private fun View.showHideEditModeCommon(dataItem: DashboardItem) {
    findViewById<View>(R.id.uiDashboardEditContainer)?.goneIf(!dataItem.isEditMode)
    findViewById<View>(R.id.uiDashboardEditEnlargeTile)?.goneIf(dataItem.tileType == TileType.BIG)
    findViewById<View>(R.id.uiDashboardEditShrinkTile)?.goneIf(dataItem.tileType == TileType.SMALL)
}

/**
 * Wires the tile's own click and long click and the three edit buttons. All lambdas read
 * isEditMode from the dataItem of this bind, so the row must be rebound after edit mode changes
 * for the clicks to follow it.
 */
internal fun View.setCommonListeners(
    dataItem: DashboardItem,
    onShowDetails: ((DashboardItem) -> Unit)?,
    onStartEditCallback: () -> Unit,
    onDeleteItem: (DashboardItem) -> Unit,
    onResizeItem: (DashboardItem) -> Unit
) {
    setOnClickListener {
        // onShowDetails is nullable, so a caller can pass null to make taps do nothing. In edit
        // mode a tap never opens details.
        if (onShowDetails != null && !dataItem.isEditMode) {
            onShowDetails(dataItem)
        }
    }
    setOnLongClickListener {
        val startsEditMode = !dataItem.isEditMode
        if (startsEditMode) {
            onStartEditCallback()
        }
        // The long click is reported as consumed when it starts edit mode, so no click follows.
        startsEditMode
    }
    findViewById<View>(R.id.uiDashboardEditDeleteTile)?.setOnClickListener { onDeleteItem(dataItem) }
    // Enlarge and shrink both call onResizeItem with the same item. The receiver has to pick the
    // direction from the item's current tileType.
    findViewById<View>(R.id.uiDashboardEditEnlargeTile)?.setOnClickListener { onResizeItem(dataItem) }
    findViewById<View>(R.id.uiDashboardEditShrinkTile)?.setOnClickListener { onResizeItem(dataItem) }
}

/**
 * Fills the common part of any actuator tile: background by offline state, title, device icon,
 * status text, and a control view with its command buttons. It also hides the Hue lamp icon, which
 * the Hue holders show again afterwards.
 */
internal fun View.displayActuatorCommonInfo(
    actuatorItem: ActuatorItem,
    listeners: DashboardViewHolder.Listeners,
    isBigTile: Boolean,
    cardView: CardView,
    resourcesProvider: RdmResourcesProvider
) {
    val item = actuatorItem as DeviceItem
    cardView.setCardBackgroundColor(
        ContextCompat.getColor(
            context,
            if (item.alarmModes.isDeviceOffline()) R.color.tile_background_inactive else R.color.tile_background_device
        )
    )
    findViewById<TextView>(R.id.uiDashboardTileActuatorTitle)?.apply {
        visibleIfText(item.name)
        // One title line on big tiles and two on small ones. Every display helper in this file
        // follows this rule.
        maxLines = if (isBigTile) 1 else 2
    }
    findViewById<ImageView>(R.id.uiDashboardTileActuatorIcon)?.apply {
        visibleView()
        item.getDeviceIcon(resourcesProvider.drawablesProvider).loadDeviceIconInto(
            this,
            DisplayUtils.dpDimenToPixel(R.dimen.default_device_icon_size, context),
            RdmIconTheme.BLUE
        )
    }
    findViewById<View>(R.id.uiDashboardTileHueLampIcon).goneView()
    findViewById<TextView>(R.id.uiDashboardTileActuatorStatus)?.apply {
        // A thermostat's status is its position formatted as a short temperature. Other actuators
        // show the text from getCurrentStatus with the strings provider.
        text = if (actuatorItem is ThermostatItem) {
            FormatUtils.formatTemperatureShort(actuatorItem.position)
        } else {
            item.getCurrentStatus(resourcesProvider.stringsProvider)
        }
        setTextColor(ContextCompat.getColor(context, R.color.secondary))
    }
    val dashboardTileControlView = actuatorItem.getDashboardTileControlView(context)
    // The control view is rebuilt on each bind. The container is emptied first so only one control
    // view exists, and the command listeners are attached to the new view, not to the old one.
    findViewById<FrameLayout>(R.id.uiDashboardControls)?.apply {
        removeAllViews()
        addView(dashboardTileControlView)
        applyActuatorCommandListeners(listeners, dashboardTileControlView, actuatorItem)
    }
}

/**
 * Fills the common part of a scene tile: title, icon by manual-execution state, run button,
 * element count, device list visibility and the enable switch. The switch callback also updates
 * the run button in place, so it appears or disappears without waiting for a rebind.
 */
internal fun View.displaySceneCommonInfo(
    sceneItem: SceneItem,
    isBigTile: Boolean,
    onCommandSceneExecute: (SceneItem) -> Unit,
    deviceCount: Int,
    listeners: DashboardViewHolder.Listeners
) {
    // When the switch turns on, the run button becomes visible only if the scene is manually
    // executable. When it turns off, the button is hidden. The new state is then reported with the
    // scene's id.
    val activeCheckChangedListener: (CompoundButton, Boolean) -> Unit = { _, isChecked ->
        findViewById<View>(R.id.uiDashboardTileSceneCommand)
            .visibleIf(sceneItem.isManuallyExecutable && isChecked)
        listeners.onSceneIsActiveChanged(sceneItem.sceneId, isChecked)
    }
    findViewById<TextView>(R.id.uiDashboardTileSceneTitle)?.apply {
        visibleIfText(sceneItem.name)
        maxLines = if (isBigTile) 1 else 2
    }
    findViewById<ImageView>(R.id.uiDashboardTileSceneIcon)?.setImageResource(
        if (sceneItem.isManuallyExecutable) R.drawable.ic_scene_manually_executable_white
        else R.drawable.ic_scene_not_manually_executable_white
    )
    findViewById<AnimatedRoundButton>(R.id.uiDashboardTileSceneCommand)?.apply {
        if (sceneItem.isManuallyExecutable && sceneItem.isActive) {
            visibleView()
            setOnClickListener { onCommandSceneExecute(sceneItem) }
        } else {
            goneView()
        }
    }
    findViewById<TextView>(R.id.uiDashboardTileSceneDeviceCount)?.apply {
        // The count uses the elements_count plural. The value passed by the holders is the number
        // of actions.
        text = String.format(
            context.resources.getQuantityString(R.plurals.elements_count, deviceCount),
            deviceCount
        )
    }
    findViewById<LinearLayout>(R.id.uiDashboardTileSceneDeviceList)?.apply {
        if (isBigTile) {
            visibleView()
        } else {
            goneView()
        }
    }
    // The state is set from the model before the listener is assigned, so the listener attached
    // for this bind captures this scene's id.
    findViewById<DebouncedSwitchMaterial>(R.id.uiDashboardTileSceneEnableSwitch)?.apply {
        safeSetChecked(sceneItem.isActive)
        onDebouncedCheckedChangeListener = activeCheckChangedListener
    }
}

/**
 * Fills the common part of a group tile. Homogeneous groups get their icon, a status line and
 * control buttons. Heterogeneous groups get another icon and only a device count, and that count
 * is moved to sit above the icon.
 */
internal fun View.displayGroupCommonInfo(
    deviceGroupItem: DeviceGroupItem,
    isBigTile: Boolean,
    listeners: DashboardViewHolder.Listeners,
    resourcesProvider: RdmResourcesProvider
) {
    val homogeneous = deviceGroupItem.isHomogeneous
    findViewById<TextView>(R.id.uiDashboardTileGroupTitle)?.apply {
        visibleIfText(deviceGroupItem.name)
        maxLines = if (isBigTile) 1 else 2
    }
    findViewById<ImageView>(R.id.uiDashboardTileGroupIcon)?.setImageResource(
        if (homogeneous) R.drawable.ic_device_group_homogenous_white
        else R.drawable.ic_device_group_heterogenous_white
    )
    findViewById<TextView>(R.id.uiDashboardTileGroupDeviceCount)?.apply {
        val deviceCount = deviceGroupItem.actuatorItems.size
        text = String.format(
            context.resources.getQuantityString(R.plurals.android_number_of_device, deviceCount),
            deviceCount
        )
        // The cast assumes the count view sits in a RelativeLayout. addRule for ABOVE replaces the
        // earlier ABOVE anchor, so switching between the two cases on a reused view leaves only
        // the current anchor. The params are assigned back so the new layout takes effect.
        val params = layoutParams as RelativeLayout.LayoutParams
        if (homogeneous) {
            params.addRule(RelativeLayout.ABOVE, R.id.uiDashboardTileGroupStatus)
            params.bottomMargin = 0
        } else {
            params.addRule(RelativeLayout.ABOVE, R.id.uiDashboardTileGroupIcon)
            params.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_large)
        }
        layoutParams = params
    }
    findViewById<TextView>(R.id.uiDashboardTileGroupStatus)?.apply {
        text = deviceGroupItem.getCurrentStatus(resourcesProvider.stringsProvider)
        visibleIf(homogeneous)
    }
    // Controls are cleared for every group, so a reused view that once showed a homogeneous group
    // drops its old buttons. New controls are inflated only for homogeneous groups.
    findViewById<FrameLayout>(R.id.uiDashboardTileGroupControls)?.apply {
        removeAllViews()
        visibleIf(homogeneous)
        if (homogeneous) {
            val dashboardTileControlView = deviceGroupItem.getDashboardTileControlView(context)
            addView(dashboardTileControlView)
            applyActuatorGroupCommandListeners(listeners, dashboardTileControlView, deviceGroupItem)
        }
    }
}

/**
 * Fills the alarm sensor tile. The background is chosen by alarm and offline state, and the title,
 * icon theme and status text switch to the error look while the alarm is active.
 */
internal fun View.displayTyxalAlarmCommonInfo(
    alarmItem: TyxalAlarmSensorItem,
    isBigTile: Boolean,
    cardView: CardView,
    resourcesProvider: RdmResourcesProvider
) {
    val deviceOffline = alarmItem.alarmModes.isDeviceOffline()
    val alarmActive = alarmItem.tyxalAlarmReadings.alarmState.isAlarmActive()
    // The combined case is checked first, so it is not caught by the single cases. For example, an
    // active alarm on an offline device gives tile_background_error_inactive, an active alarm
    // alone gives tile_background_error, and an offline device without alarm gives
    // tile_background_inactive.
    val backgroundColor = when {
        alarmActive && deviceOffline -> R.color.tile_background_error_inactive
        alarmActive -> R.color.tile_background_error
        deviceOffline -> R.color.tile_background_inactive
        else -> R.color.tile_background_device
    }
    cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    findViewById<TextView>(R.id.uiDashboardTileSensorTitle)?.apply {
        visibleIfText(alarmItem.name)
        maxLines = if (isBigTile) 1 else 2
        setTextColor(
            ContextCompat.getColor(context, if (alarmActive) R.color.on_error else R.color.on_surface_primary)
        )
    }
    findViewById<ImageView>(R.id.uiDashboardTileSensorIcon)?.apply {
        alarmItem.getDeviceIcon(resourcesProvider.drawablesProvider).loadDeviceIconInto(
            this,
            DisplayUtils.dpDimenToPixel(R.dimen.default_device_icon_size, context),
            if (alarmActive) RdmIconTheme.WHITE else RdmIconTheme.BLUE
        )
    }
    findViewById<TextView>(R.id.uiDashboardTileSensorMainReading)?.apply {
        // The status line is built from the alarm mode through SensorResProvider and handed to
        // goneOrText.
        goneOrText(SensorResProvider.getTyxalAlarmSensorStatus(alarmItem.tyxalAlarmReadings.alarmMode))
        if (alarmActive) {
            setTextColor(ContextCompat.getColor(context, R.color.on_error))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.secondary))
        }
    }
}

/**
 * Fills the common part of plain and thermostat sensor tiles. Detected smoke sets the error
 * background, white icon and error text colors. Offline state picks the inactive background, in
 * the same priority order as the alarm tile.
 */
internal fun View.displaySensorCommonInfo(
    sensorItem: SensorItem,
    isBigTile: Boolean,
    cardView: CardView,
    resourcesProvider: RdmResourcesProvider
) {
    val item = sensorItem as DeviceItem
    // smokeDetected is true only for a non-empty SmokeSensorItem that reports smoke, so every
    // other sensor type always takes the normal colors.
    val smokeDetected = sensorItem is SmokeSensorItem && !sensorItem.isEmpty() &&
        sensorItem.smokeReading.smokeDetected!!
    val deviceOffline = item.alarmModes.isDeviceOffline()
    val backgroundColor = when {
        smokeDetected && deviceOffline -> R.color.tile_background_error_inactive
        smokeDetected -> R.color.tile_background_error
        deviceOffline -> R.color.tile_background_inactive
        else -> R.color.tile_background_device
    }
    cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    findViewById<TextView>(R.id.uiDashboardTileSensorTitle)?.apply {
        visibleIfText(item.name)
        maxLines = if (isBigTile) 1 else 2
        if (smokeDetected) {
            setTextColor(ContextCompat.getColor(context, R.color.on_error))
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.on_surface_primary))
        }
    }
    findViewById<ImageView>(R.id.uiDashboardTileSensorIcon)?.apply {
        item.getDeviceIcon(resourcesProvider.drawablesProvider).loadDeviceIconInto(
            this,
            DisplayUtils.dpDimenToPixel(R.dimen.default_device_icon_size, context),
            if (smokeDetected) RdmIconTheme.WHITE else RdmIconTheme.BLUE
        )
    }
    findViewById<TextView>(R.id.uiDashboardTileSensorMainReading)?.apply {
        if (!sensorItem.isEmpty()) {
            // The reading text is built only when sensorReading is not null. Otherwise
            // visibleIfText receives null.
            visibleIfText(sensorItem.sensorReading?.let { SensorResProvider.getReadingText(it, context) })
            if (smokeDetected) {
                setTextColor(ContextCompat.getColor(context, R.color.on_error))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.secondary))
            }
        } else {
            // For an empty sensor the reading text is cleared and its color is not touched.
            text = ""
        }
    }
}

/**
 * Fills a camera tile. The background is active only for an online camera with a snapshot. A
 * fallback icon covers the missing image, and the movement and last-update lines are set from the
 * camera item.
 */
internal fun View.displayCameraCommonInfo(
    cameraItem: CameraItem,
    isBigTile: Boolean,
    cardView: CardView
) {
    val deviceOffline = cameraItem.alarmModes.isDeviceOffline()
    val noImage = cameraItem.bitmap == null
    cardView.setCardBackgroundColor(
        ContextCompat.getColor(
            context,
            if (!deviceOffline && !noImage) R.color.tile_background_device else R.color.tile_background_inactive
        )
    )
    // Offline wins over a missing image. An offline camera gets the unavailable icon even when no
    // bitmap exists. An online camera without a bitmap gets the other drawable, and a camera with
    // an image passes null.
    val iconRes = when {
        deviceOffline -> R.drawable.ic_li_camera_unavailable
        noImage -> R.drawable.ic_iconset19
        else -> null
    }
    findViewById<ImageView>(R.id.uiDashboardTileCameraIcon)?.goneOrImageRes(iconRes)
    // The bitmap is set even when it is null, which clears an earlier camera's snapshot from a
    // reused view.
    findViewById<ImageView>(R.id.uiDashboardTileCameraBackground).setImageBitmap(cameraItem.bitmap)
    findViewById<TextView>(R.id.uiDashboardTileCameraTitle)?.apply {
        visibleIfText(cameraItem.name)
        maxLines = if (isBigTile) 1 else 2
    }
    val movementText = cameraItem.sensorReading?.let { SensorResProvider.getReadingText(it, context) }
    findViewById<TextView>(R.id.uiDashboardTileCameraMovement)?.apply {
        text = movementText
        // The movement line needs both a non-null hasMovementDetector and a reading text. A camera
        // with a detector but no reading keeps the line hidden.
        visibleIf(cameraItem.hasMovementDetector != null && movementText != null)
    }
    findViewById<TextView>(R.id.uiDashboardTileCameraLastUpdate)?.apply {
        text = cameraItem.getDirectControlFormattedDate(context)
        visibleIf(isBigTile)
    }
}

/**
 * Fills the common part of multi-sensor tiles: background by offline state, title, and the choice
 * between grid (big) and list (small).
 */
internal fun View.displayMultiSensorCommonInfo(
    sensorItem: SensorItem,
    isBigTile: Boolean,
    cardView: CardView
) {
    val item = sensorItem as DeviceItem
    val deviceOffline = item.alarmModes.isDeviceOffline()
    cardView.setCardBackgroundColor(
        ContextCompat.getColor(
            context,
            if (deviceOffline) R.color.tile_background_inactive else R.color.tile_background_device
        )
    )
    findViewById<TextView>(R.id.uiDashboardTileMultiSensorTitle)?.apply {
        visibleIfText(item.name)
        maxLines = if (isBigTile) 1 else 2
    }
    findViewById<LinearLayout>(R.id.uiDashboardTileMultiSensorGrid)?.apply {
        if (isBigTile) {
            visibleView()
        } else {
            goneView()
        }
    }
    findViewById<LinearLayout>(R.id.uiDashboardTileMultiSensorList)?.apply {
        if (!isBigTile) {
            visibleView()
        } else {
            goneView()
        }
    }
}

/**
 * Fills the common part of environment sensor tiles, in the same way as the multi-sensor helper
 * but with the sensor layout's ids.
 */
internal fun View.displayEnvironmentSensorCommonInfo(
    environmentSensorItem: EnvironmentSensorItem,
    isBigTile: Boolean,
    cardView: CardView
) {
    val deviceOffline = environmentSensorItem.alarmModes.isDeviceOffline()
    cardView.setCardBackgroundColor(
        ContextCompat.getColor(
            context,
            if (deviceOffline) R.color.tile_background_inactive else R.color.tile_background_device
        )
    )
    findViewById<TextView>(R.id.uiDashboardTileSensorTitle)?.apply {
        visibleIfText(environmentSensorItem.name)
        maxLines = if (isBigTile) 1 else 2
    }
    findViewById<LinearLayout>(R.id.uiDashboardTileSensorGrid)?.apply {
        if (isBigTile) {
            visibleView()
        } else {
            goneView()
        }
    }
    findViewById<LinearLayout>(R.id.uiDashboardTileSensorList)?.apply {
        if (!isBigTile) {
            visibleView()
        } else {
            goneView()
        }
    }
}

/**
 * Sets the thermostat sensor title and shows the readings list only on small tiles. The big holder
 * still fills that list after this call.
 */
internal fun View.displayThermostatSensorCommonInfo(
    thermostatSensorItem: ThermostatSensorItem,
    isBigTile: Boolean
) {
    findViewById<TextView>(R.id.uiDashboardTileSensorTitle)?.apply {
        visibleIfText(thermostatSensorItem.name)
        maxLines = if (isBigTile) 1 else 2
    }
    findViewById<LinearLayout>(R.id.uiDashboardTileSensorList)?.apply {
        if (!isBigTile) {
            visibleView()
        } else {
            goneView()
        }
    }
}

/**
 * Builds up to two reading rows for a multi-reading sensor. Sun-and-wind sensors give wind then
 * sun. Sun-and-vibration sensors give sun then vibration. Other reading types are logged and give
 * no rows.
 */
internal fun createViewsForMultiReadings(context: Context, sensorItem: SensorItem): ArrayList<View> {
    val views = ArrayList<View>()
    val sensorReading = sensorItem.sensorReading
    // A null or empty reading returns the empty list at once, so callers get no rows rather than
    // rows with blank values.
    if (sensorReading == null || sensorReading.isEmpty) {
        return views
    }
    when (sensorReading.type) {
        ReadingType.SUN_WIND_READING -> {
            val windText = SensorResProvider.getReadingText(
                sensorReading, context, SensorResProvider.SensorResType.WIND
            )
            val windIcon = SensorResProvider.getDashboardSensorReadingIcon(
                sensorReading, SensorResProvider.SensorResType.WIND
            )
            // A row is added only when both its icon and its text are known. A wind reading with
            // no icon therefore leaves just the sun row.
            if (windIcon != null && windText != null) {
                views.add(createViewForReading(context, windText, windIcon))
            }
            val sunText = SensorResProvider.getReadingText(
                sensorReading, context, SensorResProvider.SensorResType.SUN
            )
            val sunIcon = SensorResProvider.getDashboardSensorReadingIcon(
                sensorReading, SensorResProvider.SensorResType.SUN
            )
            if (sunIcon != null && sunText != null) {
                views.add(createViewForReading(context, sunText, sunIcon))
            }
        }
        ReadingType.SUN_VIBRATION_READING -> {
            val sunText = SensorResProvider.getReadingText(
                sensorReading, context, SensorResProvider.SensorResType.SUN
            )
            val sunIcon = SensorResProvider.getDashboardSensorReadingIcon(
                sensorReading, SensorResProvider.SensorResType.SUN
            )
            if (sunIcon != null && sunText != null) {
                views.add(createViewForReading(context, sunText, sunIcon))
            }
            val vibrationText = SensorResProvider.getReadingText(
                sensorReading, context, SensorResProvider.SensorResType.VIBRATION
            )
            val vibrationIcon = SensorResProvider.getDashboardSensorReadingIcon(
                sensorReading, SensorResProvider.SensorResType.VIBRATION
            )
            if (vibrationIcon != null && vibrationText != null) {
                views.add(createViewForReading(context, vibrationText, vibrationIcon))
            }
        }
        else -> {
            Log.w("Dashboard", "Unsupported reading type= ${sensorReading.type} ")
        }
    }
    return views
}

/**
 * Builds the reading rows of an environment sensor. A non-empty reading always gives temperature,
 * light, wind and rain. Big tiles add sun direction and sun height. A missing value becomes an
 * empty text, so the count stays fixed at four or six.
 */
internal fun createViewsForReadings(
    context: Context,
    sensorItem: EnvironmentSensorItem,
    isBigTile: Boolean
): ArrayList<View> {
    val views = ArrayList<View>()
    if (!sensorItem.sensorReading.isEmpty) {
        views.add(
            createViewForReading(
                context,
                if (sensorItem.environmentReading.temperatureCelsius != null) {
                    FormatUtils.formatTemperature(sensorItem.environmentReading.temperatureCelsius)
                } else {
                    ""
                },
                R.drawable.ic_sensor_reading_temperature_blue
            )
        )
        views.add(
            createViewForReading(
                context,
                if (sensorItem.environmentReading.lightValueLx != null) {
                    FormatUtils.formatLightValue(sensorItem.environmentReading.lightValueLx!!)
                } else {
                    ""
                },
                R.drawable.ic_sensor_reading_sun_blue
            )
        )
        views.add(
            createViewForReading(
                context,
                if (sensorItem.environmentReading.windVelocityMetersPerSec != null) {
                    FormatUtils.formatWindVelocity(sensorItem.environmentReading.windVelocityMetersPerSec!!)
                } else {
                    ""
                },
                R.drawable.ic_sensor_reading_wind_blue
            )
        )
        // A null rain flag counts as no rain, so the row then shows the "not detected" icon and
        // text instead of being left out.
        val isRaining = sensorItem.environmentReading.rainDetected != null &&
            sensorItem.environmentReading.rainDetected!!
        val isRainingIcon = when (isRaining) {
            true -> R.drawable.ic_sensor_reading_rain_blue
            false -> R.drawable.ic_sensor_reading_rain_not_blue
        }
        val isRainingText = when (isRaining) {
            true -> R.string.environmentsensor_rain_detected
            false -> R.string.environmentsensor_rain_notdetected
        }
        views.add(createViewForReading(context, context.getString(isRainingText), isRainingIcon))
        if (isBigTile) {
            // parseSunDirection may return null. The row is then still added with empty text, so
            // the six-view layout of the big tile keeps its shape.
            val direction = sensorItem.environmentReading.parseSunDirection()
            // The sun direction row is still added with empty text when parsing fails.
            val sunDirectionText = if (direction != null) {
                FormatUtils.formatSunDirection(
                    direction.degrees,
                    context.getString(SensorResProvider.getName(direction.cardinalSunDirection))
                )
            } else {
                ""
            }
            views.add(
                createViewForReading(context, sunDirectionText, R.drawable.ic_sensor_reading_sun_direction_blue)
            )
            views.add(
                createViewForReading(
                    context,
                    if (sensorItem.environmentReading.sunHeightAngle != null) {
                        FormatUtils.formatSunHeight(sensorItem.environmentReading.sunHeightAngle!!)
                    } else {
                        ""
                    },
                    R.drawable.ic_sensor_reading_sun_height_blue
                )
            )
        }
    }
    return views
}

/**
 * Inflates one reading row with a value, an icon and an optional caption. Without a caption the
 * value uses the smaller body1 size, and the caption view keeps the visibility set in the layout.
 */
internal fun createViewForReading(
    context: Context,
    reading: String?,
    iconResId: Int,
    captionText: String? = null
): View {
    // Inflated without a parent, so the row gets its layout params only when a caller adds it to a
    // container.
    val view = LayoutInflater.from(context).inflate(R.layout.inc_li_dashboard_sensor_reading, null)
    view?.apply {
        findViewById<TextView>(R.id.uiDashboardSensorReadingValue)?.apply {
            text = reading
            // A caption below the value allows a bigger value text
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (captionText != null) resources.getDimension(R.dimen.text_subhead)
                else resources.getDimension(R.dimen.text_body1)
            )
        }
        findViewById<ImageView>(R.id.uiDashboardSensorReadingIcon)?.setImageResource(iconResId)
        if (captionText != null) {
            findViewById<TextView>(R.id.uiDashboardSensorReadingCaption)?.apply {
                visibility = View.VISIBLE
                text = captionText
            }
        }
    }
    return view
}

/**
 * Builds the device list of a group tile with up to three name and status rows. Items that come
 * wrapped in DeviceItemWithSettings are unwrapped first. Each item must then be an ActuatorItem.
 */
internal fun createViewForGroupDeviceList(
    context: Context,
    resourcesProvider: RdmResourcesProvider,
    actuatorItems: List<DeviceItem>
): View {
    val binding = IncLiDashboardDeviceListContainerBinding.inflate(LayoutInflater.from(context), null, false)
    binding.displayViewForDeviceList(actuatorItems.size, false)
    actuatorItems.mapIndexed { index, deviceItem ->
        val item = (deviceItem as? DeviceItemWithSettings)?.deviceItem ?: deviceItem
        item as ActuatorItem
        // The index picks the row. Any index from 2 upward writes row three, so a list longer than
        // three would overwrite that row. The only caller here passes two items.
        when (index) {
            0 -> {
                binding.uiDashboardDeviceListName1.text = item.name
                binding.uiDashboardDeviceListValue1.apply {
                    text = item.getCurrentStatus(resourcesProvider.stringsProvider)
                }
            }
            1 -> {
                binding.uiDashboardDeviceListName2.text = item.name
                binding.uiDashboardDeviceListValue2.apply {
                    text = item.getCurrentStatus(resourcesProvider.stringsProvider)
                }
            }
            else -> {
                binding.uiDashboardDeviceListName3.text = item.name
                binding.uiDashboardDeviceListValue3.apply {
                    text = item.getCurrentStatus(resourcesProvider.stringsProvider)
                }
            }
        }
    }
    return binding.root
}

/**
 * The scene's devices, each with the value the scene sets, in the rows of the device list.
 */
internal fun createViewForSceneDeviceList(context: Context, sceneDeviceItems: List<SceneDeviceItem>): View {
    val binding = IncLiDashboardDeviceListContainerBinding.inflate(LayoutInflater.from(context), null, false)
    binding.displayViewForDeviceList(sceneDeviceItems.size, false)
    with(binding) {
        // zip stops at the shorter list. With two scene devices only the first two rows get text,
        // and row three stays empty and hidden by displayViewForDeviceList.
        listOf(
            uiDashboardDeviceListName1 to uiDashboardDeviceListValue1,
            uiDashboardDeviceListName2 to uiDashboardDeviceListValue2,
            uiDashboardDeviceListName3 to uiDashboardDeviceListValue3,
        )
    }.zip(sceneDeviceItems) { (name, value), item ->
        name.text = item.deviceItem?.name
        value.text = item.target
    }
    return binding.root
}

/**
 * Row n is shown only when the list has at least n items; for example, two items show rows one and
 * two and hide row three. Arrows also need hasArrow, which both callers here pass as false.
 */
private fun IncLiDashboardDeviceListContainerBinding.displayViewForDeviceList(
    listItemSize: Int,
    hasArrow: Boolean
) {
    uiDashboardDeviceListName1.goneIf(listItemSize == 0)
    uiDashboardDeviceListValue1.goneIf(listItemSize == 0)
    uiDashboardDeviceListArrow1.goneIf(listItemSize == 0 || !hasArrow)
    uiDashboardDeviceListName2.goneIf(listItemSize <= 1)
    uiDashboardDeviceListValue2.goneIf(listItemSize <= 1)
    uiDashboardDeviceListArrow2.goneIf(listItemSize <= 1 || !hasArrow)
    uiDashboardDeviceListName3.goneIf(listItemSize <= 2)
    uiDashboardDeviceListValue3.goneIf(listItemSize <= 2)
    uiDashboardDeviceListArrow3.goneIf(listItemSize <= 2 || !hasArrow)
}

/**
 * Wires the command buttons inside an actuator's control view. The lookups are nullable, so a
 * control view without a given button simply gets no listener for it.
 */
private fun applyActuatorCommandListeners(
    listeners: DashboardViewHolder.Listeners,
    controlView: View,
    actuatorItem: ActuatorItem
) {
    // The switch sends "on" when the position is 0 and "off" for any other position. A dimmer at
    // 40 is therefore switched off, and one at 0 is switched on.
    controlView.findViewById<AnimatedRoundButton>(R.id.uiActuatorCommandSwitch)?.setOnClickListener {
        (if (actuatorItem.position == 0) listeners.onCommandActuatorOn else listeners.onCommandActuatorOff)
            .invoke(actuatorItem)
    }
    controlView.findViewById<AnimatedRoundButton>(R.id.uiActuatorCommandUp)?.setOnClickListener {
        listeners.onCommandActuatorUp(actuatorItem)
    }
    controlView.findViewById<AnimatedRoundButton>(R.id.uiActuatorCommandDown)?.setOnClickListener {
        listeners.onCommandActuatorDown(actuatorItem)
    }
}

/**
 * Wires the thermostat increment and decrement buttons found under this view. Each tap changes the
 * item's position in memory and shows it in the status line at once.
 */
internal fun View.applyThermostatCommandListeners(
    onCommandActuatorSetPosition: (ActuatorItem) -> Unit,
    thermostatItem: ThermostatItem
) {
    // One Handler per bind is shared by both buttons, so a tap on either one cancels the send
    // queued by the other.
    val handler = Handler()
    findViewById<AnimatedRoundButton>(R.id.uiActuatorCommandIncrement)?.setOnClickListener {
        // The new position comes from ThermostatUtils, limited by posMax here and posMin on
        // decrement. Three quick taps each update the text, and only the last one leads to a send,
        // 2000 ms after it.
        thermostatItem.position =
            ThermostatUtils.computeIncrementedPosition(thermostatItem.position, thermostatItem.posMax)
        findViewById<TextView>(R.id.uiDashboardTileActuatorStatus)?.text =
            FormatUtils.formatTemperatureShort(thermostatItem.position)
        // Send the position only once the user has stopped tapping for a while
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ onCommandActuatorSetPosition(thermostatItem) }, 2000L)
    }
    findViewById<AnimatedRoundButton>(R.id.uiActuatorCommandDecrement)?.setOnClickListener {
        thermostatItem.position =
            ThermostatUtils.computeDecrementedPosition(thermostatItem.position, thermostatItem.posMin)
        findViewById<TextView>(R.id.uiDashboardTileActuatorStatus)?.text =
            FormatUtils.formatTemperatureShort(thermostatItem.position)
        // Same debounce as the increment button. Any pending send is dropped and the call is
        // queued again for two seconds after this tap.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ onCommandActuatorSetPosition(thermostatItem) }, 2000L)
    }
}

/**
 * Wires a homogeneous group's controls. Thermostat groups get the debounced difference buttons.
 * Every other type gets switch, up and down buttons that call the group callbacks.
 */
private fun View.applyActuatorGroupCommandListeners(
    listeners: DashboardViewHolder.Listeners,
    controlView: View,
    deviceGroupItem: DeviceGroupItem
) {
    if (deviceGroupItem.deviceType != ActuatorType.THERMOSTAT.deviceType) {
        controlView.findViewById<AnimatedRoundButton>(R.id.uiActuatorCommandSwitch)?.setOnClickListener {
            // Lamps that support color toggle from their common on state: a group that is on is
            // sent 0, and one that is off or unknown is sent 100. Other groups look at
            // commonPosition: a blind group at 40 is sent 0, and one at 0 or with no common
            // position is sent 100.
            val position = if (DeviceType.isColorSupportingLamp(deviceGroupItem.deviceType)) {
                if (deviceGroupItem.commonIsOnState == true) 0 else 100
            } else {
                if (deviceGroupItem.commonPosition != null && deviceGroupItem.commonPosition!! > 0) 0 else 100
            }
            listeners.onCommandActuatorGroupSetPosition(deviceGroupItem, position)
        }
        controlView.findViewById<AnimatedRoundButton>(R.id.uiActuatorCommandUp)?.setOnClickListener {
            listeners.onCommandActuatorGroupUp(deviceGroupItem)
        }
        controlView.findViewById<AnimatedRoundButton>(R.id.uiActuatorCommandDown)?.setOnClickListener {
            listeners.onCommandActuatorGroupDown(deviceGroupItem)
        }
    } else {
        applyThermostatGroupCommandListeners(
            listeners.onCommandThermostatGroupSetDifference,
            deviceGroupItem,
            controlView
        )
    }
}

/**
 * Wires the group thermostat buttons. Taps collect a step difference that is sent after two
 * seconds without a tap. The status line shows either the new absolute temperature or the running
 * difference.
 */
private fun View.applyThermostatGroupCommandListeners(
    onCommandThermostatGroupSetDifference: (DeviceGroupItem, Int) -> Unit,
    deviceGroupItem: DeviceGroupItem,
    controlView: View
) {
    // An empty group gets no listeners. The same happens below when no posMin or posMax can be
    // found.
    if (deviceGroupItem.isGroupEmpty()) {
        return
    }
    val handler = Handler()
    val hasCommonPosition = deviceGroupItem.commonPosition != null
    // The range covers all devices: the lowest posMin and the highest posMax of any thermostat in
    // the group. Every actuator item here must be a ThermostatItem.
    val posMin = deviceGroupItem.actuatorItems.map { (it as ThermostatItem).posMin }.minOrNull() ?: return
    val posMax = deviceGroupItem.actuatorItems.map { (it as ThermostatItem).posMax }.maxOrNull() ?: return
    // The group's highest and lowest current positions are clamped into that range. For example,
    // with posMax 60 and a highest device position of 64, the starting point for increments is 60.
    val highestPosition = if (deviceGroupItem.devicesHighestPosition!! > posMax) {
        posMax
    } else {
        deviceGroupItem.devicesHighestPosition!!
    }
    val lowestPosition = if (deviceGroupItem.devicesLowestPosition!! < posMin) {
        posMin
    } else {
        deviceGroupItem.devicesLowestPosition!!
    }
    // -1 marks that no position has been chosen yet
    var newPosition = -1
    // newPosition and difference live in the closures of this bind, so they add up across taps
    // until the view is bound again.
    var difference = 0
    controlView.findViewById<AnimatedRoundButton>(R.id.uiActuatorCommandIncrement)?.setOnClickListener {
        // On the first tap, increment starts from the common position or, without one, the highest
        // position. Decrement starts from the common position or the lowest position.
        if (newPosition == -1) {
            newPosition = deviceGroupItem.commonPosition ?: highestPosition
        }
        difference = ThermostatUtils.computeIncrementGroupPositionDiff(difference, posMin, posMax)
        newPosition = ThermostatUtils.computeIncrementedPosition(newPosition, posMax)
        findViewById<TextView>(R.id.uiDashboardTileGroupStatus)?.text = if (hasCommonPosition) {
            FormatUtils.formatTemperatureFromPosition(newPosition)
        } else {
            FormatUtils.formatTemperatureDifference(difference)
        }
        handler.removeCallbacksAndMessages(null)
        // The send carries the accumulated difference, not newPosition. newPosition is used only
        // for the displayed text when the group has a common position.
        handler.postDelayed({ onCommandThermostatGroupSetDifference(deviceGroupItem, difference) }, 2000L)
    }
    controlView.findViewById<AnimatedRoundButton>(R.id.uiActuatorCommandDecrement)?.setOnClickListener {
        if (newPosition == -1) {
            newPosition = deviceGroupItem.commonPosition ?: lowestPosition
        }
        difference = ThermostatUtils.computeDecrementGroupPositionDiff(difference, posMin, posMax)
        newPosition = ThermostatUtils.computeDecrementedPosition(newPosition, posMin)
        findViewById<TextView>(R.id.uiDashboardTileGroupStatus)?.text = if (hasCommonPosition) {
            FormatUtils.formatTemperatureFromPosition(newPosition)
        } else {
            FormatUtils.formatTemperatureDifference(difference)
        }
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ onCommandThermostatGroupSetDifference(deviceGroupItem, difference) }, 2000L)
    }
}

/**
 * Sets up the run button of an automation tile. It is visible when the execution status comes from
 * a manual event, enabled only when that status is STARTABLE, and its click always calls
 * onCommandAutomationExecute.
 */
internal fun applyAutomationCommonCommands(
    automationItem: AutomationItem,
    commandButton: AnimatedRoundButton,
    listeners: DashboardViewHolder.Listeners
) {
    val manualExecutionStatus = automationItem.manualExecutionStatus
    commandButton.apply {
        visibleIf(manualExecutionStatus.originsFromManualEvent)
        buttonIsEnabled = manualExecutionStatus == Automation.ManualExecutionStatus.STARTABLE
        setOnClickListener { listeners.onCommandAutomationExecute(automationItem) }
    }
}

/**
 * Chooses the control layout for a group's device type. Switches and the listed lamp types get the
 * switch button, dimmers a horizontal set, thermostats the thermostat set, and blinds and doors a
 * vertical set. Any other type throws IllegalArgumentException, which reaches bind for such a
 * homogeneous group.
 */
fun DeviceGroupItem.getDashboardTileControlView(context: Context): View {
    val layoutId = when (deviceType) {
        DeviceType.SWITCHES,
        DeviceType.HUE_LAMP_WHITE,
        DeviceType.HUE_LAMP_WHITE_AMBIANCE,
        DeviceType.HUE_LAMP_COLOR_AMBIANCE,
        DeviceType.HUE_LAMP_COLOR,
        DeviceType.ZIGBEE_RGBW,
        DeviceType.ZIGBEE_RGB,
        DeviceType.ZIGBEE_WHITE_AMBIENCE,
        DeviceType.ZIGBEE_WHITE,
        DeviceType.RDM_LIGHT_0,
        DeviceType.RDM_LIGHT_1,
        DeviceType.RDM_LIGHT_2 -> R.layout.inc_switch_command_btn_dashboard
        DeviceType.DIMMERS -> R.layout.inc_actuator_command_btn_dashboard_horizontal
        DeviceType.THERMOSTATS -> R.layout.inc_actuator_command_btn_dashboard_thermostat
        DeviceType.BLINDS, DeviceType.DOORS -> R.layout.inc_actuator_command_btn_dashboard_vertical
        else -> throw IllegalArgumentException("Unsupported actuatorType= $deviceType")
    }
    // Inflated with no parent, so the XML root's layout params apply only once
    // displayGroupCommonInfo adds the view to its FrameLayout.
    return LayoutInflater.from(context).inflate(layoutId, null)
}
