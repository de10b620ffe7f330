/*
 * Hosts an editor for one automation trigger config option, taken from fragment arguments together
 * with optional key options. onCreate builds a mutable State, either restored from the saved
 * bundle or derived from the incoming config. Every list row holder reads and writes that same
 * State instance, and the time picker dialog writes to it as well. onBackPressed turns the State
 * back into a copy of the config, or into null when the option is disabled, and sends it to the
 * target fragment. State must exist before onViewCreated binds any row.
 */
package de.zennetor.ui.automations.details

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.databinding.FragmentAutomDl5ConfigOptionsBinding
import de.zennetor.databinding.ItemAutomDl5ConfigHeaderBinding
import de.zennetor.databinding.ItemAutomDl5ConfigKeyEventBinding
import de.zennetor.databinding.ItemAutomDl5ConfigKeyGroupBinding
import de.zennetor.databinding.ItemAutomDl5ConfigSeparatorBinding
import de.zennetor.databinding.ItemAutomDl5ConfigSliderBinding
import de.zennetor.databinding.ItemAutomDl5ConfigSwitchBinding
import de.zennetor.databinding.ItemAutomDl5ConfigTimePickerBinding
import de.zennetor.ui.automations.AutomationResProvider
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.registerHolder
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class AutomationDL5ConfigOptionFragment :
    BaseFragment(R.layout.fragment_autom_dl5_config_options),
    BackHandledFragment {
    private val argConfigType: TriggerConfigType by arg(ARG_CONFIG_TYPE)
    /**
     * Original config; it supplies the defaults for State and is the base that onBackPressed
     * copies.
     */
    internal val argConfigVal: AutomationV5Api.TriggerConfig by arg(ARG_CONFIG_VAL)
    /**
     * Null when the caller omitted key options, which leaves keyGroup null and sends key events
     * out without a group suffix.
     */
    private val argKeyOptions: AutomationV5Api.AutomationOptions.Keys? by argOptional(ARG_KEY_OPTIONS)
    @Inject
    lateinit var resProvider: AutomationResProvider

    private val binding by viewBinding(FragmentAutomDl5ConfigOptionsBinding::bind)
    internal lateinit var adapter: TypedViewHolderAdapter<AutomationDL5ConfigOptionListItem>
    /**
     * Starts as an empty disposable so dispose() in onDestroyView and onShowSelectTime is harmless
     * before any dialog has been shown.
     */
    private var dialogDsp: Disposable = Disposables.empty()
    /**
     * Single source of truth shared by all row holders, the time dialog listener,
     * onSaveInstanceState and onBackPressed.
     */
    internal lateinit var state: State

    /**
     * keyEvents is a mutable set changed in place by the key event rows; it stays null unless the
     * config type is KEY_EVENTS, and then those rows have nothing to toggle.
     */
    @Parcelize
    class State(
        var value: String?,
        var enabled: Boolean,
        var keyGroup: Int?,
        val keyEvents: MutableSet<String>?,
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps any State already held by this instance instead of rebuilding it from arguments,
        // so edits survive a repeated onCreate.
        if (::state.isInitialized) return
        // Each key event is reduced to its KEY_EVENT_REGEX group 1 when the regex matches; a
        // non-matching string is kept whole.
        val getDefaultState = {
            val keyEvents = mutableSetOf<String>()
            argConfigVal.keyEvents?.forEach { keyEvent ->
                val keyEventVal = AutomationV5Api.TriggerConfig
                    .KEY_EVENT_REGEX
                    .find(keyEvent)
                    ?.groupValues
                    ?.getOrNull(1)
                    ?: keyEvent
                keyEvents.add(keyEventVal)
            }

            // Key group comes from the first key event, clamped to 1..groupCount
            val keyGroup = argConfigVal.keyEvents
                ?.getOrNull(0)
                ?.let { keyEvent -> AutomationV5Api.TriggerConfig.KEY_EVENT_REGEX.find(keyEvent) }
                ?.groupValues
                ?.getOrNull(2)
                ?.toIntOrNull()
                .let { parsedKeyGroup ->
                    val groupCount = argKeyOptions?.groupCount
                    // Example: groupCount null or 0 gives null; with groupCount 4, a missing or 0
                    // parse gives 1, 7 gives 4 and 3 stays 3.
                    if (groupCount == null || groupCount == 0) null
                    else {
                        if (parsedKeyGroup == null || parsedKeyGroup < 1) 1
                        else if (parsedKeyGroup > groupCount) groupCount
                        else parsedKeyGroup
                    }
                }

            State(
                value = argConfigVal.value,
                enabled = if (argConfigVal.value == null) argConfigVal.type in listOf(
                    AutomationV5Api.ConfigType.KEY_EVENTS
                )
                else if (argConfigVal.type == AutomationV5Api.ConfigType.USED_AS_STATE)
                    argConfigVal.value!!.toBoolean()
                else true,
                keyGroup = keyGroup,
                keyEvents = when (argConfigVal.type) {
                    // Only KEY_EVENTS configs get a set, so the key event rows and onBackPressed
                    // see null for every other type.
                    AutomationV5Api.ConfigType.KEY_EVENTS -> keyEvents
                    else -> null
                },
            )

        }
        // A saved bundle wins over the argument defaults, so user edits made before recreation are
        // restored.
        state = savedInstanceState?.getParcelable(
            KEY_INSTANCE_STATE
        ) ?: getDefaultState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the class-specific key that onCreate reads back.
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each registered holder maps one list item type to its binding; the holders bind from
        // State instead of from the DTO values.
        adapter = TypedViewHolderAdapter
            .Builder<AutomationDL5ConfigOptionListItem>()
            .registerHolder(ItemAutomDl5ConfigSeparatorBinding::bind) { _, _: AutomationDL5ConfigOptionListItem.SeparatorDTO, _, _ -> }
            .registerHolder(ItemAutomDl5ConfigHeaderBinding::bind) { vh, dto: AutomationDL5ConfigOptionListItem.HeaderDTO, _, _ -> val binding = vh.binding
                binding.uiTitle.setText(dto.titleRes)
            }
            .registerHolder(ItemAutomDl5ConfigSwitchBinding::bind) { vh, _: AutomationDL5ConfigOptionListItem.SwitchDTO, _, _ -> val binding = vh.binding
                binding.uiSwitch.run {
                    // The old listener is removed first so that setting isChecked during rebinding
                    // does not write stale values back into State.
                    setOnCheckedChangeListener(null)
                    isChecked = state.enabled
                    setOnCheckedChangeListener { _, isChecked ->
                        state.enabled = isChecked
                    }
                }
            }
            .registerHolder(ItemAutomDl5ConfigTimePickerBinding::bind) { vh, _: AutomationDL5ConfigOptionListItem.TimePickerDTO, _, _ -> val binding = vh.binding
                binding.run {
                    uiValue.text = state.value
                    root.setOnClickListener { onShowSelectTime(state.value) }
                }
            }
            .registerHolder(ItemAutomDl5ConfigKeyGroupBinding::bind) { vh, dto: AutomationDL5ConfigOptionListItem.KeyGroupDTO, _, _ -> val binding = vh.binding
                binding.run {
                    uiRadioButton.isChecked = state.keyGroup == dto.groupId
                    root.setOnClickListener {
                        state.keyGroup = dto.groupId
                        // A full rebind refreshes every radio row, so only the row whose groupId
                        // equals state.keyGroup stays checked.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            .registerHolder(ItemAutomDl5ConfigKeyEventBinding::bind) { vh, dto: AutomationDL5ConfigOptionListItem.KeyEventDTO, _, _ -> val binding = vh.binding
                binding.run {
                    uiCheckBox.isChecked = state.keyEvents?.contains(dto.eventId) == true
                    root.setOnClickListener {
                        state.keyEvents?.let { keyEvents ->
                            if (!keyEvents.remove(dto.eventId)) keyEvents.add(dto.eventId)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            .registerHolder(ItemAutomDl5ConfigSliderBinding::bind) { vh, _: AutomationDL5ConfigOptionListItem.SliderDTO, _, _ -> val binding = vh.binding
                // Listeners from a recycled binding are cleared before the value is set, so the
                // programmatic update does not reach State.
                binding.uiSlider.clearOnChangeListeners()
                // A missing or non-numeric value leaves the slider at its current position.
                state.value?.toFloatOrNull()?.let { binding.uiSlider.value = it }
                binding.uiSlider.addOnChangeListener { _, value, _ ->
                    state.value = value.toInt().toString()
                }
            }
            .build()

        binding.run {
            uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            uiRecyclerView.adapter = adapter
            uiInfoBox.text = getString(
                when (argConfigVal.type) {
                    AutomationV5Api.ConfigType.EARLIEST ->
                        R.string.autom_dl5_config_infobox_earliest
                    AutomationV5Api.ConfigType.LATEST ->
                        R.string.autom_dl5_config_infobox_latest
                    AutomationV5Api.ConfigType.KEY_EVENTS ->
                        R.string.autom_dl5_config_infobox_key_events
                    AutomationV5Api.ConfigType.TIME_OFFSET ->
                        R.string.autom_dl5_config_infobox_time_offset
                    AutomationV5Api.ConfigType.RANDOM_TIME_OFFSET ->
                        R.string.autom_dl5_config_infobox_random_time_offset
                    AutomationV5Api.ConfigType.USED_AS_STATE ->
                        R.string.autom_dl5_config_infobox_used_as_state
                }
            )
        }

        // The list shape comes from createList; each row's checked or entered state still comes
        // from State at bind time.
        adapter.setData(
            AutomationDL5ConfigOptionListItem.createList(
                configType = argConfigType,
                config = argConfigVal,
                keyOptions = argKeyOptions,
                context = requireContext(),
                resProvider = resProvider,
            )
        )
    }

    override fun onDestroyView() {
        // Dismisses any open time dialog through the disposable stored in onShowSelectTime.
        dialogDsp.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        // The title is set again on every resume, so it is restored when this fragment returns to
        // the foreground.
        activity?.setTitle(
            when (argConfigVal.type) {
                AutomationV5Api.ConfigType.EARLIEST -> R.string.automation_dl5_earliest_title
                AutomationV5Api.ConfigType.LATEST -> R.string.automation_dl5_latest_title
                AutomationV5Api.ConfigType.KEY_EVENTS -> R.string.automation_dl5_key_events_title
                AutomationV5Api.ConfigType.TIME_OFFSET -> R.string.automation_dl5_time_offset_title
                AutomationV5Api.ConfigType.RANDOM_TIME_OFFSET ->
                    R.string.automation_dl5_random_time_offset_title
                AutomationV5Api.ConfigType.USED_AS_STATE ->
                    R.string.automation_dl5_used_as_state_title
            }
        )
        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        val keyGroup: Int? = state.keyGroup
        // Example: event "press" with keyGroup 2 becomes "press@2"; when keyGroup is null the bare
        // id is sent.
        val keyEvents = state.keyEvents?.map { keyEvent ->
            if (keyGroup == null) keyEvent
            else "${keyEvent}@${keyGroup}"
        }

        // A disabled option is reported as a null config instead of a copy.
        val updatedConfig: AutomationV5Api.TriggerConfig? =
            if (state.enabled) argConfigVal.copy(
                value = state.value,
                keyEvents = keyEvents,
            )
            else null

        // The config type is sent separately, so the receiver can identify the option even when
        // the value is null.
        val resultIntent = Intent().withExtras(
            EXTRA_TRIGGER_CONFIG_TYPE to argConfigVal.type,
            EXTRA_TRIGGER_CONFIG_VALUE to updatedConfig,
        )
        // The result always goes out as RESULT_CANCELED; the extras carry the edited config.
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_CANCELED,
            resultIntent,
        )
        return false
    }

    /**
     * Opens a 24-hour time picker seeded from TIME_REGEX groups 1 and 2; a null value or a failed
     * match starts at 12:00.
     */
    fun onShowSelectTime(timeValue: String?) {
        val (hour, minute) = if (timeValue == null) 12 to 0 else AutomationV5Api.TriggerConfig
            .TIME_REGEX
            .find(timeValue)
            ?.groupValues
            .orEmpty()
            .let { groupValues ->
                (groupValues.getOrNull(1)?.toInt() ?: 12) to
                    (groupValues.getOrNull(2)?.toInt() ?: 0)
            }

        // Only one dialog is kept at a time; a dialog that is still showing is dismissed before
        // the new one opens.
        dialogDsp.dispose()
        val dialog = TimePickerDialog(
            requireContext(),
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minuteOfHour ->
                state.value = "%02d:%02d".format(hourOfDay, minuteOfHour)
                adapter.notifyDataSetChanged()
            },
            hour,
            minute,
            true,
        )
        dialog.show()
        // Kept so that a later call or onDestroyView can dismiss this dialog.
        dialogDsp = Disposables.fromAction {
            dialog.dismiss()
        }
    }

    companion object {
        private const val ARG_CONFIG_TYPE = "ARG_CONFIG_TYPE"
        private const val ARG_CONFIG_VAL = "ARG_CONFIG_VAL"
        private const val ARG_KEY_OPTIONS = "ARG_KEY_OPTIONS"
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_AutomationDL5ConfigOptionFragment"
        const val EXTRA_TRIGGER_CONFIG_TYPE = "EXTRA_TRIGGER_CONFIG_TYPE"
        const val EXTRA_TRIGGER_CONFIG_VALUE = "EXTRA_TRIGGER_CONFIG_VALUE"

        /**
         * Packs the three arguments read by the delegated properties; keyOptions defaults to null,
         * which turns off key group handling.
         */
        fun create(
            configType: TriggerConfigType,
            config: AutomationV5Api.TriggerConfig,
            keyOptions: AutomationV5Api.AutomationOptions.Keys? = null,
        ): AutomationDL5ConfigOptionFragment {
            return AutomationDL5ConfigOptionFragment().with(
                ARG_CONFIG_TYPE to configType,
                ARG_CONFIG_VAL to config,
                ARG_KEY_OPTIONS to keyOptions,
            )
        }
    }
}
