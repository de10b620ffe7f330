/*
 * Declares the Retrofit service for scene and scene-group endpoints, along with the Jackson-mapped
 * request and response classes its methods exchange. Every call returns an RxJava Single, so no
 * request is sent until something subscribes. Read responses are turned into domain models through
 * their to... functions. Write calls send dedicated update or request bodies. Three different
 * actions post to the same scenes/{sceneId}/actions path, and the server can tell them apart only
 * by the request_type field in the body.
 */
package de.telreren.hpfoundation.modules.scenes

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.network.PayloadResponseV5
import de.telreren.hpfoundation.modules.network.ResponseV5
import de.telreren.hpfoundation.modules.scenes.domain.model.Scene
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneAction
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneDetails
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneGroup
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneProperties
import de.telreren.hpfoundation.modules.target_select.data.api.Executable
import de.telreren.hpfoundation.modules.target_select.data.api.ExecutableUpdate

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Paths resolve against the Retrofit base URL. Scene list, scene detail and group list reads use
 * the v4/ prefix, while config reads, writes, deletes and actions use unprefixed paths, so the two
 * families of models are not interchangeable.
 */
interface SceneV5Api {

    /**
     * NON_NULL leaves null fields out of the JSON, so the body built by executeSceneRequestV5
     * carries only request_type and trigger_event, with no value key.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class SceneRequestV5(
            @JsonProperty("request_type") val requestType: String,
            @JsonProperty("trigger_event") val triggerEvent: String,
            @JsonProperty("value") val value: String?
    ) {
        companion object {
            /**
             * The flag is sent as text rather than a JSON boolean: true becomes the string "true"
             * and false becomes "false".
             */
            fun setSceneActiveRequestV5(isActive: Boolean) =
                    SceneRequestV5(
                            "SWITCHSCENE",
                            "SCENE_MODE_CMD",
                            isActive.toString()
                    )

            fun executeSceneRequestV5() =
                    SceneRequestV5(
                            "EXECUTESCENE",
                            "TRIGGER_SCENE_MANUALLY_EVT",
                            null
                    )
        }
    }

    /**
     * The scene object and the response string are read from the same JSON object.
     */
    data class SceneDetailsResponseV5(
            @JsonProperty("scene") val sceneDetails: SceneDetailsV5?,
            val response: String
    ) {
        /**
         * This only checks that a scene object was parsed; the response string is not examined at
         * all.
         */
        val isOK get() = sceneDetails != null
    }


    /**
     * Unlike the other two response wrappers, this one has no isOK, so callers must handle a null
     * scenes list themselves.
     */
    data class ScenesResponseV5(
            val scenes: List<SceneV5>?,
            val response: String
    )

    data class SceneGroupsResponseV5(
            val groups: List<SceneGroupV5>?,
            val response: String
    ) {
        /**
         * As with the details response, success depends only on groups being non-null, and the
         * response text is ignored.
         */
        val isOK get() = groups != null
    }

    data class SceneV5(
            @JsonProperty("sid") val sceneId: Int,
            val name: String?,
            val description: String?,
            val active: Int,
            @JsonProperty("isExecutable") val executable: Int,
            val properties: SceneProperties
    ) {
        /**
         * A null name or description becomes an empty string. The active and executable values
         * pass through unchanged as Int flags.
         */
        fun toScene() =
                Scene(sceneId, name.orEmpty(), description.orEmpty(), active, executable, properties)
    }

    data class SceneDetailsV5(
            @JsonProperty("sid") val sceneId: Int,
            val name: String?,
            val description: String?,
            val active: Int,
            @JsonProperty("isExecutable") val executable: Int,
            val properties: SceneProperties,
            @JsonProperty("actions") val actions: List<SceneAction>
    ) {
        /**
         * This makes the same null-to-empty substitution as toScene and passes the actions list
         * through unchanged.
         */
        fun toSceneDetails() =
                SceneDetails(sceneId, name.orEmpty(), description.orEmpty(), active, executable, properties, actions)
    }

    /**
     * The JSON key sids is mapped to sceneIds and handed unchanged to SceneGroup, with null name
     * and description again replaced by empty strings.
     */
    data class SceneGroupV5(val id: Int, val name: String?, val description: String?, @JsonProperty("sids") val sceneIds: List<Int>) {
        fun toSceneGroup() = SceneGroup(id, name.orEmpty(), description.orEmpty(), sceneIds)
    }

    /**
     * Because description defaults to null and nulls are skipped, NewSceneGroupV5("Kitchen")
     * serializes to just {"name":"Kitchen"}.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class NewSceneGroupV5(val name: String, val description: String? = null)

    /**
     * A null description is omitted from the body, while name and scenes are always written, so an
     * empty list is sent as an empty array.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class SceneGroupV5Update(@JsonProperty("name") val name: String, @JsonProperty("description") val description: String?, @JsonProperty("scenes") val sceneIdList: List<Int>)

    /**
     * This is the editable configuration returned by getSceneConfig. Flags such as is_enabled and
     * is_manual_executable arrive as Int, and voice_controlled arrives as String.
     */
    data class SceneConfig(
        @JsonProperty("id") val id: Int,
        @JsonProperty("is_enabled") val isEnabled: Int,
        @JsonProperty("name") val name: String,
        @JsonProperty("description") val desc: String,
        @JsonProperty("icon") val icon: String,
        @JsonProperty("is_manual_executable") val isManualExec: Int,
        @JsonProperty("voice_controlled") val voiceControlled: String,
        @JsonProperty("executables") val executables: List<Executable>,
        @JsonProperty("automation") val automation: List<Trigger>?,
        @JsonProperty("trigger") val trigger: List<Trigger>?
    ) {
        data class Trigger(
            @JsonProperty("id") val id: Int,
            @JsonProperty("name") val name: String,
            @JsonProperty("description") val desc: String,
            @JsonProperty("event_group") val eventGroup: EventGroup?
        )

        // Prefers "automation" and falls back to "trigger"; one of them must be present.
        fun getTriggers() = automation ?: trigger!!
    }

    /**
     * This is the body for updateScene. It carries no NON_NULL setting, so every field is always
     * serialized, and the flags keep the same Int and String types as SceneConfig.
     */
    data class SceneV5Update(
        @JsonProperty("is_enabled") val isEnabled: Int,
        @JsonProperty("name") val name: String,
        @JsonProperty("description") val desc: String,
        @JsonProperty("voice_controlled") val voiceControlled: String,
        @JsonProperty("executables") val executables: List<ExecutableUpdate>
    )

    /**
     * The shared SCENE_SNAPSHOT instance is the default body for actionSceneSnapshot, so callers
     * normally pass only the scene id.
     */
    data class ActionV5(@JsonProperty("request_type") val request: String = "DOSNAPSHOT") {
        companion object {
            val SCENE_SNAPSHOT = ActionV5("DOSNAPSHOT")
        }
    }

    @GET("v4/scenes/{sceneId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getSceneDetails(@Path("sceneId") sceneId: Int): Single<SceneDetailsResponseV5>

    @GET("v4/scenes")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getScenes(): Single<ScenesResponseV5>

    @GET("scenes/{sceneId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getSceneConfig(@Path("sceneId") sceneId: Int): Single<SceneConfig>

    @PUT("scenes/{sceneId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun updateScene(
        @Path("sceneId") sceneId: Int,
        @Body update: SceneV5Update
    ): Single<ResponseV5>

    /**
     * The body should come from setSceneActiveRequestV5. This endpoint is shared with the snapshot
     * and execute actions, so the body alone selects the action.
     */
    @POST("scenes/{sceneId}/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setSceneActive(@Path("sceneId") sceneId: Int, @Body setSceneActiveRequest: SceneRequestV5): Single<ResponseV5>

    @POST("scenes/{sceneId}/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun actionSceneSnapshot(
        @Path("sceneId") sceneId: Int,
        @Body action: ActionV5 = ActionV5.SCENE_SNAPSHOT
    ): Single<ResponseV5>

    /**
     * The default argument builds a fresh execute request on each call that omits the body.
     */
    @POST("scenes/{sceneId}/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun executeScene(@Path("sceneId") sceneId: Int, @Body executeSceneRequest: SceneRequestV5 = SceneRequestV5.executeSceneRequestV5()): Single<ResponseV5>

    @DELETE("scenes/{sceneId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun deleteScene(@Path("sceneId") sceneId: Int): Single<ResponseV5>

    /**
     * This posts with no body, and the server's reply is read as a PayloadResponseV5.
     */
    @POST("scenes")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun createScene(): Single<PayloadResponseV5>

    /**
     * Groups are read from a v4 path but updated, deleted and created under the unprefixed
     * groups/scenegroups path.
     */
    @GET("v4/groups/scenegroups")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getSceneGroups(): Single<SceneGroupsResponseV5>

    @PUT("groups/scenegroups/{groupId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun updateSceneGroup(
        @Path("groupId") groupId: Int,
        @Body update: SceneGroupV5Update
    ): Single<ResponseV5>

    @DELETE("groups/scenegroups/{groupId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun deleteSceneGroup(@Path("groupId") groupId: Int): Single<ResponseV5>

    @POST("groups/scenegroups")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun createSceneGroup(@Body group: NewSceneGroupV5): Single<PayloadResponseV5>
}
