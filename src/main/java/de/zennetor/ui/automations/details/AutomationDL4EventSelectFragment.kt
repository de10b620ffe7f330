/*
 * Lets the user pick an event group for an automation trigger, either as an event or as a
 * condition depending on the config type argument, then opens the matching config fragment.
 * subscribeLoadData fetches the automation options from the repository and fills the adapter with
 * header and group rows. A tap on a row stores the group and its options in the shared State.
 * onNavigate later turns that State into a new event or condition and swaps this screen for the
 * config fragment on the back stack. State outlives recreation through the saved instance bundle,
 * and both disposables are released in onDestroyView.
 */
package de.zennetor.ui.automations.details

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import de.zennetor.R
import de.zennetor.databinding.FragmentAutomDl4EventSelectBinding
import de.zennetor.databinding.LiAutomBlueHeaderBinding
import de.zennetor.databinding.LiAutomEventSelectBinding
import de.zennetor.ui.automations.AutomationResProvider
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.automations.EventGroup
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.UUID

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class AutomationDL4EventSelectFragment : BaseFragment(R.layout.fragment_autom_dl4_event_select), BackHandledFragment {
    @Inject
    lateinit var resProvider: AutomationResProvider

    /**
     * Chooses between the event list and the condition list for the loaded data, the info box text
     * and the activity title.
     */
    private val argConfigType: TriggerConfigType by arg(ARG_CONFIG_TYPE)
    private val argStepNumber: Int by arg(ARG_STEP_NUMBER)
    /**
     * Null when opened through newGroup and set when opened through withSelection; this one
     * argument switches the screen between navigate-on-tap and select-then-back.
     */
    private val argSelectedGroup: EventGroup? by argOptional(ARG_SELECTED_GROUP)
    private val argConditionId: UUID? by argOptional(ARG_CONDITION_ID)
    /**
     * Holds the current selection and is read by each row bind to decide its checked state.
     */
    lateinit var state: State

    @Parcelize
    class State(
        val eventOptions: AutomationV5Api.AutomationOptions.Event?,
        val conditionOptions: AutomationV5Api.AutomationOptions.Condition?,
        val eventGroup: EventGroup?
    ) : Parcelable

    private val binding: FragmentAutomDl4EventSelectBinding by viewBinding(FragmentAutomDl4EventSelectBinding::bind)
    /**
     * True only when no group was preselected, so a tap leads straight to configuration; with a
     * preselected group a tap only moves the checkmark, and navigation waits for the back press.
     */
    internal val flgNavigateOnClick by lazy { argSelectedGroup == null }

    private val automationRepo: AutomationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)
    lateinit var adapter: TypedViewHolderAdapter<AutomationDL4EventSelectItem>
    /**
     * Starts as an already disposed instance so dispose() can always be called before the first
     * subscription without a null check.
     */
    var loadDataDsp: Disposable = Disposables.disposed()
    var dialogDsp: Disposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An existing State is kept and never overwritten; otherwise a saved bundle wins over the
        // arguments. A fresh State has no options, so onNavigate returns false until the user taps
        // a row.
        if (!::state.isInitialized) {
            state = savedInstanceState?.getParcelable(KEY_INSTANCE_STATE)
                ?: State(
                    eventOptions = null,
                    conditionOptions = null,
                    eventGroup = argSelectedGroup
                )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Options and group go into the bundle so that a rotation keeps the selection and whatever
        // onNavigate would build from it.
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = TypedViewHolderAdapter.Builder<AutomationDL4EventSelectItem>()
            .addFactory(
                object :
                    TypedViewHolderFactory<AutomationDL4EventSelectItem.HeaderDTO, LiAutomBlueHeaderBinding>(AutomationDL4EventSelectItem.HeaderDTO::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL4EventSelectItem.HeaderDTO, LiAutomBlueHeaderBinding> {
                        val binding = LiAutomBlueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return object :
                            TypedViewHolder<AutomationDL4EventSelectItem.HeaderDTO, LiAutomBlueHeaderBinding>(binding) {
                            override fun bind(dataItem: AutomationDL4EventSelectItem.HeaderDTO, position: Int, dragListener: OnDragListener?) {
                                binding.uiAutomHeaderText.setText(dataItem.textRes)
                            }

                        }
                    }
                })
            .addFactory(
                object :
                    TypedViewHolderFactory<AutomationDL4EventSelectItem.EventGroupItemDTO, LiAutomEventSelectBinding>(AutomationDL4EventSelectItem.EventGroupItemDTO::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL4EventSelectItem.EventGroupItemDTO, LiAutomEventSelectBinding> {
                        val binding = LiAutomEventSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        return object :
                            TypedViewHolder<AutomationDL4EventSelectItem.EventGroupItemDTO, LiAutomEventSelectBinding>(binding) {
                            override fun bind(dataItem: AutomationDL4EventSelectItem.EventGroupItemDTO, position: Int, dragListener: OnDragListener?) {
                                val dto = dataItem
                                binding.uiAutomEventIcon.setImageResource(
                                    resProvider.getIconRes(dto.eventGroup)
                                )
                                binding.uiAutomEventName.setText(resProvider.getEventGroupName(dto.eventGroup))

                                binding.uiAutomEventSelected.contentDescription =
                                    ContentDescriptions.automationIfConditionItem(dto.eventGroup.getValue())
                                // Rows are checked by group, so exactly the row that matches
                                // state.eventGroup shows as selected, or none if nothing matches.
                                binding.uiAutomEventSelected.isChecked = dto.eventGroup == state.eventGroup
                                // Forwards the checkbox tap to the row so both run the same
                                // selection handler below.
                                binding.uiAutomEventSelected.setOnClickListener {
                                    binding.root.callOnClick()
                                }

                                // Replaces the whole State instead of changing it, because each
                                // row carries its own options. notifyDataSetChanged rebinds every
                                // row so the old checkmark clears.
                                binding.setOnClickListener {
                                    // Keep selection
                                    state = State(dto.eventOptions, dto.conditionOptions, dto.eventGroup)

                                    // But maybe also navigate
                                    if (flgNavigateOnClick) {
                                        onNavigate(state)
                                    }

                                    // Update adapter
                                    adapter.notifyDataSetChanged()
                                }
                            }

                        }
                    }
                })
            .build()

        binding.uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.uiRecyclerView.adapter = adapter

        // A pull always skips the repository cache, while the first load and the dialog retry use
        // the default.
        binding.uiSwipeRefresh.setOnRefreshListener {
            subscribeLoadData(flgForceRefresh = true)
        }

        binding.uiInfoBox.text = getString(
            when (argConfigType) {
                TriggerConfigType.EVENT -> R.string.autom_config_infobox_dl4_eventlist
                TriggerConfigType.CONDITION -> R.string.autom_config_infobox_dl4_conditionlist
            }
        )

        subscribeLoadData()
    }

    override fun onDestroyView() {
        loadDataDsp.dispose()
        dialogDsp.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        activity?.setTitle(
            when (argConfigType) {
                TriggerConfigType.EVENT -> R.string.automation_dl4_event_select_title
                TriggerConfigType.CONDITION -> R.string.automation_dl4_condition_select_title
            }
        )
        super.onResume()
    }

    /**
     * The result of onNavigate tells the caller whether the back press was handled; it is false
     * while State holds no options.
     */
    override fun onBackPressed() = onNavigate(state)

    fun subscribeLoadData(flgForceRefresh: Boolean = false) {
        // Cancels any request still in flight so that two results never race to fill the adapter.
        loadDataDsp.dispose()
        // The full-screen loader shows only when the swipe spinner isn't already running, so one
        // indicator is visible at a time.
        binding.uiLoadingLayout.show = !binding.uiSwipeRefresh.isRefreshing

        loadDataDsp = hpFoundation.apiGenerator.performSingle {
            automationRepo.getAutomationOptions(apiWrapper = it, flgSkipCache = flgForceRefresh)
        }
            .ioMain()
            .subscribe(
                { options ->
                    binding.uiLoadingLayout.show = false
                    binding.uiSwipeRefresh.isRefreshing = false

                    adapter.setData(when (argConfigType) {
                        // The step number is passed on as a flag; only step 1 counts as the first
                        // step for building the event rows.
                        TriggerConfigType.EVENT -> AutomationDL4EventSelectItem.fromEvents(
                            eventList = options.eventList,
                            isFirstStep = argStepNumber == 1
                        )
                        TriggerConfigType.CONDITION -> AutomationDL4EventSelectItem.fromConditions(options.conditionList)
                    })
                },
                { e ->
                    binding.uiLoadingLayout.show = false
                    binding.uiSwipeRefresh.isRefreshing = false
                    // Both indicators are cleared before the dialog, so a failed pull-to-refresh
                    // doesn't leave its spinner spinning.
                    loge("Error loading scene config!", e)

                    // Dismiss a previously shown dialog, then register the new one for disposal
                    dialogDsp.dispose()
                    // Retry reloads without forcing past the cache. Cancel hands off to the
                    // activity's back handling, which can in turn reach onBackPressed here.
                    val dialog = AlertDialog.Builder(requireContext())
                        .setTitle(R.string.all_general_error)
                        .setPositiveButton(R.string.retry_view_button_label
                        ) { _, _ -> subscribeLoadData() }
                        .setNegativeButton(R.string.all_cancel
                        ) { _, _ -> activity?.onBackPressed() }
                        .create()
                    dialog.show()
                    // Wrapping dismiss in a Disposable lets onDestroyView and the next error close
                    // this dialog through the same dispose call.
                    dialogDsp = Disposables.fromAction { dialog.dismiss() }
                }
            )
    }

    /**
     * Needs options in State, since the group alone isn't enough to build an event or a condition.
     * Event options take priority if both are set.
     */
    internal fun onNavigate(state: State): Boolean {
        val fragment = when {
            state.eventOptions != null -> {
                val event = AutomationV5Api.TriggerEvent.newEvent(state.eventOptions)
                AutomationDL4EventConfigFragment.event(event, argStepNumber, true)
            }
            state.conditionOptions != null -> {
                val condition = AutomationV5Api.TriggerCondition.newCondition(state.conditionOptions)
                    .let { if (argConditionId != null) it.copy(localId = argConditionId!!) else it }
                AutomationDL4EventConfigFragment.condition(condition)
            }

            else -> return false
        }

        // Passes on this fragment's target and request code, so the config fragment reports to the
        // same receiver that opened this screen.
        fragment.setTargetFragment(targetFragment, targetRequestCode)
        // Always removes one back stack entry before anything else, even when nothing new is added
        // below.
        fragmentManager?.popBackStack()

        // Replace
        if (argSelectedGroup != state.eventGroup) {
            // With a preselected group that changed, one more back stack entry is popped before
            // the replacement is added, for two pops in total.
            if (argSelectedGroup != null) {
                fragmentManager?.popBackStack()
            }

            // Every calls is null-safe, so without a fragment manager the method still returns
            // true without having navigated.
            fragmentManager
                ?.beginTransaction()
                ?.replace(R.id.uiFragmentContainer, fragment, "EDIT_EVT_COND")
                ?.addToBackStack("EDIT_EVT_COND")
                ?.commit()
        }


        return true
    }

    companion object {
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_AutomationDL4EventSelectFragment"
        private const val ARG_CONFIG_TYPE = "ARG_CONFIG_TYPE"
        private const val ARG_STEP_NUMBER = "ARG_STEP_NUMBER_AutomationDL4EventConfigFragment"
        private const val ARG_SELECTED_GROUP = "ARG_SELECTED_GROUP"
        private const val ARG_CONDITION_ID = "ARG_CONDITION_ID"
        /**
         * Builds a screen with no preselected group, so the first tap on a row navigates at once.
         */
        fun newGroup(
            type: TriggerConfigType,
            stepNumber: Int
        ) = AutomationDL4EventSelectFragment().with(
            ARG_CONFIG_TYPE to type,
            ARG_STEP_NUMBER to stepNumber
        )

        /**
         * Builds a screen with a group preselected and, for conditions, the localId to keep. A
         * null condition stores a null id, and onNavigate then keeps the id of the new condition.
         */
        fun withSelection(
            type: TriggerConfigType,
            group: EventGroup,
            condition: AutomationV5Api.TriggerCondition?,
            stepNumber: Int
        ) = AutomationDL4EventSelectFragment().with(
            ARG_CONFIG_TYPE to type,
            ARG_SELECTED_GROUP to group,
            ARG_CONDITION_ID to condition?.localId,
            ARG_STEP_NUMBER to stepNumber
        )
    }
}
