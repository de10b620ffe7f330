/*
 * Shows the user's home pilots in a pull-to-refresh list with a headline row on top, and lets them
 * pick one. onViewCreated builds the adapter and swipe listener, subscribes to the view model's
 * list and status LiveData, and then starts a load. The list observer rebuilds the rows, and the
 * status observer drives the refresh spinner and the error toast. A tapped row sends its uid to
 * the view model's selectCurrentHomePilot, and onStop calls abort on the view model.
 */
package de.zennetor.ui.homepilot

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.databinding.FragmentChooseHomepilotBinding
import de.zennetor.databinding.LiHeadlineBinding
import de.zennetor.databinding.LiHomepilotBinding
import de.zennetor.ui.homepilot.HomePilotViewModel.ViewStatus
import de.zennetor.ui.homepilot.HomePilotViewModel.ViewStatus.BUSY
import de.zennetor.ui.homepilot.HomePilotViewModel.ViewStatus.ERROR
import de.zennetor.ui.homepilot.HomePilotViewModel.ViewStatus.SUCCESS
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.HpFoundation
import javax.inject.Inject

class ChooseHomePilotFragment : BaseFragment(R.layout.fragment_choose_homepilot) {

    @Inject
    lateinit var foundation: HpFoundation

    private val homePilotViewModel: HomePilotViewModel by lazy { getFragmentViewModel(HomePilotViewModel::class.java) }
    /**
     * Assigned only in initUi; the list observer writes to it, so a list delivered before initUi
     * ran would throw UninitializedPropertyAccessException.
     */
    private lateinit var homePilotsAdapter: de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter<Any>
    private val binding by viewBinding(FragmentChooseHomepilotBinding::bind)

    /**
     * Builds the rows as one headline item followed by one ChooseHomePilotItem per home pilot, in
     * list order, so two pilots give three rows; a null list is ignored and the current rows stay.
     */
    private val homePilotListObserver = Observer<List<HomePilot>> {
        it?.let {
            val homePilotViewItems = mutableListOf<Any>(
                HomePilotHeadlineItem(
                    title = getString(R.string.choosehp_headline_overview)
                )
            )
            homePilotViewItems.addAll(it.map { item ->
                item.toChooseHomePilotItem(requireContext())
            })
            homePilotsAdapter.setData(homePilotViewItems)
        }
    }

    /**
     * A null status is ignored, so the spinner keeps its current state.
     */
    private val hpViewStatusObserver = Observer<ViewStatus?> {
        it?.let { viewStatus ->
            onHpViewStatus(viewStatus)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initUi has to run before initObservers, because the list observer needs
        // homePilotsAdapter to be set.
        initUi()
        initObservers()
        // The first load passes false, while the swipe listener calls refreshHomePilots with its
        // default argument.
        homePilotViewModel.refreshHomePilots(false)
    }

    override fun onStop() {
        // Runs before super.onStop so the view model's work is aborted whenever the fragment stops
        // being visible.
        homePilotViewModel.abort()
        super.onStop()
    }

    private fun initUi() {
        invalidateToolbar()

        binding.uiHomePilotRefreshList.setOnRefreshListener {
            homePilotViewModel.refreshHomePilots()
        }

        homePilotsAdapter = de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter.Builder<Any>()
            .apply {
                // Rows whose class is ChooseHomePilotItem get a view holder that reports taps
                // through onChooseHomePilot.
                addFactory(object :
                    de.telreren.core.ui.typedviewholder.TypedViewHolderFactory<ChooseHomePilotItem, LiHomepilotBinding>(
                        ChooseHomePilotItem::class.java
                    ) {
                    override fun build(parent: ViewGroup): de.telreren.core.ui.typedviewholder.TypedViewHolder<ChooseHomePilotItem, LiHomepilotBinding> {
                        return HomePilotViewHolder.ChooseHomePilotViewHolder(
                            parent,
                            ::onChooseHomePilot
                        )
                    }
                })
                // Headline rows get a view holder with no tap callback.
                addFactory(object :
                    de.telreren.core.ui.typedviewholder.TypedViewHolderFactory<HomePilotHeadlineItem, LiHeadlineBinding>(
                        HomePilotHeadlineItem::class.java
                    ) {
                    override fun build(parent: ViewGroup): de.telreren.core.ui.typedviewholder.TypedViewHolder<HomePilotHeadlineItem, LiHeadlineBinding> {
                        return HomePilotViewHolder.HomePilotHeadlineViewHolder(
                            parent
                        )
                    }
                })
            }.build()

        binding.uiHomePilotList.apply {
            // A vertical list that is not reversed, so the headline comes first at the top.
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = homePilotsAdapter
        }
    }

    private fun initObservers() {
        reObserveLiveData(
            homePilotViewModel.homePilotListLiveData,
            homePilotListObserver
        )
        reObserveLiveData(
            homePilotViewModel.statusLiveData,
            hpViewStatusObserver
        )
    }

    private fun onChooseHomePilot(homePilotUid: String) {
        homePilotViewModel.selectCurrentHomePilot(homePilotUid)
    }

    /**
     * BUSY shows the spinner, SUCCESS hides it, and ERROR hides it and shows a generic error
     * toast; any other status leaves the spinner unchanged.
     */
    private fun onHpViewStatus(viewStatus: ViewStatus) {
        when (viewStatus) {
            SUCCESS -> {
                binding.uiHomePilotRefreshList.isRefreshing = false
            }
            BUSY -> {
                binding.uiHomePilotRefreshList.isRefreshing = true
            }
            ERROR -> {
                binding.uiHomePilotRefreshList.isRefreshing = false
                errorPresenter.showUndefinedErrorToast()
            }
            else -> {}
        }
    }
}
