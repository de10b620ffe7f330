/*
 * Names the four preview modes: picture or video, each in details or full screen.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters

enum class CameraPreviewType {
    PICTURE_DETAILS,
    PICTURE_FULLSCREEN,
    VIDEO_DETAILS,
    VIDEO_FULLSCREEN
}
