/*
 * A settings screen that loads the current HomePilot, refreshes its registration status, and shows
 * the result as a list of rows that let the user register, unregister or switch the WRC flag.
 * onViewCreated sets up a typed adapter with one row factory per SettingsListElement type, then
 * starts subscribeLoadData. After a successful refresh, the observed LiveData feeds onUpdateUi,
 * which caches the HomePilot in cachedHomePilot and rebuilds the whole list. Row buttons and the
 * switch start repository calls that all share loadDataDsp, so each new call cancels the one still
 * running. They also rely on cachedHomePilot, which onUpdateUi has set before those rows exist.
 */
package de.zennetor.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsWrConnectBinding
import de.zennetor.databinding.LiSettingsTitleBtnBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleSwitchBinding
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.showDisposable
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.extensions.visibleIfText
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseFragment
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class HpWrConnectSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_wr_connect) {

    /**
     * Holds whichever load or action subscription is running. Every subscribe method disposes it
     * before replacing it, so starting an action cancels any earlier one. It starts out already
     * disposed, so the first dispose call does nothing.
     */
    private var loadDataDsp: Disposable = Disposables.disposed()
    /**
     * Tracks the unregister confirmation dialog shown through showDisposable. It is disposed
     * before a new dialog is shown and again in onDestroyView.
     */
    private var dialogDsp: Disposable = Disposables.disposed()
    private val binding: FragmentHomePilotSettingsWrConnectBinding by viewBinding(
        FragmentHomePilotSettingsWrConnectBinding::bind
    )
    private lateinit var adapter: TypedViewHolderAdapter<SettingsListElement>
    /**
     * Null emissions are ignored, so the list keeps its last contents until a non-null HomePilot
     * arrives.
     */
    private val homePilotObserver = Observer<HomePilot?> { homePilot ->
        onUpdateUi(homePilot ?: return@Observer)
    }
    /**
     * One shared listener, handed to safeSetChecked together with the bound value each time the
     * switch row is bound; a user toggle starts subscribeSetWrcEnabled with the new state.
     */
    private val onWrcEnabledListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        subscribeSetWrcEnabled(isEnabled = isChecked)
    }
    /**
     * Assigned only in onUpdateUi; the register, unregister and switch actions read it, and their
     * rows are added only by onUpdateUi.
     */
    private lateinit var cachedHomePilot: HomePilot

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.uiInfoBox.setText(R.string.homepilot_settings_wr_connect_infobox)
        // Each factory is built with one SettingsListElement class and inflates the row layout for
        // that type.
        val adapterBuilder = TypedViewHolderAdapter.Builder<SettingsListElement>()
        adapter = adapterBuilder
            .addFactory(object : TypedViewHolderFactory<SettingsListElement.TitleSubtitleStatusDTO, LiSettingsTitleSubtitleStatusBinding>(
                SettingsListElement.TitleSubtitleStatusDTO::class.java
            ) {
                override fun build(parent: ViewGroup): TypedViewHolder<SettingsListElement.TitleSubtitleStatusDTO, LiSettingsTitleSubtitleStatusBinding> =
                    object : TypedViewHolder<SettingsListElement.TitleSubtitleStatusDTO, LiSettingsTitleSubtitleStatusBinding>(
                        LiSettingsTitleSubtitleStatusBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ) {
                        override fun bind(
                            dataItem: SettingsListElement.TitleSubtitleStatusDTO,
                            position: Int,
                            dragListener: OnDragListener?
                        ) {
                            // onUpdateUi always passes a null subtitle, so only the title and
                            // status texts come from data.
                            binding.uiTitle.visibleIfText(dataItem.title)
                            binding.uiSubtitle.visibleIfText(dataItem.subtitle)
                            binding.uiStatus.visibleIfText(dataItem.status)
                        }
                    }
            })
            .addFactory(object : TypedViewHolderFactory<SettingsListElement.HomePilotRegisterButton, LiSettingsTitleBtnBinding>(
                SettingsListElement.HomePilotRegisterButton::class.java
            ) {
                override fun build(parent: ViewGroup): TypedViewHolder<SettingsListElement.HomePilotRegisterButton, LiSettingsTitleBtnBinding> =
                    object : TypedViewHolder<SettingsListElement.HomePilotRegisterButton, LiSettingsTitleBtnBinding>(
                        LiSettingsTitleBtnBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ) {
                        override fun bind(
                            dataItem: SettingsListElement.HomePilotRegisterButton,
                            position: Int,
                            dragListener: OnDragListener?
                        ) {
                            // The register and unregister rows share the title-plus-button layout
                            // and differ only in texts and click action.
                            binding.uiSettingsTitle.setText(R.string.homepilot_settings_wr_connect_register_item_title)
                            binding.uiSettingsButton.setText(R.string.homepilot_settings_wr_connect_register_button_title)
                            // Registration starts at once on click, while unregistering first asks
                            // for confirmation.
                            binding.uiSettingsButton.setOnClickListener {
                                subscribeRegisterHomePilot()
                            }
                        }
                    }
            })
            .addFactory(object : TypedViewHolderFactory<SettingsListElement.HomePilotUnregisterButton, LiSettingsTitleBtnBinding>(
                SettingsListElement.HomePilotUnregisterButton::class.java
            ) {
                override fun build(parent: ViewGroup): TypedViewHolder<SettingsListElement.HomePilotUnregisterButton, LiSettingsTitleBtnBinding> =
                    object : TypedViewHolder<SettingsListElement.HomePilotUnregisterButton, LiSettingsTitleBtnBinding>(
                        LiSettingsTitleBtnBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ) {
                        override fun bind(
                            dataItem: SettingsListElement.HomePilotUnregisterButton,
                            position: Int,
                            dragListener: OnDragListener?
                        ) {
                            binding.uiSettingsTitle.setText(R.string.homepilot_settings_wr_connect_unregister_item_title)
                            binding.uiSettingsButton.setText(R.string.homepilot_settings_wr_connect_unregister_button_title)
                            binding.uiSettingsButton.setOnClickListener {
                                onUnregisterHomePilot()
                            }
                        }
                    }
            })
            .addFactory(object : TypedViewHolderFactory<SettingsListElement.WrcEnableSwitch, LiSettingsTitleSubtitleSwitchBinding>(
                SettingsListElement.WrcEnableSwitch::class.java
            ) {
                override fun build(parent: ViewGroup): TypedViewHolder<SettingsListElement.WrcEnableSwitch, LiSettingsTitleSubtitleSwitchBinding> =
                    object : TypedViewHolder<SettingsListElement.WrcEnableSwitch, LiSettingsTitleSubtitleSwitchBinding>(
                        LiSettingsTitleSubtitleSwitchBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ) {
                        override fun bind(
                            dataItem: SettingsListElement.WrcEnableSwitch,
                            position: Int,
                            dragListener: OnDragListener?
                        ) {
                            binding.uiSettingsSwitchTitle.setText(R.string.homepilot_settings_wr_connect_enable_wrc_item_title)
                            // The checked state comes from onUpdateUi: ALREADY_REGISTERED_ENABLED
                            // binds checked, and ALREADY_REGISTERED_DISABLED binds unchecked.
                            binding.uiSettingsSwitch.safeSetChecked(dataItem.isEnabled, onWrcEnabledListener)
                        }
                    }
            })
            .build()
        // The adapter is attached before loading starts, so onUpdateUi can always call setData on
        // it.
        binding.uiRecyclerView.adapter = adapter
        subscribeLoadData()
    }

    /**
     * The toolbar title and back action are set on every resume, so they are restored when the
     * user returns to this screen from another one.
     */
    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(
            titleRes = R.string.homepilot_settings_wr_connect_title,
            onBackAction = { requireActivity().onBackPressed() }
        )
        super.onResume()
    }

    /**
     * Disposing here drops pending callbacks, which would otherwise touch binding after the view
     * is gone.
     */
    override fun onDestroyView() {
        loadDataDsp.dispose()
        dialogDsp.dispose()
        super.onDestroyView()
    }

    /**
     * Rebuilds the rows from the register status. UNKNOWN gives an empty list. NOT_REGISTERED
     * gives a status row with the idle text plus the register button. ALREADY_REGISTERED_ENABLED
     * gives the status row, a checked switch and the unregister button. REGISTRATION_IN_PROGRESS
     * gives only the status row and resumes the registration.
     */
    private fun onUpdateUi(homePilot: HomePilot) {
        cachedHomePilot = homePilot
        val registerStatus = homePilot.registerStatus
        // True for both registered states, whether the flag is enabled or disabled.
        val hpRegistered = registerStatus in listOf(
            RegisterStatus.ALREADY_REGISTERED_ENABLED,
            RegisterStatus.ALREADY_REGISTERED_DISABLED
        )
        val list = mutableListOf<SettingsListElement>()
        if (registerStatus != RegisterStatus.UNKNOWN) {
            val connStatus: String = getString(R.string.homepilot_settings_wr_connect_connection_item_title)
            // Any status outside the four listed, apart from UNKNOWN, which is excluded above,
            // maps to a null status text.
            val statusResId = when (registerStatus) {
                RegisterStatus.NOT_REGISTERED -> R.string.homepilot_settings_wr_connect_connection_item_status_idle
                RegisterStatus.REGISTRATION_IN_PROGRESS -> R.string.homepilot_settings_wr_connect_connection_item_status_register
                RegisterStatus.ALREADY_REGISTERED_ENABLED -> R.string.homepilot_settings_wr_connect_connection_item_status_enabled
                RegisterStatus.ALREADY_REGISTERED_DISABLED -> R.string.homepilot_settings_wr_connect_connection_item_status_disabled
                else -> null
            }?.let { getString(it) }

            list.add(SettingsListElement.TitleSubtitleStatusDTO(
                title = connStatus,
                subtitle = null,
                status = statusResId
            ))
        }
        // A pending registration is continued right away
        if (registerStatus == RegisterStatus.REGISTRATION_IN_PROGRESS) {
            // The loading overlay stays shown here, because subscribeRegisterHomePilot sets it
            // again and hides it only when the call ends; its success handler does not rebuild the
            // list.
            subscribeRegisterHomePilot()
        } else {
            // The overlay is hidden for every settled status, which also ends the overlay shown by
            // subscribeSetWrcEnabled callers and by unregistering.
            binding.uiLoadingLayout.show = false
            if (registerStatus == RegisterStatus.NOT_REGISTERED) {
                list.add(SettingsListElement.HomePilotRegisterButton)
            }
            if (hpRegistered) {
                list.add(SettingsListElement.WrcEnableSwitch(
                    isEnabled = registerStatus == RegisterStatus.ALREADY_REGISTERED_ENABLED
                ))
                list.add(SettingsListElement.HomePilotUnregisterButton)
            }
        }
        // The list is always replaced as a whole, never patched.
        adapter.setData(list)
    }

    private fun onUnregisterHomePilot() {
        // Any dialog still tracked is disposed before a new one is built.
        dialogDsp.dispose()
        val dialog = AlertDialog.Builder(
            requireContext()
        ).setTitle(
            R.string.homepilot_settings_wr_connect_unregister_confirmation_title
        ).setMessage(
            R.string.homepilot_settings_wr_connect_unregister_confirmation_message
        ).setPositiveButton(
            R.string.homepilot_settings_wr_connect_unregister_confirmation_btn_unregister
        ) { _dialog, _ ->
            _dialog.dismiss()
            // Unregistering runs only from the positive button; cancel just dismisses the dialog.
            subscribeUnregisterHomePilot()
        }.setNegativeButton(
            R.string.homepilot_settings_wr_connect_unregister_confirmation_btn_cancel
        ) { _dialog, _ ->
            _dialog.dismiss()
        }
        dialogDsp = dialog.showDisposable()
    }

    /**
     * Also cancels any load or action still running in loadDataDsp. The list is updated locally
     * instead of being reloaded. For example, turning the switch off while ENABLED succeeds with a
     * copy set to ALREADY_REGISTERED_DISABLED, and the row rebinds unchecked.
     */
    private fun subscribeSetWrcEnabled(isEnabled: Boolean) {
        loadDataDsp.dispose()
        loadDataDsp = hpRepository.setWrcEnabled(isEnabled, cachedHomePilot)
            .ioMain()
            .subscribe({
                onUpdateUi(
                    homePilot = cachedHomePilot.copy(
                        registerStatus = if (isEnabled) {
                            RegisterStatus.ALREADY_REGISTERED_ENABLED
                        } else {
                            RegisterStatus.ALREADY_REGISTERED_DISABLED
                        }
                    )
                )
            }, { throwable ->
                onUpdateUi(
                    homePilot = cachedHomePilot
                )
                errorPresenter.showUndefinedErrorToast()
                loge(this, "Failed to subscribeSetWrcEnabled", throwable)
            })
    }

    /**
     * Shows the overlay, then replaces any running call with the unregister request for the cached
     * HomePilot.
     */
    private fun subscribeUnregisterHomePilot() {
        binding.uiLoadingLayout.show = true
        loadDataDsp.dispose()
        loadDataDsp = hpRepository.unregisterHomePilot(cachedHomePilot)
            .ioMain()
            .subscribe({
                // The status is set to NOT_REGISTERED locally, so the list becomes the idle status
                // row plus the register button, and cachedHomePilot takes that copy.
                onUpdateUi(
                    homePilot = cachedHomePilot.copy(
                        registerStatus = RegisterStatus.NOT_REGISTERED
                    )
                )
                binding.uiLoadingLayout.show = false
            }, {
                // On failure, the list and cachedHomePilot keep their previous state; only the
                // overlay is hidden and an error is reported.
                binding.uiLoadingLayout.show = false
                errorPresenter.showUndefinedErrorToast()
                loge(this, "Failed to subscribeUnregisterHomePilot", it)
            })
    }

    /**
     * Called both from the register button and from onUpdateUi when a registration is pending.
     * Success only hides the overlay and leaves the list as it was.
     */
    private fun subscribeRegisterHomePilot() {
        binding.uiLoadingLayout.show = true
        loadDataDsp.dispose()
        loadDataDsp = hpRepository.registerHomePilot(cachedHomePilot)
            .ioMain()
            .subscribe({
                binding.uiLoadingLayout.show = false
            }, {
                binding.uiLoadingLayout.show = false
                errorPresenter.showUndefinedErrorToast()
                loge(this, "Failed to subscribeRegisterHomePilot", it)
            })
    }

    private fun subscribeLoadData() {
        // An account must already be set up: a null account info or accountId throws here, while
        // the view is being created.
        val accountId = hpFoundation.currentSetupRepository.currentAccountInfo?.accountId!!
        binding.uiLoadingLayout.show = true
        loadDataDsp.dispose()
        loadDataDsp = hpFoundation.homePilotRepository.getCurrentHomePilot(accountId)
            .flatMap {
                hpFoundation.homePilotApiModule.refreshHomePilotRegisterStatusUseCase(it, accountId)
            }
            .ioMain()
            .subscribe({
                // Observation begins only after the refresh succeeds. If loading fails, no
                // observer is attached and the list stays empty.
                reObserveLiveData(hpRepository.getCurrentHomePilot(), homePilotObserver)
                binding.uiLoadingLayout.show = false
            }, {
                binding.uiLoadingLayout.show = false
                errorPresenter.showUndefinedErrorToast()
                loge(this, "Failed to subscribeLoadData", it)
            })
    }
}
