package de.zennetor.ui.homepilot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import de.zennetor.R
import de.zennetor.databinding.FragmentRegisterHomepilotBinding
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.HpFoundation
import javax.inject.Inject

class RegisterHomePilotFragment : BaseFragment(R.layout.fragment_register_homepilot),
    BackHandledFragment {
    companion object {

        /**
         * Build the fragment only through here. It stores the uid read by homePilotUid and sets
         * onFinishCallback; the default callback does nothing.
         */
        fun create(
            homePilotUid: String,
            onFinishCallback: (RegisterHomePilotFragment) -> Unit = {}
        ) = RegisterHomePilotFragment()
            .with(
                ARG_HOMEPILOT_UID to homePilotUid
            ).apply {
                this.onFinishCallback = onFinishCallback
            }

        const val ARG_HOMEPILOT_UID = "ARG_HOMEPILOT_UID"
    }

    /**
     * Assigned only in create(). An instance made any other way leaves it uninitialized, so a
     * SUCCESS status would then throw.
     */
    private lateinit var onFinishCallback: (RegisterHomePilotFragment) -> Unit

    private val binding by viewBinding(FragmentRegisterHomepilotBinding::bind)

    @Inject
    lateinit var foundation: HpFoundation

    private val homePilotUid by arg<String>(ARG_HOMEPILOT_UID)
    private val homePilotViewModel by lazy {
        getFragmentViewModel(HomePilotViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    /**
     * Back is handled as skipping registration; false is returned whatever the skip does.
     */
    override fun onBackPressed() : Boolean {
        onSkipRegistration()
        return false
    }

    fun onSkipRegistration() {
        homePilotViewModel.skipRegisterHomePilot(homePilotUid)
    }

    fun closeFragment() {
        dismissFragment()
    }

    /**
     * The loading views start hidden; only a BUSY status shows them.
     */
    private fun initUi() {
        binding.uiRegisterLoadingWheel.goneView()
        binding.uiRegisterLoadingText.goneView()

        invalidateToolbar()
        binding.uiRegisterHomePilotSkip.setOnClickListener {
            onSkipRegistration()
        }
        binding.uiRegisterHomePilotSubmit.apply {
            isEnabled = false
            setOnClickListener { onRegister() }
            isEnabled = true
        }
        binding.uiRegisterLoadingWheel.goneView()
        binding.uiRegisterLoadingText.goneView()
    }

    /**
     * Null statuses are dropped, so the view keeps whatever state it last showed.
     */
    private val hpViewStatusObserver = Observer<HomePilotViewModel.ViewStatus> { viewStatus: HomePilotViewModel.ViewStatus? ->
        viewStatus?.let { onHpViewStatus(it) }
    }

    private fun initObservers() {
        reObserveLiveData(homePilotViewModel.statusLiveData, hpViewStatusObserver)
    }

    private fun onRegister() {
        homePilotViewModel.registerHomePilot(homePilotUid)
    }

    /**
     * Buttons are disabled only while BUSY, and the info text is left untouched on SUCCESS.
     * Statuses other than these three change nothing.
     */
    private fun onHpViewStatus(viewStatus: HomePilotViewModel.ViewStatus) {
        if (viewStatus == HomePilotViewModel.ViewStatus.SUCCESS) {
            binding.uiRegisterHomePilotSubmit.isEnabled = true
            binding.uiRegisterHomePilotSkip.isEnabled = true

            binding.uiRegisterLoadingWheel.goneView()
            binding.uiRegisterLoadingText.goneView()
            binding.uiRegisterHomePilotError.goneView()

            // Runs after the view is reset, once for each SUCCESS value the observer receives.
            onFinishCallback(this)
        }
        else if (viewStatus == HomePilotViewModel.ViewStatus.BUSY) {
            binding.uiRegisterHomePilotSubmit.isEnabled = false
            binding.uiRegisterHomePilotSkip.isEnabled = false

            binding.uiRegisterLoadingWheel.visibleView()
            binding.uiRegisterLoadingText.visibleView()
            binding.uiRegisterHomePilotError.goneView()
            binding.uiRegisterHomePilotInfoText.goneView()
        }
        else if (viewStatus == HomePilotViewModel.ViewStatus.ERROR) {
            binding.uiRegisterHomePilotSubmit.isEnabled = true
            binding.uiRegisterHomePilotSkip.isEnabled = true

            binding.uiRegisterLoadingWheel.goneView()
            binding.uiRegisterLoadingText.goneView()
            binding.uiRegisterHomePilotError.visibleView()
            binding.uiRegisterHomePilotInfoText.visibleView()
        }
    }

}
