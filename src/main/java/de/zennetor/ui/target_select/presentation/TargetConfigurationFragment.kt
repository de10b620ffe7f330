/*
 * Lets the user edit the target state of one target and hands the edited target back when the user
 * leaves. configure packs the target and its context as arguments. onCreate seeds the mutable
 * state from a saved bundle or from the target, and every list row reads that state to show its
 * checked status and writes a new state when tapped. After the view exists, subscribeLoadData
 * picks the rows by target type: device and group rows are built once their data and favourite
 * colours have loaded, while scene and automation rows come straight from presenters. onStart
 * refreshes favourites and onStop stores the last chosen colour; onBackPressed returns the
 * normalized target to the target fragment.
 */
package de.zennetor.ui.target_select.presentation

import android.view.LayoutInflater
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import de.zennetor.R
import de.zennetor.databinding.FragmentTargetConfigBinding
import de.zennetor.databinding.LiSceneTargetLampRgbColorBinding
import de.zennetor.databinding.LiSceneTargetLampTemperatureColorBinding
import de.zennetor.databinding.LiTargetConfigRadioButtonBinding
import de.zennetor.databinding.LiTargetConfigSectionTitleBinding
import de.zennetor.databinding.LiTargetConfigValueSliderBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.registerHolder
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorSceneConfig
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.AddRgbFavouriteColorUseCase
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.AddTemperatureFavouriteColorUseCase
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetRgbFavouriteColorsWithDefaultsUseCase
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetTemperatureFavouriteColorsWithDefaultsUseCase
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetState
import de.telreren.hpfoundation.modules.target_select.domain.model.isCapabilitiesSelected
import de.telreren.hpfoundation.modules.target_select.domain.usecase.CheckIfGroupNeedsNewDefaultTargetStateUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetGroupDefaultTargetStateUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.hpfoundation.modules.target_select.domain.model.getCapabilityValues

/**
 * Lets the user configure the state a selected target (scene, device, group or automation) should be set to.
 */
class TargetConfigurationFragment :
    BaseFragment(R.layout.fragment_target_config), BackHandledFragment {
    /**
     * Argument and bundle keys. ARG_SCENE_TARGET and ARG_TARGET_CONTEXT must match what configure
     * writes and what the arg delegates read.
     */
    companion object {
        const val EXTRA_UPDATED_TARGET_ITEM = "EXTRA_UPDATED_TARGET_ITEM"
        private const val KEY_INSTANCE_STATE = "SceneTargetConfigurationFragment_INSTANCE_STATE"
        private const val ARG_SCENE_TARGET = "ARG_SCENE_TARGET"
        private const val ARG_TARGET_CONTEXT = "ARG_TARGET_CONTEXT"

        /**
         * Creates the fragment with the target and its context stored under the two argument keys
         * read by argTarget and argTargetContext.
         */
        fun configure(
            target: TargetDTO,
            targetContext: TargetContext
        ) = TargetConfigurationFragment().with(ARG_SCENE_TARGET to target, ARG_TARGET_CONTEXT to targetContext)

    }

    /**
     * Screen state kept across recreation: the current selection and the favourite colour values
     * shown by the colour picker rows.
     */
    data class TargetConfigFragmentState(
        val selectedTargetState: TargetState,
        val favouriteRgbColors: List<String> = emptyList(),
        val favouriteTemperatureColors: List<Int> = emptyList()
    ) : Parcelable {

        /**
         * Picks the TargetState form by key count. A single key goes through TargetState.from with
         * that key and its values. Any other count, including the two-key brightness and colour
         * maps and an empty map, is stored as a raw capability map. For example, {"GOTO_POS_CMD":
         * ["40"], "SET_COLOR_TEMP_CMD": ["5"]} has two keys and takes the else branch.
         */
        fun copyWith(capabilities: Map<String, List<String>>) = when (capabilities.keys.size) {
            1 -> copy(
                selectedTargetState = TargetState.from(
                    capabilityType = capabilities.keys.first(),
                    values = capabilities.values.first(),
                    null
                )
            )
            else -> copy(
                selectedTargetState = TargetState(null, null, capabilities)
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TargetConfigFragmentState> = object : Parcelable.Creator<TargetConfigFragmentState> {
                // Reads fields in exactly the order writeToParcel writes them: target state, RGB
                // string list, temperature count, then that many ints. Changing one side without
                // the other corrupts restored state.
                override fun createFromParcel(parcel: Parcel): TargetConfigFragmentState {
                    var temperatureColors = emptyList<Int>()
                    // Reading a null here makes the later !! throw, so a parcel without a target
                    // state cannot be restored.
                    val selectedTargetState = parcel.readParcelable<TargetState?>(TargetConfigFragmentState::class.java.classLoader)
                    val favouriteRgbColors = parcel.createStringArrayList()!!
                    val size = parcel.readInt()
                    // A count of zero or less leaves the temperature list empty. For example, [5,
                    // 7] is written as 2, 5, 7 and read back as two ints.
                    if (size > 0) {
                        temperatureColors = mutableListOf<Int>().apply {
                            repeat(size) {
                                add(parcel.readInt())
                            }
                        }
                    }

                    return TargetConfigFragmentState(
                        selectedTargetState = selectedTargetState!!,
                        favouriteRgbColors = favouriteRgbColors,
                        favouriteTemperatureColors = temperatureColors
                    )
                }

                override fun newArray(size: Int): Array<TargetConfigFragmentState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is the contract createFromParcel reads back. The temperature list is stored
         * as a length prefix followed by its ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(selectedTargetState, flags)
            parcel.writeStringList(favouriteRgbColors)
            parcel.writeInt(favouriteTemperatureColors.size)
            favouriteTemperatureColors.forEach { parcel.writeInt(it) }
        }
    }

    /**
     * Injected presenters that turn loaded data into list items for automations, devices and
     * groups, and scenes.
     */
    @Inject
    lateinit var automationTargetConfigurationPresenter: AutomationTargetConfigurationPresenter

    @Inject
    lateinit var deviceTargetConfigurationPresenter: DeviceTargetConfigurationPresenter

    @Inject
    lateinit var sceneTargetConfigurationPresenter: SceneTargetConfigurationPresenter


    @Inject
    lateinit var hueLampDataProvider: HueLampDataProvider

    internal val argTarget: TargetDTO by arg(ARG_SCENE_TARGET)
    private val argTargetContext: TargetContext by arg(ARG_TARGET_CONTEXT)
    /**
     * These getters have no backing field, so each access fetches the repository or use case from
     * hpFoundation again.
     */
    internal val actuatorRepository: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)

    internal val groupRepository: DeviceGroupRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class)


    internal val getRgbFavouriteColorsUseCase: GetRgbFavouriteColorsWithDefaultsUseCase
        get() = hpFoundation.hueApiModule.getRgbFavouriteColorsWithDefaultsUseCase

    internal val getTemperatureFavouriteColorsUseCase: GetTemperatureFavouriteColorsWithDefaultsUseCase
        get() = hpFoundation.hueApiModule.getTemperatureFavouriteColorsWithDefaultsUseCase

    private val checkIfGroupNeedsNewDefaultTargetStateUseCase: CheckIfGroupNeedsNewDefaultTargetStateUseCase
        get() { return hpFoundation.targetSelectApiModule.checkIfGroupNeedsNewDefaultTargetStateUseCase }

    private val addRgbFavouriteColorUseCase: AddRgbFavouriteColorUseCase
        get()  = hpFoundation.hueApiModule.addRgbFavouriteColorUseCase

    private val addTemperatureFavouriteColorUseCase: AddTemperatureFavouriteColorUseCase
        get()  = hpFoundation.hueApiModule.addTemperatureFavouriteColorUseCase

    private val getGroupDefaultTargetStateUseCase: GetGroupDefaultTargetStateUseCase
        get() { return hpFoundation.targetSelectApiModule.getGroupDefaultTargetStateUseCase }

    /**
     * The one place the selection lives. Row binders compare against it and click handlers replace
     * it. It is assigned in onCreate, before onViewCreated binds any row.
     */
    lateinit var state: TargetConfigFragmentState

    /**
     * A non-null bundle without the key also falls back to the argument target's state, with empty
     * favourite lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fun getDefaultState() = TargetConfigFragmentState(selectedTargetState = argTarget.targetState)

        state = when (savedInstanceState) {
            null -> getDefaultState()
            else -> savedInstanceState.getParcelable<TargetConfigFragmentState?>(KEY_INSTANCE_STATE) ?: getDefaultState()
        }
    }

    /**
     * Stores the whole state so onCreate can restore the selection and favourites after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    /**
     * Created in onViewCreated. onStart runs after that, so the refresh in
     * subscribeRefreshFavouriteColors finds it set.
     */
    lateinit var adapter: TypedViewHolderAdapter<TargetConfigListItem>

    /**
     * Each disposable starts empty so the dispose call before its first subscription does nothing.
     */
    private var loadDataDsp: Disposable = Disposables.empty()
    private var refreshFavouriteColorsDsp: Disposable = Disposables.empty()
    private var dialogDsp: Disposable = Disposables.empty()
    private val binding: FragmentTargetConfigBinding by viewBinding(FragmentTargetConfigBinding::bind)

    /**
     * Builds one view holder type per TargetConfigListItem subtype. Each binder derives its
     * checked state from state at bind time, so rebinding the list is how checks follow a changed
     * selection.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Chooses the info box text from isHomePilotAtLeastV5_6.
        if (isHomePilotAtLeastV5_6())
            binding.uiAutomationsInfoBox.setText(R.string.target_new_settings_info)
        else
            binding.uiAutomationsInfoBox.setText(R.string.target_settings_info)

        adapter = TypedViewHolderAdapter.Builder<TargetConfigListItem>()
            .registerHolder({ LiTargetConfigSectionTitleBinding.inflate(LayoutInflater.from(it.context), it, false) }) { vh, dto: TargetConfigListItem.SectionTitleDTO, _, _ -> val itemBinding = vh.binding
                itemBinding.uiSectionTitle.setText(dto.title)
            }
            .registerHolder({ LiTargetConfigRadioButtonBinding.inflate(LayoutInflater.from(it.context), it, false) }) { vh, dto: TargetConfigListItem.RadioButtonDTO, _, _ -> val itemBinding = vh.binding
                itemBinding.uiTargetRadioButton.setText(dto.title)
                // Checked only when the whole selected state equals the one this button would
                // create, so at most the matching radio row looks selected.
                itemBinding.uiTargetRadioButton.isChecked = state.selectedTargetState == TargetState.from(dto.capabilityType, dto.values, null)
                itemBinding.uiTargetRadioButton.setOnClickListener {
                    // Replaces the selection, then rebinds every row so the previously checked
                    // radio and any checkbox rows recompute their checked flags from the new
                    // state.
                    state = state.copy(selectedTargetState = TargetState.from(dto.capabilityType, dto.values, null))
                    adapter.notifyDataSetChanged()
                }
            }
            .registerHolder({ LiSceneTargetLampRgbColorBinding.inflate(LayoutInflater.from(it.context), it, false) }) { vh, dto: TargetConfigListItem.HueLampRgbPickerDTO, _, _ -> val itemBinding = vh.binding
                // Brightness and color are sent together as one compound target state
                fun getCompoundCapabilityWithValue(dto: TargetConfigListItem.HueLampRgbPickerDTO): Map<String, List<String>> = mapOf(
                    "GOTO_POS_CMD" to listOf(dto.slider.value.toString()),
                    dto.capabilityType to listOf(dto.rgbColor.toHpColorFormat())
                )

                // The compound map always has two keys, so copyWith stores it as a raw capability
                // map. Only this checkbox is set directly; the list is not rebound here.
                fun updateValue(itemBinding: LiSceneTargetLampRgbColorBinding, dto: TargetConfigListItem.HueLampRgbPickerDTO) {
                    state = state.copyWith(getCompoundCapabilityWithValue(dto))
                    itemBinding.uiTargetColorRgbCheckbox.isChecked = true
                }

                // Checked when the selected state covers both keys of this row's compound map,
                // that is GOTO_POS_CMD and the row's capabilityType.
                itemBinding.uiTargetColorRgbCheckbox.isChecked =
                    state.selectedTargetState.isCapabilitiesSelected(getCompoundCapabilityWithValue(dto).keys.toList())
                itemBinding.uiTargetColorRgbCheckbox.setOnClickListener { updateValue(itemBinding, dto) }
            }
            .registerHolder({ LiSceneTargetLampTemperatureColorBinding.inflate(LayoutInflater.from(it.context), it, false) }) { vh, dto: TargetConfigListItem.HueLampTemperaturePickerDTO, _, _ -> val itemBinding = vh.binding
                // Brightness and color temperature are sent together as one compound target state
                fun getCompoundCapabilityWithValue(dto: TargetConfigListItem.HueLampTemperaturePickerDTO): Map<String, List<String>> = mapOf(
                    "GOTO_POS_CMD" to listOf(dto.slider.value.toString()),
                    dto.capabilityType to listOf(dto.temperatureColor.value.toString())
                )

                // Same as the RGB row: a two-key map goes through copyWith's multi-capability
                // branch, and this checkbox is set directly.
                fun updateValue(itemBinding: LiSceneTargetLampTemperatureColorBinding, dto: TargetConfigListItem.HueLampTemperaturePickerDTO) {
                    state = state.copyWith(getCompoundCapabilityWithValue(dto))
                    itemBinding.uiTargetColorTempCheckbox.isChecked = true
                }

                // Checked when the selection covers GOTO_POS_CMD and this row's capabilityType.
                itemBinding.uiTargetColorTempCheckbox.isChecked =
                    state.selectedTargetState.isCapabilitiesSelected(getCompoundCapabilityWithValue(dto).keys.toList())
                itemBinding.uiTargetColorTempCheckbox.setOnClickListener { updateValue(itemBinding, dto) }
            }
            .registerHolder({ LiTargetConfigValueSliderBinding.inflate(LayoutInflater.from(it.context), it, false) }) { vh, dto: TargetConfigListItem.ValueSliderDTO, _, _ -> val itemBinding = vh.binding
                // Binds one of the row's two slider lines. A null value hides that line's controls
                // and returns before any listener is attached.
                fun bindSlider(
                    dto: TargetConfigListItem.ValueSliderDTO,
                    checkable: Checkable,
                    valueText: TextView,
                    decreaseButton: View,
                    increaseButton: View,
                    seekBar: SeekBar,
                    value: TargetConfigListItem.ValueSliderDTO.SliderValue?
                ) {
                    fun updateValue(dto: TargetConfigListItem.ValueSliderDTO, checkable: Checkable) {
                        // Selects this slider's capability with its values. Both sliders
                        // are written together, slider1 first, with slider2 left out when absent.
                        // Both bindSlider calls share this one checkbox.
                        state = state.copy(
                            selectedTargetState = TargetState.from(
                                dto.capabilityType,
                                listOfNotNull(dto.slider1.apiParamValue, dto.slider2?.apiParamValue),
                                null
                            )
                        )
                        checkable.isChecked = true
                    }

                    // Hidden views are set gone, and visible ones are shown again, because goneIf
                    // is also applied to recycled holders.
                    val hidden = value == null
                    valueText.goneIf(hidden)
                    decreaseButton.goneIf(hidden)
                    increaseButton.goneIf(hidden)
                    seekBar.goneIf(hidden)
                    if (value == null) return

                    // Formats the slider's string resource with the current value. It reads
                    // value.value on each call, so it reflects later changes.
                    fun getTextValue(): String = getString(value.valueText, value.value)

                    valueText.text = getTextValue()
                    // The seek bar starts at 0, so its progress is offset by the slider's minimum
                    seekBar.max = value.maxVal - value.minVal
                    // Example: minVal 10, maxVal 50 and value 25 give max 40 and progress 15.
                    seekBar.progress = value.value - value.minVal
                    // Steps one position down. SeekBar keeps progress within 0..max, so at 0 the
                    // value stays at minVal. Setting progress in code reports fromUser false, so
                    // the selection is updated here explicitly.
                    decreaseButton.setOnClickListener {
                        seekBar.progress = seekBar.progress - 1
                        value.value = seekBar.progress + value.minVal
                        updateValue(dto, checkable)
                    }
                    // Steps one position up, held at max by SeekBar. Example: max 40, progress 40,
                    // minVal 10 keeps value at 50.
                    increaseButton.setOnClickListener {
                        seekBar.progress = seekBar.progress + 1
                        value.value = seekBar.progress + value.minVal
                        updateValue(dto, checkable)
                    }
                    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                            // Keeps the value and its text in step with every change, including
                            // those set in code.
                            value.value = progress + value.minVal
                            valueText.text = getTextValue()
                            // Only user drags select the capability, so setting progress while
                            // binding a row does not change the selection.
                            if (fromUser) updateValue(dto, checkable)
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {}

                        override fun onStopTrackingTouch(seekBar: SeekBar) {}
                    })
                }

                // One checkbox covers both sliders. It is checked when the selected state includes
                // this row's capabilityType.
                itemBinding.uiTargetSliderCheckbox.isChecked =
                    state.selectedTargetState.isCapabilitiesSelected(listOf(dto.capabilityType))
                // slider1 is always passed in. slider2 may be null, which hides the second line.
                bindSlider(
                    dto,
                    itemBinding.uiTargetSliderCheckbox,
                    itemBinding.uiSlider1Value,
                    itemBinding.uiSlider1Decrease,
                    itemBinding.uiSlider1Increase,
                    itemBinding.uiSlider1SeekBar,
                    dto.slider1
                )
                bindSlider(
                    dto,
                    itemBinding.uiTargetSliderCheckbox,
                    itemBinding.uiSlider2Value,
                    itemBinding.uiSlider2Decrease,
                    itemBinding.uiSlider2Increase,
                    itemBinding.uiSlider2SeekBar,
                    dto.slider2
                )
            }
            .build()

        binding.uiRecyclerView.adapter = adapter

        // Starts loading only after the adapter is attached, since every load path ends in
        // adapter.setData.
        subscribeLoadData()
    }

    /**
     * Disposing stops any pending load from touching the binding after the view is gone. Disposing
     * dialogDsp also dismisses an open error dialog.
     */
    override fun onDestroyView() {
        loadDataDsp.dispose()
        dialogDsp.dispose()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The target's name becomes the activity title each time the screen resumes.
        activity?.setTitle(argTarget.name)
    }

    override fun onStart() {
        super.onStart()
        // Favourites are reloaded on every start so colours added elsewhere appear. The
        // subscription ends in onStop.
        subscribeRefreshFavouriteColors()
    }

    override fun onStop() {
        // Stops the refresh, then saves the colour chosen on this screen, if any, as a favourite.
        refreshFavouriteColorsDsp.dispose()
        persistLastUsedColor()
        super.onStop()
    }

    /**
     * Hands the target with the current selection to the target fragment using RESULT_CANCELED, on
     * every back press and also from the error dialogs' cancel button. It always returns false.
     */
    override fun onBackPressed(): Boolean {
        val normalizedTarget = normalizeTarget(argTarget.copy(targetState = state.selectedTargetState))
        val intent = Intent().withExtras(EXTRA_UPDATED_TARGET_ITEM to normalizedTarget)
        this@TargetConfigurationFragment.targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, intent)

        return false
    }

    /**
     * Only scene types are changed. The type becomes SCENE_EXECUTE when
     * START_SCENE_FAKE_CAPABILITY is selected, else SCENE. For example, a SCENE with that
     * capability selected is returned as SCENE_EXECUTE; a DEVICE is returned unchanged.
     */
    private fun normalizeTarget(target: TargetDTO): TargetDTO {
        return when (target.targetType) {
            ExecutableType.SCENE, ExecutableType.SCENE_EXECUTE -> {
                val targetType = if (target.targetState.isCapabilitiesSelected(listOf("START_SCENE_FAKE_CAPABILITY"))) {
                    ExecutableType.SCENE_EXECUTE
                } else {
                    ExecutableType.SCENE
                }
                target.copy(targetType = targetType)
            }
            else -> target
        }
    }

    /**
     * Device and group targets load data asynchronously. Scene and automation rows are built at
     * once. Any other type shows no rows.
     */
    private fun subscribeLoadData() = when (argTarget.targetType) {
        ExecutableType.DEVICE -> subscribeLoadActuator(argTarget)
        ExecutableType.SCENE, ExecutableType.SCENE_EXECUTE -> showScene()
        ExecutableType.AUTOMATION -> showAutomation()
        ExecutableType.DEVICEGROUP -> subscribeLoadGroup()
        else -> Unit
    }

    /**
     * Loads the raw group, both favourite lists and whether the group needs a new default state in
     * one zip. A failure in any of them goes to the error handler. When a new state is needed, the
     * group's default target state is fetched in a second step.
     */
    private fun subscribeLoadGroup() {

        loadDataDsp.dispose()
        // The Unit single only starts the chain inside performSingle; the real work is built in
        // the flatMap.
        loadDataDsp = hpFoundation.apiGenerator.performSingle {
            Single.just(Unit)
        }.flatMap {

            // fromCallable defers the repository read until subscription.
            val groupSingle: Single<DeviceGroup> = Single.fromCallable {
                groupRepository.getDeviceGroupRaw(argTarget.id)
            }

            val firstObservable = Single
                .zip(
                    groupSingle,
                    getRgbFavouriteColorsUseCase(),
                    getTemperatureFavouriteColorsUseCase(),
                    checkIfGroupNeedsNewDefaultTargetStateUseCase(argTarget.id, argTarget.targetState),
                ) { group, rgbColorsList, temperatureColorsList, needsNewState ->
                    Pair(needsNewState, Triple(group, rgbColorsList, temperatureColorsList))
                }

            firstObservable
        }.flatMap { pair ->
            when (pair.first) {
                true -> {
                    // The cast gives both branches the type Pair<TargetState?, Triple>, so the
                    // null case below fits the same flatMap.
                    getGroupDefaultTargetStateUseCase(argTarget.id).map { target -> Pair(target as TargetState?, pair.second) }
                }
                else -> Single.just(Pair(null as TargetState?, pair.second))
            }
        }.ioMain().subscribe(
            { result ->
                result.first?.let { state = state.copy(selectedTargetState = it) }
                val group = result.second
                val deviceGroup = group.first
                val rgbFavouriteColors = group.second
                val temperatureFavouriteColors = group.third

                // Only the raw colour values are kept in state, which is what the parcel stores.
                state = state.copy(
                    favouriteRgbColors = rgbFavouriteColors.map { it.value },
                    favouriteTemperatureColors = temperatureFavouriteColors.map { it.value })
                binding.uiLoadingLayout.show = false

                // Rows are built only after state holds the group default and the favourites.
                showGroup(deviceGroup)
            },
            { t ->
                loge("Failed to load device group!", t)
                binding.uiLoadingLayout.show = false
                // Dismisses an earlier error dialog first, so at most one is open. Retry runs the
                // whole chain again; cancel leaves through onBackPressed.
                dialogDsp.dispose()
                val dialog = AlertDialog.Builder(this@TargetConfigurationFragment.requireContext())
                    .setMessage(R.string.all_general_error)
                    .setPositiveButton(R.string.retry_view_button_label) { _, _ ->
                        subscribeLoadGroup()
                    }
                    .setNegativeButton(R.string.all_cancel) { _, _ ->
                        onBackPressed()
                    }
                    .create()
                    .also { it.show() }
                // Wrapping dismiss in a disposable lets onDestroyView and the next error close
                // this dialog.
                dialogDsp = Disposables.fromAction { dialog.dismiss() }
            }
        )
    }

    /**
     * Shows the loading layout, then zips the actuator's scene config with both favourite lists.
     * All three must succeed before any row is built.
     */
    private fun subscribeLoadActuator(dto: TargetDTO) {
        binding.uiLoadingLayout.show = true
        loadDataDsp.dispose()
        loadDataDsp = hpFoundation.apiGenerator.performSingle {

            // The lambda parameter from performSingle is passed through to the repository fetch.
            val singleFirst: Single<ActuatorSceneConfig> = actuatorRepository.fetchActuatorSceneConfig(argTarget.id, it)

            Single
                .zip(
                    singleFirst,
                    getRgbFavouriteColorsUseCase(),
                    getTemperatureFavouriteColorsUseCase()
                ) { first, second, third -> Triple(first, second, third) }
        }.ioMain().subscribe(
            { device ->
                val deviceSceneConfig = device.first
                val rgbFavouriteColors = device.second
                val temperatureFavouriteColors = device.third

                // Favourites are stored before showActuator so the presenter receives them in
                // state.
                state = state.copy(
                    favouriteRgbColors = rgbFavouriteColors.map { it.value },
                    favouriteTemperatureColors = temperatureFavouriteColors.map { it.value })
                binding.uiLoadingLayout.show = false

                showActuator(deviceSceneConfig)
            },
            {
                // On failure it hides loading and shows the same retry or cancel dialog as the
                // group path. Retry reuses the same dto.
                binding.uiLoadingLayout.show = false
                dialogDsp.dispose()
                val dialog = AlertDialog.Builder(this@TargetConfigurationFragment.requireContext())
                    .setMessage(R.string.all_general_error)
                    .setPositiveButton(R.string.retry_view_button_label) { _, _ ->
                        subscribeLoadActuator(dto)
                    }
                    .setNegativeButton(R.string.all_cancel) { _, _ ->
                        onBackPressed()
                    }
                    .create()
                    .also { it.show() }
                dialogDsp = Disposables.fromAction { dialog.dismiss() }
            }
        )
    }

    /**
     * Replaces any running refresh, and on success rebinds all rows so the colour pickers show the
     * new favourites. A failure is only logged, and the earlier lists stay in state.
     */
    private fun subscribeRefreshFavouriteColors() {
        refreshFavouriteColorsDsp.dispose()
        refreshFavouriteColorsDsp = Single
            .zip(
                getRgbFavouriteColorsUseCase(),
                getTemperatureFavouriteColorsUseCase()
            ) { first, second -> Pair(first, second)}
            .ioMain()
            .subscribe(
                {
                    val rgbFavouriteColors = it.first
                    val temperatureFavouriteColors = it.second

                    state = state.copy(
                        favouriteRgbColors = rgbFavouriteColors.map { it.value },
                        favouriteTemperatureColors = temperatureFavouriteColors.map { it.value })
                    adapter.notifyDataSetChanged()
                },
                {
                    loge("Failed to refresh favourite colors!", it)
                }
            )
    }

    /**
     * An RGB selection is checked first and a temperature selection second; otherwise nothing is
     * stored and the Completable finishes at once. Storage errors are only logged.
     */
    private fun persistLastUsedColor() {

        val action =
            when {
                state.isRgbColorSelectedAsTarget() -> {
                    addRgbFavouriteColorUseCase.execute(
                        state.selectedRgbColor()!!
                    )
                }
                state.isTemperatureColorSelectedAsTarget() -> {
                    addTemperatureFavouriteColorUseCase.execute(
                        state.selectedTemperatureColor()!!
                    )
                }
                else -> Completable.complete()
            }

        action
            .ioMain()
            .subscribe(
                { },
                {
                    loge("Failed to persist favourite color!", it)
                }
            )

    }

    /**
     * Passes the current state so the presenter can use the selection and the favourites that were
     * just loaded.
     */
    private fun showActuator(act: ActuatorSceneConfig) {

        val actuatorItems = deviceTargetConfigurationPresenter.showActuator(
            act = act,
            state = state
        )
        adapter.setData(actuatorItems)
    }

    private fun showScene() {
        // The scene presenter is invoked directly with the target context; no data is loaded
        // first.
        val sceneItems = sceneTargetConfigurationPresenter(argTargetContext)
        adapter.setData(sceneItems)
    }

    private fun showAutomation() {
        val automationItems = automationTargetConfigurationPresenter.showAutomation()
        adapter.setData(automationItems)
    }

    private fun showGroup(group: DeviceGroup) {
        val groupItems = deviceTargetConfigurationPresenter.showActuatorGroup(group, state)
        adapter.setData(groupItems)
    }
}

/**
 * True when the selection holds both SET_RGB_CMD and GOTO_POS_CMD, the pair an RGB picker row
 * writes when its capabilityType is SET_RGB_CMD.
 */
fun TargetConfigurationFragment.TargetConfigFragmentState.isRgbColorSelectedAsTarget(): Boolean =
    isCapabilitiesSelected(listOf("SET_RGB_CMD", "GOTO_POS_CMD"))

/**
 * True when the selection holds both SET_COLOR_TEMP_CMD and GOTO_POS_CMD, matching the temperature
 * picker's compound state.
 */
fun TargetConfigurationFragment.TargetConfigFragmentState.isTemperatureColorSelectedAsTarget(): Boolean =
    isCapabilitiesSelected(listOf("SET_COLOR_TEMP_CMD", "GOTO_POS_CMD"))

/**
 * Parses the first SET_RGB_CMD value with rgbColor(). It returns null when that capability has no
 * values.
 */
fun TargetConfigurationFragment.TargetConfigFragmentState.selectedRgbColor(): RgbColor? =
    this.selectedTargetState
        .getCapabilityValues("SET_RGB_CMD")
        .getOrNull(0)
        ?.let {
            it.rgbColor()
        }

/**
 * Takes the first SET_COLOR_TEMP_CMD value as an Int. An empty list gives null, and a non-numeric
 * value makes toInt throw NumberFormatException.
 */
fun TargetConfigurationFragment.TargetConfigFragmentState.selectedTemperatureColor(): TemperatureColor? =
    this.selectedTargetState
        .getCapabilityValues("SET_COLOR_TEMP_CMD")
        .getOrNull(0)
        ?.let {
            it.toInt().temperatureColor()
        }

/**
 * Shortcut that checks the capabilities against selectedTargetState, used by the two selection
 * checks above.
 */
fun TargetConfigurationFragment.TargetConfigFragmentState.isCapabilitiesSelected(
    capabilities: List<String>
) = selectedTargetState.isCapabilitiesSelected(capabilities)
