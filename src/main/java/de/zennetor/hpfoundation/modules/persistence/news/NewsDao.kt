/*
 * Room data access for news feeds stored per account and home pilot. Each row is a NewsFeedEntity
 * that wraps the NewsFeed columns with the two owner keys, while queries return plain NewsFeed
 * objects. updateAllNews does a full sync in one transaction: it writes the incoming feeds,
 * reloads everything stored for that owner, then deletes rows that are missing from the incoming
 * list or are not displayable on the given platform and firmware.
 */
package de.zennetor.hpfoundation.modules.persistence.news

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.zennetor.hpcommons.extensions.getDistinct
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi.HpPlatformType
import de.zennetor.hpfoundation.modules.news.AppLanguage
import de.zennetor.hpfoundation.modules.news.NewsFeed
import de.zennetor.hpfoundation.modules.persistence.BaseDao

@Dao
abstract class NewsDao : BaseDao<NewsDao.NewsFeedEntity> {

    /**
     * Because of the composite key, the same news id can exist once for each account and home
     * pilot pair.
     */
    @Entity(tableName = NEWS_TABLE_NAME, primaryKeys = ["accountId", "homePilotUid", "id"])
    data class NewsFeedEntity(
        val accountId: String,
        val homePilotUid: String,
        @Embedded val newsFeed: NewsFeed
    )

    @Query("SELECT * FROM $NEWS_TABLE_NAME WHERE accountId=:accountId AND homePilotUid=:homePilotUid AND appLanguage=:appLanguage")
    protected abstract fun getNewsFeeds(accountId: String, homePilotUid: String, appLanguage: AppLanguage): LiveData<List<NewsFeed>>

    fun getDistinctNewsFeeds(accountId: String, homePilotUid: String, appLanguage: AppLanguage) =
        getNewsFeeds(accountId, homePilotUid, appLanguage).getDistinct()

    @Query("SELECT * FROM $NEWS_TABLE_NAME WHERE accountId=:accountId AND homePilotUid=:homePilotUid")
    abstract fun getAllNewsFeeds(accountId: String, homePilotUid: String): List<NewsFeed>

    @Query("SELECT * FROM $NEWS_TABLE_NAME WHERE id=:newsFeedId AND accountId=:accountId AND homePilotUid=:homePilotUid")
    abstract fun getNewsFeed(newsFeedId: String, accountId: String, homePilotUid: String): NewsFeed

    @Query("DELETE FROM $NEWS_TABLE_NAME WHERE id IN (:newsFeedIdList) AND accountId=:accountId AND homePilotUid=:homePilotUid")
    protected abstract fun deleteNewsFeedsById(newsFeedIdList: List<String>, accountId: String, homePilotUid: String)

    /**
     * This matches only on the account, so it removes news for every home pilot of that account.
     */
    @Query("DELETE FROM $NEWS_TABLE_NAME WHERE accountId=:accountId")
    abstract fun deleteAllNewsFeeds(accountId: String)

    /**
     * Update all news in database by either inserting or replacing news and removing all stored news that are
     * not displayable or whose id is not contained in the given news.
     *
     * @param newsFeeds all news to store
     * @param hpPlatformType used to decide which news are removed from database
     * @param hpFirmwareVersion used to decide which news are removed from database
     */
    @Transaction
    open fun updateAllNews(
        newsFeeds: List<NewsFeed>,
        appLanguage: AppLanguage,
        hpPlatformType: HpPlatformType,
        hpFirmwareVersion: String,
        accountId: String,
        homePilotUid: String
    ) {
        // Every stored feed gets the requested language, which getNewsFeeds later filters on.
        val newsFeedsWithLanguage = newsFeeds.map { NewsFeedEntity(accountId, homePilotUid, it.withLanguage(appLanguage)) }
        insertReplace(*newsFeedsWithLanguage.toTypedArray())

        val allNewsFeedIds = newsFeeds.map { it.id }

        // The reload happens after the insert, so the new rows are checked for displayability too.
        // It ignores language, so the sync covers all languages stored for this owner.
        val allNewsFeeds = getAllNewsFeeds(accountId, homePilotUid)

        // For example, with stored ids A, B, C and incoming A, B, C is deleted, and A is deleted
        // too if it is not displayable for this platform and firmware.
        allNewsFeeds.filter {
            !it.isDisplayable(hpPlatformType, hpFirmwareVersion) || !allNewsFeedIds.contains(it.id)
        }.map { it.id }.also { deleteNewsFeedsById(it, accountId, homePilotUid) }
    }
}
