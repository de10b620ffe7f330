/*
 * Shows and edits a single-step automation by supplying the base fragment with the loading layout,
 * name and description fields and scroll view from this layout's binding. Setup in onViewCreated
 * creates a step adapter and hangs it on a RecyclerView inside the outer scroll view. Whenever the
 * base asks for a content refresh, the cached state's first step, twilight and options go through
 * the data provider into that adapter. The adapter is lateinit, so onViewCreated must run before
 * onUpdateContentUi. Editing elements opens scene selection, while reordering and target
 * configuration are not supported here.
 */
package de.zennetor.ui.automations.details

import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.textfield.TextInputEditText

import de.zennetor.R
import de.zennetor.databinding.FragmentSingleStepAutomatoinConfigurationBinding
import de.zennetor.ui.LoadingLayout
import de.zennetor.ui.automations.SingleStepAutomationDataProvider
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO

import javax.inject.Inject

class SingleStepAutomationDL2Fragment : BaseAutomationDL2Fragment(R.layout.fragment_single_step_automatoin_configuration) {

    private val binding: FragmentSingleStepAutomatoinConfigurationBinding by viewBinding(FragmentSingleStepAutomatoinConfigurationBinding::bind)
    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TypedViewHolderAdapter<Any>

    @Inject
    lateinit var automationDataProvider: SingleStepAutomationDataProvider

    /**
     * These getters read the binding on each access instead of caching views, so the base always
     * gets the current view's widgets.
     */
    override val uiLoadingLayout: LoadingLayout get() = binding.uiLoadingLayout

    override val uiAutomName: TextInputEditText get() = binding.uiAutomName

    override val uiAutomDesc: TextInputEditText get() = binding.uiAutomDesc

    override val uiMainScrollView: NestedScrollView get() = binding.uiNestedScroll

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = createStepAdapter(1)

        with(binding) {
            uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            uiRecyclerView.adapter = adapter
            // With nested scrolling off, the list scrolls together with the surrounding
            // NestedScrollView instead of scrolling on its own.
            uiRecyclerView.isNestedScrollingEnabled = false
        }

        // Re-show a swipe-dismiss dialog that was open before the state was restored
        if (savedInstanceState != null) {
            SwipeDismissDialog.showFromRotateIfNeeded(requireContext(), requireActivity() as BaseActivity<*>, requireActivity().window.decorView.findViewById(android.R.id.content), parentFragmentManager, this)
        }
    }

    override fun onUpdateContentUi() {
        super.onUpdateContentUi()

        // With no cached state yet, the adapter keeps whatever data it already has.
        val fragmentState = cachedDataState ?: return

        // Only the first step's data is rendered, since this fragment handles one step.
        adapter.setData(automationDataProvider.getDataDL2(
            fragmentState.firstStep.stepData,
            fragmentState.twilight,
            fragmentState.options
        ))
    }

    override fun onEditElements(stepNumber: Int) {
        // Opens scene selection for the given step under the tag EDIT_SCENES.
        onShowFragment(AutomationSceneSelectFragment.create(stepNumber), "EDIT_SCENES", 0)
    }

    override fun onReorderElements(stepNumber: Int) {
        // Reordering is not offered for a single step; any call ends in
        // UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    override fun onOpenTargetConfiguration(dto: TargetDTO, stepNumber: Int) {
        // Target configuration is not offered here either; any call throws
        // UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    companion object {
        /**
         * Both arguments may be null and are stored as fragment arguments under the base class's
         * keys.
         */
        fun create(automationId: Int?, automation: Automation?): BaseFragment = SingleStepAutomationDL2Fragment().with(
            ARG_AUTOMATION_ID to automationId,
            ARG_AUTOMATION to automation
        ) as BaseFragment
    }
}
