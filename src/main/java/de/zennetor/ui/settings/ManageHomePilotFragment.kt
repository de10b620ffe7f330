/*
 * Shows the user's HomePilot gateways in a pull-to-refresh list, where a row can be made the
 * current HomePilot or opened for details, and offers a button that opens a screen for adding a
 * new one. HomePilotViewModel feeds two LiveData streams: the list, which becomes sorted rows, and
 * a status that drives the refresh spinner, toasts and error messages. initUi must run before
 * initObservers because the list observer writes into the adapter that initUi creates. Detail and
 * add screens are pushed into the container with back-stack entries, and any pending view-model
 * work is aborted on stop.
 */
package de.zennetor.ui.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.R
import de.zennetor.databinding.FragmentChooseHomepilotBinding
import de.zennetor.databinding.LiHomepilotBinding
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.homepilot.HomePilotViewHolder
import de.zennetor.ui.homepilot.HomePilotViewModel
import de.zennetor.ui.homepilot.ManageHomePilotItem
import de.zennetor.ui.homepilot.toManageHomePilotItem
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.wrc.WrcOriginPage
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase

class ManageHomePilotFragment : BaseFragment(R.layout.fragment_choose_homepilot) {
    /**
     * Assigned in initUi, which onViewCreated runs before the observers are registered, so the
     * list observer never meets it uninitialised.
     */
    private lateinit var homePilotsAdapter: TypedViewHolderAdapter<Any>

    private val homePilotViewModel by lazy { getFragmentViewModel(HomePilotViewModel::class.java) }

    private val binding by viewBinding(FragmentChooseHomepilotBinding::bind)

    /**
     * Null lists are ignored; otherwise the spinner stops and the rows are rebuilt sorted
     * case-insensitively by name, so "beta", "Alpha", "Home" become "Alpha", "beta", "Home".
     */
    private val homePilotListObserver =
        Observer<List<HomePilot>> { homePilots ->
            if (homePilots != null) {
                binding.uiHomePilotRefreshList.isRefreshing = false
                homePilotsAdapter.setData(
                    homePilots
                        .map { it.toManageHomePilotItem(requireContext()) }
                        .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                )
            }
        }

    /**
     * Null statuses are dropped, so onHpViewStatus always receives a value.
     */
    private val hpViewStatusObserver =
        Observer<HomePilotViewModel.ViewStatus> { viewStatus ->
            if (viewStatus != null) {
                onHpViewStatus(viewStatus)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter built in initUi must exist before data arrives through the
        // observers.
        initUi()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // onResume only refreshes the toolbar; the list is reloaded only from initUi or a swipe.
        invalidateToolbar()
    }

    override fun onStop() {
        // Aborted before super.onStop on every stop, so view-model work does not continue after
        // the fragment leaves the screen.
        homePilotViewModel.abort()
        super.onStop()
    }

    private fun initUi() {
        binding.uiHomePilotRefreshList.apply {
            // Shown at once because initUi ends by requesting a refresh; the list observer or a
            // SUCCESS or ERROR status turns it off.
            isRefreshing = true
            setOnRefreshListener { homePilotViewModel.refreshHomePilots() }
        }

        homePilotsAdapter =
            TypedViewHolderAdapter.Builder<Any>()
                .addFactory(
                    object : TypedViewHolderFactory<ManageHomePilotItem, LiHomepilotBinding>(
                        ManageHomePilotItem::class.java
                    ) {
                        // Each row gets the choose and info callbacks, and both receive the
                        // HomePilot's string id.
                        override fun build(parent: ViewGroup):
                            TypedViewHolder<ManageHomePilotItem, LiHomepilotBinding> =
                            HomePilotViewHolder.ManageHomePilotViewHolder(
                                parent, ::onChooseHomePilot, ::onSeeHomePilotInfo
                            )
                    }
                )
                .build()

        binding.uiHomePilotList.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = homePilotsAdapter
        }

        //  add new HomePilot
        binding.uiAddHomePilot.visibility = View.VISIBLE
        binding.uiAddHomePilot.setOnClickListener {
            // If the container already holds an AddHomePilotFragment, it is hidden and then
            // replaced by a fresh instance; otherwise the new one is added. The back-stack entry
            // is named after the class, so back returns to this list.
            with(requireFragmentManager()) {
                // do not stack AddHomePilotFragment instances on each other
                val actualFragment =
                    findFragmentById(R.id.uiFragmentContainer) as? AddHomePilotFragment
                val target = AddHomePilotFragment.create(WrcOriginPage.SETTINGS)

                beginTransaction()
                    .apply {
                        // hide if already showing
                        if (actualFragment != null) hide(actualFragment)
                    }
                    .apply {
                        // add if not already added
                        if (actualFragment == null) {
                            add(R.id.uiFragmentContainer, target, target.javaClass.simpleName)
                            // replace if already added
                        } else {
                            replace(R.id.uiFragmentContainer, target, target.javaClass.simpleName)
                        }
                    }
                    .addToBackStack(target.javaClass.simpleName)
                    .commit()
            }
        }
        // First load; results come back through both observers.
        homePilotViewModel.refreshHomePilots()
    }

    private fun initObservers() {
        // Connects the list and status streams to the observers held as fields.
        reObserveLiveData(homePilotViewModel.homePilotListLiveData, homePilotListObserver)
        reObserveLiveData(homePilotViewModel.statusLiveData, hpViewStatusObserver)
    }

    internal fun onChooseHomePilot(homePilotUid: String) {
        // The outcome arrives as a status, and SUCCESS_HP_CHOSEN shows the confirmation toast.
        homePilotViewModel.selectCurrentHomePilot(homePilotUid)
    }

    internal fun onSeeHomePilotInfo(homepilotId: String) {
        with(requireFragmentManager()) {
            // do not stack EditHomePilotFragment instances on each other
            val actualFragment =
                findFragmentById(R.id.uiFragmentContainer) as? EditHomePilotFragment
            // The chosen id travels to the detail screen under ARG_SELECTED_HP_UID.
            val target = EditHomePilotFragment().with(ARG_SELECTED_HP_UID to homepilotId)

            // Same hide, replace or add pattern as the add button, so detail screens do not pile
            // up in the container.
            beginTransaction()
                .apply {
                    // hide if already showing
                    if (actualFragment != null) hide(actualFragment)
                }
                .apply {
                    // add if not already added
                    if (actualFragment == null) {
                        add(R.id.uiFragmentContainer, target, target.javaClass.simpleName)
                    // replace if already added
                    } else {
                        replace(R.id.uiFragmentContainer, target, target.javaClass.simpleName)
                    }
                }
                .addToBackStack(target.javaClass.simpleName)
                .commit()
        }
    }

    private fun onHpViewStatus(viewStatus: HomePilotViewModel.ViewStatus) {
        when (viewStatus) {
            // A plain SUCCESS only stops the spinner, with no message.
            HomePilotViewModel.ViewStatus.SUCCESS -> binding.uiHomePilotRefreshList.isRefreshing =
                false
            HomePilotViewModel.ViewStatus.SUCCESS_HP_CHOSEN -> {
                binding.uiHomePilotRefreshList.isRefreshing = false
                toast(R.string.toast_settings_managehps_switch_hp_successful)
                // After a switch, the app-compatibility check runs with the HP_CHANGE context.
                showAppIncompatibleIfNeeded(ShouldShowAppIncompatibleDialogUseCase.CheckContext.HP_CHANGE)
            }
            HomePilotViewModel.ViewStatus.BUSY -> binding.uiHomePilotRefreshList.isRefreshing = true
            // The error is shown as a general toast, with no detail from the view model.
            HomePilotViewModel.ViewStatus.ERROR -> {
                binding.uiHomePilotRefreshList.isRefreshing = false
                errorPresenter.showUndefinedErrorToast()
            }
            else -> {}
        }
    }
}
