/*
 * Keeps a locally stored news feed for the current account and HomePilot in step with a remote
 * news API, and exposes it for reading and for marking items read. A refresh fetches the feed,
 * then makes sure the HomePilot's firmware version and platform are known, and stores the valid
 * items. The stored read flags are carried over onto the refreshed items. All database work runs
 * inside deferred Completables, so nothing touches the DAO until a caller subscribes.
 */
package de.telreren.hpfoundation.modules.news

import androidx.lifecycle.LiveData
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.apiVersion
import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotFirmwareVersionAndPlatformUseCase
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.news.NewsDao
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsRepositoryImpl @Inject constructor(private val homePilotRepository: HomePilotRepository,
                                             currentSetupRepository: CurrentSetupRepository,
                                             private val newsApi: NewsApi,
                                             private val refreshHomePilotFirmwareVersionAndPlatformUseCase: RefreshHomePilotFirmwareVersionAndPlatformUseCase,
                                             appFoundation: AppFoundation
                                            ) : CurrentSetupAwareRepository(currentSetupRepository), NewsRepository {
    /**
     * Resolved lazily, so the database DAO is only requested from the app foundation on first use
     * rather than at injection time.
     */
    private val newsDao by lazy { appFoundation.databaseDaoProvider.newsDao() }
    private val brandUrlParam by lazy { appFoundation.brandUrlParam }

    override fun refreshNewsFeeds(appLanguage: AppLanguage): Completable {
        // The setup is read once when the refresh is called, so every later step in the chain uses
        // the same account and HomePilot, however long the network calls take.
        val setupInfo = currentSetupInfo
        // The language code is lowercased with the device's default locale before it goes into the
        // request.
        return newsApi.getFeed(brandUrlParam, appLanguage.toString().lowercase(Locale.getDefault()))
            .flatMapCompletable { newsResponse ->
                if (newsResponse.status.isOK()) {
                    homePilotRepository.getCurrentHomePilot(setupInfo.accountId)
                        // Refresh firmware version and platform first if either is unknown
                        .flatMap {
                            // An unknown API version also triggers the refresh, as does a null or
                            // blank firmware version. The HomePilot is then read again so the
                            // stored news is tagged with the refreshed platform and firmware.
                            if (it.apiVersion == GatewayApi.UNKNOWN ||
                                it.platformType == HpPlatformType.UNKNOWN_PLATFORM ||
                                it.firmwareVersion.isNullOrBlank()) {
                                refreshHomePilotFirmwareVersionAndPlatformUseCase(it)
                                    .flatMap {
                                        homePilotRepository.getCurrentHomePilot(setupInfo.accountId)
                                    }
                            } else {
                                Single.just(it)
                            }
                        }
                        .flatMapCompletable { homePilot ->
                            Completable.fromCallable {
                                val fetchedNewsFeeds = newsDao.getAllNewsFeeds(
                                    accountId = setupInfo.accountId, homePilotUid = setupInfo.homePilotUid
                                )
                                // Invalid items are logged and dropped one by one, so a single bad
                                // entry does not fail the whole refresh.
                                val newsFeeds = newsResponse.newsFeeds.filter { responseItem ->
                                    responseItem.isValid().also {
                                        if (!it) {
                                            loge("Got invalid news item: $responseItem")
                                        }
                                    }
                                }.map { responseItem ->
                                    val fetchedNewsFeed = fetchedNewsFeeds.firstOrNull { it.id == responseItem.id }
                                    responseItem.toNewsFeed(
                                        isRead = fetchedNewsFeed?.isRead,
                                        appLanguage = fetchedNewsFeed?.appLanguage ?: AppLanguage.EN
                                    )
                                }
                                // Receives the whole filtered list together with the requested
                                // language and the HomePilot's platform and firmware, scoped to
                                // the captured account and HomePilot.
                                newsDao.updateAllNews(
                                    newsFeeds = newsFeeds,
                                    appLanguage = appLanguage,
                                    hpPlatformType = homePilot.platformType,
                                    hpFirmwareVersion = homePilot.firmwareVersion,
                                    accountId = setupInfo.accountId,
                                    homePilotUid = setupInfo.homePilotUid
                                )
                            }
                        }
                } else {
                    loge("Error while refreshing news feeds")
                    // A non-OK response fails the Completable and leaves the stored news
                    // untouched.
                    Completable.error(Throwable("Error while refreshing news feeds"))
                }
            }
    }

    /**
     * The account and HomePilot are read at call time, so the returned LiveData stays tied to that
     * setup even if the current setup changes later.
     */
    override fun getNewsFeedsLiveData(appLanguage: AppLanguage): LiveData<List<NewsFeed>> {
        return newsDao.getDistinctNewsFeeds(
            accountId = currentSetupInfo.accountId,
            homePilotUid = currentSetupInfo.homePilotUid,
            appLanguage = appLanguage
        )
    }

    override fun markNewsAsRead(newsId: String): Completable {
        val setupInfo = currentSetupInfo
        // The lookup and the write are deferred until subscription but use the setup captured when
        // the method was called.
        return Completable.fromCallable {
            val newsFeed = newsDao.getNewsFeed(
                newsFeedId = newsId,
                accountId = setupInfo.accountId,
                homePilotUid = setupInfo.homePilotUid
            )
            newsFeed.isRead = true
            // The whole entity is written back with the read flag set, under the same account and
            // HomePilot it was loaded from.
            newsDao.update(
                NewsDao.NewsFeedEntity(
                    accountId = setupInfo.accountId,
                    homePilotUid = setupInfo.homePilotUid,
                    newsFeed = newsFeed
                )
            )
        }
    }
}
