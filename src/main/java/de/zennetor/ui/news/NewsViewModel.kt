/*
 * Turns the repository's news feeds for one language into list rows and an unread count, and
 * starts refreshes and read marks as background calls. Those calls only log failures and hand
 * nothing back to the caller.
 */
package de.zennetor.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.plusAssign
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.news.AppLanguage
import de.telreren.hpfoundation.modules.news.NewsRepository
import javax.inject.Inject

/**
 * Shared by the main activity (unread badge, refresh at start) and the news list.
 */
class NewsViewModel @Inject constructor(foundation: HpFoundation) : BaseViewModel() {
    /**
     * Lazy, so the repository is taken from the foundation only on first use.
     */
    private val newsRepository: NewsRepository by lazy { foundation.newsRepository }

    fun newsLiveData(appLanguage: AppLanguage): LiveData<List<NewsItem>> =
        newsRepository.getNewsFeedsLiveData(appLanguage).map { feeds -> feeds.map { it.toNewsItem() } }

    fun unreadNewsCountLiveData(appLanguage: AppLanguage): LiveData<Int?> =
        newsRepository.getNewsFeedsLiveData(appLanguage).map { feeds -> feeds.count { it.isRead != true } }

    fun refreshNews(appLanguage: AppLanguage) {
        // Only failures are handled, by logging; success needs no handler here.
        abortableDisposables += newsRepository.refreshNewsFeeds(appLanguage)
            .ioMain()
            .subscribe({}, { loge("Error while refreshing news", it) })
    }

    fun markNewsAsRead(newsId: String) {
        lifetimeDisposables += newsRepository.markNewsAsRead(newsId)
            .ioMain()
            .subscribe({}, { loge("Error while marking news $newsId as read", it) })
    }
}
