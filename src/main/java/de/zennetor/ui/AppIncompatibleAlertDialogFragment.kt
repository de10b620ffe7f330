/*
 * Shows a non-cancelable dialog that tells the user the app is incompatible and offers to open its
 * store listing or to close. The show helper uses the fragment tag to avoid adding a second copy.
 * A flag records that the store was opened. The flag survives recreation through the
 * saved-instance bundle, and onStart uses it to dismiss the dialog once the user comes back.
 */
package de.zennetor.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import de.zennetor.BuildConfig
import de.zennetor.R
import de.zennetor.databinding.FragmentDialogAppIncompatibleAlertBinding
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logw
import de.telreren.core.common.extensions.viewBinding
import de.telreren.features.common.BaseDialogFragment

class AppIncompatibleAlertDialogFragment : BaseDialogFragment(
    R.layout.fragment_dialog_app_incompatible_alert
) {

    companion object {

        private const val TAG = "AppIncompatibleAlertDialogFragment"
        private const val KEY_HAS_ALREADY_SHOWN_STORE = "KEY_HAS_ALREADY_SHOWN_STORE"

        fun show(fragmentManager: FragmentManager) {
            // Looks up an existing dialog by TAG; if one is found, nothing new is added.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                AppIncompatibleAlertDialogFragment().show(fragmentManager, TAG)
            }
        }
    }

    private val binding: FragmentDialogAppIncompatibleAlertBinding by viewBinding(
        FragmentDialogAppIncompatibleAlertBinding::bind
    )

    private var hasAlreadyShownPlayStore = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer close the dialog; only the two buttons do.
        isCancelable = false
        // A null bundle, as on first creation, yields false.
        hasAlreadyShownPlayStore = savedInstanceState?.getBoolean(
            KEY_HAS_ALREADY_SHOWN_STORE,
            false
        ) ?: false
        with(binding) {
            uiAppIncompatCancelButton.setOnClickListener { dismiss() }
            uiAppIncompatOkButton.setOnClickListener {
                // Set before leaving for the store, so when the user returns, onStart sees true
                // and dismisses the dialog.
                hasAlreadyShownPlayStore = true
                showAppInGooglePlayStore()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This also runs after recreation: if the restored flag is true, the dialog closes as soon
        // as it starts.
        if (hasAlreadyShownPlayStore) {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_HAS_ALREADY_SHOWN_STORE, hasAlreadyShownPlayStore)
        super.onSaveInstanceState(outState)
    }

    private fun showAppInGooglePlayStore() {
        try {
            // The market scheme needs an app that handles it; without one,
            // ActivityNotFoundException triggers the web fallback.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)))
        } catch (ex: ActivityNotFoundException) {
            logw("Google play store app not found, trying to open market via browser")
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)
                    )
                )
            } catch (exFallback: ActivityNotFoundException) {
                loge("Failed to open app in Google Play Store via browser - no browser app found!")
                // Neither store app nor browser could be opened, so the user gets a toast and the
                // dialog closes.
                toast(R.string.hp_firmware_mismatch_no_browsable_market_app_found)
                dismiss()
            }
        }
    }
}
