/*
 * Builds camera image and thumbnail URLs, choosing the path shape by HomePilot API version and the
 * base from either the given URL or a fixed proxy.
 */
package de.zennetor.hpfoundation.modules.devices.cameras

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao

object CameraUtils {
	const val THUMBNAIL_SUFFIX = "/thumbnail"

	fun getImageThumbnailUri(url: String?, cameraUid: String, cameraId: Int, apiVersion: HomePilotDao.Api) =
		if (apiVersion == HomePilotDao.Api.V4) {
			getImageUri(url, cameraUid, cameraId, apiVersion)
		} else {
			"${getImageUri(url, cameraUid, cameraId, apiVersion)}$THUMBNAIL_SUFFIX"
		}

	// Without a direct URL (or when it already points at the proxy) the image is loaded through the proxy
	fun getImageUri(url: String?, cameraUid: String, cameraId: Int, apiVersion: HomePilotDao.Api) =
		if (url != null && !url.contains("https://portal.vendor.example/app-v2-proxy/")) {
			"${url}/${getImgPath(cameraUid, cameraId, apiVersion)}"
		} else {
			"https://portal.vendor.example/app-v2-proxy/${getImgPath(cameraUid, cameraId, apiVersion)}"
		}

	/**
	 * V4 addresses the camera by its uid in a query string, V5 by its numeric id in the path. Any
	 * other version is logged.
	 */
	private fun getImgPath(cameraUid: String, cameraId: Int, apiVersion: HomePilotDao.Api): String {
		return when (apiVersion) {
			HomePilotDao.Api.V4 -> {
				"cameraajax.do?get_thumbnail=1&uid=$cameraUid"
			}
			HomePilotDao.Api.V5 -> {
				"devices/$cameraId/getimage"
			}
			else -> {
				loge("Unknown API version of HP - can't determine getImgPath, returning empty string")
				""
			}
		}
	}
}
