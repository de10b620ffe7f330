/*
 * Supplies the device screen's pages from the Tab enum, where each entry gives its page index, tab
 * label and toolbar title. The resume-only-current behavior means only the visible page fragment
 * reaches the resumed state.
 */
package de.zennetor.ui.devices

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import de.zennetor.R
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewFragment

class DevicesPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = Tab.values().count()

    override fun getItem(position: Int): Fragment {
        // Indexes values() by position, so each Tab.position must equal its ordinal. A position
        // outside the enum throws, and a new page needs both an enum entry and a branch here.
        return when (Tab.values()[position]) {
            Tab.DEVICES -> DeviceOverviewFragment()
            Tab.GROUPS -> DeviceGroupOverviewFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(Tab.values()[position].tabLabelId)
    }

    enum class Tab(
        val position: Int,
        @StringRes val tabLabelId: Int,
        @StringRes val pageTitle: Int
    ) {
        /**
         * tabLabelId labels the tab through getPageTitle, while pageTitle is what DevicesFragment
         * shows in the toolbar.
         */
        DEVICES(0, R.string.device_list_category_devices, pageTitle = R.string.device_list_appbar_title),
        GROUPS(1, R.string.device_list_category_groups, pageTitle = R.string.group_list_appbar_title)
    }
}
