/*
 * Shows one automation in a swipe-dismissable dialog with name, description, an on/off switch, a
 * favourite toggle and a list of if/then rows. onStart runs the load chain in
 * subscribeLoadAutomationDetails. After that chain succeeds, the repository LiveData feeds
 * updateContent, which fills the header and hands rows from automationDataProvider to the adapter
 * built in initContent. cachedAutomation, set by updateContent, gates switch changes and makes
 * later loads silent.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import de.zennetor.R
import de.zennetor.base.BaseActivity
import de.zennetor.base.BaseFragment
import de.zennetor.hpcommons.extensions.arg
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.reObserveLiveData
import de.zennetor.hpcommons.extensions.safeSetChecked
import de.zennetor.hpcommons.extensions.toast
import de.zennetor.hpcommons.extensions.visibleIf
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpcommons.extensions.with
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderAdapter
import de.zennetor.hpfoundation.modules.automations.Automation
import de.zennetor.hpfoundation.modules.automations.AutomationRepository
import de.zennetor.hpfoundation.modules.automations.AutomationWithExtraData
import de.zennetor.hpfoundation.modules.persistence.AppDataRepository
import de.zennetor.hpfoundation.modules.poll.PollFilter
import de.zennetor.hpfoundation.modules.poll.PollFilter.Type
import de.telreren.core.ui.StatusBarPresenter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.zennetor.hpuikit.ui.BackHandledFragment
import de.cyvelia.hpuikit.ui.buttons.DebouncedSwitchMaterial
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogListener
import de.zennetor.ui.automations.AutomationDataProvider
import de.zennetor.ui.automations.details.AutomationConfigurationActivity
import de.zennetor.ui.automations.details.AutomationDL2ListElement
import de.zennetor.ui.automations.details.AutomationDL2ListElement.ElementDaysDTO
import de.zennetor.ui.automations.details.AutomationDL2ListElement.EmptyDTO
import de.zennetor.ui.automations.details.AutomationDL2ListElement.SectionIfDTO
import de.zennetor.ui.automations.details.AutomationDL2ListElement.SectionThenDTO
import de.zennetor.ui.automations.list.AutomationsViewModel
import de.zennetor.ui.automations.list.AutomationsViewModel.ViewStatus
import de.zennetor.ui.dashboard.DashboardViewModel
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Each accessor calls findViewById on every read, with no caching. requireView throws
 * IllegalStateException when there is no view, so these work only between onViewCreated and view
 * destruction.
 */
private val Fragment.uiContentRecyclerView: RecyclerView get() = requireView().findViewById(R.id.uiContentRecyclerView)
private val Fragment.uiDetailLevel1Container: ConstraintLayout get() = requireView().findViewById(R.id.uiDetailLevel1Container)
private val Fragment.uiDetailsProgressBar: ProgressBar get() = requireView().findViewById(R.id.uiDetailsProgressBar)
private val Fragment.uiSwitchInput: DebouncedSwitchMaterial get() = requireView().findViewById(R.id.uiSwitchInput)
private val Fragment.uiSwitchInputTitle: TextView get() = requireView().findViewById(R.id.uiSwitchInputTitle)
private val Fragment.uiTopSeparator: View get() = requireView().findViewById(R.id.uiTopSeparator)
private val Fragment.uiDetailsCloseButton: ImageButton get() = requireView().findViewById(R.id.uiDetailsCloseButton)
private val Fragment.uiSettingsButton: ImageButton get() = requireView().findViewById(R.id.uiSettingsButton)
private val Fragment.uiCloseButtonFrame: FrameLayout get() = requireView().findViewById(R.id.uiCloseButtonFrame)
private val Fragment.uiSettingsButtonFrame: FrameLayout get() = requireView().findViewById(R.id.uiSettingsButtonFrame)
private val Fragment.uiFavouriteBtnFrame: FrameLayout get() = requireView().findViewById(R.id.uiFavouriteBtnFrame)
private val Fragment.uiDetailsFavouriteBtn: ToggleButton get() = requireView().findViewById(R.id.uiDetailsFavouriteBtn)
private val Fragment.uiDetailsName: TextView get() = requireView().findViewById(R.id.uiDetailsName)
private val Fragment.uiDetailsDescription: TextView get() = requireView().findViewById(R.id.uiDetailsDescription)


class AutomationDetailsFragment : BaseFragment(R.layout.fragment_automation_details), SwipeDismissDialogCallback, BackHandledFragment {
    // Comes from getActivityViewModel, while dashboardViewModel below comes from
    // getFragmentViewModel.
    private val automationsViewModel by lazy { getActivityViewModel(AutomationsViewModel::class.java) }
    private val automationRepository by lazy { hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class) }
    private val pollManager by lazy { hpFoundation.pollManager }
    private val appDataRepository: AppDataRepository by lazy { hpFoundation.appDataRepository }
    private val dashboardViewModel: DashboardViewModel by lazy { getFragmentViewModel(DashboardViewModel::class.java) }
    // Read from the arguments under ARG_ITEM_ID, where create stores it. It is the key for
    // polling, loading, favourites and configuration.
    private val automationId: Int by arg(ARG_ITEM_ID)

    @Inject
    lateinit var automationDataProvider: AutomationDataProvider

    // Starts out disposed, so the first dispose() in subscribeLoadAutomationDetails or onStop has
    // nothing to cancel.
    private var loadAutomationDetailsDsp: Disposable = Disposables.disposed()
    // Null until the first successful load. While null, onSetAutomationActive ignores the switch
    // and onStart shows the progress bar.
    private var cachedAutomation: Automation? = null
    private lateinit var contentAdapter: TypedViewHolderAdapter<AutomationDL2ListElement>
    // Set only by setOnDismissListener. Being lateinit, it throws
    // UninitializedPropertyAccessException if the close button or back press is used before the
    // host sets it.
    private lateinit var dismissListener: SwipeDismissDialogListener

    companion object {
        private const val ARG_ITEM_ID = "ARG_ITEM_ID"

        fun create(automationId: Int) = AutomationDetailsFragment().with(ARG_ITEM_ID to automationId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adjustDialogFragmentSizeForTablets(uiDetailLevel1Container)
        uiDetailsCloseButton.setOnClickListener { dismissListener.forceDismiss() }

        // Settings button and frame are shown only in expert mode, and this is checked once per
        // view creation.
        uiSettingsButton.visibleIf(appDataRepository.expertModeEnabled)
        uiSettingsButton.setOnClickListener { onShowAutomationConfiguration() }
        // Frame taps are forwarded with performClick, so they run the same handler as the inner
        // button.
        uiCloseButtonFrame.setOnClickListener { uiDetailsCloseButton.performClick() }
        uiSettingsButtonFrame.visibleIf(appDataRepository.expertModeEnabled)
        uiSettingsButtonFrame.setOnClickListener { uiSettingsButton.performClick() }
        uiSwitchInput.contentDescription = "dl1_scene_trigger_switch"
        uiSwitchInput.onDebouncedCheckedChangeListener = activeCheckChangedListener

        // Narrows polling to the single AUTOMATION entry with this id.
        pollManager.updateFilter(PollFilter.singleOfType(Type.AUTOMATION, automationId))

        reObserveLiveData(automationsViewModel.viewStatusLiveData) { it ->
            it?.let { onViewStatus(it) }
        }
        uiFavouriteBtnFrame.setOnClickListener { uiDetailsFavouriteBtn.performClick() }
        // Sets the lateinit contentAdapter that updateContent fills. onStart, which triggers
        // loading, always runs after this.
        initContent()
    }

    override fun onStart() {
        super.onStart()
        // The first start has no cached automation, so the spinner shows. Later restarts, for
        // example after returning from the configuration activity, reload without it.
        subscribeLoadAutomationDetails(cachedAutomation != null)
    }

    override fun onStop() {
        // Cancels the running chain so no result arrives while stopped. onStart begins a new one.
        loadAutomationDetailsDsp.dispose()
        super.onStop()
    }

    override fun onBackPressed(): Boolean {
        // Closes the same way as the close button and returns true every time.
        dismissListener.forceDismiss()
        return true
    }

    override fun setOnDismissListener(dialog: SwipeDismissDialogListener) {
        dismissListener = dialog
    }

    override fun onDialogOpened() {
        // The favourite button follows this automation's dashboard item through
        // dashboardElementObserver.
        reObserveLiveData(dashboardViewModel.getItemLiveData(automationId, DashboardItemType.AUTOMATION), dashboardElementObserver)
    }

    override fun onDialogClosed() {
        // Sends a local broadcast with the closing flag set to true.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("BROADCAST_ACTION_DL1_STATE").putExtra("BROADCAST_EXTRA_IS_CLOSING", true))
    }

    private fun initContent() {
        // Each factory is registered with the DTO class it builds for. The two sections share one
        // layout, and the empty and element rows share another. The days and element factories get
        // this fragment for getDayIconRes and onShowSceneDetails.
        contentAdapter = TypedViewHolderAdapter.Builder<AutomationDL2ListElement>().apply {
            addFactory(SectionIfFactory(R.layout.li_automation_details_section, SectionIfDTO::class.java))
            addFactory(SectionThenFactory(R.layout.li_automation_details_section, SectionThenDTO::class.java))
            addFactory(DaysFactory(R.layout.li_automation_details_days_item, ElementDaysDTO::class.java, this@AutomationDetailsFragment))
            addFactory(EmptyFactory(R.layout.li_automation_details_item, EmptyDTO::class.java))
            addFactory(ElementFactory(R.layout.li_automation_details_item, AutomationDL2ListElement.ElementDTO::class.java, this@AutomationDetailsFragment))
        }.build()
        uiContentRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        uiContentRecyclerView.adapter = contentAdapter
    }

    // Handed to safeSetChecked in dashboardElementObserver and in the favourite error path.
    private val favoriteCheckListener = CompoundButton.OnCheckedChangeListener { _, isChecked -> onFavoriteClicked(isChecked) }

    private fun onFavoriteClicked(isFavorite: Boolean) {
        // On failure the toggle is set to the opposite of the requested value. Example: the user
        // checks it (true), addFavorite reports an error, and the button goes back to unchecked.
        val errorFunction: (String) -> Unit = {
            loge("onFavoriteClicked error= $it")
            uiDetailsFavouriteBtn.safeSetChecked(!isFavorite, favoriteCheckListener)
        }
        if (isFavorite) {
            dashboardViewModel.addFavorite(automationId, DashboardItemType.AUTOMATION, errorFunction) { toast(it) }
        } else if (!isFavorite) {
            dashboardViewModel.removeFavourite(automationId, DashboardItemType.AUTOMATION, errorFunction)
        }
    }

    private val activeCheckChangedListener = { _: CompoundButton, isChecked: Boolean -> onSetAutomationActive(isChecked) }

    // Runs for each non-null automation the repository LiveData emits, paired with the twilight
    // and options from the last load.
    private fun updateContent(automationWithExtraData: AutomationWithExtraData) {
        val automation = automationWithExtraData.automation
        uiDetailsName.text = automation.trigger.name
        uiDetailsDescription.text = automation.trigger.description
        uiSwitchInput.safeSetChecked(automation.isEnabled)

        // Cached here, so onSetAutomationActive and the next onStart see the latest state.
        cachedAutomation = automation

        uiSwitchInput.visibleView()
        uiSwitchInputTitle.visibleView()

        if (cachedAutomation != null) {
            // Rows from getDataDL1 replace the adapter data, and the separator and list become
            // visible with them.
            contentAdapter.setData(automationDataProvider.getDataDL1(automationWithExtraData))
            uiTopSeparator.visibleView()
            uiContentRecyclerView.visibleView()
        }
    }

    private fun onShowAutomationConfiguration() = startActivity(AutomationConfigurationActivity.editAutomation(automationId, requireContext()))

    // Called from ElementViewHolder rows that carry a scene id. Opens the scene as a nested swipe
    // dialog over the activity's content root. The activity must implement StatusBarPresenter, or
    // the cast throws ClassCastException.
    internal fun onShowSceneDetails(sceneId: Int) {
        val sceneDetailsFragment = SceneDetailsFragment.create(sceneId, false, null)
        SwipeDismissDialog.show(requireContext(),
                requireActivity() as StatusBarPresenter,
                requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup,
                sceneDetailsFragment,
                requireFragmentManager(),
                sceneDetailsFragment,
                this)
    }

    // Refreshes the automation, re-reads it from the repository, then fetches its extra data, all
    // using the api given by performFlowableWithRetry. Results arrive on the main thread.
    // silentLoad only hides the spinner, and errors still toast.
    private fun subscribeLoadAutomationDetails(silentLoad: Boolean = false) {
        loadAutomationDetailsDsp.dispose()
        loadAutomationDetailsDsp = hpFoundation.apiGenerator
                .performFlowableWithRetry { api ->
                    automationRepository.refreshAutomation(automationId, api)
                            .flatMap {
                                // The refresh result itself is discarded, and the extra-data fetch
                                // uses the re-read repository copy.
                                automationRepository.getAutomationSingle(automationId).toFlowable()
                                        .flatMap { automation -> automationRepository.fetchExtraDataForAutomation(automation, api).toFlowable() }
                            }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { if (!silentLoad) uiDetailsProgressBar.visibleView() }
                .subscribe({ data ->
                    val twilight = data.twilight
                    // twilight and options are captured once per load. Every later repository
                    // emission reuses them until the next subscribe.
                    val options = data.options
                    // From here on, changes to this automation in the repository re-render the
                    // view without another network call.
                    reObserveLiveData(automationRepository.getAutomation(automationId)) { automation ->
                        automation?.let { updateContent(AutomationWithExtraData(it, twilight, options)) }
                    }
                    uiDetailsProgressBar.goneView()
                }, {
                    loge("Error during subscribeLoadAutomationDetails", it)
                    errorPresenter.showUndefinedErrorToast()
                    uiDetailsProgressBar.goneView()
                })
    }

    private fun onSetAutomationActive(isActive: Boolean) {
        // Acts only when an automation is cached and the requested state differs from it. Example:
        // with cached isEnabled = true, a report of true is ignored, while false calls
        // setAutomationActive(automationId, false).
        cachedAutomation
                ?.takeIf { it.isEnabled != isActive }
                ?.also { automationsViewModel.setAutomationActive(automationId, isActive) }
    }

    // Only ERROR_SET_ACTIVE is handled: a toast, then onStateChangeHandled. Every other status is
    // ignored.
    private fun onViewStatus(status: ViewStatus) {
        when (status) {
            ViewStatus.ERROR_SET_ACTIVE -> {
                errorPresenter.showUndefinedErrorToast()
                automationsViewModel.onStateChangeHandled()
            }
            else -> {
            }
        }
    }

    // Checked exactly when an element exists. Null means the automation is not a favourite.
    private val dashboardElementObserver = Observer<DashboardElement?> { uiDetailsFavouriteBtn.safeSetChecked(it != null, favoriteCheckListener) }

    internal fun getDayIconRes(condition: Boolean) = if (condition) R.drawable.ic_sensor_automation_days_filled else R.drawable.ic_sensor_automation_days_empty
}
