/*
 * Declares the news operations: refreshing and observing feeds for a language, and marking one
 * news item as read.
 */
package de.zennetor.hpfoundation.modules.news

import androidx.lifecycle.LiveData
import io.reactivex.Completable

interface NewsRepository {

    fun refreshNewsFeeds(appLanguage: AppLanguage): Completable
    fun getNewsFeedsLiveData(appLanguage: AppLanguage): LiveData<List<NewsFeed>>
    fun markNewsAsRead(newsId: String): Completable

}
