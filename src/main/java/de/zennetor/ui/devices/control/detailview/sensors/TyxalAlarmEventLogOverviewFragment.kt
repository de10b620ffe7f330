/*
 * Shows a tabbed pager of alarm log lists for one device, with either history tabs or error tabs
 * depending on the log-type argument. A lazily built page list feeds both the FragmentStateAdapter
 * and the TabLayoutMediator. Each child list fragment gets the same state flow holding the
 * selected tab's type, plus a loading callback. The page-change callback writes the newly selected
 * type into that flow, and the callback lets only the visible page show the overlay that swallows
 * touches. The poll manager's filter is stashed when the view is created and restored on back
 * press, so those two calls must stay paired.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import de.zennetor.R
import de.zennetor.databinding.FragmentTyxalAlarmLogOverviewBinding
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmHistoryLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLogType
import de.telreren.hpfoundation.modules.poll.PollManager
import kotlinx.coroutines.flow.MutableStateFlow

class TyxalAlarmEventLogOverviewFragment : BaseFragment(R.layout.fragment_tyxal_alarm_log_overview), BackHandledFragment {

    companion object {
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"
        private const val ARG_LOG_TYPE = "ARG_LOG_TYPE"
        private const val ARG_ERROR_LOG_TYPES = "ARG_ERROR_LOG_TYPES"

        /**
         * History overviews set no error types argument, which is safe because errorPageTypes is
         * only read when the log type is ERRORS.
         */
        fun createHistoryLogsOverview(
            deviceId: Int,
        ) = TyxalAlarmEventLogOverviewFragment().with(
            ARG_DEVICE_ID to deviceId,
            ARG_LOG_TYPE to TyxalAlarmLogType.HISTORY,
        )

        /**
         * errorLogTypes must not be empty. Otherwise the require in errorPageTypes throws as soon
         * as the pages or the active-type flow are first built.
         */
        fun createErrorLogsOverview(
            deviceId: Int,
            errorLogTypes: List<TyxalAlarmErrorLogType>,
        ) = TyxalAlarmEventLogOverviewFragment().with(
            ARG_DEVICE_ID to deviceId,
            ARG_LOG_TYPE to TyxalAlarmLogType.ERRORS,
            ARG_ERROR_LOG_TYPES to errorLogTypes,
        )

        /**
         * The stash in onViewCreated and the restore in onBackPressed must use this same tag to
         * hit the same saved filter.
         */
        private const val RESTORE_FILTER_TAG = "TyxalAlarmEventLogOverviewFragment"
    }

    private val argDeviceId: Int by arg(ARG_DEVICE_ID)
    private val argLogType: TyxalAlarmLogType by arg(ARG_LOG_TYPE)
    /**
     * This is null for history overviews, which never pass this argument.
     */
    private val argErrorLogTypes: List<TyxalAlarmErrorLogType>? by argOptional(ARG_ERROR_LOG_TYPES)
    private val binding: FragmentTyxalAlarmLogOverviewBinding by viewBinding(FragmentTyxalAlarmLogOverviewBinding::bind)
    /**
     * This fixes the history tab order: pager position i maps to entry i, so position 0 is ALL and
     * position 2 is EVENTS.
     */
    private val historyPageTypes: List<TyxalAlarmHistoryLogType> by lazyFast {
        listOf(
            TyxalAlarmHistoryLogType.ALL,
            TyxalAlarmHistoryLogType.ON_OFF,
            TyxalAlarmHistoryLogType.EVENTS,
        )
    }
    private val errorPageTypes: List<TyxalAlarmErrorLogType> by lazyFast {
        // This fails fast on a missing or empty list instead of producing a pager with no pages.
        require(!argErrorLogTypes.isNullOrEmpty())
        // Tabs follow the enum's declaration order, not the order the caller passed. Duplicates
        // are kept and would give duplicate tabs.
        argErrorLogTypes!!.sortedBy { it.ordinal }
    }
    /**
     * The flow starts at page 0's type to match the pager's initial position. The !! relies on at
     * least one page type existing, which the fixed history list and the require above guarantee.
     * It is typed Any because it carries either enum.
     */
    private val currentTypeActiveFlow: MutableStateFlow<Any> by lazyFast { MutableStateFlow(getCurrentLogTypeForPosition(0)!!) }

    private val pages: List<TyxalAlarmEventLogTab> by lazyFast {
        // only the currently visible page may toggle the blocking overlay
        val itemsLoadingCallback: (Any, Boolean) -> Unit = { type, isLoading ->
            if (getCurrentLogTypeForPosition(binding.uiLogViewPager.currentItem) == type) {
                onLogItemsLoading(isLoading)
            }
        }

        // Each branch maps page types to tabs in the same order that getCurrentLogTypeForPosition
        // reads them. This keeps adapter positions, tab labels and active types aligned.
        when (argLogType) {
            TyxalAlarmLogType.HISTORY -> historyPageTypes.map { type ->
                when (type) {
                    // Pages hold factories rather than fragments, so the adapter can create a
                    // fresh child whenever it needs one, for example after recreation.
                    TyxalAlarmHistoryLogType.ALL -> TyxalAlarmEventLogTab(
                        R.string.event_log_select_tab_all,
                        R.drawable.ic_history_log_all,
                        createFragment = {
                            TyxalAlarmLogsFragment.createHistoryLogs(argDeviceId, type).apply {
                                // Every child shares one callback and one flow instance, so each
                                // can compare its own type with the active one.
                                onLogItemsLoadingCallback = itemsLoadingCallback
                                currentTypeFlow = currentTypeActiveFlow
                            }
                        },
                    )
                    TyxalAlarmHistoryLogType.ON_OFF -> TyxalAlarmEventLogTab(
                        R.string.event_log_select_tab_activation,
                        R.drawable.ic_history_log_on_off,
                        createFragment = {
                            TyxalAlarmLogsFragment.createHistoryLogs(argDeviceId, type).apply {
                                onLogItemsLoadingCallback = itemsLoadingCallback
                                currentTypeFlow = currentTypeActiveFlow
                            }
                        },
                    )
                    TyxalAlarmHistoryLogType.EVENTS -> TyxalAlarmEventLogTab(
                        R.string.event_log_select_tab_events,
                        R.drawable.ic_history_log_events,
                        createFragment = {
                            TyxalAlarmLogsFragment.createHistoryLogs(argDeviceId, type).apply {
                                onLogItemsLoadingCallback = itemsLoadingCallback
                                currentTypeFlow = currentTypeActiveFlow
                            }
                        },
                    )
                }
            }
            TyxalAlarmLogType.ERRORS -> errorPageTypes.map { type ->
                when (type) {
                    TyxalAlarmErrorLogType.CURRENT_DEFECTS -> TyxalAlarmEventLogTab(
                        R.string.event_log_select_tab_current,
                        R.drawable.ic_error_log_current,
                        createFragment = {
                            TyxalAlarmLogsFragment.createErrorLogs(argDeviceId, type).apply {
                                onLogItemsLoadingCallback = itemsLoadingCallback
                                currentTypeFlow = currentTypeActiveFlow
                            }
                        },
                    )
                    TyxalAlarmErrorLogType.UNACKED_EVENTS -> TyxalAlarmEventLogTab(
                        R.string.event_log_select_tab_not_cleared,
                        R.drawable.ic_error_log_not_cleared,
                        createFragment = {
                            TyxalAlarmLogsFragment.createErrorLogs(argDeviceId, type).apply {
                                onLogItemsLoadingCallback = itemsLoadingCallback
                                currentTypeFlow = currentTypeActiveFlow
                            }
                        },
                    )
                    TyxalAlarmErrorLogType.AUTOPROTECTION -> TyxalAlarmEventLogTab(
                        R.string.event_log_select_tab_auto_protection,
                        R.drawable.ic_error_log_tamper_mode,
                        createFragment = {
                            TyxalAlarmLogsFragment.createErrorLogs(argDeviceId, type).apply {
                                onLogItemsLoadingCallback = itemsLoadingCallback
                                currentTypeFlow = currentTypeActiveFlow
                            }
                        },
                    )
                    TyxalAlarmErrorLogType.INACTIVE_PRODUCTS -> TyxalAlarmEventLogTab(
                        R.string.event_log_select_tab_inactive,
                        R.drawable.ic_error_log_inactive,
                        createFragment = {
                            TyxalAlarmLogsFragment.createErrorLogs(argDeviceId, type).apply {
                                onLogItemsLoadingCallback = itemsLoadingCallback
                                currentTypeFlow = currentTypeActiveFlow
                            }
                        },
                    )
                }
            }
        }
    }
    /**
     * This is a getter, so hpFoundation is read on every access instead of once.
     */
    private val pollManager: PollManager get() = hpFoundation.pollManager


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes every touch, so while the overlay is visible the views beneath
        // it get no input.
        binding.uiBlockingOverlay.setOnTouchListener { _, _ -> true }

        // restored again in onBackPressed()
        pollManager.stashCurrentFilter(RESTORE_FILTER_TAG)

        binding.uiLogViewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The type is null only for a position past the end of the type list, and then
                    // the flow keeps its previous value.
                    val currentType = getCurrentLogTypeForPosition(position)
                    if (currentType != null) {
                        currentTypeActiveFlow.value = currentType
                    }
                }
            })
            // Swiping is turned off, so pages change only through tab taps relayed by the
            // mediator.
            isUserInputEnabled = false
            // Using the child fragment manager and the view lifecycle ties the page fragments to
            // this fragment's view, not to its longer instance lifetime.
            adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                // The size comes from the same lazy list the mediator reads, so the tab count and
                // page count always match.
                override fun getItemCount(): Int = pages.size
                override fun createFragment(position: Int): Fragment = pages[position].createFragment()
            }
        }
        // The mediator reads the same pages list, so the tab at position i shows the title and
        // icon of the page the adapter builds at i.
        TabLayoutMediator(binding.uiLogTabLayout, binding.uiLogViewPager) { tab, position ->
            val page = pages[position]
            // page.title is a string resource id and is resolved here for each tab.
            tab.text = getString(page.title)
            tab.setIcon(page.iconRes)
        }.attach()
    }

    /**
     * This undoes the stash made in onViewCreated before leaving the screen.
     */
    override fun onBackPressed(): Boolean {
        pollManager.restoreFilter(RESTORE_FILTER_TAG)
        // It always reports false after restoring, so this fragment does not claim the back press
        // for itself.
        return false
    }

    /**
     * This is called only through the loading callback, and only for the page at the pager's
     * current item.
     */
    private fun onLogItemsLoading(isLoading: Boolean) {
        binding.uiBlockingOverlay.visibleIf(isLoading)
    }

    /**
     * Maps a pager position to its log type, using getOrNull so that out-of-range positions give
     * null instead of throwing. For example, with HISTORY, position 2 gives EVENTS and position 3
     * gives null.
     */
    private fun getCurrentLogTypeForPosition(position: Int): Any? {
        return when (argLogType) {
            TyxalAlarmLogType.HISTORY -> historyPageTypes.getOrNull(position)
            TyxalAlarmLogType.ERRORS -> errorPageTypes.getOrNull(position)
        }
    }
}
