package de.zennetor.ui.news

import android.content.Context
import android.text.format.DateFormat
import de.telreren.hpfoundation.modules.news.NewsFeed
import java.util.Date

/**
 * One row of the news list. The feed's date is given in seconds since the epoch.
 */
data class NewsItem(
    val id: String,
    val date: String,
    val title: String,
    val category: String,
    val summary: String,
    val url: String,
    val isRead: Boolean
) {
    fun getFormattedDate(context: Context): String {
        val date = Date(date.toLong() * 1000L)
        return "${DateFormat.getDateFormat(context).format(date)} ${DateFormat.getTimeFormat(context).format(date)}"
    }
}

fun NewsFeed.toNewsItem() = NewsItem(id, date, title, category, summary, url, isRead == true)
