/*
 * Reads the news feed from the main screen and checks both the list's filtering and the unread
 * badge on the News tab. Two items count as unread at first; opening one article in its web view
 * activity and coming back drops the badge to one.
 */
package de.zennetor.jobs

import android.webkit.WebView
import android.widget.TextView
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.news.NewsFragment
import de.zennetor.ui.news.NewsWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The news feed, an article, and the unread badge on the News tab. */
@RunWith(HostLikeTestRunner::class)
class NewsJobsTest {

    private val app = AppDriver()

    /**
     * Null when the badge view can't be found or read, so a wait on a count keeps failing until
     * the badge appears.
     */
    private fun badge(): String? = runCatching { app.view<TextView>("uiNewsNotificationBadge").text.toString() }.getOrNull()

    @Test
    fun readTheNewsAndOpenAnArticle() {
        app.reachMain().answerPermissions()
        // the feed's items for this gateway: platform and firmware match, the date is valid
        app.until("unread badge") { badge() == "2" }
        app.click("action_news").until("news tab") { app.shown<NewsFragment>() }
        app.tapText("news_appbar_title").slid()
        app.until("news list") { app.shows("Tips for the holidays") }
        assertTrue(app.shows("Summer update for your gateway"))
        // Items whose platform, firmware or date don't fit this gateway are left out of the list.
        assertFalse(app.shows("Old HomePilot only"))
        assertFalse(app.shows("Before firmware 5.5"))
        assertFalse(app.shows("Date not given"))

        app.tapText("Tips for the holidays")
        app.until("article") { app.activity is NewsWebViewActivity }
        // Robolectric's WebView shadow records the last URL loaded, which is the article's link.
        assertEquals("https://news-links.example/en/holiday-tips",
            shadowOf(app.view<WebView>("uiWebView")).lastLoadedUrl)
        app.back().until("main screen") { app.activity is MainActivity }
        app.until("one unread") { badge() == "1" }
    }
}
