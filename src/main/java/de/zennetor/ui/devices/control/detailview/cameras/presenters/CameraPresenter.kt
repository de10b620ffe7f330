/*
 * Defines the shared contract for camera preview presenters: subclasses show, refresh and hide one
 * camera item and handle permission results. The base class holds the Context and offers two
 * helpers. One fills an optional movement-reading row and last-update label from a CameraItem. The
 * other builds a title for a saved image. Either view may be null, and its part is then skipped.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import de.zennetor.R
import de.zennetor.ui.devices.SensorResProvider
import de.zennetor.ui.devices.control.CameraItemWithSettings
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem

abstract class CameraPresenter(protected val context: Context) {

    abstract fun display(cameraItemWithSettings: CameraItemWithSettings)

    abstract fun refresh()

    abstract val displayView: View

    abstract val type: CameraPreviewType

    abstract fun onPermissionResult(requestCode: Int, isGranted: Boolean)

    abstract fun hide()

    abstract fun hideVideoButton()

    protected abstract val cameraLastUpdate: TextView?
    protected abstract val cameraReading: LinearLayout?
    protected fun displayCameraReadings(cameraItem: CameraItem) {
        //## Reading
        cameraReading?.apply {
            visibleIf(cameraItem.hasMovementDetector == true)
            // The row is shown only when hasMovementDetector is true; false or null hides it and
            // leaves its text and icon untouched.
            if (cameraItem.hasMovementDetector == true) {
                findViewById<TextView>(R.id.uiCameraReadingText)
                        ?.goneOrText(
                                cameraItem.sensorReading
                                        ?.let {
                                            SensorResProvider.getReadingText(it, context)
                                        }
                        )

                findViewById<ImageView>(R.id.uiCameraReadingIcon)
                        ?.goneOrImageRes(if (cameraItem.sensorReading != null) {
                            // With a reading present, the blue icon needs both a non-empty reading
                            // and movementDetected true; a null reading passes null, so the icon
                            // is gone.
                            if (cameraItem.sensorReading?.isEmpty == false && cameraItem.movementReading.movementDetected == true)
                                R.drawable.ic_sensor_reading_motion_blue
                            else
                                R.drawable.ic_sensor_reading_motion_not_blue
                        } else null)
            }
        }
        //## Last update
        cameraLastUpdate?.text = cameraItem.getDirectControlFormattedDate(context)
    }
    /**
     * Joins app name, camera name and download date with underscores; with no update date, the
     * never-updated string takes its place.
     */
    protected fun getImageTitle(cameraItem : CameraItem) : String =
            context.getString(R.string.hp_app_name) + "_" + cameraItem.name + "_" + cameraItem.getDownloadableFormattedDate(context)

}
