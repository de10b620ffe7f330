/*
 * Shows and edits how one scene target should be set, where the target is a device actuator, a
 * scene or an automation. For a device, it loads the actuator's scene config together with the RGB
 * and temperature favourite colours. It then turns the capabilities into list rows (lamp colour
 * pickers, sliders and radio buttons) and hands them to a TypedViewHolderAdapter. The row
 * factories receive the fragment, and the companion helpers write the user's choice into the
 * FragmentState kept in `state`, which survives recreation through a Parcel. On back press the
 * state is copied into the target and sent to the target fragment; on stop, a chosen lamp colour
 * is stored as a favourite.
 */
package de.zennetor.ui.scenes.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.base.BaseFragment
import de.zennetor.hpcommons.extensions.arg
import de.zennetor.hpcommons.extensions.goneIf
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.with
import de.zennetor.hpcommons.extensions.withExtras
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderAdapter
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorSceneConfig
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.rgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.temperatureColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase.AddRgbFavouriteColorUseCase
import de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase.AddTemperatureFavouriteColorUseCase
import de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase.GetRgbFavouriteColorsWithDefaultsUseCase
import de.zennetor.hpfoundation.modules.hue.favourite.domain.usecase.GetTemperatureFavouriteColorsWithDefaultsUseCase
import de.zennetor.hpuikit.ui.BackHandledFragment
import de.zennetor.hpuikit.ui.FormatUtils
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.zennetor.ui.scenes.details.SceneTargetDTO.Type.*
import de.zennetor.ui.scenes.details.TargetSingleCapabilityUiOrder.*
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.ui.LoadingLayout

/**
 * Looked up on every access through requireView(), so it throws IllegalStateException if used
 * before the view exists or after it is destroyed.
 */
private val Fragment.uiLoadingLayout: LoadingLayout get() = requireView().findViewById(R.id.uiLoadingLayout)
private val Fragment.uiRecyclerView: RecyclerView get() = requireView().findViewById(R.id.uiRecyclerView)

/**
 * Implements BackHandledFragment so a back press can first deliver the edited target, and then
 * lets the default handling continue. The result only reaches a caller if a target fragment was
 * set.
 */
class SceneTargetConfigurationFragment : BaseFragment(R.layout.fragment_scene_target_config), BackHandledFragment {

    companion object {

        /**
         * Intent extra key under which onBackPressed puts the edited SceneTargetDTO.
         */
        const val EXTRA_UPDATED_TARGET_ITEM = "EXTRA_UPDATED_TARGET_ITEM"
        private const val ARG_SCENE_TARGET = "ARG_SCENE_TARGET"
        /**
         * Bundle key for the parcelled FragmentState in onSaveInstanceState and onCreate.
         */
        private const val KEY_INSTANCE_STATE = "SceneTargetConfigurationFragment_INSTANCE_STATE"

        /**
         * Capability keys that appear both in actuator capability lists and as keys of
         * FragmentState.selectedCapabilities. GOTO_POS_CMD also serves as the lamp brightness.
         */
        private const val COLOR_RGB_CAPABILITY = "SET_RGB_CMD"
        private const val COLOR_TEMPERATURE_CAPABILITY = "SET_COLOR_TEMP_CMD"
        private const val BRIGHTNESS_CAPABILITY = "GOTO_POS_CMD"

        /**
         * Puts the target into the fragment arguments, where argTarget reads it back.
         */
        fun configure(target: SceneTargetDTO): SceneTargetConfigurationFragment =
            SceneTargetConfigurationFragment().with(ARG_SCENE_TARGET to target)

        /**
         * Builds the two-key map for an RGB picker row: brightness from the slider and the colour
         * under the picker's own capability. For slider 80 it yields {GOTO_POS_CMD: ["80"],
         * capabilityType: [colour string]}, which copyFromCapabilitiesWithValue stores as a
         * compound selection because it has two keys.
         */
        internal fun rgbCompoundCapabilityWithValue(dto: TargetConfigListItem.HueLampRgbPickerDTO) = mapOf(
            BRIGHTNESS_CAPABILITY to listOf(dto.slider.value.toString()),
            dto.capabilityType to listOf(dto.rgbColor.toHpColorFormat())
        )

        /**
         * Same shape as the RGB map, but the colour is the temperature as an integer string, e.g.
         * {GOTO_POS_CMD: ["80"], capabilityType: ["300"]}.
         */
        internal fun temperatureCompoundCapabilityWithValue(dto: TargetConfigListItem.HueLampTemperaturePickerDTO) = mapOf(
            BRIGHTNESS_CAPABILITY to listOf(dto.slider.value.toString()),
            dto.capabilityType to listOf(dto.temperatureColor.value.toString())
        )

        internal fun updateSliderValue(
            fragment: SceneTargetConfigurationFragment,
            dto: TargetConfigListItem.ValueSliderDTO,
            checkable: Checkable
        ) {
            // Yields one or two values, since a null slider2 is dropped. They are stored under this
            // slider's capability.
            fragment.state = fragment.state.copy(
                selectedCapability = dto.capabilityType,
                selectedValues = listOf(dto.slider1.apiParamValue, dto.slider2?.apiParamValue).filterNotNull(),
                selectedCapabilities = null
            )
            // Checks the row's own control so the view matches the state just written.
            checkable.isChecked = true
        }

        internal fun updateRgbValue(
            fragment: SceneTargetConfigurationFragment,
            view: View,
            dto: TargetConfigListItem.HueLampRgbPickerDTO
        ) {
            // A two-key map replaces any single selection, so an earlier command or slider choice
            // is cleared.
            fragment.state = fragment.state.copyFromCapabilitiesWithValue(rgbCompoundCapabilityWithValue(dto))
            // The given view must contain uiTargetColorRgbCheckbox; otherwise findViewById returns
            // null and setting isChecked throws.
            view.findViewById<RadioButton>(R.id.uiTargetColorRgbCheckbox).isChecked = true
        }

        internal fun updateTemperatureValue(
            fragment: SceneTargetConfigurationFragment,
            view: View,
            dto: TargetConfigListItem.HueLampTemperaturePickerDTO
        ) {
            // Like updateRgbValue, this replaces any single selection with the
            // brightness-plus-temperature map.
            fragment.state = fragment.state.copyFromCapabilitiesWithValue(temperatureCompoundCapabilityWithValue(dto))
            // The given view must contain uiTargetColorTempCheckbox, or this throws.
            view.findViewById<RadioButton>(R.id.uiTargetColorTempCheckbox).isChecked = true
        }

        internal fun bindSlider(
            fragment: SceneTargetConfigurationFragment,
            dto: TargetConfigListItem.ValueSliderDTO,
            checkable: Checkable,
            view: TextView,
            minusView: View,
            plusView: View,
            bar: SeekBar,
            value: TargetConfigListItem.ValueSliderDTO.SliderValue?
        ) {
            // A null value hides the label, both buttons and the bar, and then returns without
            // setting listeners. This is how the optional second slider is hidden.
            val isGone = value == null
            view.goneIf(isGone)
            minusView.goneIf(isGone)
            plusView.goneIf(isGone)
            bar.goneIf(isGone)

            value ?: return

            // The format resource receives displayValue, not the raw value.
            view.text = fragment.getString(value.valueText, value.displayValue)

            // SeekBar counts from 0, so the range is shifted by minVal. For min 50, max 300 and
            // value 215, the bar gets max 250 and progress 165.
            bar.run {
                max = value.maxVal - value.minVal
                progress = value.value - value.minVal
            }

            // New listeners are set on every bind, replacing those left from a recycled row.
            minusView.setOnClickListener(DecrementClickListener(bar, value, fragment, dto, checkable))

            plusView.setOnClickListener(IncrementClickListener(bar, value, fragment, dto, checkable))

            bar.setOnSeekBarChangeListener(SliderChangeListener(value, view, fragment, dto, checkable))
        }
    }

    // Read lazily from the arguments set by configure().
    private val argTarget: SceneTargetDTO by arg(ARG_SCENE_TARGET)

    // Fetched from the repositories factory on every access rather than injected.
    val actuatorRepository: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)

    @Inject
    lateinit var hueLampDataProvider: HueLampDataProvider

    @Inject
    lateinit var addRgbFavouriteColorUseCase: AddRgbFavouriteColorUseCase

    @Inject
    lateinit var addTemperatureFavouriteColorUseCase: AddTemperatureFavouriteColorUseCase

    @Inject
    lateinit var getRgbFavouriteColorsUseCase: GetRgbFavouriteColorsWithDefaultsUseCase

    @Inject
    lateinit var getTemperatureFavouriteColorsUseCase: GetTemperatureFavouriteColorsWithDefaultsUseCase

    // Set in onCreate before any view exists. It is replaced by copies rather than mutated, and is
    // read by showActuator and the companion helpers.
    lateinit var state: FragmentState
    lateinit var adapter: TypedViewHolderAdapter<TargetConfigListItem>
    // These start as empty disposables so dispose() can be called before the first subscription.
    var loadDataDsp: Disposable = Disposables.empty()
    var refreshFavouriteColorsDsp: Disposable = Disposables.empty()
    var dialogDsp: Disposable = Disposables.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the argument, so edits survive recreation. The favourite lists
        // start empty and are filled by the loads.
        state = (if (savedInstanceState == null) null
        else savedInstanceState.getParcelable(KEY_INSTANCE_STATE)) ?: FragmentState(
            selectedCapability = argTarget.capabilityType,
            selectedValues = argTarget.values,
            selectedCapabilities = argTarget.capabilities
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so the whole FragmentState, including favourites, goes into the same
        // bundle.
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each factory is tied to one TargetConfigListItem subclass; all of them except the
        // section-title factory receive this fragment.
        adapter = TypedViewHolderAdapter.Builder<TargetConfigListItem>()
            .addFactory(SceneTargetSectionTitleHolderFactory(R.layout.li_scene_target_section_title, TargetConfigListItem.SectionTitleDTO::class.java))
            .addFactory(SceneTargetRadioButtonHolderFactory(R.layout.li_scene_target_radio_button, TargetConfigListItem.RadioButtonDTO::class.java, this))
            .addFactory(SceneTargetRgbPickerHolderFactory(R.layout.li_scene_target_lamp_rgb_color, TargetConfigListItem.HueLampRgbPickerDTO::class.java, this))
            .addFactory(SceneTargetTemperaturePickerHolderFactory(R.layout.li_scene_target_lamp_temperature_color, TargetConfigListItem.HueLampTemperaturePickerDTO::class.java, this))
            .addFactory(SceneTargetSliderViewHolderFactory(R.layout.li_scene_target_slider, TargetConfigListItem.ValueSliderDTO::class.java, this))
            .build()
        uiRecyclerView.adapter = adapter
        uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Must run after the adapter is set, because showScene, showAutomation and showActuator
        // all write adapter.data.
        subscribeLoadData()
    }

    override fun onDestroyView() {
        // The favourites refresh is disposed in onStop instead. Disposing dialogDsp dismisses an
        // error dialog that is still open.
        loadDataDsp.dispose()
        dialogDsp.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title is restored when returning from another screen.
        activity?.title = argTarget.name
    }

    override fun onStart() {
        super.onStart()
        // Reloads favourites on every start, so colours stored by persistLastUsedColor on an
        // earlier stop appear.
        subscribeRefreshFavouriteColors()
    }

    override fun onStop() {
        refreshFavouriteColorsDsp.dispose()
        // Runs after the refresh is cancelled and reads whatever selection `state` holds at this
        // moment.
        persistLastUsedColor()
        super.onStop()
    }

    // Stores the selected color as favourite when the fragment stops.
    // Until then the selection only lives in the state variable (FragmentState)
    private fun persistLastUsedColor() {
        // RGB is checked first; if neither compound colour is selected, nothing is stored and the
        // completable finishes at once.
        val completable: Completable = when {
            state.isRgbColorSelectedAsTarget() -> {
                // The check guarantees the RGB key is in the map, so the lookup is not null; an
                // empty value list would still make first() throw.
                val selectedColor = state.selectedRgbColor()!!
                addRgbFavouriteColorUseCase.execute(selectedColor)
            }
            state.isTemperatureColorSelectedAsTarget() -> {
                // The same guarantee holds here for the temperature key.
                val selectedColor = state.selectedTemperatureColor()!!
                addTemperatureFavouriteColorUseCase.execute(selectedColor)
            }
            else -> Completable.complete()
        }

        // The Disposable is not kept, so nothing cancels the write once the fragment is gone;
        // failures are only logged.
        completable.ioMain().subscribe({
            // nothing to do
        }, {
            loge("Failed to persist favourite color!", it)
        })
    }

    override fun onBackPressed(): Boolean {
        // Only the three selection fields change; every other field of the target comes from the
        // argument unchanged.
        val updatedTarget = argTarget.copy(
            capabilityType = state.selectedCapability,
            values = state.selectedValues,
            capabilities = state.selectedCapabilities
        )
        val result = Intent().withExtras(
            EXTRA_UPDATED_TARGET_ITEM to updatedTarget
        )
        // The result code is RESULT_CANCELED even though the extra carries the edits. When called
        // from the error dialog, this only delivers the result and does not navigate.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, result)
        return false // not consumed, the default back handling continues
    }

    private fun subscribeRefreshFavouriteColors() {
        // Disposing first keeps a single refresh running when onStart repeats.
        refreshFavouriteColorsDsp.dispose()
        // zip waits for both lists. If either fails, state stays as it was and the error is
        // logged.
        refreshFavouriteColorsDsp = Single.zip(
            getRgbFavouriteColorsUseCase.execute(),
            getTemperatureFavouriteColorsUseCase.execute(),
            { rgbFavourites, temperatureFavourites ->
                rgbFavourites to temperatureFavourites
            }
        ).ioMain().subscribe({ (rgbFavouriteColors, temperatureFavouriteColors) ->
            state = state.copy(
                favouriteRgbColors = rgbFavouriteColors.map { it.value },
                favouriteTemperatureColors = temperatureFavouriteColors.map { it.value }
            )
            // Binds every visible row again after the favourite lists in state changed.
            adapter.notifyDataSetChanged()
        }, {
            loge("Failed to refresh favourite colors!", it)
        })
    }

    fun subscribeLoadData() {
        // Scenes and automations get fixed rows without loading; only devices make a network call.
        when (argTarget.type) {
            DEVICE -> subscribeLoadActuator(argTarget)
            SCENE -> showScene()
            AUTOMATION -> showAutomation()
        }
    }

    fun subscribeLoadActuator(dto: SceneTargetDTO) {
        // Disposing the previous load stops a retry from the error dialog from running alongside
        // an older request.
        uiLoadingLayout.show = true
        loadDataDsp.dispose()
        // All three sources are zipped, so one failure fails the whole load and shows the retry
        // dialog. The fetch takes its id from argTarget; dto is only handed on to the retry.
        loadDataDsp = hpFoundation.apiGenerator.performSingleWithRetry { api ->
            Single.zip(
                actuatorRepository.fetchActuatorSceneConfig(argTarget.itemId, api),
                getRgbFavouriteColorsUseCase.execute(),
                getTemperatureFavouriteColorsUseCase.execute(),
                { actuatorSceneConfig, rgbFavouriteColors, temperatureFavouriteColors ->
                    Triple(actuatorSceneConfig, rgbFavouriteColors, temperatureFavouriteColors)
                }
            )
        }.ioMain().subscribe({ (actuatorSceneConfig, favouriteRgbColors, favouriteTemperatureColors) ->
            state = state.copy(
                favouriteRgbColors = favouriteRgbColors.map { it.value },
                favouriteTemperatureColors = favouriteTemperatureColors.map { it.value }
            )
            uiLoadingLayout.show = false
            // Favourites are stored before showActuator builds the rows.
            showActuator(actuatorSceneConfig)
        }, {
            uiLoadingLayout.show = false
            // An earlier error dialog is closed before a new one is shown.
            dialogDsp.dispose()
            val dialog = AlertDialog.Builder(requireContext())
                .setMessage(R.string.all_general_error)
                .setPositiveButton(R.string.retry_view_button_label) { _, _ -> subscribeLoadActuator(dto) }
                .setNegativeButton(R.string.all_cancel) { _, _ -> onBackPressed() }
                .create()
            dialog.show()
            // Wrapping dismiss in a Disposable lets onDestroyView, or the next error, close this
            // dialog.
            dialogDsp = Disposables.fromAction { dialog.dismiss() }
        })
    }

    // Builds rows in two passes: first the lamp colour pickers, then the remaining single
    // capabilities in TargetSingleCapabilityUiOrder order.
    private fun showActuator(act: ActuatorSceneConfig) {
        // Missing bounds default to 0 and 100 for position sliders; the temperature slider below
        // does not use these defaults.
        val posMin = act.posMin ?: 0
        val posMax = act.posMax ?: 100
        // With the defaults 0 and 100 this gives 50, the middle of the span.
        val posCurr = act.posCurr ?: (posMin + (posMax - posMin) / 2)
        // The slat default uses the same midpoint, and integer division rounds down, so a span of
        // 0..5 gives 2.
        val posSlat = act.posSlat ?: (posMin + (posMax - posMin) / 2)
        val rgbColor: RgbColor? = act.colorRgb
        val temperatureColor: TemperatureColor? = act.colorTemperature
        val isLightLamp = DeviceType.isPhilipsHueLamp(act.deviceType)
        // Mutable because extractMultipleCapabilities removes the paired capabilities before the
        // second pass reads this list. The order of the two addAll calls therefore matters.
        val filteredCapabilities = act.capabilities.filterAlgoridhmTypeCapabilities(isLightLamp).toMutableList()

        val items = mutableListOf<TargetConfigListItem>()

        // Hue lamp color
        items.addAll(filteredCapabilities.extractMultipleCapabilities().map { multipleCapabilities ->
            val conditions: Pair<Boolean, Boolean> = when {
                // The pair is (currently selected, is RGB picker). A group holding neither colour
                // maps to null and is dropped by filterNotNull.
                COLOR_RGB_CAPABILITY in multipleCapabilities -> state.isRgbColorSelectedAsTarget() to true
                COLOR_TEMPERATURE_CAPABILITY in multipleCapabilities -> state.isTemperatureColorSelectedAsTarget() to false
                else -> return@map null
            }
            val (isSelected, isRgbPicker) = conditions
            // The stored brightness is used only if this picker's pair is the current selection. A
            // missing or unparsable value falls back to posCurr.
            val positionValue = if (!isSelected) posCurr
            else state.selectedCapabilities?.get(BRIGHTNESS_CAPABILITY)?.getOrNull(0)?.toIntOrNull() ?: posCurr

            val position = TargetConfigListItem.ValueSliderDTO.posSlider(
                valueText = R.string.scene_config_target_brightness_pos_value,
                value = positionValue,
                minVal = posMin,
                maxVal = posMax
            )

            when (isRgbPicker) {
                true -> {
                    // When not selected, or when the stored colour is missing or does not parse,
                    // act.colorRgb is used and must be non-null, since `!!` throws otherwise.
                    val rgbValue = if (!isSelected) rgbColor!!
                    else state.selectedCapabilities?.get(COLOR_RGB_CAPABILITY)
                        ?.getOrNull(0)?.rgbColor() ?: rgbColor!!

                    // The picker holds the core model's colour type, built from the raw value.
                    TargetConfigListItem.HueLampRgbPickerDTO(
                        title = R.string.scene_config_target_rgb,
                        slider = position,
                        rgbColor = de.telreren.core.model.hue.RgbColor(rgbValue.value)
                    )
                }
                else -> {
                    // Same fallback rule as RGB: the stored temperature must parse as an Int,
                    // otherwise act.colorTemperature is used and must be non-null.
                    val temperatureValue = if (!isSelected) temperatureColor!!
                    else state.selectedCapabilities?.get(COLOR_TEMPERATURE_CAPABILITY)
                        ?.getOrNull(0)?.toIntOrNull()?.temperatureColor()
                        ?: temperatureColor!!
                    TargetConfigListItem.HueLampTemperaturePickerDTO(
                        title = R.string.scene_config_target_colortemperature,
                        slider = position,
                        temperatureColor = de.telreren.core.model.hue.TemperatureColor(temperatureValue.value)
                    )
                }
            }
        }.filterNotNull())

        // other capabilities; the commands section title is shown only once
        var commandsTitleAdded = false
        // from() returns null for capabilities that have no row, so those are dropped. Sorting by
        // ordinal fixes the on-screen order whatever order the capabilities arrive in.
        items.addAll(filteredCapabilities.map {
            TargetSingleCapabilityUiOrder.from(it)
        }.filterNotNull().sortedBy { it.ordinal }.flatMap { uiOrdered ->
            val mapped: List<TargetConfigListItem> = when (uiOrdered) {
                GOTO_POS_CMD -> {
                    // A single capability counts as selected only when it equals
                    // selectedCapability; index 0 of selectedValues holds the position.
                    val currentPosition = if (state.isCapabilitiesSelected(listOf(uiOrdered.capability))) {
                        state.selectedValues?.getOrNull(0)?.toIntOrNull() ?: posCurr
                    } else posCurr

                    listOf(
                        TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_goto_pos),
                        TargetConfigListItem.ValueSliderDTO(
                            title = R.string.scene_config_target_goto_pos_title,
                            slider1 = TargetConfigListItem.ValueSliderDTO.posSlider(
                                valueText = R.string.android_scene_config_target_goto_pos_value,
                                value = currentPosition,
                                minVal = posMin, maxVal = posMax
                            ),
                            slider2 = null,
                            capabilityType = uiOrdered.capability
                        )
                    )
                }
                GOTO_POS_SLAT_CMD -> {
                    // Index 0 is the position and index 1 the slat, matching updateSliderValue,
                    // which writes slider1 before slider2.
                    val currentPosition = if (state.isCapabilitiesSelected(listOf(uiOrdered.capability))) {
                        state.selectedValues?.getOrNull(0)?.toIntOrNull() ?: posCurr
                    } else posCurr
                    val currentSlat = if (state.isCapabilitiesSelected(listOf(uiOrdered.capability))) {
                        // A selection with only one value falls back to posSlat for the slat.
                        state.selectedValues?.getOrNull(1)?.toIntOrNull() ?: posSlat
                    } else posSlat

                    listOf(
                        TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_slat_cmd),
                        TargetConfigListItem.ValueSliderDTO(
                            title = R.string.scene_config_target_slat_cmd_title,
                            slider1 = TargetConfigListItem.ValueSliderDTO.posSlider(
                                valueText = R.string.scene_config_target_slat_pos_value,
                                value = currentPosition,
                                minVal = posMin, maxVal = posMax
                            ),
                            slider2 = TargetConfigListItem.ValueSliderDTO.posSlider(
                                valueText = R.string.android_scene_config_target_slat_slat_value,
                                value = currentSlat,
                                minVal = posMin, maxVal = posMax
                            ),
                            capabilityType = uiOrdered.capability
                        )
                    )
                }
                TARGET_TEMPERATURE_CFG -> {
                    val currentTemperature = if (state.isCapabilitiesSelected(listOf(uiOrdered.capability))) {
                        // The stored value is a decimal that is multiplied by 10 for the slider,
                        // so "21.5" becomes 215. Missing or unparsable text falls back to posCurr.
                        state.selectedValues?.getOrNull(0)
                            ?.toFloatOrNull()
                            ?.times(10)
                            ?.toInt()
                            ?: posCurr
                    } else posCurr

                    // The temperature slider needs real bounds: requireNotNull throws
                    // IllegalArgumentException if posMin or posMax is null.
                    listOf(
                        TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_temp_cfg),
                        TargetConfigListItem.ValueSliderDTO(
                            title = R.string.scene_config_target_temp_cfg_title,
                            slider1 = TargetConfigListItem.ValueSliderDTO.tempSlider(
                                valueText = R.string.android_scene_config_target_temp_cfg_value,
                                value = currentTemperature,
                                minVal = requireNotNull(act.posMin) {
                                    "Capability TARGET_TEMPERATURE_CFG requires device.posMin: null (capability comes from sceneConfig json attribute - array of possible target capabilities) "
                                }, maxVal = requireNotNull(act.posMax) {
                                    "Capability TARGET_TEMPERATURE_CFG requires device.posMax: null (capability comes from sceneConfig json attribute - array of possible target capabilities) "
                                }
                            ),
                            slider2 = null,
                            capabilityType = uiOrdered.capability
                        )
                    )
                }
                // Shown under its own section title with a single option that sends no values.
                DIRECT_FUNCTION_CMD -> listOf(
                    TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_sensor_event),
                    TargetConfigListItem.RadioButtonDTO(
                        title = getString(R.string.scene_config_target_direct_cmd),
                        capabilityType = uiOrdered.capability,
                        values = emptyList()
                    )
                )
                TURN_ON_CMD, TURN_OFF_CMD, POS_DOWN_CMD -> {
                    // listOfNotNull drops the null title, so only the first of these commands in
                    // sorted order brings the shared section title. also{} then sets the flag for
                    // the later ones.
                    listOfNotNull(
                        if (commandsTitleAdded) null
                        else TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_commands),
                        TargetConfigListItem.RadioButtonDTO(
                            title = getString(
                                when (uiOrdered) {
                                    TURN_ON_CMD -> R.string.scene_config_target_cmd_on
                                    TURN_OFF_CMD -> R.string.scene_config_target_cmd_off
                                    POS_DOWN_CMD -> R.string.scene_config_target_down_cmd_title
                                    else -> {
                                        error("No title mapping for $uiOrdered!")
                                    }
                                }
                            ),
                            capabilityType = uiOrdered.capability,
                            values = emptyList()
                        )
                    ).also { commandsTitleAdded = true }
                }
                // Four fixed threshold options with values "1" to "4". A threshold the actuator
                // lacks shows "?" in its title.
                CURR_TEMPERATURE_THRESH_CFG -> listOf(
                    TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_temp_thresh),
                    TargetConfigListItem.RadioButtonDTO(
                        title = getString(
                            R.string.scene_config_target_temp_thresh1,
                            act.getThresholdValue(1)?.let { FormatUtils.formatTemperatureFromPosition(it, requireContext()) } ?: "?"
                        ),
                        capabilityType = uiOrdered.capability,
                        values = listOf("1")
                    ),
                    TargetConfigListItem.RadioButtonDTO(
                        title = getString(
                            R.string.scene_config_target_temp_thresh2,
                            act.getThresholdValue(2)?.let { FormatUtils.formatTemperatureFromPosition(it, requireContext()) } ?: "?"
                        ),
                        capabilityType = uiOrdered.capability,
                        values = listOf("2")
                    ),
                    TargetConfigListItem.RadioButtonDTO(
                        title = getString(
                            R.string.scene_config_target_temp_thresh3,
                            act.getThresholdValue(3)?.let { FormatUtils.formatTemperatureFromPosition(it, requireContext()) } ?: "?"
                        ),
                        capabilityType = uiOrdered.capability,
                        values = listOf("3")
                    ),
                    TargetConfigListItem.RadioButtonDTO(
                        title = getString(
                            R.string.scene_config_target_temp_thresh4,
                            act.getThresholdValue(4)?.let { FormatUtils.formatTemperatureFromPosition(it, requireContext()) } ?: "?"
                        ),
                        capabilityType = uiOrdered.capability,
                        values = listOf("4")
                    )
                )
                // Two options with the values "false" and "true" passed as strings.
                AUTO_MODE_CFG -> listOf(
                    TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_automode_cfg),
                    TargetConfigListItem.RadioButtonDTO(
                        title = getString(R.string.scene_config_target_automode_deactivate),
                        capabilityType = uiOrdered.capability,
                        values = listOf("false")
                    ),
                    TargetConfigListItem.RadioButtonDTO(
                        title = getString(R.string.scene_config_target_automode_activate),
                        capabilityType = uiOrdered.capability,
                        values = listOf("true")
                    )
                )
            }
            mapped
        })

        // Replacing the data redraws the list with rows in the order built above.
        adapter.data = items
    }

    /**
     * e.g. returns [[GOTO_POS_CMD, SET_RGB_CMD]] for capabilities [GOTO_POS_CMD, SET_RGB_CMD, TURN_ON_CMD, TURN_OFF_CMD]
     * and removes the extracted capabilities from this list
     */
    private fun MutableList<String>.extractMultipleCapabilities(): List<List<String>> {
        // Without the brightness capability no picker can be formed, and the list is left
        // unchanged.
        find { it == BRIGHTNESS_CAPABILITY } ?: return emptyList()

        val result = mutableListOf<List<String>>()

        find { it == COLOR_RGB_CAPABILITY }?.let { rgb ->
            result.add(mutableListOf(BRIGHTNESS_CAPABILITY, rgb))
            // Removing brightness here means a lamp with a colour capability gets no standalone
            // GOTO_POS_CMD slider in the second pass.
            remove(BRIGHTNESS_CAPABILITY)
            remove(rgb)
        }

        // If both colour types exist, brightness is already gone and the second remove finds
        // nothing. Both pairs still include brightness, so [GOTO_POS_CMD, SET_RGB_CMD,
        // SET_COLOR_TEMP_CMD, TURN_ON_CMD] yields two pairs and leaves [TURN_ON_CMD].
        find { it == COLOR_TEMPERATURE_CAPABILITY }?.let { temperature ->
            result.add(mutableListOf(BRIGHTNESS_CAPABILITY, temperature))
            remove(BRIGHTNESS_CAPABILITY)
            remove(temperature)
        }

        return result
    }

    // For lamps, DIRECT_FUNCTION_CMD and AUTO_MODE_CFG are hidden; other devices keep every
    // capability.
    private fun List<String>.filterAlgoridhmTypeCapabilities(isLightLamp: Boolean) = filter { capability ->
        if (isLightLamp) {
            TargetSingleCapabilityUiOrder.from(capability) !in listOf(
                TargetSingleCapabilityUiOrder.DIRECT_FUNCTION_CMD,
                TargetSingleCapabilityUiOrder.AUTO_MODE_CFG
            )
        } else true
    }

    // A fixed activate or deactivate choice under SCENE_MODE_CMD, with "true" and "false" as
    // values.
    private fun showScene() {
        adapter.data = listOf(
            TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_title_scene_activation),
            TargetConfigListItem.RadioButtonDTO(
                title = getString(R.string.scene_config_target_scene_activate),
                capabilityType = "SCENE_MODE_CMD",
                values = listOf("true")
            ),
            TargetConfigListItem.RadioButtonDTO(
                title = getString(R.string.scene_config_target_scene_deactivate),
                capabilityType = "SCENE_MODE_CMD",
                values = listOf("false")
            )
        )
    }

    // Same shape as showScene, under AUTOMATION_MODE_CMD.
    private fun showAutomation() {
        adapter.data = listOf(
            TargetConfigListItem.SectionTitleDTO(R.string.scene_config_target_section_title_automation_activation),
            TargetConfigListItem.RadioButtonDTO(
                title = getString(R.string.scene_config_target_automation_activate),
                capabilityType = "AUTOMATION_MODE_CMD",
                values = listOf("true")
            ),
            TargetConfigListItem.RadioButtonDTO(
                title = getString(R.string.scene_config_target_automation_deactivate),
                capabilityType = "AUTOMATION_MODE_CMD",
                values = listOf("false")
            )
        )
    }

    // Holds the selection in one of two shapes: a single capability with its values, or a map from
    // capability to values for compound picks such as brightness plus colour. The copy helpers
    // keep only one shape set, while the state built from the argument in onCreate may carry both.
    data class FragmentState(
        val selectedCapability: String?,
        val selectedValues: List<String>?,
        val selectedCapabilities: Map<String, List<String>>?,
        val favouriteRgbColors: List<String> = emptyList(),
        val favouriteTemperatureColors: List<Int> = emptyList()
    ) : Parcelable {

        /**
         * One key is stored as a single selection and the map is cleared. Two or more keys, or
         * none, clear the single selection and keep the map, so an empty map is stored as empty
         * rather than null.
         */
        fun copyFromCapabilitiesWithValue(capabilities: Map<String, List<String>>) = when {
            capabilities.keys.size == 1 -> this.copyFromCapabilityWithValue(
                capability = capabilities.keys.first(),
                value = capabilities.values.first()
            )
            else -> this.copy(
                selectedCapability = null,
                selectedValues = null,
                selectedCapabilities = capabilities
            )
        }

        /**
         * Both keys must be in the map; a single selection of GOTO_POS_CMD alone does not count.
         */
        fun isRgbColorSelectedAsTarget() = isCapabilitiesSelected(
            listOf(COLOR_RGB_CAPABILITY, BRIGHTNESS_CAPABILITY)
        )

        fun isTemperatureColorSelectedAsTarget() = isCapabilitiesSelected(
            listOf(COLOR_TEMPERATURE_CAPABILITY, BRIGHTNESS_CAPABILITY)
        )

        /**
         * first() throws on an empty list, so callers check isRgbColorSelectedAsTarget beforehand.
         */
        fun selectedRgbColor() = selectedCapabilities?.get(COLOR_RGB_CAPABILITY)
            ?.first()
            ?.rgbColor()

        /**
         * toInt() throws NumberFormatException for non-numeric text.
         */
        fun selectedTemperatureColor() = selectedCapabilities?.get(COLOR_TEMPERATURE_CAPABILITY)
            ?.first()
            ?.toInt()
            ?.temperatureColor()

        /**
         * A one-element list is compared with selectedCapability, while longer lists need every
         * key in the map. An empty list reaches the all{} branch and returns true.
         */
        fun isCapabilitiesSelected(capabilities: List<String>) = when {
            capabilities.size == 1 -> capabilities.first() == selectedCapability
            else -> capabilities.all { c -> c in selectedCapabilities?.keys.orEmpty() }
        }

        private fun copyFromCapabilityWithValue(capability: String, value: List<String>) = copy(
            selectedCapability = capability,
            selectedValues = value,
            selectedCapabilities = null
        )

        /**
         * No file descriptors are written, so the contents flag is 0.
         */
        override fun describeContents() = 0

        /**
         * The write order must match createFromParcel exactly: capability, values, map flag (0 for
         * null, 1 for present), map size and pairs, RGB favourites, then the temperature count and
         * its ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(selectedCapability)
            // writeStringList stores null as -1, which createStringArrayList reads back as null.
            parcel.writeStringList(selectedValues)
            when (selectedCapabilities) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(selectedCapabilities.size)
                    selectedCapabilities.forEach { (key, value) ->
                        parcel.writeString(key)
                        parcel.writeStringList(value)
                    }
                }
            }
            parcel.writeStringList(favouriteRgbColors)
            parcel.writeInt(favouriteTemperatureColors.size)
            favouriteTemperatureColors.forEach { parcel.writeInt(it) }
        }

        companion object CREATOR : Parcelable.Creator<FragmentState> {
            override fun createFromParcel(parcel: Parcel): FragmentState {
                val selectedCapability = parcel.readString()
                val selectedValues = parcel.createStringArrayList()
                // LinkedHashMap keeps the entries in the order they were written.
                val selectedCapabilities: LinkedHashMap<String, MutableList<String>>? = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        LinkedHashMap<String, MutableList<String>>(size).apply {
                            repeat(size) {
                                // The `!!` relies on writeToParcel having stored a non-null key
                                // and value list for every entry.
                                put(parcel.readString()!!, parcel.createStringArrayList()!!)
                            }
                        }
                    }
                }
                // Never null here, because the property is non-null when written.
                val favouriteRgbColors = parcel.createStringArrayList()!!
                val size = parcel.readInt()
                // Reads exactly the count written before the ints.
                val favouriteTemperatureColors = (0 until size).map { parcel.readInt() }
                return FragmentState(
                    selectedCapability = selectedCapability,
                    selectedValues = selectedValues,
                    selectedCapabilities = selectedCapabilities,
                    favouriteRgbColors = favouriteRgbColors,
                    favouriteTemperatureColors = favouriteTemperatureColors
                )
            }

            /**
             * Required by Parcelable.Creator; it returns an array of nulls of the requested size.
             */
            override fun newArray(size: Int): Array<FragmentState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
