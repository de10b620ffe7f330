/*
 * Shows one single-step automation as a vertical list of section headers, weekday rows,
 * placeholder rows and target rows, inside the details container and switch views that the base
 * class works with. initContent builds a RecyclerView adapter with one view-holder factory per
 * list element class and attaches it to the list. updateContent later fills that adapter with
 * elements from the injected data provider, but only once the base class holds a cached
 * automation. Target rows that carry a scene id open a scene details fragment in a swipe-dismiss
 * dialog, with this fragment as its parent. initContent has to run before updateContent, because
 * contentAdapter is lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.commons.eventbus.model.DL1ClosedEvent
import de.zennetor.databinding.FragmentAutomationDetailsBinding
import de.zennetor.databinding.LiAutomationDetailsDaysItemBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.zennetor.databinding.LiAutomationDetailsSectionBinding
import de.zennetor.ui.automations.SingleStepAutomationDataProvider
import de.zennetor.ui.automations.details.AutomationDetailsListElement
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.cyvelia.hpuikit.ui.buttons.DebouncedSwitchMaterial
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationConfigWithTargetInfos
import javax.inject.Inject

/**
 * Passes the fragment_automation_details layout id to the base class and maps the base class's
 * abstract views onto that layout.
 */
class SingleStepAutomationDetailsFragment :
    BaseAutomationDetailsFragment(R.layout.fragment_automation_details) {

    /**
     * Read only in the days row, to turn each weekday into its abbreviated name for the subtitle.
     */
    @Inject
    lateinit var stringsResourceProvider: RdmStringsResourceProvider

    /**
     * Turns the automation's extra data into the ordered list of elements the adapter shows; it is
     * read only in updateContent.
     */
    @Inject
    lateinit var automationDataProvider: SingleStepAutomationDataProvider

    /**
     * Assigned once in initContent; every later setData call goes to this same instance.
     */
    private lateinit var contentAdapter: TypedViewHolderAdapter<AutomationDetailsListElement>

    /**
     * The delegate binds FragmentAutomationDetailsBinding to the fragment's inflated view, so the
     * getters below read their views through it.
     */
    override val binding by viewBinding(
        FragmentAutomationDetailsBinding::bind
    )
    /**
     * Each overriding getter reads binding again on every call, so the base class always gets the
     * views of the current binding.
     */
    override val dialogContainer: View
        get() = binding.uiDetailLevel1Container
    override val setActiveSwitch: DebouncedSwitchMaterial
        get() = binding.uiSwitchInput
    override val setActiveSwitchTitle: TextView
        get() = binding.uiSwitchInputTitle
    override val progressBar: View
        get() = binding.uiDetailsProgressBar

    /**
     * Builds an adapter that picks a view holder by the runtime class of each list element, then
     * attaches it to the content list with a vertical layout.
     */
    override fun initContent() {
        // Five factories are registered, one per element class: the if and then headers, the
        // weekdays row, the placeholder row and the target row.
        contentAdapter = TypedViewHolderAdapter.Builder<AutomationDetailsListElement>()
            .addFactory(object :
                TypedViewHolderFactory<AutomationDetailsListElement.SectionIfDTO, LiAutomationDetailsSectionBinding>(
                    AutomationDetailsListElement.SectionIfDTO::class.java
                ) {
                // Inflates the row with attachToRoot false, because the RecyclerView adds the row
                // view to the parent itself.
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.SectionIfDTO, LiAutomationDetailsSectionBinding> {
                    return object :
                        TypedViewHolder<AutomationDetailsListElement.SectionIfDTO, LiAutomationDetailsSectionBinding>(
                            LiAutomationDetailsSectionBinding.inflate(
                                LayoutInflater.from(
                                    parent.context
                                ), parent, false
                            )
                        ) {
                        override fun bind(dataItem: AutomationDetailsListElement.SectionIfDTO,
                            position: Int,
                            dragListener: OnDragListener?,
                        ) {
                            // Each factory is registered for one DTO class; any other item type
                            // here would throw ClassCastException.
                            dataItem.let {
                                // The header takes no data from the element, so every if header
                                // shows the same fixed title.
                                binding.uiSectionTitle.setText(R.string.automation_details_if_section_title)
                            }
                        }
                    }
                }
            })
            .addFactory(object :
                TypedViewHolderFactory<AutomationDetailsListElement.SectionThenDTO, LiAutomationDetailsSectionBinding>(
                    AutomationDetailsListElement.SectionThenDTO::class.java
                ) {
                // Reuses the section layout of the if header; only the title string differs.
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.SectionThenDTO, LiAutomationDetailsSectionBinding> {
                    return object :
                        TypedViewHolder<AutomationDetailsListElement.SectionThenDTO, LiAutomationDetailsSectionBinding>(
                            LiAutomationDetailsSectionBinding.inflate(
                                LayoutInflater.from(
                                    parent.context
                                ), parent, false
                            )
                        ) {
                        override fun bind(dataItem: AutomationDetailsListElement.SectionThenDTO,
                            position: Int,
                            dragListener: OnDragListener?,
                        ) {
                            dataItem.let {
                                // Like the if header, this ignores the element and shows a fixed
                                // title.
                                binding.uiSectionTitle.setText(R.string.automation_details_then_section_title)
                            }
                        }
                    }
                }
            })
            .addFactory(object :
                TypedViewHolderFactory<AutomationDetailsListElement.ElementDaysDTO, LiAutomationDetailsDaysItemBinding>(
                    AutomationDetailsListElement.ElementDaysDTO::class.java
                ) {
                // The days row has its own layout, with one image per weekday and a subtitle.
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.ElementDaysDTO, LiAutomationDetailsDaysItemBinding> {
                    return object :
                        TypedViewHolder<AutomationDetailsListElement.ElementDaysDTO, LiAutomationDetailsDaysItemBinding>(
                            LiAutomationDetailsDaysItemBinding.inflate(
                                LayoutInflater.from(
                                    parent.context
                                ), parent, false
                            )
                        ) {
                        override fun bind(dataItem: AutomationDetailsListElement.ElementDaysDTO,
                            position: Int,
                            dragListener: OnDragListener?,
                        ) {
                            dataItem.let {
                                // Each of the seven images is set from whether daysOfWeek contains
                                // its day, so a set holding MON and FRI passes true for the Monday
                                // and Friday images and false for the other five.
                                binding.uiAutomationDayMon.setImageResource(getDayIconRes(it.daysOfWeek.contains(ConditionWeekDay.MON)))
                                binding.uiAutomationDayTue.setImageResource(getDayIconRes(it.daysOfWeek.contains(ConditionWeekDay.TUE)))
                                binding.uiAutomationDayWed.setImageResource(getDayIconRes(it.daysOfWeek.contains(ConditionWeekDay.WED)))
                                binding.uiAutomationDayThu.setImageResource(getDayIconRes(it.daysOfWeek.contains(ConditionWeekDay.THU)))
                                binding.uiAutomationDayFri.setImageResource(getDayIconRes(it.daysOfWeek.contains(ConditionWeekDay.FRI)))
                                binding.uiAutomationDaySat.setImageResource(getDayIconRes(it.daysOfWeek.contains(ConditionWeekDay.SAT)))
                                binding.uiAutomationDaySun.setImageResource(getDayIconRes(it.daysOfWeek.contains(ConditionWeekDay.SUN)))

                                // joinToString uses its default ", " separator and keeps the set's
                                // iteration order, so MON and FRI give the two abbreviations
                                // joined by a comma. An empty set gives an empty subtitle. Inside
                                // the lambda, it is the weekday, not the element.
                                binding.uiDaysSubTitle.text = it.daysOfWeek.joinToString {
                                    stringsResourceProvider.getWeekDayAbbreviationName(it)
                                }
                            }
                        }
                    }
                }
            })
            .addFactory(object :
                TypedViewHolderFactory<AutomationDetailsListElement.EmptyDTO, LiAutomationDetailsItemBinding>(
                    AutomationDetailsListElement.EmptyDTO::class.java
                ) {
                // Placeholder rows share the item layout with target rows but are built by a
                // separate factory.
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.EmptyDTO, LiAutomationDetailsItemBinding> {
                    return object :
                        TypedViewHolder<AutomationDetailsListElement.EmptyDTO, LiAutomationDetailsItemBinding>(
                            LiAutomationDetailsItemBinding.inflate(
                                LayoutInflater.from(
                                    parent.context
                                ), parent, false
                            )
                        ) {
                        override fun bind(dataItem: AutomationDetailsListElement.EmptyDTO,
                            position: Int,
                            dragListener: OnDragListener?,
                        ) {
                            // Only the text resource is shown. Icon and subtitle are hidden, so
                            // the row holds just a title.
                            dataItem.let {
                                binding.uiIcon.goneView()
                                binding.uiTitle.setText(it.textRes)
                                binding.uiSubTitle.goneView()
                                // Sets the background drawable on every bind, from the holder's
                                // context.
                                binding.uiItemContainer.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_rounded_square_surface
                                )
                            }
                        }
                    }
                }
            })
            .addFactory(object :
                TypedViewHolderFactory<AutomationDetailsListElement.ElementDTO, LiAutomationDetailsItemBinding>(
                    AutomationDetailsListElement.ElementDTO::class.java
                ) {
                // Builds target rows on the shared item layout.
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.ElementDTO, LiAutomationDetailsItemBinding> {
                    return object :
                        TypedViewHolder<AutomationDetailsListElement.ElementDTO, LiAutomationDetailsItemBinding>(
                            LiAutomationDetailsItemBinding.inflate(
                                LayoutInflater.from(
                                    parent.context
                                ), parent, false
                            )
                        ) {
                        override fun bind(dataItem: AutomationDetailsListElement.ElementDTO,
                            position: Int,
                            dragListener: OnDragListener?,
                        ) {
                            dataItem.let {
                                // Clears any listener left from an earlier bind before a new one
                                // may be set. Without this, a reused holder showing a row with no
                                // scene would still open the previous row's scene.
                                binding.root.setOnClickListener(null)
                                binding.uiIcon.apply {
                                    // Shows the icon explicitly, because placeholder rows hide the
                                    // same view in this layout.
                                    visibleView()
                                    setImageResource(it.iconRes)
                                }
                                binding.uiTitle.setText(it.title)
                                binding.uiSubTitle.setText(it.subtitle)
                                // The status view is filled through goneOrText from the element's
                                // status value, unlike title and subtitle, which always use
                                // setText.
                                binding.uiStatus.goneOrText(it.status)
                                binding.uiItemContainer.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_rounded_square_surface
                                )
                                // Only rows with a non-null sceneId become clickable, and each
                                // click passes that row's id on.
                                it.sceneId?.let { sceneId ->
                                    binding.root.setOnClickListener {
                                        onShowSceneDetails(sceneId)
                                    }
                                }
                            }
                        }
                    }
                }
            })
            .build()

        binding.uiContentRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = contentAdapter
        }
    }

    /**
     * Calls super first, then checks cachedAutomation, so the check sees whatever state the base
     * update left. When it is null, the list and separator are neither filled nor changed here.
     */
    override fun updateContent(automationConfigWithTargetInfos: AutomationConfigWithTargetInfos) {
        super.updateContent(automationConfigWithTargetInfos)
        if (cachedAutomation != null) {
            // Replaces the adapter's whole list with the provider's elements for this automation.
            contentAdapter.setData(
                automationDataProvider.getDataDL1(
                    automationConfigWithTargetInfos.automationWithExtraData
                )
            )

            // The separator and the list become visible only after they have content.
            binding.uiTopSeparator.visibleView()
            binding.uiContentRecyclerView.visibleView()
        }
    }

    /**
     * Opens the details of one scene in a swipe-dismiss dialog stacked over this fragment.
     */
    private fun onShowSceneDetails(sceneId: Int) {
        // blockAutomationAffiliation is false, and the close event is built from this fragment, so
        // the scene details can report back to it when closed.
        val sceneDetailsFragment = SceneDetailsFragment.create(
            sceneId = sceneId,
            blockAutomationAffiliation = false,
            closeDetailsEvent = DL1ClosedEvent.createFrom(this),
        )

        // The host activity must be a BaseActivity and the scene fragment must implement
        // SwipeDismissDialogCallback, or these casts throw ClassCastException. requireContext and
        // requireActivity also throw if the fragment is not attached.
        SwipeDismissDialog.show(
            context = requireContext(),
            statusBarPresenter = requireActivity() as BaseActivity<*>,
            root = requireActivity().window.decorView.findViewById(android.R.id.content),
            fragment = sceneDetailsFragment,
            fragmentManager = requireFragmentManager(),
            dialogCallback = sceneDetailsFragment as SwipeDismissDialogCallback,
            parent = this,
        )
    }

    companion object {

        /**
         * Creates the fragment with its arguments stored under the keys ARG_ITEM_ID and
         * ARG_CLOSE_DETAILS_EVENT. closeDetailsEvent may be null and is stored as given.
         */
        fun create(
            automationId: Int,
            closeDetailsEvent: DL1ClosedEvent?,
        ): BaseFragment = SingleStepAutomationDetailsFragment().with(
            "ARG_ITEM_ID" to automationId,
            "ARG_CLOSE_DETAILS_EVENT" to closeDetailsEvent
        ) as BaseFragment
    }
}
