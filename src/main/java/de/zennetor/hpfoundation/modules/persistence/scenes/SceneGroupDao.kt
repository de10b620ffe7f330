/*
 * Keeps scene groups per account and HomePilot in a Room table, mirroring SceneDao. Each row is
 * the embedded SceneGroup plus the pair, and the composite key also includes sceneGroupId. The
 * list is observed as LiveData through getDistinct and a single group as a Flowable. cleanInsert
 * replaces a pair's whole set of groups in one transaction.
 */
package de.zennetor.hpfoundation.modules.persistence.scenes

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.zennetor.hpcommons.extensions.getDistinct
import de.zennetor.hpfoundation.modules.persistence.BaseDao
import de.zennetor.hpfoundation.modules.scenes.SceneGroup
import io.reactivex.Flowable

@Dao
abstract class SceneGroupDao : BaseDao<SceneGroupDao.SceneGroupEntity> {

    /**
     * sceneGroupId comes from the embedded SceneGroup, so one group id may repeat across accounts
     * and HomePilots but not within a pair.
     */
    @Entity(tableName = SCENE_GROUP_TABLE_NAME, primaryKeys = ["accountId", "homePilotUid", "sceneGroupId"])
    data class SceneGroupEntity(
        @Embedded val sceneGroup: SceneGroup,
        val accountId: String,
        val homePilotUid: String
    )

    /**
     * Protected; callers go through getDistinctSceneGroups.
     */
    @Query("SELECT * FROM $SCENE_GROUP_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid")
    protected abstract fun getSceneGroups(accountId: String, homePilotUid: String): LiveData<List<SceneGroup>>

    fun getDistinctSceneGroups(accountId: String, homePilotUid: String) = getSceneGroups(accountId, homePilotUid).getDistinct()

    /**
     * Room's Flowable for a single non-null row emits nothing while no row matches, and emits
     * again on each table change once one does.
     */
    @Query("SELECT * FROM $SCENE_GROUP_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid AND sceneGroupId = :groupId LIMIT 1")
    abstract fun getSceneGroupFlowable(groupId: Int, accountId: String, homePilotUid: String): Flowable<SceneGroup>

    @Query("DELETE FROM $SCENE_GROUP_TABLE_NAME WHERE sceneGroupId = :groupId AND accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun deleteSceneGroup(groupId: Int, accountId: String, homePilotUid: String)

    @Query("DELETE FROM $SCENE_GROUP_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun deleteSceneGroups(accountId: String, homePilotUid: String)

    /**
     * Unlike SceneDao.cleanInsert it returns nothing, so dropped groups are not reported; the
     * delete and the insert share one transaction.
     */
    @Transaction
    open fun cleanInsert(items: List<SceneGroup>, accountId: String, homePilotUid: String) {
        deleteSceneGroups(accountId, homePilotUid)
        insertReplace(*items.map { SceneGroupEntity(it, accountId, homePilotUid) }.toTypedArray())
    }
}
