/*
 * Lets the user pick targets on several tabs (devices, groups when available, scenes, automations)
 * and hands the picks back to the target fragment when back is pressed. withSelection splits a
 * TargetDTO list into per-type id arguments. onViewCreated stashes the poll filter and loads full
 * DTOs for those ids. A successful load stores one DTO list per type, then builds the pages and
 * the pager adapter, which records each child fragment it instantiates in its page. onBackPressed
 * restores the filter and sends each page's current selection, or the loaded DTOs for that type,
 * as intent extras.
 */
package de.zennetor.ui.target_select.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout

import de.zennetor.R
import de.zennetor.databinding.FragmentTargetSelectOverviewBinding
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.usecase.LoadInitialTargetsSelectionUseCase

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class TargetSelectOverviewFragment : BaseFragment(R.layout.fragment_target_select_overview),
    BackHandledFragment {

    // region Constants

    companion object {
        /**
         * Result extra keys; each value is a list of TargetDTO read by the receiver of
         * onActivityResult.
         */
        const val EXTRA_SELECTED_SCENES = "EXTRA_SELECTED_SCENES"
        const val EXTRA_SELECTED_DEVICES = "EXTRA_SELECTED_DEVICES"
        const val EXTRA_SELECTED_AUTOMATIONS = "EXTRA_SELECTED_AUTOMATIONS"
        const val EXTRA_SELECTED_GROUPS = "EXTRA_SELECTED_GROUPS"

        /**
         * Argument keys; each holds a List<Int> of ids of one type, apart from the target context.
         */
        private const val ARG_INITIAL_SCENE_SELECTION = "ARG_INITIAL_SCENE_SELECTION"
        private const val ARG_INITIAL_DEVICE_SELECTION = "ARG_INITIAL_DEVICE_SELECTION"
        private const val ARG_INITIAL_AUTOMATION_SELECTION = "ARG_INITIAL_AUTOMATION_SELECTION"
        private const val ARG_INITIAL_GROUP_SELECTION = "ARG_INITIAL_GROUP_SELECTION"
        private const val ARG_TARGET_CONTEXT = "ARG_TARGET_CONTEXT"

        /**
         * The same tag is used to stash and to restore, which pairs the two poll filter calls.
         */
        private const val RESTORE_FILTER_TAG = "TargetSelectOverviewFragment"

        /**
         * Groups ids by targetType; SCENE and SCENE_EXECUTE ids share the scene argument. Example:
         * (DEVICE,3),(SCENE,5),(SCENE_EXECUTE,7),(DEVICE,4) gives devices [3,4], scenes [5,7], and
         * empty lists for automations and groups. An id whose type is none of these five is not
         * passed on.
         */
        fun withSelection(
            initialSelection: List<TargetDTO>,
            targetContext: TargetContext
        ): TargetSelectOverviewFragment {
            // getOrPut keeps input order within each type.
            val splittedSelection = mutableMapOf<ExecutableType, MutableList<Int>>()
            initialSelection.forEach {
                splittedSelection.getOrPut(it.targetType) { mutableListOf() }.add(it.id)
            }
            return TargetSelectOverviewFragment().with(
                ARG_INITIAL_SCENE_SELECTION to splittedSelection[ExecutableType.SCENE].orEmpty() +
                        splittedSelection[ExecutableType.SCENE_EXECUTE].orEmpty(),
                ARG_INITIAL_DEVICE_SELECTION to splittedSelection[ExecutableType.DEVICE].orEmpty(),
                ARG_INITIAL_AUTOMATION_SELECTION to splittedSelection[ExecutableType.AUTOMATION].orEmpty(),
                ARG_INITIAL_GROUP_SELECTION to splittedSelection[ExecutableType.DEVICEGROUP].orEmpty(),
                ARG_TARGET_CONTEXT to targetContext
            )
        }
    }

    // endregion

    // region Data

    private val binding by viewBinding(FragmentTargetSelectOverviewBinding::bind)

    // region Inject Dependencies

    private val initialSceneSelectionIds by arg<List<Int>>(ARG_INITIAL_SCENE_SELECTION)
    /**
     * Only ids arrive as arguments; the matching DTOs come from the load in subscribeLoadTargets.
     */
    private val initialDeviceSelectionIds by arg<List<Int>>(ARG_INITIAL_DEVICE_SELECTION)
    private val initialAutomationSelectionIds by arg<List<Int>>(ARG_INITIAL_AUTOMATION_SELECTION)
    private val initialGroupSelectionIds by arg<List<Int>>(ARG_INITIAL_GROUP_SELECTION)
    private val argTargetContext by arg<TargetContext>(ARG_TARGET_CONTEXT)
    /**
     * Looked up from hpFoundation on every access, not cached.
     */
    private val loadInitialTargetsSelectionUseCase: LoadInitialTargetsSelectionUseCase
        get() =
            hpFoundation.targetSelectApiModule.loadInitialTargetsSelectionUseCase

    private val pollManager: PollManager get() = hpFoundation.pollManager

    // endregion

    private lateinit var pages: List<TargetSelectPage>
    /**
     * Both are assigned only in initializeUi, after a successful load.
     */
    private lateinit var adapter: FragmentStatePagerAdapter

    // endregion


    // region Subscriptions
    private var loadTargetsDsp: Disposable = Disposables.empty()
    /**
     * Filled by the load's success handler; read by the page factories and by onBackPressed as the
     * fallback for pages without a fragment.
     */
    private lateinit var initialSceneSelectionDto: List<TargetDTO>
    private lateinit var initialDeviceSelectionDto: List<TargetDTO>
    private lateinit var initialAutomationSelectionDto: List<TargetDTO>
    private lateinit var initialGroupSelectionDto: List<TargetDTO>
    // endregion

    // region Lifecycle Events

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Saves the current filter before loading, so onBackPressed can put it back under the same
        // tag.
        pollManager.stashCurrentFilter(RESTORE_FILTER_TAG)
        // Runs on every view creation, so pages and adapter are rebuilt each time.
        subscribeLoadTargets()
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on each resume.
        activity?.setTitle(R.string.scene_target_select_screen_title)
    }

    /**
     * Returns false on both paths. The filter is restored before the early return, so it is put
     * back even if loading never finished.
     */
    override fun onBackPressed(): Boolean {
        pollManager.restoreFilter(RESTORE_FILTER_TAG)
        // Before the initial load has completed there is no selection to hand back.
        if (!::pages.isInitialized) return false

        // Yields -1 when no page has that type, for example the groups tab when it was not added;
        // getOrNull(-1) is null, so the initial DTOs are used.
        fun getPageIndex(targetType: ExecutableType) = pages.indexOf(pages.firstOrNull { it.targetType == targetType })
        // fragmentInstance stays null for a tab the pager never instantiated; that type then
        // returns its loaded initial selection unchanged.
        val deviceSelection = pages.getOrNull(getPageIndex(ExecutableType.DEVICE))?.fragmentInstance?.getSelectedTargets()
            ?: initialDeviceSelectionDto
        val groupSelection =
            pages.getOrNull(getPageIndex(ExecutableType.DEVICEGROUP))?.fragmentInstance?.getSelectedTargets()
                ?: initialGroupSelectionDto
        val sceneSelection = pages.getOrNull(getPageIndex(ExecutableType.SCENE))?.fragmentInstance?.getSelectedTargets()
            ?: initialSceneSelectionDto
        val automationSelection =
            pages.getOrNull(getPageIndex(ExecutableType.AUTOMATION))?.fragmentInstance?.getSelectedTargets()
                ?: initialAutomationSelectionDto

        // Scenes may include SCENE_EXECUTE entries, because the two types were merged on load.
        val result = Intent().withExtras(
            EXTRA_SELECTED_SCENES to sceneSelection,
            EXTRA_SELECTED_DEVICES to deviceSelection,
            EXTRA_SELECTED_AUTOMATIONS to automationSelection,
            EXTRA_SELECTED_GROUPS to groupSelection
        )
        // The result goes straight to the target fragment's onActivityResult with result code 0
        // and the request code it was registered with.
        targetFragment?.onActivityResult(targetRequestCode, 0, result)
        return false
    }

    override fun onDestroyView() {
        // Disposing first keeps a late load result from building UI on a view that is gone.
        loadTargetsDsp.dispose()
        super.onDestroyView()
    }

    // endregion

    // region Logic

    private fun subscribeLoadTargets() {
        // Drops any earlier subscription, so only one load is active.
        loadTargetsDsp.dispose()
        // The use case takes devices, scenes, automations, groups, context in that order, which
        // differs from the order of the argument fields.
        loadTargetsDsp = loadInitialTargetsSelectionUseCase.invoke(
            initialDeviceSelectionIds,
            initialSceneSelectionIds,
            initialAutomationSelectionIds,
            initialGroupSelectionIds,
            argTargetContext,
        )
            .ioMain()
            .subscribe(
                {
                    // A type missing from the result map becomes an empty list.
                    initialDeviceSelectionDto = it.getOrElse(ExecutableType.DEVICE) { listOf() }
                    // Joins SCENE and SCENE_EXECUTE, mirroring the merge in withSelection.
                    initialSceneSelectionDto =
                        it.getOrElse(ExecutableType.SCENE) { listOf() }
                            .plus(it.getOrElse(ExecutableType.SCENE_EXECUTE) { listOf() })
                    initialAutomationSelectionDto = it.getOrElse(ExecutableType.AUTOMATION) { listOf() }
                    initialGroupSelectionDto = it.getOrElse(ExecutableType.DEVICEGROUP) { listOf() }
                    // Called only after all four lists are set, because the page factories read
                    // them. This also means that once pages is initialized, these lists are set
                    // too.
                    initializeUi()
                },
                {
                    // On failure pages stays uninitialized, so onBackPressed returns without
                    // sending a result.
                    loge("Error retrieving device list!", it)
                    errorPresenter.showErrorToast(R.string.all_general_error)
                })
    }

    private fun initializeUi() {
        // Insertion order sets tab positions: devices 0, groups 1 when present, then scenes and
        // automations (positions 1 and 2 without groups, 2 and 3 with them).
        pages = mutableListOf<TargetSelectPage>().apply {
            // Devices
            add(
                TargetSelectPage(
                    R.string.scene_edit_select_tab_devices,
                    "chois_scene_device_tab",
                    R.drawable.ic_tab_devices,
                    targetType = ExecutableType.DEVICE,
                    createFragment = {
                        TargetSelectFragment.withSelection(ExecutableType.DEVICE, initialDeviceSelectionDto, false, argTargetContext)
                    }
                )
            )
            // The groups tab is added only when this returns true; otherwise group lookups in
            // onBackPressed fall back to initialGroupSelectionDto.
            if (isHomePilotAtLeastV5_6()) {
                // Groups
                add(
                    TargetSelectPage(
                        R.string.scene_edit_select_tab_groups,
                        "",
                        R.drawable.ic_device_group_homogenous_white,
                        targetType = ExecutableType.DEVICEGROUP,
                        createFragment = {
                            TargetSelectFragment.withSelection(ExecutableType.DEVICEGROUP, initialGroupSelectionDto, false, argTargetContext)
                        }
                    )
                )
            }
            // Scenes
            add(
                TargetSelectPage(
                    R.string.scene_edit_select_tab_scenes,
                    "chois_scene_scene_tab",
                    R.drawable.ic_tab_scenes,
                    targetType = ExecutableType.SCENE,
                    createFragment = {
                        TargetSelectFragment.withSelection(ExecutableType.SCENE, initialSceneSelectionDto, false, argTargetContext)
                    }
                )
            )
            // Automations
            add(
                TargetSelectPage(
                    R.string.scene_edit_select_tab_automations,
                    "",
                    R.drawable.ic_automations,
                    targetType = ExecutableType.AUTOMATION,
                    createFragment = {
                        TargetSelectFragment.withSelection(ExecutableType.AUTOMATION, initialAutomationSelectionDto, false, argTargetContext)
                    }
                )
            )
        }.toList()

        // With this behavior only the current tab's fragment is resumed. The state pager may
        // destroy fragments that leave the screen and keep their saved state.
        adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {

            override fun getItem(position: Int): Fragment {
                // Called by super.instantiateItem only when no existing fragment is found for the
                // position; each call builds a new fragment from the page factory.
                return pages[position].createFragment()
            }

            override fun getPageTitle(position: Int): CharSequence {
                return getString(pages[position].titleRes)
            }

            override fun getCount(): Int {
                return pages.size
            }

            // Records whichever fragment the pager returns, newly created or restored, so
            // onBackPressed can read its selection. The cast relies on every page creating a
            // TargetSelectFragment.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return (super.instantiateItem(container, position) as TargetSelectFragment).also {
                    pages[position].fragmentInstance = it
                }
            }
        }

        // Setting the adapter triggers instantiation of the first pages.
        binding.uiTargetViewPager.adapter = adapter

        // Tabs are only set up if the pager's first child is a TabLayout
        initTabs(binding.uiTargetViewPager.getChildAt(0) as? TabLayout)
    }

    /**
     * Tab index i is matched to pages[i], so tabs follow page order. A missing tab at an index is
     * skipped.
     */
    private fun initTabs(tabLayout: TabLayout?) {
        if (tabLayout == null) {
            return
        }

        pages.forEachIndexed { index, item ->
            tabLayout.getTabAt(index)?.run {
                // Groups and automations pass an empty description.
                contentDescription = item.contentDescription
                setIcon(item.iconRes)
            }
        }
    }

    // endregion

    data class TargetSelectPage(
        val titleRes: Int,
        val contentDescription: String,
        @DrawableRes val iconRes: Int,
        val createFragment: () -> TargetSelectFragment,
        var fragmentInstance: TargetSelectFragment? = null,
        val targetType: ExecutableType
    )
}
