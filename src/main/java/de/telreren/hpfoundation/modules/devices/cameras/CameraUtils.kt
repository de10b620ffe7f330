package de.telreren.hpfoundation.modules.devices.cameras

import de.telreren.core.common.extensions.loge
import de.telreren.core.model.gateway_management.GatewayApi

object CameraUtils {

    const val THUMBNAIL_SUFFIX = "/thumbnail"

    /**
     * Appends "/thumbnail" to the full image URI, for example "U/devices/3/getimage/thumbnail".
     * The V4 image URI already asks for the thumbnail.
     */
    fun getImageThumbnailUri(url: String?, wrcUrl: String, cameraUid: String, cameraId: Int, apiVersion: GatewayApi): String =
        if (apiVersion == GatewayApi.V4) getImageUri(url, wrcUrl, cameraUid, cameraId, apiVersion)
        else "${getImageUri(url, wrcUrl, cameraUid, cameraId, apiVersion)}$THUMBNAIL_SUFFIX"

    fun getImageUri(url: String?, wrcUrl: String, cameraUid: String, cameraId: Int, apiVersion: GatewayApi): String {
        // Use the WRC URL when no url is given or the url already points to it
        return if (url == null || url.contains(wrcUrl)) {
            "$wrcUrl${getImgPath(cameraUid, cameraId, apiVersion)}"
        } else {
            "$url/${getImgPath(cameraUid, cameraId, apiVersion)}"
        }
    }

    private fun getImgPath(cameraUid: String, cameraId: Int, apiVersion: GatewayApi): String {
        return when {
            // V4 addresses the camera by uid, and V5 and later address it by numeric id.
            apiVersion == GatewayApi.V4 -> "cameraajax.do?get_thumbnail=1&uid=$cameraUid"
            apiVersion.isHomePilotAtLeastV5 -> "devices/%s/getimage".format(cameraId)
            else -> {
                // For an unknown version the returned URI is only the base url.
                loge(this, "Unknown API version of HP - can't determine getImgPath, returning empty string")
                ""
            }
        }
    }
}
