/*
 * Shows a wait time as hour, minute and second pickers and returns the total in seconds.
 * withSelection stores the starting seconds as an argument, onViewCreated splits it across the
 * pickers, and onBackPressed adds the picker values back up and delivers them to the target
 * fragment. The hour and minute listeners call restrictSecondsToMinimum, so the total can never be
 * set to zero.
 */
package de.zennetor.ui.automations.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import de.zennetor.R
import de.zennetor.databinding.FragmentAutomDl5WaitTimeBinding
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.dropFraction
import de.telreren.core.common.extensions.hoursFromSeconds
import de.telreren.core.common.extensions.hoursToSeconds
import de.telreren.core.common.extensions.minutesFromSeconds
import de.telreren.core.common.extensions.minutesToSeconds
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment

class AutomationDL5WaitTimeConfigFragment :
    BaseFragment(R.layout.fragment_autom_dl5_wait_time), BackHandledFragment {
    /**
     * Starting wait time in seconds, read from the argument set by withSelection.
     */
    private val argWaitTimeSec by arg<Int>(ARG_SELECTION)
    private val binding by viewBinding(FragmentAutomDl5WaitTimeBinding::bind)

    companion object {
        // Intent extra key under which onBackPressed returns the total in seconds.
        const val EXTRA_WAIT_TIME_SEC = "EXTRA_WAIT_TIME_SEC"
        private const val ARG_SELECTION = "ARG_SELECTION"

        fun withSelection(waitTimeSec: Int) = AutomationDL5WaitTimeConfigFragment().with(
            ARG_SELECTION to waitTimeSec
        )
    }

    @SuppressLint("DiscouragedPrivateApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Takes the whole hours out first, then the whole minutes from the rest, so the seconds
        // value that is left stays below a minute.
        val hours = argWaitTimeSec.hoursFromSeconds
        var seconds = argWaitTimeSec - (hours * 60f * 60f).dropFraction()
        val minutes = seconds.minutesFromSeconds
        seconds -= (minutes * 60f).dropFraction()

        binding.apply {
            uiHoursPicker.apply {
                setFormatter {
                    getString(R.string.automation_dl5_wait_time_hours_format, it)
                }
                minValue = 0
                maxValue = 23
                // Values outside 0..23 can't be shown, so the picker limits how many hours can be
                // restored here.
                value = hours
                // The seconds limit depends on both pickers, so each listener checks its new value
                // together with the other picker's current value.
                setOnValueChangedListener { _, _, newVal ->
                    restrictSecondsToMinimum(newVal == 0 && uiMinutesPicker.value == 0)
                }
            }
            uiMinutesPicker.apply {
                setFormatter {
                    getString(R.string.automation_dl5_wait_time_minutes_format, it)
                }
                minValue = 0
                maxValue = 59
                value = minutes
                setOnValueChangedListener { _, _, newVal ->
                    restrictSecondsToMinimum(newVal == 0 && uiHoursPicker.value == 0)
                }
            }
            uiSecondsPicker.apply {
                setFormatter {
                    getString(R.string.automation_dl5_wait_time_seconds_format, it)
                }
                minValue = 0
                maxValue = 59
                value = seconds
            }
            // call initially to restrict after all values are set
            restrictSecondsToMinimum(uiHoursPicker.value == 0 && uiMinutesPicker.value == 0)
            // clear the input filters of each picker's internal text field
            listOf(uiHoursPicker, uiMinutesPicker, uiSecondsPicker).forEach {
                // Reads NumberPicker's private text field by reflection and replaces its input
                // filters with an empty array, which removes the filtering the picker applies to
                // typed text.
                NumberPicker::class.java.getDeclaredField("mInputText").apply {
                    isAccessible = true
                    (get(it) as EditText).filters = arrayOf<InputFilter>()
                }
            }
        }
    }

    override fun onResume() {
        activity?.setTitle(R.string.automation_dl5_wait_time_title)
        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        val hours = binding.uiHoursPicker.value
        val minutes = binding.uiMinutesPicker.value
        val seconds = binding.uiSecondsPicker.value
        // Rebuilds the total from the three current picker values, the reverse of the split in
        // onViewCreated.
        val result =
            hours.hoursToSeconds + minutes.minutesToSeconds + seconds

        val intent = Intent().withExtras(EXTRA_WAIT_TIME_SEC to result)
        // Hands the total to the target fragment while the back press is being handled, so the
        // result is sent each time the user leaves the screen.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, intent)
        return false
    }

    /**
     * When hours and minutes are both zero, a seconds value of 0 is raised to 1 and the minimum
     * becomes 1. For example, at 0 h, 0 min and 0 s the seconds become 1, so the total is at least
     * 1 second. Otherwise the minimum goes back to 0.
     */
    private fun restrictSecondsToMinimum(restrict: Boolean) {
        binding.uiSecondsPicker.apply {
            if (restrict) {
                if (value == 0) value = 1
                minValue = 1
            } else {
                minValue = 0
            }
        }
    }

}
