/*
 * Stores HomePilot scenes in a Room table, keyed per account and HomePilot so several setups can
 * keep scenes with the same id side by side. Each read comes in several shapes: a direct list or
 * row, an RxJava Single, or observable LiveData or Flowable. The observable reads are handed out
 * through wrappers that apply getDistinct or distinctUntilChanged. Writes go through deleteScenes,
 * deleteScene and cleanInsert. cleanInsert swaps a setup's whole scene set in one transaction and
 * reports the scenes that dropped out.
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
import de.zennetor.hpfoundation.modules.scenes.Scene
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class SceneDao : BaseDao<SceneDao.SceneEntity> {

    /**
     * sceneId comes from the embedded Scene's columns, so sceneId 5 may exist once for each
     * account and HomePilot pair. A second row with sceneId 5 in the same pair collides on the
     * composite key.
     */
    @Entity(tableName = SCENE_TABLE_NAME, primaryKeys = ["accountId", "homePilotUid", "sceneId"])
    data class SceneEntity(
        @Embedded val scene: Scene,
        val accountId: String,
        val homePilotUid: String
    )

    /**
     * Blocking form that returns the list directly; cleanInsert uses it inside its transaction to
     * learn which scenes are about to disappear.
     */
    @Query("SELECT * FROM $SCENE_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun getScenesRaw(accountId: String, homePilotUid: String): List<Scene>

    /**
     * An empty setup gives an empty list rather than an error, because the result type is a list.
     */
    @Query("SELECT * FROM $SCENE_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun getScenesSingle(accountId: String, homePilotUid: String): Single<List<Scene>>

    /**
     * Room re-runs this query whenever the scene table changes, including changes for other
     * accounts or HomePilots; getDistinctScenes wraps it in getDistinct.
     */
    @Query("SELECT * FROM $SCENE_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun getScenes(accountId: String, homePilotUid: String): LiveData<List<Scene>>

    fun getDistinctScenes(accountId: String, homePilotUid: String): LiveData<List<Scene>> = getScenes(accountId, homePilotUid).getDistinct()

    /**
     * Protected, so outside callers reach it only through getDistinctScenesFlowable.
     */
    @Query("SELECT * FROM $SCENE_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid")
    protected abstract fun getScenesFlowable(accountId: String, homePilotUid: String): Flowable<List<Scene>>

    /**
     * distinctUntilChanged compares each new list with the previous one using equals, so a table
     * change elsewhere that leaves this setup's scenes equal emits nothing. For example, lists [A,
     * B] and then [A, B] give one emission.
     */
    fun getDistinctScenesFlowable(accountId: String, homePilotUid: String) = getScenesFlowable(accountId, homePilotUid).distinctUntilChanged()

    /**
     * Room expands :sceneIdList into one bind argument per element. Ids with no stored row are
     * simply absent, so [1, 9] with only scene 1 stored emits [scene 1].
     */
    @Query("SELECT * FROM $SCENE_TABLE_NAME WHERE sceneId IN (:sceneIdList) AND accountId=:accountId AND homePilotUid=:homePilotUid")
    protected abstract fun getScenesFlowable(
        sceneIdList: List<Int>,
        accountId: String,
        homePilotUid: String
    ): Flowable<List<Scene>>

    /**
     * Public entry to the protected id-list query; unlike getDistinctScenesFlowable it applies no
     * distinctUntilChanged, so every table change re-emits.
     */
    fun getScenesByIds(sceneIdList: List<Int>, accountId: String, homePilotUid: String): Flowable<List<Scene>> {
        return getScenesFlowable(sceneIdList, accountId, homePilotUid)
    }

    /**
     * Returns null when no row matches; the composite key already allows at most one match, so
     * LIMIT 1 changes nothing for valid data.
     */
    @Query("SELECT * FROM $SCENE_TABLE_NAME WHERE sceneId = :sceneId AND accountId = :accountId AND homePilotUid = :homePilotUid LIMIT 1")
    abstract fun getSceneRaw(sceneId: Int, accountId: String, homePilotUid: String): Scene?

    @Query("SELECT * FROM $SCENE_TABLE_NAME WHERE sceneId = :sceneId AND accountId = :accountId AND homePilotUid = :homePilotUid LIMIT 1")
    protected abstract fun getScene(sceneId: Int, accountId: String, homePilotUid: String): LiveData<Scene?>

    /**
     * Exposes the protected single-scene LiveData through getDistinct; its value is null while the
     * scene is not stored.
     */
    fun getDistinctScene(sceneId: Int, accountId: String, homePilotUid: String) = getScene(sceneId, accountId, homePilotUid).getDistinct()

    /**
     * For a non-list result Room's Single signals EmptyResultSetException instead of emitting when
     * no row matches, so a missing scene arrives as an error.
     */
    @Query("SELECT * FROM $SCENE_TABLE_NAME WHERE sceneId = :sceneId AND accountId = :accountId AND homePilotUid = :homePilotUid LIMIT 1")
    abstract fun getSceneSingle(sceneId: Int, accountId: String, homePilotUid: String): Single<Scene>

    /**
     * Removes only this pair's scenes; rows of other account and HomePilot pairs stay.
     */
    @Query("DELETE FROM $SCENE_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun deleteScenes(accountId: String, homePilotUid: String)

    @Query("DELETE FROM $SCENE_TABLE_NAME WHERE sceneId = :sceneId AND accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun deleteScene(sceneId: Int, accountId: String, homePilotUid: String)

    /**
     * Replaces all stored scenes with [items] and returns the previously stored scenes that are not in [items].
     */
    @Transaction
    open fun cleanInsert(items: List<Scene>, accountId: String, homePilotUid: String): List<Scene> {
        // Old and new scenes are matched by sceneId alone; the account and HomePilot scoping comes
        // from the queries.
        val sceneIds = items.map { it.sceneId }
        // This read must happen before deleteScenes. For example, stored scenes 1, 2 and 3 and
        // items with ids 2 and 4 give missingScenes [1, 3].
        val missingScenes = getScenesRaw(accountId, homePilotUid).filter { !sceneIds.contains(it.sceneId) }
        // Delete and insert share the @Transaction, so with the example the pair ends holding
        // scenes 2 and 4.
        deleteScenes(accountId, homePilotUid)
        // Wraps each scene with the pair's accountId and homePilotUid to form its row key.
        insertReplace(*items.map { SceneEntity(it, accountId, homePilotUid) }.toTypedArray())
        // Scenes present in both the old and new sets are not returned, even if their content
        // changed.
        return missingScenes
    }
}
