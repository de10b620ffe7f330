/*
 * Provides the pages of a tabbed news screen: two tabs, notifications then news, when the push
 * notification center is supported, and otherwise a single news tab. Every lookup indexes the
 * values() of the matching enum by position, so the constructor flag decides the count, the
 * fragments, the tab labels and the toolbar titles in one consistent way. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed.
 */
package de.zennetor.ui.news

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import de.zennetor.R
import de.zennetor.ui.notifications.NotificationsOverviewFragment

class NewsPagerAdapter(private val context: Context, private val supportsPushNotificationCenter: Boolean, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    /**
     * For example, this gives 2 with the flag set and 1 without it.
     */
    override fun getCount(): Int = if (supportsPushNotificationCenter) TabsPushCenter.values().size else TabsNews.values().size

    override fun getItem(position: Int): Fragment {
        return if (supportsPushNotificationCenter) {
            // Positions map by declaration order, so 0 gives NOTIFICATIONS and 1 gives NEWS.
            when (TabsPushCenter.values()[position]) {
                TabsPushCenter.NOTIFICATIONS -> NotificationsOverviewFragment()
                TabsPushCenter.NEWS -> NewsOverviewFragment()
            }
        } else {
            // Only the news tab exists in this mode, so every position gets a news fragment.
            NewsOverviewFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence = context.resources.getString(
            if (supportsPushNotificationCenter) TabsPushCenter.values()[position].tabLabelId else TabsNews.values()[position].tabLabelId
        )

    /**
     * Returns a string resource id, not text; the caller has to resolve it.
     */
    fun getToolbarTitle(position: Int): Int {
        return if (supportsPushNotificationCenter) TabsPushCenter.values()[position].pageTitle else TabsNews.values()[position].pageTitle
    }

    /**
     * The adapter indexes by declaration order, so the order of the constants sets the tab order.
     */
    enum class TabsPushCenter(val position: Int, @StringRes val tabLabelId: Int, @StringRes val pageTitle: Int) {
        NOTIFICATIONS(0, R.string.notification_list_appbar_title, R.string.news_notification_list_title),
        NEWS(1, R.string.news_appbar_title, R.string.news_notification_list_title)
    }

    enum class TabsNews(val position: Int, @StringRes val tabLabelId: Int, @StringRes val pageTitle: Int) {
        NEWS(0, R.string.news_appbar_title, R.string.news_notification_list_title)
    }

}
