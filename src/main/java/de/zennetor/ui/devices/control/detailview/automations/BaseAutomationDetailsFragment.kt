/*
 * Shows one automation in a swipe-dismissable detail dialog and fills a shared header with its
 * name, description, enabled switch, favourite toggle, close and settings buttons. Subclasses
 * supply the views and initContent, and can extend updateContent. onStart loads the automation
 * with target infos through a use case and caches the result. After the first successful load, the
 * fragment observes the repository's automation LiveData, and each emission reloads without a
 * refresh. Twilight and options from the cache are merged into later loads, so extra data is
 * fetched only while none is cached. The hosting dialog must call setOnDismissListener before the
 * close button or back press is used.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import de.zennetor.R
import de.zennetor.commons.eventbus.EventBus
import de.zennetor.commons.eventbus.model.DL1ClosedEvent
import de.zennetor.databinding.IncDetailsHeaderBinding
import de.zennetor.ui.automations.details.AutomationConfigurationActivity
import de.zennetor.ui.automations.list.AutomationsViewModel
import de.zennetor.ui.dashboard.DashboardViewModel
import de.cyvelia.hpcommons.extensions.toast
import de.cyvelia.hpuikit.ui.buttons.DebouncedSwitchMaterial
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogListener
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.includedViewBinding
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationConfigWithTargetInfos
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationWithExtraData
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.automations.domain.usecase.GetAutomationWithTargetInfosUseCase
import de.telreren.hpfoundation.modules.persistence.AppDataRepository
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

abstract class BaseAutomationDetailsFragment(layoutRes: Int)
    : BaseFragment(layoutRes), SwipeDismissDialogCallback, BackHandledFragment {

    /**
     * Resolved lazily from the activity; enabling or disabling the automation and the
     * ERROR_SET_ACTIVE status both go through this view model.
     */
    protected val automationsViewModel: AutomationsViewModel by lazy {
        getActivityViewModel(AutomationsViewModel::class.java)
    }
    private val automationWithTargetInfosUseCase: GetAutomationWithTargetInfosUseCase by lazy {
        hpFoundation.automationApiModule.getAutomationWithTargetInfosUseCase
    }
    private val pollManager: PollManager by lazy { hpFoundation.pollManager }
    private val appDataRepository: AppDataRepository by lazy { hpFoundation.appDataRepository }
    /**
     * Fragment-scoped view model that supplies the favourite state and the add and remove
     * favourite calls.
     */
    private val dashboardViewModel: DashboardViewModel by lazy {
        getFragmentViewModel(DashboardViewModel::class.java)
    }

    protected abstract val binding: ViewBinding
    protected abstract val setActiveSwitch: DebouncedSwitchMaterial
    protected abstract val setActiveSwitchTitle: TextView
    protected abstract val dialogContainer: View
    protected abstract val progressBar: View
    /**
     * Derived from the subclass binding, so every subclass layout must include the details header.
     */
    protected val detailsHeaderBinding: IncDetailsHeaderBinding by includedViewBinding(
        ::binding,
        IncDetailsHeaderBinding::bind
    )

    /**
     * Assigned only through setOnDismissListener; close and back handlers read it, so an earlier
     * click would throw an uninitialized lateinit error.
     */
    private lateinit var dismissListener: SwipeDismissDialogListener

    /**
     * The getter looks the repository up again on every access instead of holding it.
     */
    private val automationRepository: AutomationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)
    protected val argAutomationId: Int by arg<Int>(ARG_ITEM_ID)
    /**
     * Optional event that is reposted on the EventBus when the dialog closes.
     */
    private val argCloseDetailsEvent: DL1ClosedEvent? by argOptional("ARG_CLOSE_DETAILS_EVENT")

    // disposables
    private var loadAutomationDetailsDsp: Disposable = Disposables.disposed()
    /**
     * Both disposables start out disposed, so the first dispose() before reassignment does
     * nothing.
     */
    private var closedDl1EventDsp: Disposable = Disposables.disposed()

    /**
     * Holds the last data passed to updateContent and is null until the first successful load. It
     * decides whether the spinner shows, whether a refresh is requested, whether extra data is
     * loaded and whether toggles are sent.
     */
    private var cachedAutomationWithExtraData: AutomationWithExtraData? = null

    protected val cachedAutomation: Automation?
        get() = cachedAutomationWithExtraData?.automation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disposing first keeps a second onCreate on the same instance from leaving a duplicate
        // subscription.
        closedDl1EventDsp.dispose()
        closedDl1EventDsp = EventBus.subscribe(DL1ClosedEvent::class) { event ->
            if (event.isApplicableFor(this)) {
                // Points polling back at this automation whenever a DL1ClosedEvent applies to this
                // fragment.
                initPollFilter()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustDialogFragmentSizeForTablets(dialogContainer)

        detailsHeaderBinding.uiDetailsCloseButton.setOnClickListener { dismissListener.forceDismiss() }
        // The settings button and its frame follow the expert-mode flag as it stands when the view
        // is created.
        detailsHeaderBinding.uiSettingsButton.visibleIf(appDataRepository.expertModeEnabled)
        detailsHeaderBinding.uiSettingsButton.setOnClickListener { onShowAutomationConfiguration() }
        // Each frame forwards its click to the inner button, so tapping either one does the same
        // thing.
        detailsHeaderBinding.uiCloseButtonFrame.setOnClickListener { detailsHeaderBinding.uiDetailsCloseButton.performClick() }
        detailsHeaderBinding.uiSettingsButtonFrame.visibleIf(appDataRepository.expertModeEnabled)
        detailsHeaderBinding.uiSettingsButtonFrame.setOnClickListener { detailsHeaderBinding.uiSettingsButton.performClick() }
        detailsHeaderBinding.uiFavouriteBtnFrame.setOnClickListener { detailsHeaderBinding.uiDetailsFavouriteBtn.performClick() }
        setActiveSwitch.contentDescription = "dl1_scene_trigger_switch"
        // Switch changes arrive debounced and go to onSetAutomationActive.
        setActiveSwitch.onDebouncedCheckedChangeListener = activeCheckChangedListener
        initPollFilter()
        // Null statuses are skipped, and only ERROR_SET_ACTIVE is acted on.
        reObserveLiveData(automationsViewModel.viewStatusLiveData) { status ->
            val nonNullStatus = status ?: return@reObserveLiveData
            onViewStatus(nonNullStatus)
        }
        // The subclass hook runs after the header, the switch and the poll filter are wired.
        initContent()
    }

    /**
     * Returning true consumes the back press; dismissal goes through the dialog, as with the close
     * button.
     */
    override fun onBackPressed(): Boolean {
        dismissListener.forceDismiss()
        return true
    }

    override fun onStart() {
        super.onStart()
        // The refresh is requested only while nothing is cached. The first start refreshes, while
        // a restart that already has data loads without a refresh. onLoaded starts watching the
        // repository only after a successful load.
        subscribeLoadAutomationDetails(argAutomationId, cachedAutomation == null) {
            reObserveLiveData(automationRepository.getAutomation(argAutomationId), automationObserver)
        }
    }

    override fun onStop() {
        // Cancels any load still in flight, so its result is not applied after the fragment stops.
        loadAutomationDetailsDsp.dispose()
        super.onStop()
    }

    override fun onDestroy() {
        // The EventBus subscription lasts from onCreate to onDestroy.
        closedDl1EventDsp.dispose()
        super.onDestroy()
    }

    override fun setOnDismissListener(dialog: SwipeDismissDialogListener) {
        dismissListener = dialog
    }

    /**
     * Favourite state is observed only once the dialog reports it is open.
     */
    override fun onDialogOpened() {
        reObserveLiveData(
            dashboardViewModel.getItemLiveData(argAutomationId, DashboardItemType.AUTOMATION),
            dashboardElementObserver
        )
    }

    override fun onDialogClosed() {
        // Does nothing when no close event was passed as an argument.
        argCloseDetailsEvent?.let {
            EventBus.post(it)
        }
    }

    protected abstract fun initContent()

    /**
     * Overrides must call super, because the cache, later merges and the switch guard all depend
     * on it. The cache is set before the switch, so even if the listener fires,
     * onSetAutomationActive sees matching states and returns.
     */
    protected open fun updateContent(automationConfigWithTargetInfos: AutomationConfigWithTargetInfos) {
        cachedAutomationWithExtraData = automationConfigWithTargetInfos.automationWithExtraData
        val automation = automationConfigWithTargetInfos.automationWithExtraData.automation
        detailsHeaderBinding.uiDetailsName.text = automation.name
        detailsHeaderBinding.uiDetailsDescription.text = automation.description
        setActiveSwitch.safeSetChecked(automation.isEnabled)
        setActiveSwitch.visibleView()
        setActiveSwitchTitle.visibleView()
    }

    protected fun subscribeLoadAutomationDetails(
        automationId: Int,
        shouldRefreshAutomation: Boolean,
        onLoaded: () -> Unit = { }
    ) {
        // Both flags are read when the subscription is made, not when the result arrives.
        val hasCachedAutomation = cachedAutomation != null
        // Extra data is requested only when both twilight and options are absent; the merge branch
        // below requires both to be present.
        val notHasCachedConfig = cachedAutomationWithExtraData?.twilight == null
                && cachedAutomationWithExtraData?.options == null

        loadAutomationDetailsDsp.dispose()
        loadAutomationDetailsDsp = automationWithTargetInfosUseCase.invoke(
            automationId,
            shouldRefreshAutomation = shouldRefreshAutomation,
            loadWithExtraData = notHasCachedConfig // indicate when EXTRA data should be loaded
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The spinner appears only when nothing is cached, so later reloads update the
                // content silently.
                if (!hasCachedAutomation) progressBar.visibleView()
            }
            .subscribe(
                {
                    // On the first load nothing is cached, so extra data is loaded and shown as
                    // is. On a reload twilight and options are cached, so only the automation is
                    // fetched and merged with them.
                    val dataToShow = if (notHasCachedConfig) {
                        it
                    } else {
                        val twilight = cachedAutomationWithExtraData?.twilight
                        val options = cachedAutomationWithExtraData?.options
                        require(twilight != null && options != null)

                        // keep the cached twilight and options together with the freshly loaded automation
                        it.copy(
                            automationWithExtraData = AutomationWithExtraData(
                                automation = it.automationWithExtraData.automation,
                                twilight = twilight,
                                options = options
                            )
                        )
                    }
                    updateContent(dataToShow)
                    progressBar.goneView()
                    onLoaded()
                },
                {
                    // On failure the cache stays unchanged and onLoaded is not called, so
                    // repository observation waits for a later successful load.
                    loge(this, "Error during subscribeLoadAutomationDetails", it)
                    errorPresenter.showUndefinedErrorToast()
                    progressBar.goneView()
                }
            )
    }

    /**
     * Picks the filled icon for a true day flag and the empty icon otherwise.
     */
    protected fun getDayIconRes(condition: Boolean): Int =
        if (condition) R.drawable.ic_sensor_automation_days_filled else R.drawable.ic_sensor_automation_days_empty

    private fun onViewStatus(status: AutomationsViewModel.ViewStatus) {
        when (status) {
            AutomationsViewModel.ViewStatus.ERROR_SET_ACTIVE -> {
                errorPresenter.showUndefinedErrorToast()
                // Reports the error as handled to the view model after the toast is shown.
                automationsViewModel.onStateChangeHandled()
            }
            else -> {}
        }
    }

    private fun initPollFilter() {
        // Restricts polling to the single AUTOMATION with this argument id.
        pollManager.updateFilter(
            PollFilter.singleOfType(
                type = PollFilter.Type.AUTOMATION,
                id = argAutomationId
            )
        )
    }

    private fun onShowAutomationConfiguration() {
        // Opens the configuration screen in edit mode for this automation.
        val intent = AutomationConfigurationActivity.editAutomation(
            automationId = argAutomationId, context = requireContext()
        )
        startActivity(intent)
    }

    private fun onSetAutomationActive(isActive: Boolean) {
        // If we do not have the info to activate or deactivate yet, let's ignore the call.
        if (cachedAutomation == null) return
        // For example, if the cache says enabled is true and the switch reports true, nothing is
        // sent; switching to false sends setAutomationActive(id, false).
        if (cachedAutomation?.isEnabled == isActive) return

        automationsViewModel.setAutomationActive(argAutomationId, isActive)
    }

    /**
     * A plain lambda, as the debounced switch listener expects.
     */
    private val activeCheckChangedListener = { _: CompoundButton, isChecked: Boolean ->
        onSetAutomationActive(isChecked)
    }

    /**
     * Kept as a field so safeSetChecked can be given this same listener instance.
     */
    private val favoriteCheckListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onFavoriteClicked(isChecked)
    }

    private fun onFavoriteClicked(isChecked: Boolean) {
        // On error the toggle is set back to its previous state, !isChecked.
        val onError: (String) -> Unit = { responseError ->
            loge(this, "onFavoriteClicked error= $responseError")
            detailsHeaderBinding.uiDetailsFavouriteBtn.safeSetChecked(
                checked = !isChecked,
                forListener = favoriteCheckListener
            )
        }

        // On success a toast is shown from the Int the view model passes.
        val onSuccess: (Int) -> Unit = { toast(it) }

        // Checking adds a favourite with a success callback, while unchecking removes it with only
        // an error callback.
        if (isChecked) {
            dashboardViewModel.addFavorite(
                argAutomationId,
                DashboardItemType.AUTOMATION,
                onError,
                onSuccess
            )
        } else if (!isChecked) {
            dashboardViewModel.removeFavourite(
                argAutomationId,
                DashboardItemType.AUTOMATION,
                onError
            )
        }
    }

    /**
     * The toggle is checked exactly when a dashboard element exists for this automation.
     */
    private val dashboardElementObserver = Observer<DashboardElement?> { dashboardElement ->
        detailsHeaderBinding.uiDetailsFavouriteBtn.safeSetChecked(
            checked = dashboardElement != null,
            forListener = favoriteCheckListener
        )
    }

    private val automationObserver = Observer<Automation?> {
        if (it != null) {
            // Each non-null emission reloads without a refresh, reusing the cached twilight and
            // options.
            subscribeLoadAutomationDetails(it.id, false)
        }
    }

    companion object {
        /**
         * Key of the required automation id argument.
         */
        const val ARG_ITEM_ID = "ARG_ITEM_ID"
    }
}
