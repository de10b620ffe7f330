/*
 * Declares the contract for reading and changing scenes and scene groups. Reads come back as
 * LiveData for UI observers, as RxJava Flowable streams, or as a plain nullable Scene for direct
 * lookup. Calls that act remotely take a RetrofitApiWrapper and return Single or Flowable results.
 * Refresh, update and delete calls also take an accountId and homePilotUid pair. Scene groups get
 * their own read, update and delete members alongside the scene members.
 */
package de.zennetor.hpfoundation.modules.scenes

import androidx.lifecycle.LiveData
import de.zennetor.hpfoundation.modules.groups.GroupUpdate
import de.zennetor.hpfoundation.modules.network.CommandResponse
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Single

interface SceneRepository {
    // Scene data
    fun getScenes(): LiveData<List<Scene>>
    fun getScenesFlowable(): Flowable<List<Scene>>

    /**
     * Returns Scene? directly, with no stream wrapper, so callers must handle null themselves.
     */
    fun getSceneRaw(sceneId: Int): Scene?

    fun getScene(sceneId: Int): LiveData<Scene?>

    fun getSceneDetails(sceneId: Int): LiveData<SceneDetails?>

    fun sceneSnapshot(sceneId: SceneId, apiWrapper: RetrofitApiWrapper): Single<SceneId>

    fun fetchSceneConfigWithTargetStates(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneConfigWithTargetStates>

    /**
     * instantRefresh defaults to true when omitted; the Single emits the CommandResponse for the
     * command.
     */
    fun setSceneActive(
        sceneId: Int,
        isActive: Boolean,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true
    ): Single<CommandResponse>

    fun executeScene(
        sceneId: Int,
        apiWrapper: RetrofitApiWrapper,
        instantRefresh: Boolean = true
    ): Single<CommandResponse>

    /**
     * skipRefreshActuators defaults to false; the Flowable carries only Unit, so subscribers get
     * signals, not scene data.
     */
    fun refreshScene(
        sceneId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean = false
    ): Flowable<Unit>

    fun updateScene(
        update: SceneUpdate,
        apiWrapper: RetrofitApiWrapper,
        accountId: String,
        homePilotUid: String
    ): Single<SceneId>

    /**
     * Takes a list of ids and emits SceneDetails as a list through a Flowable rather than a
     * Single.
     */
    fun getScenesByIds(sceneIdList: List<Int>, apiWrapper: RetrofitApiWrapper): Flowable<List<SceneDetails>>

    fun fetchSceneDetails(sceneId: Int, apiWrapper: RetrofitApiWrapper): Single<SceneDetails>

    /**
     * individualDetailsFor may be null, and both skip flags default to false when a caller leaves
     * them out.
     */
    fun refreshScenes(
        individualDetailsFor: List<Int>?,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper,
        skipRefreshActuators: Boolean = false,
        skipRefreshSceneGroups: Boolean = false
    ): Flowable<Unit>

    /**
     * Overload that takes only the api wrapper, with no account, homePilotUid or id list.
     */
    fun refreshScenes(
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit>

    /**
     * Unlike deleteScene, this takes no api wrapper, only the account and homePilotUid pair.
     */
    fun deleteScenes(accountId: String, homePilotUid: String): Single<Unit>

    fun deleteScene(
        sceneId: Int,
        apiWrapper: RetrofitApiWrapper,
        accountId: String,
        homePilotUid: String
    ): Single<Unit>

    // SceneGroup data
    fun getSceneGroups(): LiveData<List<SceneGroup>>

    /**
     * Emits the group together with Scene objects that stand in place of the ids in SceneGroup.
     */
    fun getSceneGroupFlowable(groupId: Int): Flowable<SceneGroupWithScenes>

    fun updateSceneGroup(
        update: GroupUpdate,
        apiWrapper: RetrofitApiWrapper,
        accountId: String,
        homePilotUid: String
    ): Single<Unit>

    fun deleteSceneGroups(accountId: String, homePilotUid: String): Single<Unit>

    fun deleteSceneGroup(
        groupId: Int,
        apiWrapper: RetrofitApiWrapper,
        accountId: String,
        homePilotUid: String
    ): Single<Unit>

    fun getScenesNonDistinct(): LiveData<List<Scene>>
}
