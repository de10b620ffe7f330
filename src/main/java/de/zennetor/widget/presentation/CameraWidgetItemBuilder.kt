package de.zennetor.widget.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import de.zennetor.R
import de.zennetor.ui.devices.SensorResProvider
import de.cyvelia.hpuikit.widget.presentation.model.CameraWidgetItem
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.picasso.WidgetThumbnailTransformation
import de.telreren.core.ui.extensions.setVectorResourceOrGone
import de.telreren.hpfoundation.common.PicassoWrapper

import java.io.IOException

/**
 * This class holds the concrete [WidgetRemoteViewBuilder] implementation describing a camera
 * device widget item.
 *
 * @property sensorReading contains optional sensor reading assigned to this camera
 * @property pictureUri contains the image url to display in the widget (if any)
 */
class CameraWidgetItemBuilder(item: CameraWidgetItem, private val picassoWrapper: PicassoWrapper) : WidgetRemoteViewBuilder(item) {

    /** Currently displayed sensor reading assigned to this camera */
    private val sensorReading = item.sensorReading

    /** Currently displayed image url of the video preview */
    private val pictureUri = item.pictureUri

    /**
     * The thumbnail goes on the root icon in both sizes. Only the sensor row below depends on
     * isSmall.
     */
    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        // get image thumbnail
        val thumbnailBitmap = refreshCameraImage(context)
        // set image thumbnail
        rootView.setImageViewBitmap(R.id.uiWidgetIcon, thumbnailBitmap)

        // get camera sensor content layout
        val layout = if (isSmall) R.layout.inc_li_widget_control_icon_small else R.layout.inc_li_widget_control_icon_normal
        // initialize camera sensor content
        val sensorContent = RemoteViews(context.packageName, layout)

        // set icon or make view "gone" if no icon retrievable
        sensorContent.setVectorResourceOrGone(R.id.uiIconValue, sensorReading?.let { SensorResProvider.getWidgetSensorReadingIcon(it) }, context)

        // add content to root view
        rootView.addView(R.id.uiWidgetControlContainer, sensorContent)
    }

    /**
     * Refresh camera preview image.
     *
     * @param context used for bitmap creation
     * @return refreshed Bitmap
     */
    private fun refreshCameraImage(context: Context): Bitmap {
        // create image thumbnail transformation
        val thumbnailTransform = WidgetThumbnailTransformation(context.resources)
        // get cached image or use place holder to modify
        val thumbnail = try {
            // Only an IOException falls back to the placeholder. Any other exception from the load
            // escapes and aborts this item's content.
            picassoWrapper.loadFromCache(pictureUri, thumbnailTransform)
        } catch (e: IOException) {
            // The error is logged and not rethrown, so a failed image load still yields a rendered
            // widget.
            loge(this, "Error adding content.", e)
            // use placeholder image
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply {
                // The placeholder is a 1x1 ARGB_8888 bitmap filled with the active colour. It then
                // goes through the same WidgetThumbnailTransformation that is handed to the cache
                // load.
                val canvas = Canvas(this)
                canvas.drawColor(ContextCompat.getColor(context, R.color.homepilot_active))
            }.let { thumbnailTransform.transform(it) }
            bitmap
        }
        // return the refreshed bitmap object
        return thumbnail
    }

}
