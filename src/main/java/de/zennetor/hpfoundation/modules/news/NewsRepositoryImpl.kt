/*
 * Keeps the stored news for the current account and HomePilot in step with the news API. A refresh
 * downloads the feed for one language and makes sure the current HomePilot's platform and firmware
 * version are known. It then writes the feeds through the DAO together with those values, keeping
 * each item's stored read flag and language. Reads and read marking go straight to the DAO, scoped
 * by the setup captured when each call is made.
 */
package de.zennetor.hpfoundation.modules.news

import androidx.lifecycle.LiveData
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.persistence.news.NewsDao
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsRepositoryImpl @Inject constructor(
    private val homePilotRepository: HomePilotRepository,
    currentSetupRepository: CurrentSetupRepository,
    private val newsApi: NewsApi,
    private val homePilotDatabase: HomePilotDatabase
) : CurrentSetupAwareRepository(currentSetupRepository), NewsRepository {

    /**
     * Obtained from the database on first access and reused afterwards.
     */
    private val newsDao : NewsDao by lazy {
        homePilotDatabase.newsDao()
    }

    override fun refreshNewsFeeds(appLanguage: AppLanguage): Completable {
        // Captured once when the Completable is built, so every later asynchronous step uses the
        // same account and HomePilot even if currentSetupInfo would return something else by then.
        val setupInfo = currentSetupInfo
        // The language's toString() is lower-cased before it is sent, so "EN" becomes "en".
        return newsApi.getFeed(appLanguage.toString().lowercase())
            .flatMapCompletable { newsApiResponse: NewsApi.NewsResponse ->
                if (newsApiResponse.status.isOK()) {
                    homePilotRepository.getCurrentHomePilot(setupInfo.accountId)
                        .flatMap {
                            // The HomePilot is used as is only when its API version, platform type
                            // and firmware version are all known. Any unknown value triggers a
                            // refresh of firmware version and platform. The HomePilot is then
                            // reloaded so that the updated values are read.
                            if (it.apiVersion() != HomePilotDao.Api.UNKNOWN && it.platformType != HomePilotApi.HpPlatformType.UNKNOWN_PLATFORM && !it.firmwareVersion.isNullOrBlank()) {
                                Single.just(it)
                            } else {
                                // Platform or firmware version unknown: fetch them first, then reload the HomePilot
                                homePilotRepository.refreshHomePilotFirmwareVersionAndPlatform(it)
                                    .flatMap {
                                        homePilotRepository.getCurrentHomePilot(setupInfo.accountId)
                                    }
                            }
                        }
                        .flatMapCompletable { homePilot ->
                            return@flatMapCompletable Completable.fromCallable {
                                // Existing rows are read first so that their read flags and
                                // languages can be carried over.
                                val allNewsFeeds = newsDao.getAllNewsFeeds(setupInfo.accountId, setupInfo.homePilotUid)
                                newsDao.updateAllNews(
                                    newsApiResponse.newsFeeds.map {
                                        // Each API item takes isRead and appLanguage from the
                                        // stored row with the same id. An item without a stored
                                        // row gets null and EN.
                                        it.toNewsFeed(allNewsFeeds.firstOrNull { c -> c.id == it.id }?.isRead, allNewsFeeds.firstOrNull { c -> c.id == it.id }?.appLanguage ?: AppLanguage.EN)
                                    },
                                    appLanguage,
                                    homePilot.platformType,
                                    homePilot.firmwareVersion,
                                    setupInfo.accountId,
                                    setupInfo.homePilotUid
                                )
                            }
                        }
                } else {
                    // A non-OK response status fails the refresh with an error, and stored news is
                    // left untouched.
                    loge("Error while refreshing news feeds")
                    Completable.error(Throwable("Error while refreshing news feeds"))
                }
            }
    }

    /**
     * The setup is read when the LiveData is requested, so the query stays bound to that account
     * and HomePilot.
     */
    override fun getNewsFeedsLiveData(appLanguage: AppLanguage): LiveData<List<NewsFeed>> = newsDao.getDistinctNewsFeeds(currentSetupInfo.accountId, currentSetupInfo.homePilotUid, appLanguage)

    override fun markNewsAsRead(newsId: String): Completable {
        val setupInfo = currentSetupInfo
        return Completable.fromCallable {
            // Nothing runs until subscription. The stored feed is loaded, flagged as read and
            // written back as an entity keyed by the captured account and HomePilot.
            val newsFeed = newsDao.getNewsFeed(newsId, setupInfo.accountId, setupInfo.homePilotUid)
            newsFeed.isRead = true
            newsDao.update(
                *arrayOf(
                    NewsDao.NewsFeedEntity(setupInfo.accountId, setupInfo.homePilotUid, newsFeed)
                )
            )
        }
    }

}
