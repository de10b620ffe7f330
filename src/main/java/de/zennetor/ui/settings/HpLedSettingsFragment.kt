/*
 * Shows a switch bound to the LED status held by hpRepository: the status is loaded when the view
 * is created, and every user toggle saves the new value. Load and save share one disposable, so
 * starting either request cancels the one still running, and onDestroyView cancels the last one.
 * Results are applied to the switch through safeSetChecked with the same listener, so programmatic
 * changes do not start another save, and a failed save puts the switch back to its previous state.
 */
package de.zennetor.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsLedBinding
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.features.common.BaseFragment
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class HpLedSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_led) {
    private val binding by viewBinding(FragmentHomePilotSettingsLedBinding::bind)

    /**
     * Holds the one request in flight; starts out empty so the first dispose call does nothing.
     */
    private var dataDsp: Disposable = Disposables.empty()

    /**
     * Kept in a field so the same instance can be handed to safeSetChecked when the switch is set
     * from code.
     */
    private val ledStatusCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        subscribeSaveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.uiLedConfSwitch.switchView.setOnCheckedChangeListener(ledStatusCheckedChangeListener)

        subscribeLoadData()
    }

    override fun onDestroyView() {
        dataDsp.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(
            titleRes = R.string.homepilot_settings_led_title,
            onBackAction = {
                requireActivity().onBackPressed()
            }
        )
        super.onResume()
    }

    private fun subscribeLoadData() {
        binding.uiLoadingLayout.show = true

        // Cancels a pending save or earlier load, so an old result cannot overwrite the value set
        // here.
        dataDsp.dispose()
        dataDsp = hpRepository.getLedStatus().ioMain().subscribe({
            binding.uiLoadingLayout.show = false
            // Setting the loaded value this way keeps the load from firing a save of the same
            // value.
            binding.uiLedConfSwitch.switchView.safeSetChecked(it, ledStatusCheckedChangeListener)
        },
            {
                binding.uiLoadingLayout.show = false
                errorPresenter.showUndefinedErrorToast()
                loge("Failed to load led status", it)
            })
    }

    private fun subscribeSaveData() {
        // Read before the request so the error path can restore the opposite value, e.g. true
        // fails and becomes false.
        val newStatus = binding.uiLedConfSwitch.statusIsChecked
        binding.uiLoadingLayout.show = true

        dataDsp.dispose()
        dataDsp = hpRepository.setLedEnabled(newStatus).ioMain().subscribe({
            binding.uiLoadingLayout.show = false
        },
            {
                binding.uiLoadingLayout.show = false
                // Revert the switch to its previous state without triggering another save
                binding.uiLedConfSwitch.switchView.safeSetChecked(!newStatus, ledStatusCheckedChangeListener)

                errorPresenter.showUndefinedErrorToast()
                loge("Failed to save led status", it)
            })
    }
}
