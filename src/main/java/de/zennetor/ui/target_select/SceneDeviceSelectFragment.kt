/*
 * Lets the user pick devices, scenes and automations on three pager tabs, starting from id lists
 * passed as arguments. Once the view exists it loads actuators, scenes and automations, zips the
 * three streams and turns the initial ids into TargetDTO lists. Only after that are the pages and
 * adapter built. The adapter stores each child fragment in its page. On back press the current
 * selections are read from those children, or from the initial lists for missing ones, and sent to
 * the target fragment.
 */
package de.zennetor.ui.target_select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import de.zennetor.R
import de.zennetor.base.BaseFragment
import de.zennetor.commons.extensions.toDeviceItem
import de.zennetor.commons.extensions.toFlowable
import de.zennetor.hpcommons.extensions.arg
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.toList
import de.zennetor.hpcommons.extensions.with
import de.zennetor.hpcommons.extensions.withExtras
import de.zennetor.hpfoundation.modules.automations.AutomationRepository
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator
import de.zennetor.hpfoundation.modules.scenes.SceneRepository
import de.zennetor.hpuikit.ui.BackHandledFragment
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.hue.HueLampDataProvider
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import androidx.viewpager.widget.ViewPager

/**
 * Looks the pager up through requireView on every access, so it throws if used before the view
 * exists or after it is destroyed.
 */
private val Fragment.uiSceneDeviceViewPager: ViewPager get() = requireView().findViewById(R.id.uiSceneDeviceViewPager)

class SceneDeviceSelectFragment : BaseFragment(R.layout.fragment_scene_device_select), BackHandledFragment {
    companion object {
        const val EXTRA_SELECTED_SCENES = "EXTRA_SELECTED_SCENES"
        const val EXTRA_SELECTED_DEVICES = "EXTRA_SELECTED_DEVICES"
        const val EXTRA_SELECTED_AUTOMATIONS = "EXTRA_SELECTED_AUTOMATIONS"

        private const val ARG_INITIAL_SCENE_SELECTION = "ARG_INITIAL_SCENE_SELECTION"
        private const val ARG_INITIAL_DEVICE_SELECTION = "ARG_INITIAL_DEVICE_SELECTION"
        private const val ARG_INITIAL_AUTOMATION_SELECTION = "ARG_INITIAL_AUTOMATION_SELECTION"

        /**
         * The three id lists are stored under the private ARG_ keys that the arg delegates below
         * read back.
         */
        fun withSelection(
            initialSceneSelection: List<Int>,
            initialDevicesSelection: List<Int>,
            initialAutomationsSelection: List<Int>
        ): SceneDeviceSelectFragment {
            return SceneDeviceSelectFragment().with(
                ARG_INITIAL_SCENE_SELECTION to initialSceneSelection,
                ARG_INITIAL_DEVICE_SELECTION to initialDevicesSelection,
                ARG_INITIAL_AUTOMATION_SELECTION to initialAutomationsSelection
            )
        }
    }

    @Inject
    lateinit var eventGroupDisplayResProvider: AutomationResProvider
    @Inject
    lateinit var hueDataProvider: HueLampDataProvider

    // Resolved on first use, which happens only when the automation list has to be refreshed.
    private val apiGenerator: ApiGenerator by lazy {
        hpFoundation.apiGenerator
    }

    // The custom getters ask repositoriesFactory on every access instead of caching the
    // repository.
    private val actuatorRepo: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)

    private val scenesRepo: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)

    internal val automationRepo: AutomationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)

    // Invariant defaults
    private val initialSceneSelectionIds: List<Int> by arg(ARG_INITIAL_SCENE_SELECTION)
    private val initialDeviceSelectionIds: List<Int> by arg(ARG_INITIAL_DEVICE_SELECTION)
    private val initialAutomationSelectionIds: List<Int> by arg(ARG_INITIAL_AUTOMATION_SELECTION)

    // Keeps the references to our loaded devices, scenes and automations
    private lateinit var initialSceneSelectionDto: List<TargetDTO>
    // Assigned only inside the zip combiner, which runs before initializeUi, so they are set
    // whenever pages is initialized.
    private lateinit var initialDeviceSelectionDto: List<TargetDTO>
    private lateinit var initialAutomationSelectionDto: List<TargetDTO>

    // Fragment ui stuff
    private lateinit var adapter: FragmentStatePagerAdapter
    private lateinit var pages: List<TargetSelectPage>

    // Starts as an empty disposable, so disposing it before any load does nothing harmful.
    private var loadTargetsDsp: Disposable = Disposables.empty()

    // Loading starts each time a view is created, so a recreated view loads everything again.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        subscribeLoadTargets()
    }

    override fun onResume() {
        super.onResume()

        activity?.setTitle(R.string.scene_target_select_screen_title)
    }

    // Always returns false, so normal back navigation continues after the result has been sent
    // with RESULT_CANCELED.
    override fun onBackPressed(): Boolean {
        // Without loaded targets there is no selection to deliver.
        if (!::pages.isInitialized) return false
        // Indices 0, 1 and 2 match the page order in initializeUi. A page that was never
        // instantiated has no fragmentInstance, so its initial selection is sent unchanged.
        val selectedDevices = pages.getOrNull(0)?.fragmentInstance?.getSelectedTargets() ?: initialDeviceSelectionDto
        val selectedScenes = pages.getOrNull(1)?.fragmentInstance?.getSelectedTargets() ?: initialSceneSelectionDto
        val selectedAutomations = pages.getOrNull(2)?.fragmentInstance?.getSelectedTargets() ?: initialAutomationSelectionDto

        val data = Intent().withExtras(
            EXTRA_SELECTED_SCENES to selectedScenes,
            EXTRA_SELECTED_DEVICES to selectedDevices,
            EXTRA_SELECTED_AUTOMATIONS to selectedAutomations
        )

        // When there is no target fragment, no result is delivered.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, data)
        return false
    }

    override fun onDestroyView() {
        loadTargetsDsp.dispose()
        super.onDestroyView()
    }

    private fun subscribeLoadTargets() {
        // Keeps only the available targets whose id is in the initial list, so ids with no loaded
        // target are dropped. For example, ids [3, 7] with targets 7, 5 and 3 give the targets 3
        // and 7. Targets sharing an id are keyed in the SparseArray, so a later one overwrites an
        // earlier one.
        fun createSelection(
            initialSelectionIds: List<Int>,
            availableTargets: List<TargetDTO>
        ): List<TargetDTO> {
            val selectedElements = SparseArray<TargetDTO>()
            // The HashSet makes each lookup constant time and collapses duplicate ids.
            val initialSelectionHashSet = HashSet(initialSelectionIds)

            availableTargets.forEach { target ->
                if (initialSelectionHashSet.contains(target.id)) {
                    selectedElements.put(target.id, target)
                }
            }

            return selectedElements.toList()
        }

        // requireContext is called inside the mapping, so it throws if the fragment is detached
        // when actuators arrive.
        val devices = actuatorRepo.getActuators().toFlowable(this).map { devices ->
            devices.map { device -> TargetDTO.from(device.toDeviceItem(), hueDataProvider, requireContext()) }
        }

        val scenes = scenesRepo.getScenes().toFlowable(this).map { scenes ->
            scenes.map { TargetDTO.from(it) }
        }

        // A non-empty local list passes straight through. An empty one triggers a refresh with
        // retry, then the list is read again. That second read is not checked, so an empty list
        // after the refresh is still emitted.
        val automations = automationRepo.getAutomationList().toFlowable(this).flatMap {
            // When this list is cached locally, send it into the result stream
            if (it.isNotEmpty()) {
                return@flatMap Flowable.just(it)
            }

            // Otherwise the list is empty and needs a refresh
            return@flatMap apiGenerator.performFlowableWithRetry {
                automationRepo.refreshAutomationList(it)
            }.flatMap {
                automationRepo.getAutomationList().toFlowable(this)
            }
        }.map { automations ->
            automations.map { TargetDTO.from(it, eventGroupDisplayResProvider) }
        }

        loadTargetsDsp.dispose()
        // zip waits until each stream has emitted and pairs the emissions by position. The
        // combiner only assigns fields and returns Unit. If the streams emit again, the selections
        // are recomputed and initializeUi rebuilds the pages and adapter. An error in any stream
        // ends the chain in the error handler.
        loadTargetsDsp = Flowable.zip(devices, scenes, automations) { loadedDevices, loadedScenes, loadedAutomations ->
            initialDeviceSelectionDto = createSelection(
                initialDeviceSelectionIds,
                loadedDevices
            )
            initialSceneSelectionDto = createSelection(
                initialSceneSelectionIds,
                loadedScenes
            )
            initialAutomationSelectionDto = createSelection(
                initialAutomationSelectionIds,
                loadedAutomations
            )
        }.ioMain().subscribe(
            {
                initializeUi()
            }, {
                loge("Error retrieving device list!", it)
                // Any failure, including one from the automation refresh, shows the same general
                // error toast.
                errorPresenter.showErrorToast(de.zennetor.R.string.all_general_error)
            }
        )
    }

    private fun initializeUi() {
        // This order (devices, scenes, automations) must match the indices read in onBackPressed
        // and the tab descriptions.
        pages = listOf(
            TargetSelectPage(
                R.string.scene_edit_select_tab_devices,
                {
                    TargetSelectFragment.withSelectionDto(
                        TargetType.DEVICE,
                        initialDeviceSelectionDto,
                        false
                    )
                }
            ),
            TargetSelectPage(
                R.string.scene_edit_select_tab_scenes,
                {
                    TargetSelectFragment.withSelectionDto(
                        TargetType.SCENE,
                        initialSceneSelectionDto,
                        false
                    )
                }
            ),
            TargetSelectPage(
                R.string.scene_edit_select_tab_automations,
                {
                    TargetSelectFragment.withSelectionDto(
                        TargetType.AUTOMATION,
                        initialAutomationSelectionDto,
                        false
                    )
                }
            )
        )

        // Uses childFragmentManager, so the tab fragments belong to this fragment. getItem creates
        // a new fragment from the page factory.
        adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return pages[position].createFragment()
            }

            override fun getPageTitle(position: Int): CharSequence {
                return getString(pages[position].titleRes)
            }

            override fun getCount(): Int {
                return pages.size
            }

            // super.instantiateItem may return a fragment restored by the manager instead of
            // calling getItem, so the instance is captured here. The cast assumes every page is a
            // TargetSelectFragment.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Remember the created fragment so its selection can be read later
                val fragment =
                    super.instantiateItem(container, position) as TargetSelectFragment
                // Overwritten on each instantiation and not cleared when a page is destroyed, so
                // the page keeps the most recently instantiated fragment.
                pages[position].fragmentInstance =
                    fragment
                return fragment
            }
        }
        uiSceneDeviceViewPager.adapter = adapter

        // Set the content description of the tabs, if the pager's first child is a TabLayout
        val tabLayout = uiSceneDeviceViewPager.getChildAt(0)
        // The safe cast gives null when the first child is not a TabLayout, and then no
        // descriptions are set.
        initContentDescription(tabLayout as? TabLayout)
    }

    private fun initContentDescription(tabLayout: TabLayout?) {
        // Only the first two tabs get content descriptions. The automation tab at index 2 gets
        // none.
        tabLayout?.getTabAt(0)?.contentDescription = "chois_scene_device_tab"
        tabLayout?.getTabAt(1)?.contentDescription = "chois_scene_scene_tab"
    }

    // Holds a tab's title resource and fragment factory, plus the fragment instance the adapter
    // stores for reading the selection on back press.
    class TargetSelectPage(
        val titleRes: Int,
        val createFragment: () -> TargetSelectFragment,
        var fragmentInstance: TargetSelectFragment? = null
    )
}
