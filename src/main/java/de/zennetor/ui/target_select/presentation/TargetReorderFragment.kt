/*
 * Shows a list of targets passed in as arguments, lets the user reorder them by long-press drag
 * and drop, and hands the current order back when the user presses back. create() packs the title,
 * context and initial list into the fragment arguments. onViewCreated builds the adapter, picks
 * the info text by context, attaches the drag helper and loads the list. onBackPressed reads the
 * adapter's data, so it depends on onViewCreated having already set the adapter.
 */
package de.zennetor.ui.target_select.presentation

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import de.zennetor.R
import de.zennetor.databinding.FragmentTargetReorderBinding
import de.zennetor.databinding.LiTargetReorderItemBinding
import de.zennetor.ui.automations.AutomationResProvider
import de.cyvelia.hpcommons.dragdrop.viewbinding.LongPressDragAndDropItemTouchHelperCallback
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.dragdrop.ItemTouchHelperAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import javax.inject.Inject

class TargetReorderFragment :
    BaseFragment(R.layout.fragment_target_reorder),
    BackHandledFragment {

    private val argTitle: String by arg(ARG_SCREEN_TITLE)

    private val argTargetContext: TargetContext by arg(ARG_TARGET_CONTEXT)

    private val argInitialTargets: List<TargetDTO> by arg(ARG_INITIAL_TARGETS_ORDER)

    private val binding: FragmentTargetReorderBinding by viewBinding(FragmentTargetReorderBinding::bind)

    private lateinit var adapter: TypedViewHolderAdapter<TargetDTO>

    @Inject
    lateinit var automationResProvider: AutomationResProvider

    @Inject
    lateinit var hueLampDataProvider: HueLampDataProvider

    private var dragItemTouchHelper: ItemTouchHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has one factory, for TargetDTO, so every row is a TargetReorderViewHolder;
        // hueLampDataProvider is read each time a row is built, so it must be injected by then.
        adapter = TypedViewHolderAdapter.Builder<TargetDTO>()
            .addFactory(
                object : TypedViewHolderFactory<TargetDTO, LiTargetReorderItemBinding>(TargetDTO::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<TargetDTO, LiTargetReorderItemBinding> {
                        return TargetReorderViewHolder(
                            parent = parent,
                            hueLampDataProvider = hueLampDataProvider
                        )
                    }
                }
            ).build()
        with(binding) {
            // Because this when is used as an expression, it must cover every TargetContext value,
            // so adding a context needs a new branch here.
            val message = when (argTargetContext) {
                TargetContext.SCENE_CONFIG -> R.string.scene_config_target_reorder_infobox
                TargetContext.AUTOMATION_CONFIG -> R.string.automation_config_target_reorder_infobox
            }
            uiInfoBox.setText(message)
            uiRecyclerView.adapter = adapter
            (adapter as ItemTouchHelperAdapter).let {
                val callback = LongPressDragAndDropItemTouchHelperCallback(it)
                val touchHelper = ItemTouchHelper(callback)
                touchHelper.attachToRecyclerView(binding.uiRecyclerView)
                dragItemTouchHelper = touchHelper
            }
        }
        // The list is loaded only after the adapter and drag helper are attached, so the rows come
        // up draggable.
        adapter.setData(argInitialTargets)
    }

    override fun onResume() {
        super.onResume()
        // The title is set in onResume rather than once, so it is applied again each time this
        // screen returns to the foreground.
        activity?.setTitle(argTitle)
    }

    override fun onBackPressed(): Boolean {
        // toList copies the adapter's current order into a new list, so later changes to the
        // adapter do not alter the returned extra.
        val resultIntent = Intent().withExtras(
            EXTRA_REORDERED_TARGETS to adapter.data.toList()
        )
        // The result is sent as RESULT_CANCELED even though it carries the reordered list, so the
        // receiver must read EXTRA_REORDERED_TARGETS whatever the code; with no target fragment
        // nothing is sent.
        targetFragment?.onActivityResult(
            targetRequestCode,
            RESULT_CANCELED,
            resultIntent
        )
        return false
    }

    companion object {

        /**
         * Public key under which the receiver finds the reordered list in the result intent.
         */
        const val EXTRA_REORDERED_TARGETS = "EXTRA_REORDERED_TARGETS"

        private const val ARG_SCREEN_TITLE = "ARG_SCREEN_TITLE"

        private const val ARG_TARGET_CONTEXT = "ARG_TARGET_CONTEXT"

        private const val ARG_INITIAL_TARGETS_ORDER = "ARG_INITIAL_TARGETS_ORDER"

        /**
         * The only shown way to set the three arguments that the arg delegates read; a fragment
         * made without it lacks them.
         */
        fun create(
            title: String,
            targetContext: TargetContext,
            targets: List<TargetDTO>
        ): TargetReorderFragment {
            return TargetReorderFragment().with(
                ARG_SCREEN_TITLE to title,
                ARG_TARGET_CONTEXT to targetContext,
                ARG_INITIAL_TARGETS_ORDER to targets
            )
        }
    }
}
