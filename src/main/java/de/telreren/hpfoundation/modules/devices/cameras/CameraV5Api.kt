/*
 * Declares a Retrofit endpoint that fetches camera devices as an RxJava Single, with Jackson
 * mapping the JSON onto CameraV5 and its wrapper response. The JSON keys did, deviceGroup,
 * canmoveview, p2pinfo and visible are renamed onto the Kotlin properties. Callers check isOk on
 * the wrapper before using the list, then turn each CameraV5 into a Camera through toCamera.
 */
package de.telreren.hpfoundation.modules.devices.cameras

import com.fasterxml.jackson.annotation.JsonProperty

import de.telreren.core.model.devices.domain.Cmd
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.domain.Message
import de.telreren.core.model.devices.domain.StatusesMap

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers

interface CameraV5Api {

    @GET("v4/devices?devtype=Camera")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getCameras(): Single<CamerasResponseV5>

    data class CamerasResponseV5(val cameras: List<CameraV5>?, val response: String) {

        // Success depends only on the cameras list being present, not on the response string, so
        // an empty list still counts as ok while a missing or null list does not.
        fun isOk(): Boolean = cameras != null
    }

    /**
     * The var fields can be changed after parsing, and toCamera reads their values at the time it
     * is called, so such changes carry into the resulting Camera.
     */
    data class CameraV5(@JsonProperty("did") override val id: Int,
                        val uid: String,
                        override val name: String,
                        override var position: Int,
                        @JsonProperty("deviceGroup") override var deviceType: Int,
                        override val description: String,
                        override val statusValid: Boolean,
                        override val statusesMap: StatusesMap?,
                        override var hasErrors: Int,
                        override val properties: DeviceProperties?,
                        override val iconSet: IconSet?,
                        override val iconSetInverted: Int?,
                        override var cmdList: List<Cmd>?,
                        override val messages: List<Message>?,
                        @JsonProperty("canmoveview") val canMoveView: Int?,
                        @JsonProperty("p2pinfo") val p2pInfo: CameraP2pInfo?,
                        override val deviceNumber: String?,
                        override val batteryStatus: Int?,
                        override val batteryLow: Boolean?,
                        @JsonProperty("visible") val isVisible: Boolean?) : Device {

        // A camera without a visibility flag is treated as visible.
        fun toCamera(): Camera =
                Camera(id, uid, name, position, deviceType, description, statusValid, statusesMap, hasErrors, properties,
                        iconSet, iconSetInverted, cmdList, messages, canMoveView, p2pInfo, deviceNumber, batteryStatus, batteryLow,
                        isVisible ?: true, null)
    }

    companion object {

        /**
         * Format template with one %s slot, to be filled in before it is used as a thumbnail path.
         */
        const val GET_CAMERAS_THUMBNAIL_URI_V5 = "devices/%s/getimage"
        /**
         * Holds only the final path segment of the template above.
         */
        const val GET_CAMERAS_THUMBNAIL_URI_V5_SUFFIX = "getimage"
    }
}
