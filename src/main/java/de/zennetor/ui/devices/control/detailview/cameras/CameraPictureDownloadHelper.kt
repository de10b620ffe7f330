/*
 * Loads a camera still picture into an ImageView through Picasso and can save the last loaded
 * bitmap to the device's image gallery. loadCameraStillPicture builds the image URI and hands the
 * shared imageTarget to the wrapper. When the load succeeds, the target shows the bitmap, keeps it
 * in downloadableBitmap and fires the callback. saveImageInGallery then writes that kept bitmap as
 * a PNG through MediaStore. Because saving reads downloadableBitmap, it does nothing until a load
 * has succeeded.
 */
package de.zennetor.ui.devices.control.detailview.cameras

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.ProgressBar

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.zennetor.R
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.utils.FoundationUtils
import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.hpfoundation.common.PicassoWrapper
import de.telreren.hpfoundation.modules.devices.cameras.CameraUtils

class CameraPictureDownloadHelper(
    private val wrcUrl: String,
    private val picassoWrapper: PicassoWrapper,
    private val uiCameraImageView: ImageView,
    private val uiCameraProgressBar: ProgressBar?,
    private val onPictureLoadedCallBack: () -> Unit = {},
    var skipProgressWhenLoaded: Boolean = false
) {

    private var downloadableBitmap: Bitmap? = null

    internal var isReady = false

    fun setReady(isReady: Boolean) {
        this.isReady = isReady
    }

    // Returns true only after onBitmapLoaded has stored a bitmap, which is the one
    // saveImageInGallery writes.
    fun isReady(): Boolean = downloadableBitmap != null

    // This single target is reused for every load, so cancelling requests for it also covers
    // earlier loads started from this helper.
    private val imageTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            uiCameraImageView.setImageBitmap(bitmap)
            downloadableBitmap = bitmap
            uiCameraProgressBar?.goneView()
            onPictureLoadedCallBack.invoke()
        }

        override fun onBitmapFailed(error: Exception, errorDrawable: Drawable?) {
            uiCameraProgressBar?.goneView()
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            // The spinner shows when no image is displayed yet or skipping is off. For example, a
            // refresh with an existing drawable and skipProgressWhenLoaded set to true keeps the
            // old picture visible without a spinner.
            uiCameraProgressBar?.visibleIf(condition = uiCameraImageView.drawable == null || !skipProgressWhenLoaded)
        }
    }

    fun saveImageInGallery(imageTitle: String) {
        saveImageInGallery(
            imageTitle,
            downloadableBitmap,
            uiCameraProgressBar,
            uiCameraImageView.context
        ) { isSuccessful ->
            toast(if (isSuccessful) R.string.toast_download_picture_successful else R.string.toast_download_picture_failed)
        }
    }

    fun loadCameraStillPicture(
        homePilotLocalAddress: String?,
        cameraUid: String,
        cameraId: Int,
        apiVersion: GatewayApi
    ) {
        // Picasso holds targets weakly, so storing the target in the view's tag keeps it from
        // being garbage-collected before the bitmap arrives.
        uiCameraImageView.tag = imageTarget

        val imageUri = CameraUtils.getImageUri(
            FoundationUtils.formatNullableLocalAddressToBaseUrl(homePilotLocalAddress),
            wrcUrl,
            cameraUid,
            cameraId,
            apiVersion
        )

        // Pending requests for this target are cancelled before the new load is queued.
        picassoWrapper.cancelRequests(imageTarget)
        picassoWrapper.loadFromCacheIntoTarget(imageTarget, imageUri)
    }

    private fun toast(stringId: Int) {
        // Posting through the view runs the toast on the UI thread, whichever thread called
        // saveImageInGallery.
        uiCameraImageView.post { uiCameraImageView.context.toast(stringId) }
    }


    companion object {
        fun saveImageInGallery(
            imageTitle: String, image: Bitmap?, progressBar: ProgressBar?,
            context: Context, onResult: (Boolean) -> Unit
        ) {
            // With no bitmap, the method returns without showing progress or calling onResult, so
            // the caller gets no toast.
            if (image == null) {
                return
            }
            progressBar?.visibleView()

            val contentResolver = context.contentResolver

            // Kept outside the try block so a half-created record can be removed on failure
            var pictureStorageToSave: Uri? = null

            runCatching {
                // From Android Q on, the primary external volume is addressed explicitly; older
                // versions use the legacy external collection.
                val imageCollection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                else
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                val contentUri = ContentValues()
                contentUri.put(MediaStore.Images.Media.DISPLAY_NAME, imageTitle)
                contentUri.put(MediaStore.Images.Media.MIME_TYPE, "image/png")

                // A null insert result becomes an exception so it goes through the same failure
                // path as write errors.
                contentResolver.insert(imageCollection, contentUri)?.also {
                    pictureStorageToSave = it
                } ?: throw RuntimeException("Failed to create new image record!")

                // The non-null assertion holds because the insert above either set the URI or
                // threw. The use block closes the stream on every path. PNG is lossless, so the
                // quality value of 100 is ignored.
                contentResolver.openOutputStream(pictureStorageToSave!!)?.use { outputStream ->
                    if (!image.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        throw RuntimeException("Failed to save image")
                    }
                } ?: throw RuntimeException("Failed to open output stream to save new image")
            }.onSuccess {
                onResult(true)
            }.onFailure {
                // Deletes a record that was inserted but not fully written, so the gallery keeps
                // no empty or broken entry.
                pictureStorageToSave?.also {
                    contentResolver.delete(it, null, null)
                }
                onResult(false)
            }

            progressBar?.goneView()
        }
    }
}
