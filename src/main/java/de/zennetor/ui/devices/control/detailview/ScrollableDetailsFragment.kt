/*
 * Base fragment for a swipe-dismissable details dialog that shows one dashboard item, chosen by
 * the itemId argument and the subclass's dashboardItemType. On view creation it runs the subclass
 * poll filter setup, optionally forces a poll, observes the item to drive the favourite toggle,
 * wires the header buttons and builds the tooltip presenter. Favourite toggles go to
 * dashboardViewModel, and a failure reverts the checkbox. setOnDismissListener must run before
 * close, back or forceDismissWithoutAnimation, because dismissListener is lateinit and throws if
 * read unset.
 */
package de.zennetor.ui.devices.control.detailview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import de.zennetor.R
import de.zennetor.commons.eventbus.EventBus
import de.zennetor.commons.eventbus.model.DL1ClosedEvent
import de.zennetor.databinding.DialogFragmentScrollableDetailsBinding
import de.zennetor.databinding.IncDetailsHeaderBinding
import de.zennetor.ui.dashboard.DashboardViewModel
import de.zennetor.ui.onboarding.OnboardingTooltipPresenter
import de.zennetor.ui.onboarding.TooltipType
import de.cyvelia.hpcommons.extensions.toast
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogListener
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.includedViewBinding
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.containsChildWithTag
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.onboarding.OnboardingDataHelper
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType

/**
 * Base class for fragments used in LEVEL1 details dialogs.
 */
abstract class ScrollableDetailsFragment : BaseFragment(R.layout.dialog_fragment_scrollable_details), SwipeDismissDialogCallback, BackHandledFragment {

    protected val pollManager: PollManager by lazy { hpFoundation.pollManager }
    private val onboardingDataHelper: OnboardingDataHelper by lazy { hpFoundation.onboardingDataHelper }
    protected val binding: DialogFragmentScrollableDetailsBinding by viewBinding(DialogFragmentScrollableDetailsBinding::bind)
    protected val headerBinding: IncDetailsHeaderBinding by includedViewBinding({ binding }, IncDetailsHeaderBinding::bind)
    /**
     * Required argument; paired with dashboardItemType to select the observed item and in
     * favourite add and remove calls.
     */
    private val itemId: Int by arg("ARG_ITEM_ID")
    /**
     * Optional argument; when null, onDialogClosed posts nothing.
     */
    private val argCloseDetailsEvent: DL1ClosedEvent? by argOptional("ARG_CLOSE_DETAILS_EVENT")
    private val dashboardViewModel: DashboardViewModel by lazy { getFragmentViewModel(DashboardViewModel::class.java) }

    abstract val dashboardItemType: DashboardItemType
    /**
     * Subclasses override this with true to skip the forced poll in onViewCreated.
     */
    protected open val skipRefreshDetailsAtOpen: Boolean = false

    /**
     * Set only through setOnDismissListener and read by the close button, back handling and
     * forceDismissWithoutAnimation.
     */
    private lateinit var dismissListener: SwipeDismissDialogListener

    /**
     * Called first in onViewCreated, before any forced poll is fired.
     */
    protected abstract fun initPollFilter()

    /**
     * True only after a subclass has added a child tagged DETAILS_VIEW_TAG to uiDetailsContainer.
     */
    protected fun isUiInitialized(): Boolean {
        return binding.uiDetailsContainer.containsChildWithTag(DETAILS_VIEW_TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPollFilter()

        if (!skipRefreshDetailsAtOpen) {
            pollManager.forcePollFireAndForget()
        }

        // A non-null element checks the favourite button and a null one unchecks it, so the button
        // follows the item's dashboard state.
        reObserveLiveData(dashboardViewModel.getItemLiveData(itemId, dashboardItemType), dashboardElementObserver)

        headerBinding.apply {
            uiDetailsCloseButton.setOnClickListener { dismissListener.forceDismiss() }
            // Frames forward clicks to their buttons, so the larger area runs the same handler.
            uiCloseButtonFrame.setOnClickListener { uiDetailsCloseButton.performClick() }
            uiFavouriteBtnFrame.setOnClickListener { uiDetailsFavouriteBtn.performClick() }
        }

        adjustDialogFragmentSizeForTablets(binding.uiDetailLevel1Container)

        // onDialogOpened reads this lateinit presenter, so it must not run before onViewCreated.
        onboardingTooltipPresenter = OnboardingTooltipPresenter(onboardingDataHelper)
    }

    override fun setOnDismissListener(dialog: SwipeDismissDialogListener) {
        dismissListener = dialog
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed, returning true, and closes the dialog through the same listener
        // as the close button.
        dismissListener.forceDismiss()
        return true
    }

    protected fun forceDismissWithoutAnimation() = dismissListener.forceDismissSkipAnimation()

    override fun onDestroyView() {
        // A closing broadcast is sent every time the view is destroyed, before the base teardown.
        onBroadcastDetailsClosing()
        super.onDestroyView()
    }

    /**
     * Open, so subclasses can replace or suppress the broadcast.
     */
    protected open fun onBroadcastDetailsClosing() {
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("BROADCAST_ACTION_DL1_STATE").putExtra("BROADCAST_EXTRA_IS_CLOSING", true))
    }

    /**
     * Passed to safeSetChecked with every checked-state update, and routes the new checked state
     * to onFavoriteClicked.
     */
    private val favoriteCheckListener = CompoundButton.OnCheckedChangeListener { _: CompoundButton, checked ->
        onFavoriteClicked(checked)
    }

    private val dashboardElementObserver = Observer<DashboardElement?> {
        headerBinding.uiDetailsFavouriteBtn.safeSetChecked(it != null, favoriteCheckListener)
    }

    private fun onFavoriteClicked(isFavorite: Boolean) {
        // Reverts the toggle. For example, checking the box gives isFavorite true, and if the add
        // fails the box is set back to unchecked.
        val onError = { errorMsg: String ->
            loge("onFavoriteClicked error= $errorMsg")
            headerBinding.uiDetailsFavouriteBtn.safeSetChecked(!isFavorite, favoriteCheckListener)
        }
        // Only the add path shows a success toast; removal takes no success callback.
        val onSuccess: (Int) -> Unit = { successMsgId: Int ->
            toast(successMsgId)
        }
        if (isFavorite) {
            dashboardViewModel.addFavorite(itemId, dashboardItemType, onError, onSuccess)
        } else if (!isFavorite) {
            dashboardViewModel.removeFavourite(itemId, dashboardItemType, onError)
        }
    }

    companion object {
        /**
         * Tag that isUiInitialized looks for among uiDetailsContainer's children.
         */
        const val DETAILS_VIEW_TAG = "DETAILS_VIEW_TAG"
    }

    private lateinit var onboardingTooltipPresenter: OnboardingTooltipPresenter

    override fun onDialogOpened() {
        headerBinding.uiDetailsFavouriteBtn?.let {
            val isShowingTooltipAndRotating = isShowingTooltipAndRotating
            // The presenter's result is stored in isShowingTooltip; the call passes an extra true
            // argument only when isShowingTooltipAndRotating is set.
            this.isShowingTooltip = (
                if (isShowingTooltipAndRotating) {
                    onboardingTooltipPresenter.showTooltipIfNeeded(requireActivity(), TooltipType.DL_ONE_FAVORITE, it, true)
                } else {
                    onboardingTooltipPresenter.showTooltipIfNeeded(requireActivity(), TooltipType.DL_ONE_FAVORITE, it)
                }
            )
        }
    }

    override fun onDialogClosed() {
        // Posts the argument event, if one was given, once the dialog reports it has closed.
        argCloseDetailsEvent?.let { EventBus.post(it) }
    }
}
