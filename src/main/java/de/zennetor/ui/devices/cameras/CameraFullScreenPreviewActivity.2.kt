package de.zennetor.ui.devices.cameras

/**
 * Intent extra keys for the camera id and its preview type.
 */
const val CAMERA_ID = "CAMERA_ID"

const val CAMERA_PREVIEW_TYPE = "CAMERA_PREVIEW_TYPE"
