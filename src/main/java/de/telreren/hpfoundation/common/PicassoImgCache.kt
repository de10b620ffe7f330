/*
 * Stores Picasso images as PNG files under the app's files directory, named by an image id parsed
 * out of the cache key. set writes the full bitmap and a downscaled thumbnail, and get picks one
 * of the two by a "/thumbnail" marker in the key. get then decodes the file and applies the
 * transformation named between the key's first and last line breaks. Per-image read/write locks
 * from lockMap guard set, clearKeyUri and get, while one class-wide lock guards clear and size.
 * Writers release the calling thread's read holds before taking a write lock and restore them
 * afterwards.
 */
package de.telreren.hpfoundation.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.squareup.picasso.Cache
import com.squareup.picasso.Transformation

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logw
import de.telreren.core.common.picasso.BitmapTransform
import de.telreren.core.common.picasso.DeviceOverviewThumbnailTransformation
import de.telreren.core.common.picasso.WidgetThumbnailTransformation

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Caches images using regular file system.
 *
 * Images are stored under the image id extracted from the cache key, together with a
 * thumbnail. A transformation encoded in the key (between the first and the last line break)
 * is applied when the image is read from the cache.
 */
class PicassoImgCache(private val context: Context) : Cache {
    companion object {
        private const val THUMBNAIL_MAX_SIZE = 700_000 // pixels
        private const val THUMBNAIL_PREFIX = "thumbnail"
        private const val REL_CACHE_PATH = "/imgCache/"

        //50 MB
        private const val MAX_CACHE_SIZE = 50 * 1024 * 1024

    }

    /**
     * Recomputed on each access from context.filesDir; it ends with a slash so an id can be
     * appended directly.
     */
    private val cachePath: String get() = context.filesDir.toString() + REL_CACHE_PATH


    // Used so we only have to lock the cache as a whole for cache clearing and size calculation
    private val lock = ReentrantReadWriteLock()

    // Lock image specific operations to reduce impact on other images
    private val lockMap = ConcurrentHashMap<String, ReentrantReadWriteLock>()

    private val cacheDir: File get() = File(cachePath)

    override fun set(key: String, bitmap: Bitmap) {
        // Keys without an extractable id are silently not cached; the id must be found before
        // getLock, which asserts it is non-null.
        val safePath = extractImageId(key) ?: return
        val imgPath = getImgPath(safePath)
        val imgPathThumbnail = getThumbnailImgPath(safePath)

        val imgThumbnail = createThumbnail(bitmap)
        val lock = getLock(key)
        val readLock = lock.readLock()

        // Unlock read lock if required
        val readHoldCount = if(lock.writeHoldCount == 0) lock.readHoldCount else 0
        // A ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so this thread's
        // read holds on the image are dropped first; if it already owns the write lock, the count
        // is 0 and nothing is released.
        for (x in 0 until readHoldCount) readLock.unlock()

        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            createCacheDirIfNotExist()
            // This thread already holds the write lock here, so clearKeyUri sees writeHoldCount >
            // 0, releases nothing, re-enters the same lock and deletes the old image and
            // thumbnail.
            clearKeyUri(key)
            val imgFile = File(imgPath)
            val thumbnailFile = File(imgPathThumbnail)
            // Both files are written as PNG at quality 100; any failure in this block is logged
            // and not rethrown.
            FileOutputStream(imgFile).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileOutputStream(thumbnailFile).use { imgThumbnail.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            loge(this, "Error occurred when setting img to cache for key: $key", e)
        } finally {
            // Read holds are taken again before the write lock is released, which the lock allows
            // as a downgrade, so the caller's hold count is the same as on entry.
            for (x in 0 until readHoldCount) readLock.lock()
            writeLock.unlock()
        }
    }

    override fun clear() {
        // Uses the class-wide lock rather than a per-image one, with the same release and restore
        // of read holds as set.
        val readLock = lock.readLock()

        //Unlock read lock if required
        val readHoldCount = if(lock.writeHoldCount == 0) lock.readHoldCount else 0
        for (x in 0 until readHoldCount) readLock.unlock()

        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            createCacheDirIfNotExist()
            // Deletes every entry directly inside the cache directory, images and thumbnails
            // alike.
            cacheDir.listFiles().forEach { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
        } finally {
            // Relock the read lock if necessary
            for (x in 0 until readHoldCount) readLock.lock()
            writeLock.unlock()
        }

    }

    override fun clearKeyUri(key: String) {
        val safeScheme = extractImageId(key) ?: return
        val lock = getLock(key)
        val readLock = lock.readLock()

        // Unlock read lock if required
        val readHoldCount = if(lock.writeHoldCount == 0) lock.readHoldCount else 0
        for (x in 0 until readHoldCount) readLock.unlock()

        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            createCacheDirIfNotExist()
            // Removes both files for the id: the full image named by the id and the thumbnail
            // named with the thumbnail prefix plus the id.
            cacheDir.listFiles().filter{it.name == safeScheme || it.name == THUMBNAIL_PREFIX + safeScheme}.forEach{ file ->
                file.delete()
            }

        } finally {
            for (x in 0 until readHoldCount) readLock.lock()
            writeLock.unlock()
        }
    }


    override fun get(key: String): Bitmap? {
        val safeScheme = extractImageId(key) ?: return null
        val readLock = getLock(key).readLock()
        // Only a read lock is taken, so reads of one image can overlap but must wait for a writer.
        readLock.lock()
        val imgBitMap: Bitmap? = try {
            // Returning here still runs the finally block, which releases the read lock.
            if (!cacheDir.exists()) return null

            val isThumbnail = extractIsImageThumbnail(key)

            // A key containing "/thumbnail" reads the downscaled copy that set wrote; any other
            // key reads the full image.
            val imgPath = if (isThumbnail) getThumbnailImgPath(safeScheme) else getImgPath(safeScheme)

            val file = File(imgPath)
            if (file.exists()) {
                FileInputStream(file).use { BitmapFactory.decodeStream(it) }
            } else {
                null
            }
        } catch (throwable: Throwable) {
            loge(this, "Error occurred when getting img out of cache for key= $key", throwable)
            // File or decode errors make get report a miss instead of throwing.
            null
        } finally {
            readLock.unlock()
        }

        // The transformation runs after the lock is released; a failed or unknown transformation
        // also makes get return null.
        return imgBitMap?.let { performTransformation(it, key) }
    }

    override fun size(): Int {
        val readLock = lock.readLock()
        readLock.lock()
        try {
            if (!cacheDir.exists()) return 0
            // Sums the file lengths recursively and narrows the Long total to the Int the Cache
            // interface expects.
            return folderSize(cacheDir).toInt()
        } finally {
            readLock.unlock()
        }
    }

    /**
     * Reports the fixed MAX_CACHE_SIZE, 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    override fun maxSize(): Int {
        //50 MB
        return MAX_CACHE_SIZE
    }

    /*
     *  PRIVATE SECTION
     */
    private fun getLock(key: String): ReentrantReadWriteLock {
        // Callers reach this only after extractImageId succeeded, so the assertion holds. Locks
        // are keyed by id, so a uid key and its thumbnail variant share one lock.
        val scheme = extractImageId(key)!!
        var ret = lockMap[scheme]
        if(ret == null) {
            ret = ReentrantReadWriteLock()
            // putIfAbsent settles a race: if two threads create a lock for the same id, only the
            // first is stored and the other adopts it. Entries are never removed from lockMap.
            val existingRet = lockMap.putIfAbsent(scheme, ret)
            if(existingRet != null) ret = existingRet // new lock was not put in map because another lock was already there
        }
        return ret


    }

    private fun performTransformation(imgFile: Bitmap, key: String): Bitmap? {
        try {
            // A key without a transformation segment returns the decoded bitmap unchanged.
            val transformType: String = extractTransformation(key)
                ?: return imgFile
            val imgFileRet: Bitmap
            val transformation: Transformation = when {
                transformType == """rounded_corner_square_thumb""" -> DeviceOverviewThumbnailTransformation(context.resources)
                transformType == """rounded_corner_square_thumb_widget""" -> WidgetThumbnailTransformation(context.resources)
                // Types starting with bitmap_transform carry their bounds in the string, and
                // BitmapTransform's helpers read the max width and height from it.
                transformType.startsWith("bitmap_transform") -> {
                    BitmapTransform(
                        BitmapTransform.extractMaxWidth(transformType),
                        BitmapTransform.extractMaxHeight(transformType)
                    )
                }
                else -> {
                    // The exception is caught below, so an unknown type makes this return null.
                    throw IllegalArgumentException("Unknown transformation type - cache doesn't know how to handle key= $transformType")
                }
            }
            imgFileRet = transformation.transform(imgFile)
            return imgFileRet
        } catch (throwable: Throwable) {
            loge(this, "Error occurred when getting img out of cache for key= $key", throwable)
            return null
        }
    }

    private fun createThumbnail(src: Bitmap): Bitmap {

        var bitmap = src
        val srcSize = src.height * src.width
        // Example: a 1000 x 1000 source has 1,000,000 pixels. The factor is sqrt(700,000 /
        // 1,000,000) ≈ 0.8367, which gives 836 x 836 = 698,896 pixels. Sources at or below 700,000
        // pixels are returned as they are.
        if (srcSize > THUMBNAIL_MAX_SIZE) {
            // Scale down so that the pixel count fits THUMBNAIL_MAX_SIZE
            val scaleFactor = Math.sqrt(THUMBNAIL_MAX_SIZE.toDouble() / srcSize.toDouble())
            val newWidth = (scaleFactor * src.width).toInt()
            val newHeight = (scaleFactor * src.height).toInt()

            bitmap = Bitmap.createScaledBitmap(src, newWidth, newHeight, false)
        }
        return bitmap
    }


    private fun getImgPath(cameraUid: String): String {
        return "$cachePath$cameraUid"

    }

    private fun getThumbnailImgPath(cameraUid: String): String {
        return "$cachePath${THUMBNAIL_PREFIX}$cameraUid"
    }

    private fun createCacheDirIfNotExist() {
        // mkdir creates only the last directory level, and its boolean result is not checked.
        if (!cacheDir.exists()) cacheDir.mkdir()
    }


    private fun folderSize(directory: File): Long {
        var length: Long = 0
        // Recurses into subdirectories so nested files are counted too.
        for (file in directory.listFiles()) {
            if (file.isFile)
                length += file.length()
            else
                length += folderSize(file)
        }
        return length
    }

    private fun extractTransformation(uri: String): String? {
        val index1 = uri.indexOf('\n')
        val index2 = uri.lastIndexOf("\n")

        // The key needs two distinct line breaks. "url\nrounded_corner_square_thumb\n" yields
        // rounded_corner_square_thumb, while a key with a single line break yields null.
        if (index1 == -1 || index2 == -1 || index1 == index2) return null

        return uri.substring(index1 + 1, index2)
    }

    private fun extractIsImageThumbnail(key: String): Boolean {
        // Matches "/thumbnail" anywhere in the key, not only after "uid=".
        return key.contains("/$THUMBNAIL_PREFIX")
    }

    /**
     * Handles two key forms. In a getimage URL such as ".../123/getimage", the match
     * "/123/getimage" splits into "", "123" and "getimage", yielding 123. Any other key uses the
     * text after its last "uid=".
     */
    private fun extractImageId(key: String): String? {
        val result: String?
        if (key.contains("getimage")) {
            // Cloud image urls carry the id as path segment before "getimage"
            result = Regex("""\/\d+\/getimage""").find(key)?.value?.split('/')?.get(1)
        } else {
            val uidStartIndx = key.lastIndexOf("uid=")
            if (uidStartIndx == -1) {
                result = null
            } else {
                var uidString = key.substring(uidStartIndx)
                // Example: "uid=abc/thumbnail\nx\n" loses "/thumbnail" (the 9-character prefix
                // plus the slash) and becomes "uid=abc\nx\n". The id then ends at the first line
                // break, giving "abc".
                if (uidString.contains("/$THUMBNAIL_PREFIX")) {
                    val thumbNailIndex = uidString.indexOf("/$THUMBNAIL_PREFIX")
                    uidString = uidString.removeRange(thumbNailIndex, thumbNailIndex + THUMBNAIL_PREFIX.length + 1)

                }
                val imgUidEndIdx = uidString.indexOf('\n')
                if (imgUidEndIdx != -1) {
                    result = uidString.substring(uidString.indexOf('=') + 1, imgUidEndIdx)
                } else {
                    result = uidString.substring(uidString.indexOf('=') + 1)
                }
            }
        }
        // Rejects ".", ".." and names containing a slash, backslash or NUL, so the id is read as
        // one name within the cache directory. A rejected id is logged and returns null.
        val imageId = result?.takeIf { isPlainFileName(it) }
        if (imageId == null) logw(this, "Failed to extractImageId from key= $key")
        return imageId
    }

    private fun isPlainFileName(name: String): Boolean =
        name != "." && name != ".." && name.none { it == '/' || it == '\\' || it == '\u0000' }
}
