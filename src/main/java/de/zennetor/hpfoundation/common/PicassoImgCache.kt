/*
 * Implements Picasso's Cache by storing bitmaps as PNG files in a folder under the app's files
 * directory, with a full image and a downscaled thumbnail for each image id. Each key is parsed
 * for three things: the image id, taken from a "/<digits>/getimage" segment or a "uid=" parameter;
 * whether the thumbnail is wanted, marked by "/thumbnail"; and an optional transformation name
 * between the first and last newline. set writes both files, and get decodes one of them and then
 * applies the named transformation. Per-id read/write locks guard single-image operations, while a
 * separate cache-wide lock is used by clear and size. Before taking a write lock, each writer
 * releases this thread's read holds and takes them back afterwards.
 */
package de.zennetor.hpfoundation.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.squareup.picasso.Cache
import com.squareup.picasso.Transformation

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpcommons.picasso.BitmapTransform
import de.zennetor.hpcommons.picasso.DeviceOverviewThumbnailTransformation
import de.zennetor.hpcommons.picasso.WidgetThumbnailTransformation

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.math.sqrt

/**
 * Image cache to cache fbit images and thumbnails.
 *
 * The Hub supports two types of images: actual image and thumbnail.
 * The image and thumbnail is saved in the same folder.
 */
class PicassoImgCache(private val context: Context) : Cache {
    /**
     * One lock per image id, created on first use, so work on different images does not contend;
     * entries stay in the map.
     */
    private val lockMap = ConcurrentHashMap<String, ReentrantReadWriteLock>()
    /**
     * Used only by clear and size, independently of the per-id locks in lockMap.
     */
    private val lock = ReentrantReadWriteLock()

    /**
     * Path to the folder where all cached images are saved.
     */
    private val cachePath: String
        get() {
            // REL_CACHE_PATH supplies the slashes on both sides, so file names can be appended
            // directly to this path.
            return context.filesDir.toString() + REL_CACHE_PATH
        }

    private val cacheDir: File
        get() = File(cachePath)

    /**
     * The full-image key and the thumbnail key of one id resolve to the same lock.
     */
    private fun getLock(key: String): ReentrantReadWriteLock {
        val imageId = extractImageId(key)!!
        return lockMap.getOrPut(imageId) { ReentrantReadWriteLock() }
    }

    /**
     * Returns null when the folder or file is missing, the id cannot be parsed, decoding throws,
     * or the transformation fails.
     */
    override fun get(key: String): Bitmap? {
        val readLock = getLock(key).readLock()
        readLock.lock()
        val imgBitmap: Bitmap? = try {
            if (!cacheDir.exists()) {
                return null
            }
            val imageId = extractImageId(key) ?: return null

            // A key containing "/thumbnail" reads "thumbnail<id>"; any other key reads "<id>".
            val imgPath = if (extractIsImageThumbnail(key)) getThumbnailImgPath(imageId) else getImgPath(imageId)
            val imgFile = File(imgPath)
            if (imgFile.exists()) {
                FileInputStream(imgFile).use { imgStream ->
                    BitmapFactory.decodeStream(imgStream)
                }
            } else {
                null
            }
        } catch (e: Throwable) {
            loge(this, "Error occurred when getting img out of cache for key= $key", e)
            null
        } finally {
            readLock.unlock()
        }
        // the transformation is applied after the read lock has been released
        return imgBitmap?.let { performTransformation(it, key) }
    }

    /**
     * Stores untransformed images only, since the transformation part of the key plays no role
     * here; the thumbnail is built before any lock is taken.
     */
    override fun set(key: String, bitmap: Bitmap) {
        val imageId = extractImageId(key) ?: return
        val imgPath = getImgPath(imageId)
        val thumbnailImgPath = getThumbnailImgPath(imageId)
        val thumbnail = createThumbnail(bitmap)

        // We need to get rid of read lock before we acquire write one otherwise if this thread will
        // also hold readLock it will never acquire write one. Also we need to remember what lock-count we held.
        val lock = getLock(key)
        val readLock = lock.readLock()
        // A thread holding the write lock may take it again, so nothing is released (count 0).
        // Otherwise every read hold is dropped, because a thread waiting for the write lock while
        // holding a read lock would block forever.
        val lockCount = if (0 != lock.writeHoldCount) 0 else lock.readHoldCount
        for (i in 0 until lockCount) {
            readLock.unlock()
        }

        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            createCacheDirIfNotExist()
            // Runs reentrantly under the write lock already held, which removes the old full image
            // and thumbnail before the new files are written.
            clearKeyUri(key)
            // PNG is lossless, so the quality value of 100 has no effect.
            FileOutputStream(File(imgPath)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileOutputStream(File(thumbnailImgPath)).use { thumbnail.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            loge(this, "Error occurred when setting img to cache for key: $key", e)
        } finally {
            // Now we restore original situation
            for (i in 0 until lockCount) {
                // The read holds are taken back while the write lock is still held, which
                // ReentrantReadWriteLock allows as a downgrade.
                readLock.lock()
            }
            writeLock.unlock()
        }
    }

    override fun clear() {
        val readLock = lock.readLock()
        val lockCount = if (0 != lock.writeHoldCount) 0 else lock.readHoldCount
        for (i in 0 until lockCount) {
            readLock.unlock()
        }
        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            createCacheDirIfNotExist()
            // The folder is created first so that listFiles has a directory to list.
            for (imgFile in cacheDir.listFiles()!!) {
                if (imgFile.exists()) {
                    imgFile.delete()
                }
            }
        } finally {
            for (i in 0 until lockCount) {
                readLock.lock()
            }
            writeLock.unlock()
        }
    }

    /**
     * Deletes both files of the key's id, whether or not the key names the thumbnail.
     */
    override fun clearKeyUri(key: String) {
        val imageId = extractImageId(key) ?: return

        val lock = getLock(key)
        val readLock = lock.readLock()
        val lockCount = if (0 != lock.writeHoldCount) 0 else lock.readHoldCount
        for (i in 0 until lockCount) {
            readLock.unlock()
        }
        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            createCacheDirIfNotExist()
            for (imgFile in cacheDir.listFiles()!!) {
                // Deletes the image file for the id and its thumbnail.
                if (imgFile.name != imageId && imgFile.name != THUMBNAIL_PREFIX + imageId) {
                    continue
                }
                imgFile.delete()
            }
        } finally {
            for (i in 0 until lockCount) {
                readLock.lock()
            }
            writeLock.unlock()
        }
    }

    /**
     * A fixed 50 MiB value; nothing in this class deletes files to stay under it.
     */
    override fun maxSize(): Int {
        return MAX_CACHE_SIZE
    }

    override fun size(): Int {
        val readLock = lock.readLock()
        readLock.lock()
        try {
            if (!cacheDir.exists()) {
                return 0
            }
            // Total bytes of all files, including those in subfolders, narrowed to Int.
            return folderSize(cacheDir).toInt()
        } finally {
            readLock.unlock()
        }
    }

    /**
     * Only a limited transformations (assigned by picasso) are implemented here. The cache
     * applies them to the cached image. Unknown transformations are logged and yield null.
     */
    private fun performTransformation(imgFile: Bitmap, key: String): Bitmap? {
        try {
            // check if transformation should be applied
            val transformationKey = extractTransformation(key) ?: return imgFile
            val transformation: Transformation

            // For example, a key containing "\nrounded_corner_square_thumb\n" selects
            // DeviceOverviewThumbnailTransformation.
            when (transformationKey) {
                "rounded_corner_square_thumb" -> transformation = DeviceOverviewThumbnailTransformation(context.resources)
                "rounded_corner_square_thumb_widget" -> transformation = WidgetThumbnailTransformation(context.resources)
                else -> {
                    if (transformationKey.startsWith("bitmap_transform")) {
                        // The size limits are read out of the transformation key text itself.
                        val maxWidthPixels = BitmapTransform.extractMaxWidth(transformationKey)
                        val maxHeightPixels = BitmapTransform.extractMaxHeight(transformationKey)
                        transformation = BitmapTransform(maxWidthPixels, maxHeightPixels)
                    } else {
                        throw IllegalArgumentException("Unknown transformation type" + " - cache" +
                                " doesn't know how to handle key= " + transformationKey)
                    }
                }
            }

            return transformation.transform(imgFile)
        } catch (e: Throwable) {
            loge(this, "Error occurred when getting img out of cache for key= $key", e)
        }

        return null
    }

    /**
     * Scales both sides by the same factor so that the pixel count drops to THUMBNAIL_MAX_SIZE or
     * just below it. For example, 2000×1500 = 3,000,000 px gives a factor of sqrt(700000/3000000)
     * ≈ 0.483, so the result is 966×724 = 699,384 px. Inputs already at or under the limit are
     * returned as the same instance.
     */
    private fun createThumbnail(input: Bitmap): Bitmap {
        val startPixels = input.width * input.height
        return if (startPixels > THUMBNAIL_MAX_SIZE) {
            val scaleFactor = sqrt(THUMBNAIL_MAX_SIZE.toDouble() / startPixels)
            Bitmap.createScaledBitmap(input,
                    (input.width * scaleFactor).toInt(),
                    (input.height * scaleFactor).toInt(),
                    false
            )
        } else {
            input
        }
    }

    private fun getImgPath(cameraUid: String): String {
        return cachePath + cameraUid
    }

    private fun getThumbnailImgPath(cameraUid: String): String {
        return cachePath + THUMBNAIL_PREFIX + cameraUid
    }

    private fun createCacheDirIfNotExist() {
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
    }

    /**
     * Method calculates folder size recursive.
     */
    private fun folderSize(directory: File): Long {
        var length: Long = 0
        // Recurses into subfolders and adds up file lengths.
        for (file in directory.listFiles()!!) {
            if (file.isFile)
                length += file.length()
            else
                length += folderSize(file)
        }
        return length
    }

    private fun extractTransformation(uri: String): String? {
        val firstPrefixIndex = uri.indexOf('\n')
        val lastPrefixIndex = uri.lastIndexOf("\n")

        // At least two newlines are needed; with zero or one there is no transformation, and get
        // returns the decoded image unchanged.
        return if (firstPrefixIndex != -1 && lastPrefixIndex != -1 && firstPrefixIndex != lastPrefixIndex) {
            uri.substring(firstPrefixIndex + 1, lastPrefixIndex)
        } else {
            null
        }
    }

    private fun extractIsImageThumbnail(key: String): Boolean {
        val thumbnailPath = "/thumbnail"

        // Matches "/thumbnail" anywhere in the key.
        return key.contains(thumbnailPath)
    }

    private fun extractImageId(key: String): String? {
        var imageId: String? = null

        if (key.contains("getimage")) {
            // For example, "…/api/42/getimage" matches "/42/getimage"; splitting on '/' gives ["",
            // "42", "getimage"], so index 1 is "42".
            val regex = Regex("\\/\\d+\\/getimage")
            val result = regex.find(key)
            if (null != result) {
                val split = result.value.split('/')
                imageId = split[1]
            }
        } else {
            // The last "uid=" is used, so an earlier one elsewhere in the key is ignored.
            val uuidPrefixIndex = key.lastIndexOf("uid=")
            if (uuidPrefixIndex != -1) {
                var remainder = key.substring(uuidPrefixIndex)
                val thumbnailPostfix = "/thumbnail"
                if (remainder.contains(thumbnailPostfix)) {
                    val index = remainder.indexOf(thumbnailPostfix)
                    // Removes only the first "/thumbnail", so "uid=abc/thumbnail\nx" becomes
                    // "uid=abc\nx".
                    remainder = remainder.removeRange(index, index + thumbnailPostfix.length)
                }
                val lineBreakIndex = remainder.indexOf('\n')
                val equalSignIndex = remainder.indexOf('=')
                imageId = if (lineBreakIndex != -1) {
                    // The remainder starts with "uid=", so the id runs from just after that '=' up
                    // to the first newline; the example above gives "abc".
                    remainder.substring(equalSignIndex + 1, lineBreakIndex)
                } else {
                    remainder.substring(equalSignIndex + 1)
                }
            }
        }

        if (imageId == null) {
            logw(this, "Failed to extractImageId from key= $key")
        }

        return imageId
    }

    companion object {
        // 50 mb
        private const val MAX_CACHE_SIZE = 50 * 1024 * 1024

        /**
         * A folder name relative to the app's files directory.
         */
        private const val REL_CACHE_PATH = "/imgCache/"
        private const val THUMBNAIL_PREFIX = "thumbnail"

        // maximum number of pixels of a thumbnail
        private const val THUMBNAIL_MAX_SIZE = 700 * 1000
    }
}
