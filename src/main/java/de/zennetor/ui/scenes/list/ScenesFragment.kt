package de.zennetor.ui.scenes.list

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import de.zennetor.R
import de.zennetor.databinding.FragmentScenesBinding
import de.zennetor.ui.quickopen.FilteredAutomationsQuickOpenDTO
import de.zennetor.ui.quickopen.FilteredScenesQuickOpenDTO
import de.zennetor.ui.scenes.ScenesPagerAdapter
import de.cyvelia.hpcommons.appbarlayout.FixAppBarLayoutBehavior
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.safeSetCurrentItem
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.persistence.UserDataRepository

/**
 * Hosts scenes and automations in a ViewPager; optional quick-open filters from the arguments
 * choose the start tab and are passed to the pager adapter.
 */
class ScenesFragment : BaseFragment(R.layout.fragment_scenes) {

    private val userPreferences: UserDataRepository by lazy { hpFoundation.userDataRepository }

    private var pendingQuickOpenFilteredAutomations: FilteredAutomationsQuickOpenDTO? by argOptional(
        "EXTRA_QUICK_OPEN_FILTERED_AUTOMATIONS"
    )
    private var pendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO? by argOptional(
        "EXTRA_QUICK_OPEN_FILTERED_SCENES"
    )

    private val binding by viewBinding { FragmentScenesBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarPresenter.resetToDefault(false)
        // Tabs are hidden when the HomePilot is below V5 or is a bridge; the adapter gets the same
        // two flags.
        binding.uiScenesTabLayout.goneIf(!isHomePilotAtLeastV5() || isHomePilotBridge())
        val pagerAdapter = ScenesPagerAdapter(
            requireActivity(),
            isHomePilotAtLeastV5(),
            isHomePilotBridge(),
            childFragmentManager,
            pendingQuickOpenFilteredAutomations,
            pendingQuickOpenFilteredScenes
        )
        binding.uiViewPager.adapter = pagerAdapter

        // A scenes filter takes precedence over an automations filter when both are present.
        val startPosition = when {
            // There is no need for a default tab, automatically handles via view pager
            pagerAdapter.count == 1 -> 0
            // Filtering is done on scenes tab, ensure that we don't show the automations tab
            pendingQuickOpenFilteredScenes != null -> 0
            // We know which tab we want to show, ensure we open that one
            pendingQuickOpenFilteredAutomations != null -> 1
            // No straight forward tab is specified to show, use last known selected tab
            else -> userPreferences.getSelectedScenesFragmentTab()
        }

        binding.uiViewPager.safeSetCurrentItem(startPosition, object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The stored index is read back as the start tab next time, unless a quick-open
                // filter or a single page decides it.
                toolbarPresenter.showTitle(pagerAdapter.getToolbarTitle(position))
                // Remember the selected tab for the next time
                userPreferences.setSelectedScenesFragmentTab(position)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // Not needed
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Not needed
            }
        })
        // Sets the title for the start page directly, since the listener above only reacts to page
        // selections.
        toolbarPresenter.showTitle(pagerAdapter.getToolbarTitle(startPosition))

        // Make the tabs behave like scroll view together with app bar
        (binding.uiViewPager.parent as FrameLayout).apply {
            (layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
        }

        // Replace the behavior of the app bar
        (uiAppBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior =
            FixAppBarLayoutBehavior()

        // If there is an existing state, we are currently rotating. Show the
        // SwipeDismissDialogs again if needed
        if (savedInstanceState != null) {
            SwipeDismissDialog.showFromRotateIfNeeded(
                requireContext(),
                requireActivity() as BaseActivity<*>,
                requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup,
                requireFragmentManager(),
                this
            )
        }

        // Safe cast: if the pager's first child is not a TabLayout, no content descriptions are
        // set.
        initContentDescription(binding.uiViewPager.getChildAt(0) as? TabLayout)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing Toolbar menu
        clearToolBarMenuIfNeeded(menu, true)
    }

    /**
     * Fixed, non-localized descriptions for index 0 (scenes) and 1 (triggers); a missing tab is
     * skipped and any further tabs are left unchanged.
     */
    private fun initContentDescription(tabLayout: TabLayout?) {
        tabLayout?.run {
            getTabAt(0)?.contentDescription = "scenes_tab"
            getTabAt(1)?.contentDescription = "triggers_tab"
        }
    }
}
