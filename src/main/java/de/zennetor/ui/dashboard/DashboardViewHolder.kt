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

/**
 * Groups every dashboard row and tile holder. Each holder inflates its own layout and casts
 * favoriteItem to the one model type its tile displays.
 */
class DashboardViewHolder {
    class GreetingsViewHolder(parent: ViewGroup) :
        TypedViewHolder<GreetingsDashboardItem, DashboardListHeaderBinding>(
            DashboardListHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) {
        /**
         * The greeting header opts out of dragging in the reorderable dashboard list.
         */
        override val supportsDrag = false

        override fun bind(
            dataItem: GreetingsDashboardItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding) {
                uiDashboardGreetings.text = dataItem.title
                // Alpha is reset on every bind so a recycled header is always fully opaque,
                // whatever state it was left in.
                uiDashboardGreetings.alpha = 1f
            }
        }
    }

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
        /**
         * Settings rows opt out of dragging.
         */
        override val supportsDrag = false

        override fun bind(
            dataItem: EnvironmentSensorDataSettingItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            // A new listener is created per bind and handed to safeSetChecked together with the
            // bound state. The listener carries only the new checked value; the setting it changes
            // is fixed by this holder type.
            val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                listeners.onEnvironmentSensorDataIsActiveChanged(isChecked)
            }
            binding.apply {
                uiDashboardSetting.text =
                    context.getString(R.string.dashboard_settings_enable_env_sensor_data)
                uiDashboardSetting.safeSetChecked(dataItem.isActive, listener)
            }
        }
    }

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
         * A second binding over the same root gives typed access to the views of the included
         * layout. Both bindings refer to the same view instances.
         */
        private val titledBinding = IncLiDashboardUpdateReminderBinding.bind(binding.root)

        override val supportsDrag = false

        override fun bind(
            dataItem: UpdateReminderDashboardItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(titledBinding) {
                // Both buttons share one callback. true comes from the "what's new" button and
                // false from the update button.
                uiReminderWhatsNewBtn.setOnClickListener { listeners.onShowHpUpdateSettings(true) }
                uiReminderUpdateBtn.setOnClickListener { listeners.onShowHpUpdateSettings(false) }
            }
        }
    }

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
                // Text and click handler are both replaced on every bind. A recycled button
                // therefore always matches the current edit mode and never keeps the other mode's
                // action.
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
                // The holder assumes favoriteItem is a SensorItem that is also a DeviceItem. Any
                // other type makes these casts throw ClassCastException.
                val sensorItem = dataItem.favoriteItem as SensorItem
                val deviceItem = sensorItem as DeviceItem

                displaySensorCommonInfo(
                    this,
                    sensorItem,
                    false,
                    binding.uiDashboardTileSensorSmall,
                    resourcesProvider,
                )

                displayErrorInListItemView(deviceItem)

                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                showHideEditModeSensors(this, dataItem)
            }
        }
    }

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
                val tyxalAlarmSensorItem = dataItem.favoriteItem as TyxalAlarmSensorItem
                displayTyxalAlarmCommonInfo(
                    this,
                    tyxalAlarmSensorItem,
                    false,
                    binding.uiDashboardTileSensorSmall,
                    resourcesProvider,
                )
                displayErrorInListItemView(tyxalAlarmSensorItem)
                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                showHideEditModeSensors(this, dataItem)
            }
        }
    }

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
                    this,
                    tyxalAlarmSensorItem,
                    true,
                    binding.uiDashboardTileSensorBig,
                    resourcesProvider,
                )

                // The Tyxal alarm big tile shares the sensor big layout, but leaves its
                // description and last-update lines hidden.
                findViewById<View>(R.id.uiDashboardTileSensorDescription).goneView()
                findViewById<View>(R.id.uiDashboardTileSensorLastUpdate).goneView()

                displayErrorInListItemView(tyxalAlarmSensorItem)

                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                showHideEditModeSensors(this, dataItem)
            }
        }
    }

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
                    !sensorItem.isEmpty &&
                    sensorItem.smokeReading.smokeDetected!!
                ) {
                    // Reached only for a non-empty SmokeSensorItem whose smokeDetected is true.
                    // isEmpty is tested first so smokeReading is read only for a populated item,
                    // and a null smokeDetected there throws on the !!.
                    1
                } else {
                    0
                }

                displaySensorCommonInfo(
                    this,
                    sensorItem,
                    true,
                    binding.uiDashboardTileSensorBig,
                    resourcesProvider,
                )

                findViewById<TextView>(R.id.uiDashboardTileSensorDescription)?.run {
                    visibleIfText(deviceItem.description)
                    // Both colors are set on every bind, so a recycled tile never keeps the error
                    // color from a previous alarm item.
                    if (isAlarm != 0) {
                        setTextColor(ContextCompat.getColor(context, R.color.on_error))
                    } else {
                        setTextColor(ContextCompat.getColor(context, R.color.on_surface_primary))
                    }
                }

                findViewById<TextView>(R.id.uiDashboardTileSensorLastUpdate)?.run {
                    // The sensor must also implement HasUpdateInfo or this cast throws.
                    text =
                        getDirectControlFormattedDate(sensorItem as HasUpdateInfo, context)
                    if (isAlarm != 0) {
                        setTextColor(ContextCompat.getColor(context, R.color.on_error))
                    } else {
                        setTextColor(ContextCompat.getColor(context, R.color.on_surface_tertiary))
                    }
                }

                displayErrorInListItemView(deviceItem)

                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                showHideEditModeSensors(this, dataItem)
            }
        }
    }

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
                    this,
                    sensorItem,
                    false,
                    binding.uiDashboardTileMultiSensorSmall,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                // The container is emptied before the new readings are added, otherwise views from
                // the previous bind would accumulate on recycling.
                val views = createViewsForMultiReadings(context, sensorItem)
                findViewById<LinearLayout>(R.id.uiDashboardTileMultiSensorList)?.let { container ->
                    container.removeAllViews()
                    views.forEach { viewToAdd ->
                        container.addView(viewToAdd)
                    }
                }
                displayErrorInListItemView(sensorItem as DeviceItem)

                showHideEditModeMultiSensors(this, dataItem)
            }
        }
    }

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
        private val titledBinding = IncLiDashboardMultiSensorBinding.bind(binding.root)

        override fun bind(
            dataItem: MultiSensorDashboardBigItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            with(binding.root) {
                val sensorItem = dataItem.favoriteItem as SensorItem
                displayMultiSensorCommonInfo(
                    this,
                    sensorItem,
                    true,
                    binding.uiDashboardTileMultiSensorBig,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                val views = createViewsForMultiReadings(context, sensorItem)

                if (views.size > 0) {
                    with(titledBinding) {
                        uiSpace3.visibleView()

                        val container = listOf(
                            uiDashboardTileMultiSensorGridColumn1,
                            uiDashboardTileMultiSensorGridColumn2,
                            uiDashboardTileMultiSensorGridColumn3,
                        )
                        // All three columns are emptied and shown again on every bind, because an
                        // earlier bind with two readings may have hidden column 3 and its spacer.
                        container.forEach {
                            it.removeAllViews()
                            it.visibleView()
                        }

                        // Readings are spread round-robin over the three columns
                        views.forEachIndexed { index: Int, view: View ->
                            container[index % 3].addView(view)
                        }

                        // Round-robin example: five readings give column 1 = #0,#3, column 2 =
                        // #1,#4 and column 3 = #2. With exactly two readings column 3 would stay
                        // empty, so it and its spacer are hidden.
                        if (views.size == 2) {
                            uiDashboardTileMultiSensorGridColumn3.goneView()
                            uiSpace3.goneView()
                        }
                    }
                }
                findViewById<TextView>(R.id.uiDashboardTileMultiSensorDescription)?.run {
                    visibleIfText((sensorItem as DeviceItem).description)
                }

                findViewById<TextView>(R.id.uiDashboardTileMultiSensorLastUpdate)?.run {
                    text = getDirectControlFormattedDate(sensorItem as HasUpdateInfo, context)
                    visibleView()
                }

                displayErrorInListItemView(sensorItem as DeviceItem)

                showHideEditModeMultiSensors(this, dataItem)
            }
        }
    }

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
                    this,
                    sensorItem,
                    false,
                    binding.uiDashboardTileEnvironmentSensorSmall,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                // The last argument selects the reading layout: false for the small tile's list,
                // true for the big tile's grid.
                val views = createViewsForReadings(context, sensorItem, false)

                // Emptied first so readings from a recycled bind are not kept.
                findViewById<LinearLayout>(R.id.uiDashboardTileSensorList)?.let { container ->
                    container.removeAllViews()
                    views.forEach { viewToAdd ->
                        container.addView(viewToAdd)
                    }
                }
                displayErrorInListItemView(sensorItem)

                showHideEditModeEnvironmentSensors(this, dataItem)
            }
        }
    }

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
                    this,
                    sensorItem,
                    true,
                    binding.uiDashboardTileEnvironmentSensorBig,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                val views = createViewsForReadings(context, sensorItem, true)
                if (views.size > 0) {
                    // Each column holds a pair of readings
                    findViewById<LinearLayout>(R.id.uiDashboardTileSensorGrid)?.run {
                        findViewById<LinearLayout>(R.id.uiDashboardTileSensorGridColumn1)?.let {
                            it.removeAllViews()
                            // A column gets readings only when a full pair exists. For example, 5
                            // readings fill columns 1 and 2, leave column 3 empty, and reading #4
                            // is not shown. Readings past the sixth are never added.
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
                    visibleIfText(sensorItem.description)
                }

                findViewById<TextView>(R.id.uiDashboardTileEnvironmentSensorLastUpdate)?.run {
                    text = getDirectControlFormattedDate(sensorItem as HasUpdateInfo, context)
                    visibleView()
                }

                displayErrorInListItemView(sensorItem)

                showHideEditModeEnvironmentSensors(this, dataItem)
            }
        }
    }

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
                    this,
                    sensorItem,
                    false,
                    binding.uiDashboardTileThermostatSensorSmall,
                    resourcesProvider,
                )
                displayThermostatSensorCommonInfo(
                    this,
                    sensorItem,
                    false,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )
                displayErrorInListItemView(sensorItem)

                showHideEditModeSensors(this, dataItem)
            }
        }
    }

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
                    this,
                    sensorItem,
                    true,
                    binding.uiDashboardTileThermostatSensorBig,
                    resourcesProvider,
                )
                displayThermostatSensorCommonInfo(
                    this,
                    sensorItem,
                    true,
                )
                setCommonListeners(
                    this,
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
                    text = getDirectControlFormattedDate(sensorItem as HasUpdateInfo, context)
                    visibleView()
                }

                // Readings are built only for a non-empty item. Each null temperature is skipped,
                // so the list holds 0 to 2 views: secondary first, then target.
                val views = mutableListOf<View>()
                if (!sensorItem.isEmpty) {
                    sensorItem.thermostatReading.secondaryTemperatureCelsius?.let {
                        views += createViewForReading(
                            context,
                            FormatUtils.formatTemperature(it),
                            R.drawable.ic_sensor_reading_temperature_blue,
                            context.getString(R.string.temperaturesensor_secondary),
                        )
                    }

                    sensorItem.thermostatReading.targetTemperatureCelsius?.let {
                        views += createViewForReading(
                            context,
                            FormatUtils.formatTemperature(it),
                            R.drawable.ic_li_sensor_temperature_target,
                            context.getString(R.string.temperaturesensor_currenttarget),
                        )
                    }
                }

                // Cleared before adding, so a recycled tile does not keep readings from the item
                // it showed before.
                findViewById<LinearLayout>(R.id.uiDashboardTileSensorList)?.let { container ->
                    container.removeAllViews()
                    views.forEach { viewToAdd ->
                        container.addView(viewToAdd)
                    }
                }
                displayErrorInListItemView(sensorItem)

                showHideEditModeSensors(this, dataItem)
            }
        }
    }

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
                displayCameraCommonInfo(
                    this,
                    cameraItem,
                    false,
                    binding.uiDashboardTileCameraSmall,
                )
                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )

                // The last argument marks the tile size: false for small, true for big.
                showHideEditModeCameras(this, dataItem, false)
            }
        }
    }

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
                    this,
                    cameraItem,
                    true,
                    binding.uiDashboardTileCameraBig,
                )
                setCommonListeners(
                    this,
                    dataItem,
                    onShowDetails,
                    onStartEditCallback,
                    onDeleteItem,
                    onResizeItem,
                )
                findViewById<TextView>(R.id.uiDashboardTileCameraDescription)?.run {
                    visibleIfText(cameraItem.description)
                }

                showHideEditModeCameras(this, dataItem, true)
            }
        }
    }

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
                // A favorite may arrive wrapped in DeviceItemWithSettings. The wrapped deviceItem
                // is used, and either form must resolve to an ActuatorItem or the cast throws.
                val actuatorItem = when (val item = dataItem.favoriteItem) {
                    is DeviceItemWithSettings -> {
                        item.deviceItem as ActuatorItem
                    }

                    else -> item as ActuatorItem
                }
                val deviceItem = actuatorItem as DeviceItem

                displayActuatorCommonInfo(
                    this,
                    actuatorItem,
                    listeners,
                    isBigTile = false,
                    binding.uiDashboardTileActuatorSmall,
                    resourcesProvider,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                displayErrorInListItemView(deviceItem)

                showHideEditModeActuators(this, dataItem)
            }
        }
    }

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
                    this,
                    actuatorItem,
                    listeners,
                    isBigTile = true,
                    binding.uiDashboardTileActuatorBig,
                    resourcesProvider,
                )

                setCommonListeners(
                    this,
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
                    // Thermostats never show the manual-mode label. Other actuators show it only
                    // when isManualMode is exactly true, so null counts as not manual.
                    if (actuatorItem is ThermostatItem || actuatorItem.isManualMode != true) {
                        goneView()
                    } else {
                        visibleIfText(context.getString(R.string.dashboard_tile_manualmode))
                    }
                }

                displayErrorInListItemView(deviceItem)

                showHideEditModeActuators(this, dataItem)
            }
        }
    }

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
        private val titledBinding = IncLiDashboardAutomationBinding.bind(binding.root)

        override fun bind(
            dataItem: AutomationDashboardSmallItem,
            position: Int,
            dragListener: OnDragListener?,
        ) {
            val automationItem = dataItem.favoriteItem as AutomationItem

            with(titledBinding) {
                uiDashboardTileAutomationTitle.text = automationItem.name
                // The small tile has no description line, so the title may use two lines. The big
                // tile keeps the title and description at one line each.
                uiDashboardTileAutomationTitle.maxLines = 2
                uiDashboardTileAutomationDescription.goneView()
                uiDashboardTileAutomationIcon.apply {
                    setGroupIcon(automationItem.iconRes)
                    setHavingConditions(automationItem.isHavingConditions)
                    setHavingNotifications(automationItem.isHavingNotifications)
                    setWeekDays(automationItem.daysOfWeek)
                }

                uiDashboardTileAutomationElementCount.text =
                    getAutomationElementCountText(automationItem, context)
                uiAutomationStepIndicator.apply {
                    // A missing step number or step count is shown as 0.
                    setCurrentStep(
                        automationItem.currentStepNumber ?: 0,
                    )
                    setTotalSteps(
                        automationItem.totalStepsCount ?: 0,
                    )
                }
                applyAutomationCommonCommands(
                    automationItem,
                    uiDashboardTileAutomationCommand,
                    listeners,
                )
                uiDashboardTileAutomationDeviceList.goneView()
                uiDashboardTileAutomationEnableSwitch.safeSetChecked(automationItem.isActive)
                // The listener captures this bind's automation id. A toggle therefore reports the
                // automation currently shown by the recycled tile.
                uiDashboardTileAutomationEnableSwitch.setOnDebouncedCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                    listeners.onAutomationIsActiveChanged(automationItem.id, isChecked)
                }

                // binding.root is passed explicitly because inside with(titledBinding) the
                // receiver is the included binding, not the tile root.
                setCommonListeners(
                    binding.root,
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                showHideEditModeAutomations(this, dataItem, automationItem.isMultiStepAutomation())
            }
        }
    }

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
                uiDashboardTileAutomationTitle.maxLines = 1
                uiDashboardTileAutomationDescription.text = automationItem.description
                uiDashboardTileAutomationDescription.maxLines = 1
                uiDashboardTileAutomationIcon.apply {
                    setGroupIcon(automationItem.iconRes)
                    setHavingConditions(automationItem.isHavingConditions)
                    setHavingNotifications(automationItem.isHavingNotifications)
                    setWeekDays(automationItem.daysOfWeek)
                }

                uiDashboardTileAutomationElementCount.text =
                    getAutomationElementCountText(automationItem, context)
                uiAutomationStepIndicator.apply {
                    setCurrentStep(
                        automationItem.currentStepNumber ?: 0,
                    )
                    setTotalSteps(
                        automationItem.totalStepsCount ?: 0,
                    )
                }
                uiDashboardTileAutomationDeviceList.goneView()
                uiDashboardTileAutomationEnableSwitch.safeSetChecked(automationItem.isActive)
                uiDashboardTileAutomationEnableSwitch.setOnDebouncedCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                    listeners.onAutomationIsActiveChanged(automationItem.id, isChecked)
                }
                applyAutomationCommonCommands(
                    automationItem,
                    uiDashboardTileAutomationCommand,
                    listeners,
                )

                setCommonListeners(
                    binding.root,
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                showHideEditModeAutomations(this, dataItem, automationItem.isMultiStepAutomation())
            }
        }
    }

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
                    this,
                    actuatorItem,
                    listeners,
                    isBigTile = false,
                    binding.uiDashboardTileActuatorSmall,
                    resourcesProvider,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                displayErrorInListItemView(deviceItem)

                showHideEditModeActuators(this, dataItem)

                // Runs after the shared actuator display, so the lamp's on state and bulb color
                // are the last values applied to the tile.
                displayHueLamp(this, dataItem.isOn, dataItem.bulbColor)
            }
        }
    }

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
                    this,
                    actuatorItem,
                    listeners,
                    isBigTile = true,
                    binding.uiDashboardTileActuatorBig,
                    resourcesProvider,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                findViewById<TextView>(R.id.uiDashboardTileActuatorDescription)?.run {
                    visibleIfText(deviceItem.description)
                }

                // The Hue big tile always hides the manual-mode label, whatever the lamp reports.
                findViewById<TextView>(R.id.uiDashboardTileActuatorManualMode)?.goneView()

                displayErrorInListItemView(deviceItem)

                showHideEditModeActuators(this, dataItem)

                displayHueLamp(this, dataItem.isOn, dataItem.bulbColor)
            }
        }
    }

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
                // Unlike the other actuator tiles, a DeviceItemWithSettings wrapper is not
                // unwrapped here. favoriteItem must itself be a ThermostatItem, or the cast
                // throws.
                val thermostatItem = dataItem.favoriteItem as ThermostatItem

                displayActuatorCommonInfo(
                    this,
                    thermostatItem,
                    listeners,
                    isBigTile = false,
                    binding.uiDashboardTileActuatorSmall,
                    resourcesProvider,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                // A null primarySensorPosition means the thermostat has no primary sensor reading.
                // The inverted flag goes to the edit-mode helper, and the big tile uses it to hide
                // the temperature views.
                val hasPrimarySensor = thermostatItem.primarySensorPosition != null
                applyThermostatCommandListeners(
                    this,
                    listeners.onCommandActuatorSetPosition,
                    thermostatItem,
                )
                displayErrorInListItemView(thermostatItem)

                // The third argument is true for the small tile and false for the big one.
                showHideEditModeThermostats(this, dataItem, true, !hasPrimarySensor)
            }
        }
    }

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
         * Binds the included actuator layout on the same root to reach its temperature views
         * directly.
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
                    this,
                    thermostatItem,
                    listeners,
                    isBigTile = true,
                    binding.uiDashboardTileActuatorBig,
                    resourcesProvider,
                )

                setCommonListeners(
                    this,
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

                    // The caption and icon are nullable binding fields, so they exist only in some
                    // variants of the layout and are skipped where absent.
                    uiDashboardTileActuatorTemperatureCaption?.visibleIf(hasPrimarySensor)

                    uiDashboardTileActuatorTemperatureIcon?.apply {
                        if (hasPrimarySensor) {
                            visibleView()
                            setImageResource(R.drawable.ic_sensor_reading_temperature_blue)
                        } else {
                            goneView()
                        }
                    }
                }

                applyThermostatCommandListeners(
                    this,
                    listeners.onCommandActuatorSetPosition,
                    thermostatItem,
                )
                displayErrorInListItemView(thermostatItem)

                showHideEditModeThermostats(this, dataItem, false, !hasPrimarySensor)
            }
        }
    }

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

                // The action count includes every action of the item, also those without a device.
                displaySceneCommonInfo(
                    this,
                    sceneItem,
                    isBigTile = false,
                    listeners.onCommandSceneExecute,
                    dataItem.actions.size,
                    listeners,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                showHideEditModeScenes(this, dataItem)
            }
        }
    }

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

                val sceneList = dataItem.actions.filter { it.device != null }.sortedWith(
                    compareBy(String.CASE_INSENSITIVE_ORDER) { it.device?.name.orEmpty() },
                ).mapNotNull { action ->
                    action.toSceneDeviceItems(context)
                }

                displaySceneCommonInfo(
                    this,
                    sceneItem,
                    isBigTile = true,
                    listeners.onCommandSceneExecute,
                    dataItem.actions.size,
                    listeners,
                )

                findViewById<TextView>(R.id.uiDashboardTileSceneDescription)?.run {
                    visibleIfText(sceneItem.description)
                }

                findViewById<LinearLayout>(R.id.uiDashboardTileSceneDeviceList)?.goneView()

                setCommonListeners(
                    this,
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                showHideEditModeScenes(this, dataItem)
            }
        }
    }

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

                displayGroupCommonInfo(
                    this,
                    groupItem,
                    isBigTile = false,
                    listeners,
                    resourcesProvider,
                )

                setCommonListeners(
                    this,
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                showHideEditModeGroups(this, dataItem)
            }
        }
    }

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
                    this,
                    groupItem,
                    isBigTile = true,
                    listeners,
                    resourcesProvider,
                )

                findViewById<TextView>(R.id.uiDashboardTileGroupDescription)?.run {
                    visibleIfText(groupItem.description)
                }

                // The list is rebuilt from scratch on every bind so recycled rows never show a
                // previous group's devices.
                findViewById<LinearLayout>(R.id.uiDashboardTileGroupDeviceList)?.let { container ->
                    container.removeAllViews()
                    container.addView(
                        createViewForGroupDeviceList(
                            container.context,
                            resourcesProvider,
                            groupItem.actuatorItems.take(2),
                        ),
                    )
                }

                setCommonListeners(
                    this,
                    dataItem,
                    listeners.onShowDetails,
                    listeners.onStartEditMode,
                    listeners.onDeleteItem,
                    listeners.onResizeItem,
                )

                showHideEditModeGroups(this, dataItem)
            }
        }
    }

    /**
     * Callbacks shared by all holders that take Listeners. Item-level actions receive the whole
     * DashboardItem, device commands the unwrapped ActuatorItem or DeviceGroupItem, and the
     * IsActiveChanged callbacks an item id plus the new state.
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
