/*
 * Describes the V4 camera endpoint for Retrofit. getCameras sends a GET to
 * cameraajax.do?get_cameras=1, and Jackson parses the body into CamerasResponseV4.
 * CameraV4.toCamera then turns each entry into the shared Camera type. The thumbnail path is kept
 * as a constant here, not as a Retrofit method.
 */
package de.zennetor.hpfoundation.modules.devices.cameras

import com.fasterxml.jackson.annotation.JsonProperty

import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.StatusesMap
import de.zennetor.hpfoundation.modules.network.ResponseStatusV4

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers

interface CameraV4Api {
    companion object {
        /**
         * A relative path with its query string fixed; unlike the V5 thumbnail path, it has no
         * slot for a device.
         */
        const val GET_CAMERAS_THUMBNAIL_URI_V4 = "cameraajax.do?get_thumbnail=1"
    }

    @GET("cameraajax.do?get_cameras=1")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCameras(): Single<CamerasResponseV4>

    data class CamerasResponseV4(
            val response: String,
            val status: ResponseStatusV4,
            val cameras: List<CameraV4>
    )

    /**
     * Jackson maps did to id, deviceGroup to deviceType and p2pinfo to p2pInfo. Unlike CameraV5,
     * this class does not implement Device.
     */
    data class CameraV4(@JsonProperty("did")
                        val id: Int,

                        val uid: String,

                        val name: String,

                        var position: Int,

                        @JsonProperty("deviceGroup")
                        var deviceType: Int,

                        val description: String,

                        val statusValid: Boolean,

                        val statusesMap: StatusesMap?,

                        var hasErrors: Int,

                        val properties: DeviceProperties?,

                        val iconSet: IconSet?,

                        val iconSetInverted: Int?,

                        var cmdList: List<Cmd>?,

                        val messages: List<Message>?,

                        val canmoveview: Int?,

                        @JsonProperty("p2pinfo")
                        val p2pInfo: CameraP2pInfo?) {
        // Passes null where CameraV5 passes the device number and battery data, and true where
        // CameraV5 passes visibility. It also passes an explicit null for one more argument that
        // CameraV5 leaves at its default.
        fun toCamera(): Camera {
            return Camera(id, uid, name, position, deviceType, description, statusValid, statusesMap, hasErrors, properties, iconSet, iconSetInverted, cmdList, messages, canmoveview, p2pInfo, null, null, null, true, null)
        }
    }
}
