/*
 * Shows a multi-step automation editor: an outer list of step cards plus an add-step button, where
 * each card holds its own nested list whose adapter is cached per step. onUpdateContentUi rebuilds
 * the outer list from cachedDataState through automationDataProvider. The edit, reorder and
 * configure callbacks open target screens with a request code that carries both the action and the
 * 1-based step number. onActivityResult decodes that code and forwards the returned targets to
 * configurationViewModel for that step. mainContentAdapter is lateinit and only assigned in
 * onViewCreated, so onUpdateContentUi must not run before it.
 */
package de.zennetor.ui.automations.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import de.zennetor.R
import de.zennetor.databinding.FragmentMultiStepAutomatoinConfigurationBinding
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding
import de.zennetor.databinding.LiAutomationDl2StepViewBinding
import de.zennetor.ui.LoadingLayout
import de.zennetor.ui.automations.MultiStepAutomationDataProvider
import de.zennetor.ui.target_select.presentation.TargetConfigurationFragment
import de.zennetor.ui.target_select.presentation.TargetReorderFragment
import de.zennetor.ui.target_select.presentation.TargetSelectOverviewFragment
import de.telreren.core.common.extensions.readExtra
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import javax.inject.Inject

/**
 * Inflates the base class with the multi-step layout and supplies the base's abstract views from
 * this fragment's binding.
 */
class MultiStepAutomationDL2Fragment :
    BaseAutomationDL2Fragment(R.layout.fragment_multi_step_automatoin_configuration) {

    /**
     * Injected dependency whose only use here is turning the cached steps into outer list elements
     * in onUpdateContentUi.
     */
    @Inject
    lateinit var automationDataProvider: MultiStepAutomationDataProvider

    // Data UI adapters.
    private lateinit var mainContentAdapter: TypedViewHolderAdapter<MultiStepAutomationDetailsListElement>

    // View Binding.
    private val binding: FragmentMultiStepAutomatoinConfigurationBinding by viewBinding(
        FragmentMultiStepAutomatoinConfigurationBinding::bind
    )

    // Map for configuration view adapters for each step.
    private val stepsContentAdapterMap: HashMap<Int, TypedViewHolderAdapter<Any>> = hashMapOf()

    /**
     * These getters read the view binding on every access, so they only work while the fragment's
     * view exists.
     */
    override val uiLoadingLayout: LoadingLayout
        get() = binding.uiLoadingLayout

    override val uiAutomName: TextInputEditText
        get() = binding.uiAutomName

    override val uiAutomDesc: TextInputEditText
        get() = binding.uiAutomDesc

    override val uiMainScrollView: NestedScrollView
        get() = binding.uiNestedScroll

    /**
     * @inheritDoc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init configuration UI for each step,
        mainContentAdapter = TypedViewHolderAdapter.Builder<MultiStepAutomationDetailsListElement>().apply {
            // Renders MultiStepData items as step cards, each with its own nested RecyclerView for
            // the step's content.
            addFactory(
                object :
                    TypedViewHolderFactory<MultiStepData, LiAutomationDl2StepViewBinding>(MultiStepData::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<MultiStepData, LiAutomationDl2StepViewBinding> {
                        return object : TypedViewHolder<MultiStepData, LiAutomationDl2StepViewBinding>(
                            LiAutomationDl2StepViewBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        ) {
                            override fun bind(
                                dataItem: MultiStepData,
                                position: Int,
                                dragListener: OnDragListener?
                            ) {
                                // Create configuration view for each step (step index in 0-based format).
                                with(dataItem) {
                                    // Reuse the adapter of this step or create and remember a new one.
                                    val stepIndexNormalized = this.stepIndex + 1
                                    // The cache key is the 1-based step number. For example,
                                    // stepIndex 0 gives key 1: the first bind calls
                                    // createStepAdapter(1) and stores the result, and later
                                    // rebinds of that step reuse the stored adapter. Each step
                                    // therefore keeps one nested adapter for as long as this
                                    // fragment instance lives.
                                    val viewAdapter =
                                        when (stepsContentAdapterMap.containsKey(stepIndexNormalized)) {
                                            true -> stepsContentAdapterMap[stepIndexNormalized]!!
                                            false -> {
                                                createStepAdapter(stepIndexNormalized).also {
                                                    stepsContentAdapterMap[stepIndexNormalized] =
                                                        it
                                                }
                                            }
                                        }


                                    // The cached adapter and a fresh layout manager are attached
                                    // on every bind, because a recycled card may have last shown a
                                    // different step.
                                    with(binding.uiStepRecyclerView) {
                                        adapter = viewAdapter
                                        // Returning false from canScrollVertically stops the
                                        // nested step list from scrolling on its own.
                                        layoutManager =
                                            object : LinearLayoutManager(activity) {
                                                override fun canScrollVertically(): Boolean {
                                                    return false
                                                }
                                            }
                                    }

                                    // The step's content is pushed only after the adapter is
                                    // attached, so the nested list shows the current items even
                                    // when the adapter was reused.
                                    viewAdapter.setData(this.content)

                                    // View states setup.
                                    binding.uiStepActiveFrame.visibleIf(this.isCurrentStep)
                                    binding.uiStepInactiveFrame.goneIf(this.isCurrentStep)

                                }
                            }
                        }
                    }
                }
            )
            // Renders the AddStepBtn element as an outlined button with the add-step label.
            addFactory(
                object :
                    TypedViewHolderFactory<AddStepBtn, IncDeviceConfigOutlinedBtnBinding>(AddStepBtn::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<AddStepBtn, IncDeviceConfigOutlinedBtnBinding> {
                        return object :
                            TypedViewHolder<AddStepBtn, IncDeviceConfigOutlinedBtnBinding>(
                                IncDeviceConfigOutlinedBtnBinding.inflate(
                                    LayoutInflater.from(parent.context),
                                    parent,
                                    false
                                )
                            ) {
                            override fun bind(
                                dataItem: AddStepBtn,
                                position: Int,
                                dragListener: OnDragListener?
                            ) {
                                with(binding.uiDeviceConfigOutlinedBtn) {

                                    // Set up the add step button.
                                    setText(R.string.automation_edit_add_step_btn)
                                    setOnClickListener {
                                        // The tap only asks the view model to add a step. The
                                        // outer list is not changed here; it changes when it is
                                        // rebuilt from new cached data.
                                        configurationViewModel.addStep()
                                    }

                                }
                            }
                        }
                    }
                }
            )
        }.build()

        // Recycler View setup.
        with(binding.uiMainContentRecyclerView) {
            // The outer list of step cards uses the adapter built above.
            adapter = mainContentAdapter
            layoutManager = object : LinearLayoutManager(activity) {
                override fun canScrollVertically(): Boolean {
                    // Vertical scrolling is disabled on the outer list as well, so neither list
                    // scrolls by itself.
                    return false
                }
            }
        }

    }

    /**
     * @inheritDoc
     */
    override fun onUpdateContentUi() {
        // The base update runs first. If cachedDataState is null, the method returns before
        // touching the adapter.
        super.onUpdateContentUi()

        // Cached data for recycler view population.
        with(cachedDataState ?: return) {

            // Update UI configuration of all steps and keep ordering.
            val mappedStepsData = steps.map { it.stepData }
            // The provider receives the step data in the same order as the cached steps, plus
            // twilight and options, and its result replaces the whole outer list.
            mainContentAdapter.setData(
                automationDataProvider.getDataDL2(
                    stepsData = mappedStepsData,
                    twilight = twilight,
                    options = options
                )
            )

        }
    }

    /**
     * @inheritDoc
     */
    override fun onEditElements(stepNumber: Int) {

        // Pre-load already defined targets.
        val elements = cachedDataState?.steps?.get(stepNumber - 1)?.stepData?.elements ?: emptyList()

        // Start selection screen.
        onShowFragment(
            TargetSelectOverviewFragment.withSelection(
                initialSelection = elements,
                targetContext = TargetContext.AUTOMATION_CONFIG
            ), "EDIT_ELEMENTS", computeRequestCode(REQ_SELECT_ITEMS, stepNumber)
        )

    }

    /**
     * @inheritDoc
     */
    override fun onReorderElements(stepNumber: Int) {

        // Pre-load already defined targets.
        val elements = cachedDataState?.steps?.get(stepNumber - 1)?.stepData?.elements ?: emptyList()
        // Before this line, the steps are indexed with stepNumber - 1, so stepNumber must lie in
        // 1..steps.size whenever cached data exists. Without cached data, both the element list
        // and the name fall back to empty values.
        val automationName = cachedDataState?.automationData?.name ?: ""

        // The reorder screen gets the step's current targets, and the request code ties its result
        // back to this step.
        onShowFragment(
            TargetReorderFragment.create(
                automationName,
                targetContext = TargetContext.AUTOMATION_CONFIG,
                targets = elements
            ), "TARGET_REORDER",
            computeRequestCode(REQ_REORDER_TARGETS, stepNumber)
        )

    }

    /**
     * @inheritDoc
     */
    override fun onOpenTargetConfiguration(dto: TargetDTO, stepNumber: Int) {

        // Opens the configuration screen for a single target. The step number travels in the
        // request code, so the result can update that target in the right step.
        onShowFragment(
            TargetConfigurationFragment.configure(
                target = dto, targetContext = TargetContext.AUTOMATION_CONFIG
            ),
            "TARGET_CONFIG",
            computeRequestCode(REQ_CONFIG_TARGET, stepNumber)
        )

    }

    /**
     * @inheritDoc
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Each branch is chosen by the request code range alone. For example, 20002 lies in
        // 20001..29999, so it is a configure-target result for step 2. Codes outside all three
        // ranges fall through to the base class.
        when {
            // Selection screen result.
            isSelectItemsRequest(requestCode) -> {
                // Any missing extra, or a null data Intent, becomes an empty list for that
                // category before the update reaches the view model.
                configurationViewModel.updateElementList(
                    devices = data?.readExtra("EXTRA_SELECTED_DEVICES") ?: emptyList(),
                    scenes = data?.readExtra("EXTRA_SELECTED_SCENES")
                        ?: emptyList(),
                    automations = data?.readExtra("EXTRA_SELECTED_AUTOMATIONS") ?: emptyList(),
                    groups = data?.readExtra("EXTRA_SELECTED_GROUPS")
                        ?: emptyList(),
                    stepNumber = getStepNumber(requestCode, REQ_SELECT_ITEMS)
                )
            }

            // Target configuration screen result.
            isConfigTargetRequest(requestCode) -> {
                // The view model is only called when the result contains an updated target;
                // otherwise nothing happens.
                data?.readExtra<TargetDTO>("EXTRA_UPDATED_TARGET_ITEM")
                    ?.let {
                        // Propagate DTO change to VM.
                        configurationViewModel.updateElement(
                            it,
                            stepNumber = getStepNumber(requestCode, REQ_CONFIG_TARGET)
                        )
                    }
            }

            // Target reorder request result.
            isReorderTargetsRequest(requestCode) -> {
                // Reordering is likewise only forwarded when the result carries the reordered
                // list.
                val updatedListData =
                    data?.readExtra<List<TargetDTO>>("EXTRA_REORDERED_TARGETS")
                updatedListData?.let {
                    configurationViewModel.updateReorderedElements(
                        it, stepNumber = getStepNumber(requestCode, REQ_REORDER_TARGETS)
                    )
                }
            }

            else -> {
                // Request codes from the base class or other screens are left to the base
                // implementation.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

    }


    // Request code functions.
    /**
     * Creates request code for this Fragment from given [request] and [forStepNumber].
     */
    private fun computeRequestCode(request: Int, forStepNumber: Int): Int {
        // The step number is added to the action's base code. For example, selecting items for
        // step 3 gives 10000 + 3 = 10003. Step numbers from 1 to 9999 stay inside their action's
        // range.
        return request + forStepNumber
    }

    /**
     * Retrieves step number from the given [requestCode] by subtracting the request offset.
     *
     * @param request Request offset.
     */
    private fun getStepNumber(requestCode: Int, request: Int): Int {
        // This reverses computeRequestCode: 10003 - 10000 = 3.
        return requestCode - request
    }

    /**
     * Checks if the given request code is in reorder targets range.
     */
    private fun isReorderTargetsRequest(requestCode: Int): Boolean {
        // The comparison is strict, so 30000 itself does not match, and the range has no upper
        // limit.
        return requestCode > REQ_REORDER_TARGETS
    }

    /**
     * Checks if the given request code is in select items range.
     */
    private fun isSelectItemsRequest(requestCode: Int): Boolean {
        // This accepts 10001 through 19999 inclusive, so the bare base code 10000 is excluded.
        return (REQ_SELECT_ITEMS + 1..REQ_CONFIG_TARGET - 1).contains(requestCode)
    }

    /**
     * Checks if the given request code is in configure target range.
     */
    private fun isConfigTargetRequest(requestCode: Int): Boolean {
        // This accepts 20001 through 29999 inclusive.
        return (REQ_CONFIG_TARGET + 1..REQ_REORDER_TARGETS - 1).contains(requestCode)
    }

    /**
     * The request bases are 10000 apart, which gives each action its own band of step-specific
     * codes.
     */
    companion object {
        // Request codes.
        private const val REQ_CONFIG_TARGET = 20000
        private const val REQ_REORDER_TARGETS = 30000
        private const val REQ_SELECT_ITEMS = 10000

        /**
         * Creates a new instance of this Fragment with the given automation arguments.
         */
        fun create(
            automationId: Int?, automation: Automation?
        ): BaseFragment {
            // Both arguments are nullable and are attached as fragment arguments under the base
            // class's argument keys.
            return MultiStepAutomationDL2Fragment().with(
                ARG_AUTOMATION_ID to automationId, ARG_AUTOMATION to automation
            )
        }
    }

}
