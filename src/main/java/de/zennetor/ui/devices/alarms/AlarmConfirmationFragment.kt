/*
 * Shows a confirmation dialog for one alarm on one device and replaces itself with the device's
 * detail fragment once confirmation succeeds or the info carries no alarm error. The alarm and
 * device ids come from fragment arguments and are handed to the view model when the view is
 * created. Two LiveData streams then drive the screen: status changes set up the layout, enable or
 * disable the confirm button and trigger the hand-off, while info updates fill the header and
 * content. The host dialog must supply the dismiss listener through setOnDismissListener before
 * either stream or a back press reaches this fragment.
 */
package de.zennetor.ui.devices.alarms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import de.zennetor.R
import de.zennetor.commons.utils.getDetailFragment
import de.zennetor.databinding.AlarmConfirmationContentBinding
import de.zennetor.databinding.AlarmConfirmationFooterBinding
import de.zennetor.databinding.DialogFragmentDetailsBinding
import de.zennetor.databinding.IncDetailsHeaderBinding
import de.zennetor.ui.devices.control.AlarmConfirmationViewModel
import de.zennetor.ui.devices.displayAlarmInView
import de.cyvelia.hpuikit.modules.alarms.AlarmModeUtils
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogListener
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.includedViewBinding
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.invisibleView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem

/**
 * Keys under which the caller stores the alarm and device ids in the fragment arguments; the arg
 * delegates below read them back.
 */
const val ALARM_ID_ARG = "ALARM_ID_ARG"
const val DEVICE_ID_ARG = "DEVICE_ID_ARG"

class AlarmConfirmationFragment : BaseFragment(R.layout.dialog_fragment_details), SwipeDismissDialogCallback,
    BackHandledFragment {

    private val deviceId: Int by arg(DEVICE_ID_ARG)
    private val alarmId: Int by arg(ALARM_ID_ARG)

    // view binding
    private val binding: DialogFragmentDetailsBinding by viewBinding(DialogFragmentDetailsBinding::bind)
    private val detailsHeaderBinding: IncDetailsHeaderBinding by includedViewBinding({ binding },
        IncDetailsHeaderBinding::bind)
    private val alarmConfirmationViewModel: AlarmConfirmationViewModel by lazy {
        getFragmentViewModel(AlarmConfirmationViewModel::class.java)
    }
    /**
     * Inflated and attached to uiDetailsContainer on first access, which is in onUpdateUI; being
     * lazy, later updates reuse the same views.
     */
    private val contentBinding: AlarmConfirmationContentBinding by lazy {
        AlarmConfirmationContentBinding.inflate(
            LayoutInflater.from(context), binding.uiDetailsContainer as ViewGroup?, true
        )
    }
    /**
     * First accessed in initUI to wire the confirm button, which is when it is inflated into the
     * level-2 container.
     */
    private val footerBinding: AlarmConfirmationFooterBinding by lazy {
        AlarmConfirmationFooterBinding.inflate(
            LayoutInflater.from(context), binding.uiDetailsLvl2Container as ViewGroup?, true
        )
    }

    /**
     * Set by the host dialog; onBackPressed, initUI and showOriginDetailsFragment all use it, so
     * it must be assigned before they run.
     */
    private lateinit var dismissListener: SwipeDismissDialogListener
    /**
     * Written only by alarmObserver and read by onUpdateUI and showOriginDetailsFragment, so
     * non-null info must arrive before either runs.
     */
    private lateinit var alarmConfirmationInfo: AlarmConfirmationViewModel.AlarmConfirmationInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        adjustDialogFragmentSizeForTablets(binding.uiDetailLevel1Container)
    }

    override fun onDialogOpened() {

    }

    override fun setOnDismissListener(dialog: SwipeDismissDialogListener) {
        dismissListener = dialog
    }

    override fun onDialogClosed() {

    }

    /**
     * Always consumes the back press by dismissing through the dialog listener, so no other back
     * handling runs.
     */
    override fun onBackPressed(): Boolean {
        dismissListener.forceDismiss()
        return true
    }

    /**
     * The ids are passed to the view model before either observer is attached.
     */
    private fun initObservers() = with(alarmConfirmationViewModel) {
        setAlarmInfo(alarmId, deviceId)
        this@AlarmConfirmationFragment.reObserveLiveData(alarmConfirmationInfoLiveData, alarmObserver)
        this@AlarmConfirmationFragment.reObserveLiveData(statusLiveData, viewStatusObserver)
    }

    /**
     * Runs on the NEW status: the level-1 container stays invisible until onUpdateUI shows it, the
     * header buttons are hidden, and the level-2 container holding the footer's confirm button is
     * made visible.
     */
    private fun initUI() = with(binding) {
        uiDetailLevel1Container.invisibleView()
        detailsHeaderBinding.uiCloseButtonFrame.invisibleView()
        detailsHeaderBinding.uiFavouriteBtnFrame.invisibleView()
        detailsHeaderBinding.uiSettingsButtonFrame.invisibleView()
        detailsHeaderBinding.uiDetailsDescription.goneView()
        uiFooterArrowContainer.invisibleView()
        uiFooterEmpty.visibleView()
        uiDetailsLvl2Container.visibleView()
        uiDetailLevel1Container.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_alarm_confirmation_details)
        uiFooterEmpty.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_alarm_confirmation_details_footer)
        detailsHeaderBinding.uiDetailsName.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_error))
        footerBinding.uiConfirmAlarmBtn.setOnClickListener {
            alarmConfirmationViewModel.confirmAlarm()
        }
        dismissListener.setStatusBarColor(R.color.status_bar_edit_mode)
    }

    /**
     * Title and message are set only when AlarmModeUtils returns a non-null resource id; otherwise
     * the current text stays. The progress bar is hidden even when alarmError is null.
     */
    private fun onUpdateUI() = with(binding) {

        uiDetailLevel1Container.visibleView()
        alarmConfirmationInfo.alarmError?.let { alarmInfo ->
            AlarmModeUtils.getAlarmModeTitle(alarmInfo)?.let {
                detailsHeaderBinding.uiDetailsName.setText(getString(it))
            }
            AlarmModeUtils.getAlarmModeMessage(alarmInfo)?.let {
                contentBinding.uiAlarmDescription.setText(getString(it))
            }
            contentBinding.displayAlarmInView(alarmInfo)
        }
        uiDetailsProgressBar.goneView()
    }

    private fun onViewStatus(viewStatus: AlarmConfirmationViewModel.ViewStatus) {
        // CONFIRMING disables the button so it cannot be tapped again while waiting;
        // CONFIRMATION_ERROR re-enables it and shows a toast so the user can retry.
        when (viewStatus) {
            AlarmConfirmationViewModel.ViewStatus.NEW -> initUI()
            AlarmConfirmationViewModel.ViewStatus.CONFIRMING -> {
                footerBinding.uiConfirmAlarmBtn.isEnabled = false
            }
            AlarmConfirmationViewModel.ViewStatus.CONFIRMATION_SUCCESS -> {
                showOriginDetailsFragment()
            }
            AlarmConfirmationViewModel.ViewStatus.CONFIRMATION_ERROR -> {
                footerBinding.uiConfirmAlarmBtn.isEnabled = true
                errorPresenter.showUndefinedErrorToast()
            }
        }
    }

    /**
     * Casts deviceItem to FavoriteItem; if it yields no detail fragment, the method returns and
     * the dialog stays open.
     */
    private fun showOriginDetailsFragment() {
        val fragment = (alarmConfirmationInfo.deviceItem as FavoriteItem).getDetailFragment() ?: return
        dismissListener.replaceWith(fragment)
    }

    /**
     * Null info is ignored. Info with an alarmError refreshes the screen, while info without one
     * goes straight to the device's detail fragment.
     */
    private val alarmObserver = Observer<AlarmConfirmationViewModel.AlarmConfirmationInfo?> { info ->
        if (info != null) {
           alarmConfirmationInfo = info
            if (alarmConfirmationInfo.alarmError != null) {
                onUpdateUI()
            } else {
                showOriginDetailsFragment()
            }
        }
    }

    /**
     * Null statuses are skipped; every other status is passed to onViewStatus.
     */
    private val viewStatusObserver = Observer<AlarmConfirmationViewModel.ViewStatus> { status ->
        if (status != null) {
            onViewStatus(status)
        }
    }
}
