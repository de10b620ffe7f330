/*
 * Contract for news feeds: language-specific feeds exposed as observable LiveData, with refreshing
 * and marking as read returned as Rx Completables.
 */
package de.telreren.hpfoundation.modules.news

import androidx.lifecycle.LiveData
import io.reactivex.Completable

interface NewsRepository {
    fun markNewsAsRead(newsId: String): Completable

    fun getNewsFeedsLiveData(appLanguage: AppLanguage): LiveData<List<NewsFeed>>

    fun refreshNewsFeeds(appLanguage: AppLanguage): Completable
}
