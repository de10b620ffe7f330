/*
 * Hosts the news screen as a view pager whose adapter decides the pages from whether the current
 * setup supports the push notification center; without it the tab strip is hidden and only the
 * news page is reachable. The toolbar title follows the selected page: it is set once for the
 * current item and again on every page change. The pager's parent frame gets the app bar's
 * scrolling behavior so the app bar reacts to the page content scrolling.
 */
package de.zennetor.ui.news

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import de.zennetor.R
import de.zennetor.databinding.FragmentNewsBinding
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneIf
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureSupport

/**
 * The news tab: the news list and, where the gateway has a notification center, its notifications,
 * one page each.
 */
class NewsFragment : BaseFragment(R.layout.fragment_news) {

    private val binding by viewBinding { FragmentNewsBinding.bind(it) }

    /**
     * Asked again from the compatibility info on every access, so onViewCreated queries it twice
     * rather than caching one answer.
     */
    private val supportsNotificationCenter: Boolean
        get() = compatibilityInfoProvider.supports(FeatureSupport.PUSH_NOTIFICATION_CENTER)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarPresenter.resetToDefault(false)
        binding.uiNewsTabLayout.goneIf(!supportsNotificationCenter)
        // The same flag that hides the tabs goes to the adapter, so the number of pages and the
        // visibility of the tab strip agree.
        val pagerAdapter = NewsPagerAdapter(requireContext(), supportsNotificationCenter, childFragmentManager)
        binding.uiViewPager.adapter = pagerAdapter
        binding.uiViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                toolbarPresenter.showTitle(pagerAdapter.getToolbarTitle(position))
            }
        })
        // onPageSelected fires only on later changes, so the title of the initially shown item, 0
        // or a restored page, has to be set here by hand.
        toolbarPresenter.showTitle(pagerAdapter.getToolbarTitle(binding.uiViewPager.currentItem))

        // Make the tabs behave like scroll view together with app bar
        (binding.uiViewPager.parent as FrameLayout).apply {
            (layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The notifications page brings its own menu items
        clearToolBarMenuIfNeeded(menu, true)
    }
}
