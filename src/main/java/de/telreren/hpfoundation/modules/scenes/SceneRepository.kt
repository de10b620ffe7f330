/*
 * Declares the contract for reading and changing scenes and scene groups, and leaves storage and
 * transport to implementations. Reads come back as LiveData, Flowable or Single streams, except
 * getSceneRaw, which returns a nullable Scene directly. Methods that need a RetrofitApiWrapper
 * take it from the caller on each call rather than holding one. Most refresh, delete and update
 * calls also take an accountId and homePilotUid.
 */
package de.telreren.hpfoundation.modules.scenes

import androidx.lifecycle.LiveData

import de.telreren.hpfoundation.modules.groups.domain.model.GroupUpdate
import de.telreren.hpfoundation.modules.network.CommandResponse
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.scenes.domain.model.Scene
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneConfigWithTargetInfos
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneDetails
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneGroup
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneGroupWithScenes

import io.reactivex.Flowable
import io.reactivex.Single

interface SceneRepository {
    fun getScenes(): LiveData<List<Scene>>
    fun getScenesNonDistinct(): LiveData<List<Scene>>
    fun getScenesFlowable(): Flowable<List<Scene>>
    fun getScenesSingle(): Single<List<Scene>>
    fun getSceneGroups(): LiveData<List<SceneGroup>>
    fun getScene(sceneId: Int): LiveData<Scene>
    /**
     * Returns a plain nullable Scene instead of a stream, so callers must handle a missing scene
     * themselves.
     */
    fun getSceneRaw(sceneId: Int): Scene?
    fun getSceneGroupFlowable(groupId: Int): Flowable<SceneGroupWithScenes>
    fun getSceneDetails(sceneId: Int): LiveData<SceneDetails?>
    fun fetchSceneDetails(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneDetails>
    /**
     * instantRefresh defaults to true. Kotlin overrides inherit this default and cannot redeclare
     * it, so changing it here changes every caller that omits the argument.
     */
    fun executeScene(sceneId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<CommandResponse>
    fun fetchSceneConfigWithTargetInfos(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneConfigWithTargetInfos>
    fun setSceneActive(sceneId: Int, isActive: Boolean, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<CommandResponse>
    fun getScenesByIds(sceneIdList: List<Int>, apiWrapper: RetrofitApiWrapper): Flowable<List<SceneDetails>>
    fun refreshScene(sceneId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper, skipRefreshActuators: Boolean = false): Flowable<Unit>
    /**
     * The individualDetailsFor list may be null. A call passing only an apiWrapper resolves to the
     * other refreshScenes overload, because this one needs accountId and homePilotUid as well.
     */
    fun refreshScenes(individualDetailsFor: List<Int>?, accountId: String, homePilotUid: String,
                      apiWrapper: RetrofitApiWrapper, skipRefreshActuators: Boolean = false, skipRefreshSceneGroups: Boolean = false): Flowable<Unit>
    fun deleteScene(sceneId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit>
    fun deleteSceneGroup(groupId: Int, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit>
    /**
     * Emits a SceneId, while updateSceneGroup, which takes a GroupUpdate, emits only Unit.
     */
    fun updateScene(update: SceneUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<SceneId>
    fun updateSceneGroup(update: GroupUpdate, apiWrapper: RetrofitApiWrapper, accountId: String, homePilotUid: String): Single<Unit>
    fun refreshScenes(apiWrapper: RetrofitApiWrapper): Flowable<Unit>
    /**
     * Takes and emits the SceneId wrapper rather than the raw Int that the other scene methods
     * use.
     */
    fun sceneSnapshot(sceneId: SceneId, apiWrapper: RetrofitApiWrapper): Single<SceneId>
    /**
     * Takes no RetrofitApiWrapper, unlike deleteScene, and works from the accountId and
     * homePilotUid alone.
     */
    fun deleteScenes(accountId: String, homePilotUid: String): Single<Unit>
    fun deleteSceneGroups(accountId: String, homePilotUid: String): Single<Unit>
}
