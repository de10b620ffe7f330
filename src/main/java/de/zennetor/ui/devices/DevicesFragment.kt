/*
 * Hosts a two-tab pager for devices and groups. The selected tab is stored in user preferences and
 * restored each time the view is created, and the toolbar title follows the selected tab. The
 * pager's container is given a scrolling behavior tied to the app bar, and a swipe-dismiss dialog
 * is shown again when the fragment is recreated from saved state.
 */
package de.zennetor.ui.devices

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
import de.zennetor.databinding.FragmentDevicesBinding
import de.cyvelia.hpcommons.appbarlayout.FixAppBarLayoutBehavior
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.safeSetCurrentItem
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.HpFoundation

import javax.inject.Inject

class DevicesFragment : BaseFragment(R.layout.fragment_devices) {
    @Inject
    lateinit var foundation: HpFoundation

    /**
     * Lazy, so foundation, a lateinit injected field, is read only on first use after injection;
     * reading it earlier would throw.
     */
    private val userPreferences by lazy { foundation.userDataRepository }

    private val binding by viewBinding(FragmentDevicesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarPresenter.resetToDefault(false)

        binding.uiViewPager.apply {
            // childFragmentManager ties the page fragments to this fragment rather than to the
            // activity.
            adapter = DevicesPagerAdapter(requireActivity(), childFragmentManager)

            safeSetCurrentItem(
                userPreferences.getSelectedDevicesFragmentTab(),
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) = Unit
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                    // Any position other than GROUPS gets the devices title. The position is saved
                    // so the next onViewCreated reopens the same tab.
                    override fun onPageSelected(position: Int) {
                        toolbarPresenter.showTitle(
                            if (position == DevicesPagerAdapter.Tab.GROUPS.position)
                                DevicesPagerAdapter.Tab.GROUPS.pageTitle
                            else
                                DevicesPagerAdapter.Tab.DEVICES.pageTitle
                        )
                        userPreferences.setSelectedDevicesFragmentTab(position)
                    }
                }
            )
        }

        // The title is also set directly from the stored tab, so the toolbar is right even if
        // restoring the initial page does not call onPageSelected.
        toolbarPresenter.showTitle(
            if (userPreferences.getSelectedDevicesFragmentTab() == DevicesPagerAdapter.Tab.GROUPS.position)
                DevicesPagerAdapter.Tab.GROUPS.pageTitle
            else
                DevicesPagerAdapter.Tab.DEVICES.pageTitle
        )

        (binding.uiViewPager.parent as FrameLayout).layoutParams.apply {
            (this as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
        }

        // The safe cast leaves the app bar alone when its params are not coordinator params,
        // whereas the hard casts just above throw unless the pager sits in a FrameLayout with
        // coordinator layout params.
        uiAppBarLayout.layoutParams.also { layoutParams ->
            (layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                it.behavior = FixAppBarLayoutBehavior()
            }
        }

        // re-show dialog if needed, e.g. after rotation
        savedInstanceState?.apply {
            // Runs only when savedInstanceState is non-null, that is, when the fragment is
            // recreated.
            SwipeDismissDialog.showFromRotateIfNeeded(requireContext(), requireActivity() as BaseActivity<*>, requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content), requireFragmentManager(), this@DevicesFragment)
        }

        // content descriptions are assigned on the tabs themselves, not on the tab layout
        initContentDescription(binding.uiViewPager.getChildAt(0) as? TabLayout)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        clearToolBarMenuIfNeeded(menu, true)
    }

    /**
     * Tabs are looked up by each Tab.position, and a null tabLayout or a missing tab makes the
     * lookup a no-op.
     */
    private fun initContentDescription(tabLayout: TabLayout?) {
        tabLayout?.apply {
            getTabAt(DevicesPagerAdapter.Tab.DEVICES.position)?.apply {
                contentDescription = "devices_tab"
            }
            getTabAt(DevicesPagerAdapter.Tab.GROUPS.position)?.apply {
                contentDescription = "groups"
            }
        }
    }
}
