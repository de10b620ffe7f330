/*
 * Shows a list of login actions whose entries depend on whether the login is switched on, and runs
 * the action that is tapped. subscribeLoadData asks hpRepository whether login is enabled and
 * fills the adapter with one entry when it is off, or three when it is on. A tap either opens a
 * password dialog that targets this fragment or starts subscribeLogout. When such a dialog reports
 * back through onActivityResult under REQ_PASSWORD_DIALOG, the list is loaded again. Loading and
 * logout share the single dataDsp subscription, so starting either one cancels the other, and
 * destroying the view cancels whichever is running.
 */
package de.zennetor.ui.settings.hplogin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsLoginBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.zennetor.ui.settings.SettingsActivity
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.registerHolder
import de.telreren.features.common.BaseFragment
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * The HomePilot's own login: switch the password on, or, while it is on, change it, switch it off
 * or log out of the HomePilot.
 */
class HpLoginSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_login) {

    private val binding by viewBinding(FragmentHomePilotSettingsLoginBinding::bind)
    private lateinit var adapter: TypedViewHolderAdapter<HpLoginSettingsListItem>
    /**
     * Starts as an empty Disposable, so dispose() can be called safely before any request has run.
     */
    private var dataDsp: Disposable = Disposables.empty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.uiInfoBox.text = getString(R.string.homepilot_settings_description_hp_login)
        // Every entry uses the same row layout. Only the title changes, and the subtitle and
        // status views are hidden.
        adapter = TypedViewHolderAdapter.Builder<HpLoginSettingsListItem>()
            .registerHolder({ LiSettingsTitleSubtitleStatusBinding.inflate(LayoutInflater.from(it.context), it, false) }) { holder, item: HpLoginSettingsListItem, _, _ ->
                with(holder.binding) {
                    uiTitle.setText(item.titleRes())
                    uiSubtitle.goneView()
                    uiStatus.goneView()
                    // The tapped row passes its own item, so onItemClicked decides the action
                    // without any position lookup.
                    holder.binding.setOnClickListener { onItemClicked(item) }
                }
            }
            .build()
        binding.uiRecyclerView.adapter = adapter
        // Runs on each view creation, so a view rebuilt from the back stack asks for the login
        // state again.
        subscribeLoadData()
    }

    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(R.string.homepilot_settings_hp_login) { requireActivity().onBackPressed() }
        super.onResume()
    }

    override fun onDestroyView() {
        dataDsp.dispose()
        super.onDestroyView()
    }

    private fun subscribeLoadData() {
        binding.uiLoadingLayout.show = true
        // Cancels a pending load or logout first, so an older result cannot overwrite the list.
        dataDsp.dispose()
        dataDsp = hpRepository.checkLoginEnabled().ioMain().subscribe({ isLoginEnabled ->
            binding.uiLoadingLayout.show = false
            // Example: with login on, the rows are change password, deactivate and log out, in
            // that order. With login off, the only row is activate.
            adapter.setData(
                if (isLoginEnabled) listOf(
                    HpLoginSettingsListItem.HpChangePasswordDTO,
                    HpLoginSettingsListItem.HpLoginDeactivateDTO,
                    HpLoginSettingsListItem.HpLogoutDTO
                ) else listOf(HpLoginSettingsListItem.HpLoginActivateDTO)
            )
            // The whole list is redrawn, since its length switches between one and three rows.
            adapter.notifyDataSetChanged()
        }, {
            binding.uiLoadingLayout.show = false
            errorPresenter.showUndefinedErrorToast()
            loge("Failed to check the HomePilot login", it)
        })
    }

    private fun onItemClicked(item: HpLoginSettingsListItem) {
        when (item) {
            HpLoginSettingsListItem.HpLoginActivateDTO -> showDialog(HpEnablePasswordDialogFragment.create())
            HpLoginSettingsListItem.HpLoginDeactivateDTO -> showDialog(HpDisablePasswordDialogFragment())
            HpLoginSettingsListItem.HpChangePasswordDTO -> showDialog(HpChangePasswordDialogFragment())
            HpLoginSettingsListItem.HpLogoutDTO -> subscribeLogout()
        }
    }

    private fun showDialog(dialog: DialogFragment) {
        // The target fragment and REQ_PASSWORD_DIALOG are what route the dialog's result into
        // onActivityResult below.
        dialog.setTargetFragment(this, REQ_PASSWORD_DIALOG)
        // The dialog's simple class name serves as its fragment tag.
        dialog.show(requireFragmentManager(), dialog.javaClass.simpleName)
    }

    /**
     * A closed password dialog may have switched the login on or off.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code and data are ignored, so closing a password dialog in any way triggers a
        // fresh check.
        if (requestCode == REQ_PASSWORD_DIALOG) subscribeLoadData() else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Logging out of the HomePilot asks for its password again.
     */
    private fun subscribeLogout() {
        binding.uiLoadingLayout.show = true
        dataDsp.dispose()
        // On success only the loading view is hidden. The list is not reloaded.
        dataDsp = hpRepository.logout().ioMain().subscribe({
            binding.uiLoadingLayout.show = false
        }, {
            binding.uiLoadingLayout.show = false
            errorPresenter.showUndefinedErrorToast()
            loge("Failed to log out of the HomePilot", it)
        })
    }

    /**
     * Maps each of the four items to its row title. The when is exhaustive over the same four
     * cases that onItemClicked handles.
     */
    private fun HpLoginSettingsListItem.titleRes() = when (this) {
        HpLoginSettingsListItem.HpLoginActivateDTO -> R.string.homepilot_settings_hp_login_activate
        HpLoginSettingsListItem.HpLoginDeactivateDTO -> R.string.homepilot_settings_hp_login_deactivate
        HpLoginSettingsListItem.HpChangePasswordDTO -> R.string.homepilot_settings_hp_login_change_password
        HpLoginSettingsListItem.HpLogoutDTO -> R.string.homepilot_settings_hp_login_logout
    }

    companion object {
        /**
         * Only onActivityResult compares against it. Any other request code is passed on to the
         * base class.
         */
        private const val REQ_PASSWORD_DIALOG = 4711
    }
}
