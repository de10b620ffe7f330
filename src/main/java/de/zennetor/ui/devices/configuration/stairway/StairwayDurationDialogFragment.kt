/*
 * Shows a dialog where the user types a stairway duration digit by digit and saves it as a device
 * capability. The typed digits live in inputState, and each assignment reformats them through
 * StairWayFunctionMapper and writes the result into the input field, so the field only ever shows
 * mapper output. A TextWatcher compares each new field text with the text before the edit to
 * append or drop digits in inputState. Saving converts inputState using the min..max range from
 * the arguments and passes a FloatValue to the shared DeviceConfigurationViewModel before
 * dismissing.
 */
package de.zennetor.ui.devices.configuration.stairway

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import de.zennetor.R
import de.zennetor.databinding.FragmentDialogStairwayDurationBinding
import de.zennetor.ui.devices.configuration.DeviceConfigurationFragmentCallback
import de.zennetor.ui.devices.configuration.DeviceConfigurationViewModel
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.FloatValue
import de.telreren.core.ui.extensions.setCaretToTheEnd
import de.telreren.features.common.BaseDialogFragment
import de.telreren.hpfoundation.modules.devices.configuration.presentation.StairWayFunctionMapper
import javax.inject.Inject
import kotlin.ranges.ClosedFloatingPointRange

class StairwayDurationDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_stairway_duration) {

    companion object {

        const val FRAGMENT_TAG = "TAG_StairwayDurationDialogFragment"

        /**
         * create splits the allowed range into start and endInclusive under separate keys, and
         * onSaveNewStairwayValue rebuilds it as argMinValue..argMaxValue.
         */
        private const val ARG_INIT_VALUE = "ARG_INIT_VALUE_StairwayDurationDialogFragment"
        private const val ARG_MIN_VALUE = "ARG_MIN_VALUE_StairwayDurationDialogFragment"
        private const val ARG_MAX_VALUE = "ARG_MAX_VALUE_StairwayDurationDialogFragment"

        /**
         * @param initValue The initial duration value
         * @param allowedRange The allowed range for the stairway
         */
        fun create(initValue: Float, allowedRange: ClosedFloatingPointRange<Float>): StairwayDurationDialogFragment =
            StairwayDurationDialogFragment().with(
                ARG_INIT_VALUE to initValue,
                ARG_MIN_VALUE to allowedRange.start,
                ARG_MAX_VALUE to allowedRange.endInclusive
            )
    }

    @Inject
    internal lateinit var stairWayMapper: StairWayFunctionMapper

    /**
     * Lazy, so the activity cast happens on first use rather than at construction; the host
     * activity must implement DeviceConfigurationFragmentCallback or the cast throws
     * ClassCastException.
     */
    private val configViewModel: DeviceConfigurationViewModel by lazy {
        (requireActivity() as DeviceConfigurationFragmentCallback).deviceConfigViewModel
    }

    private val argInitValue by arg<Float>(ARG_INIT_VALUE)
    private val argMinValue by arg<Float>(ARG_MIN_VALUE)
    private val argMaxValue by arg<Float>(ARG_MAX_VALUE)

    private val binding: FragmentDialogStairwayDurationBinding by viewBinding(FragmentDialogStairwayDurationBinding::bind)

    /**
     * Every assignment, even of the same value, reruns the setter and replaces the field text,
     * which fires the TextWatcher again. The setter reads stairWayMapper and binding, so it may
     * only be assigned after injection and once the view exists.
     */
    private var inputState: String = ""
        set(value) {
            field = value

            val duration = stairWayMapper
                .toStringFromUserInput(
                    userInput = field,
                    R.string.device_configuration_device_settings_detail_stairway_duration_display_format
                )
            binding.uiStairwayInput.setText(duration)
        }

    /**
     * The initial seconds value is formatted and then converted back to user input, so inputState
     * starts in the same form that typing builds up, before any listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle initial value
        val durationText = stairWayMapper
            .toStringFromCapability(
                stairwayDurationSec = argInitValue,
                formatRes = R.string.device_configuration_device_settings_detail_stairway_duration_display_format,
            )

        // Handle initial value
        inputState = stairWayMapper.toUserInput(durationText)

        // Set listeners
        binding.uiStairwayCancelButton.setOnClickListener { dismiss() }
        binding.uiStairwaySaveButton.setOnClickListener { onSaveNewStairwayValue() }
        // The keyboard's Done action saves just like the Save button; returning true consumes it,
        // while other actions fall through to default handling.
        binding.uiStairwayInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSaveNewStairwayValue()
                true
            } else {
                false
            }
        }

        // Activate logic
        setEditTextCustomLogic()
    }

    private fun onSaveNewStairwayValue() {
        // The stored digits are converted with the allowed range, and the same min and max travel
        // inside the FloatValue with step left null.
        val rawValue = stairWayMapper.toStairwayDuration(inputState, argMinValue..argMaxValue)
        configViewModel.updateDeviceCapability(
            "STAIRWAY_DUR_CFG",
            FloatValue(
                type = DomainType.FLOAT,
                value = rawValue,
                min = argMinValue,
                max = argMaxValue,
                step = null
            )
        )
        dismiss()
    }

    private fun setEditTextCustomLogic() {
        // previousText is shared by beforeTextChanged and afterTextChanged, so each edit can be
        // compared with the text it replaced.
        var previousText = ""
        val editText = binding.uiStairwayInput
        editText.setOnClickListener { editText.setCaretToTheEnd() }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = cs?.toString().orEmpty()
            }

            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                if (text != previousText) {
                    // Shorter text counts as a deletion; a stored digit is dropped only when the
                    // previous field text ended in a non-digit, otherwise inputState stays as it
                    // is.
                    if (previousText.length > text.length) {
                        // Deleting digit
                        if (!previousText.last().isDigit()) inputState = inputState.dropLast(1)
                    } else {
                        // inputState holds at most five characters, the length of "000.0". For
                        // example, with "1234" a typed 5 gives "12345", and any further input
                        // reaches the else branch, where the self-assignment reruns the setter and
                        // restores the formatted text.
                        if (inputState.length < "000.0".length) {
                            inputState = if (text.last().isDigit()) {
                                // We add new digit to input
                                inputState + text.last()
                            } else {
                                // A non-digit is not stored; reassigning the unchanged inputState
                                // rewrites the field with the formatted digits, which removes the
                                // typed character.
                                inputState
                            }
                        } else {
                            /* The new input is longer than allowed "000.0" therefore we have to take the original input
                             * note: this should only happen in case of character input and not handled by text.last().isDigit()
                             */
                            inputState = inputState
                        }
                    }
                }

                // The caret goes back to the end after every change, as on click, so edits always
                // act where digits are appended.
                editText.setCaretToTheEnd()
            }
        })
    }
}
