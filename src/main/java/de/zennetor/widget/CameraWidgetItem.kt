/*
 * Shows a camera entry in the home widget. The cached camera picture becomes the row icon, and a
 * sensor-reading icon goes into a control layout sized for small or normal rows. The picture is
 * read from the Picasso cache through the wrapper, with a widget thumbnail transformation applied.
 * If that read throws IOException, a one-pixel bitmap in the active color is run through the same
 * transformation instead, so addContent always has a bitmap to set.
 */
package de.zennetor.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import de.zennetor.R
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.setVectorResourceOrGone
import de.zennetor.hpcommons.picasso.WidgetThumbnailTransformation
import de.zennetor.hpfoundation.common.PicassoWrapper
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.ui.devices.SensorResProvider

import java.io.IOException

/**
 * A [WidgetItem] holding camera content.
 */
internal data class CameraWidgetItem(
        override val name: String,
        override val contentItemId: Int,
        val pictureUri: String,
        val sensorReading: SensorReading?,
        val homePilotReachability: HomePilotDao.HomePilotReachabilityType,
        val picassoWrapper: PicassoWrapper,
        override val isVisible: Boolean) : WidgetItem() {

    override val contentItemType = WidgetContentItemType.CAMERA

    /**
     * Cameras produce no device icon here; the row icon is the camera bitmap that addContent sets.
     */
    override val iconProducer: DeviceIconProducer? = null

    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {

        rootView.setImageViewBitmap(R.id.uiWidgetIcon, refreshCameraImage(context))

        val controlsLayout = RemoteViews(context.packageName,
                if (isSmall) R.layout.inc_li_widget_control_icon_small else R.layout.inc_li_widget_control_icon_normal)
        // Without a sensor reading, null is passed as the resource and the provider is never
        // called.
        controlsLayout.setVectorResourceOrGone(R.id.uiIconValue, sensorReading?.let { SensorResProvider.getWidgetSensorReadingIcon(it.toCurrentReading()) }, context)
        rootView.addView(R.id.uiWidgetControlContainer, controlsLayout)
    }

    /**
     * Reads from the cache only. An IOException is logged and replaced by the fallback bitmap,
     * while any other exception propagates to addContent.
     */
    private fun refreshCameraImage(context: Context): Bitmap {
        val resources = context.resources
        val widgetThumbnailTransformation = WidgetThumbnailTransformation(resources)
        return try {
            picassoWrapper.loadFromCache(pictureUri, widgetThumbnailTransformation)
        } catch (e: IOException) {
            loge("Error adding content.", e)
            // fall back to a single pixel in the active color
            val emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(emptyBitmap)
            canvas.drawColor(ContextCompat.getColor(context, R.color.homepilot_active))
            // The fallback goes through the same transformation as a loaded picture, so both are
            // handled alike.
            widgetThumbnailTransformation.transform(emptyBitmap)
        }
    }
}
