/*
 * Declares Retrofit calls to sceneajax.do and configajax.do for listing scenes and scene groups,
 * reading one scene's details, running a scene and setting its active state. Each call sends fixed
 * Accept and Authorization headers and returns an RxJava Single. Jackson maps the JSON replies
 * into the nested response classes. Their to* methods turn the V4 shapes into the domain Scene,
 * SceneGroup and SceneDetails.
 */
package de.zennetor.hpfoundation.modules.scenes

import com.fasterxml.jackson.annotation.JsonProperty
import de.zennetor.hpfoundation.modules.network.ResponseStatusV4
import de.zennetor.hpfoundation.modules.network.ResponseV4




import de.zennetor.hpfoundation.modules.devices.SceneProperties
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SceneV4Api {
    /**
     * The path carries scenes=1 itself and has no leading slash, so Retrofit resolves it relative
     * to the base URL's path.
     */
    @GET("sceneajax.do?scenes=1")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getScenes(): Single<ScenesResponseV4>

    @GET("configajax.do?scenegroups=1")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getSceneGroups(): Single<SceneGroupsResponseV4>

    /**
     * The scene id goes into the scene query parameter; sceneId 7 becomes sceneajax.do?scene=7.
     */
    @GET("sceneajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getSceneDetails(@Query("scene") sceneId: Int): Single<SceneDetailsResponseV4>

    /**
     * A POST with the id in the query string and no body, e.g. sceneajax.do?execute=7.
     */
    @POST("sceneajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun executeScene(@Query("execute") sceneId: Int): Single<ResponseV4>

    /**
     * active is sent as given in the state parameter, e.g. sid=7&state=1.
     */
    @POST("sceneajax.do")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setSceneActive(@Query("sid") sceneId: Int, @Query("state") active: Int): Single<ResponseV4>

    /**
     * The list reply carries a message field, while the other two replies carry response; Jackson
     * binds each field by its property name.
     */
    data class ScenesResponseV4(
            val scenes: List<SceneV4>,
            val status: ResponseStatusV4,
            val message: String
    )

    data class SceneGroupsResponseV4(
            val groups: List<SceneGroupV4>,
            val status: ResponseStatusV4,
            val response: String
    )

    data class SceneDetailsResponseV4(
            @JsonProperty("scene") val sceneDetails: SceneDetailsV4,
            val status: ResponseStatusV4,
            val response: String
    )

    data class SceneV4(
            @JsonProperty("sid") val sceneId: Int,
            val name: String,
            val description: String,
            val active: Int,
            @JsonProperty("isExecutable") val executable: Int,
            val properties: SceneProperties
    ) {
        // Copies the fields positionally, so their order must match Scene's constructor.
        fun toScene(): Scene {
            return Scene(sceneId, name, description, active, executable, properties)
        }
    }

    /**
     * The sids list is renamed to sceneIds and passed on unchanged to SceneGroup.
     */
    data class SceneGroupV4(
            val id: Int,
            val name: String,
            val description: String,
            @JsonProperty("sids") val sceneIds: List<Int>
    ) {
        fun toSceneGroup(): SceneGroup {
            return SceneGroup(id, name, description, sceneIds)
        }
    }

    data class SceneDetailsV4(
            @JsonProperty("sid") val sceneId: Int,
            val name: String,
            val description: String,
            val active: Int,
            @JsonProperty("isExecutable") val executable: Int,
            val properties: SceneProperties,
            val actions: List<SceneAction>
    ) {
        /**
         * Same positional mapping as toScene, with the actions list added last.
         */
        fun toSceneDetails(): SceneDetails {
            return SceneDetails(sceneId, name, description, active, executable, properties, actions)
        }
    }
}
