/*
 * Loads images through one Picasso instance that uses PicassoImgCache as its memory cache and
 * downloads over OkHttp. Cache-only loads run either synchronously or as Rx singles that report to
 * a Picasso Target. Each single is tracked with its target in disposableTargets, so cancelRequests
 * can dispose it. Network loads skip the memory-cache lookup and store the bitmap in imgCache
 * directly.
 */
package de.telreren.hpfoundation.common

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Thin wrapper around a [Picasso] instance using a custom image cache
 * and an OkHttp downloader.
 */
@Singleton
class PicassoWrapper @Inject constructor(context: Application, client: OkHttpClient) {

    private val imgCache = PicassoImgCache(context)

    private val picassoInstance : Picasso = Picasso.Builder(context)
        .memoryCache(imgCache)
        .downloader(OkHttp3Downloader(client))
        .build()

    private val disposableTargets = mutableListOf<DisposableTarget>()

    /**
     * Load asynchronously a picture from cache into the given [target]
     */
    fun loadFromCacheIntoTarget(
        target: Target, uri: String,
        transformation: Transformation? = null,
        placeholder: Drawable? = null
    ) {
        // fromCallable defers the blocking get() until subscription, so it runs wherever ioMain
        // schedules it; OFFLINE means a cache miss ends in onBitmapFailed instead of a download.
        val singleSource = Single.fromCallable<Bitmap> {
            picassoInstance.load(uri)
                .apply { placeholder?.run { placeholder(placeholder) } }
                .apply { transformation?.run { transform(transformation) } }
                .networkPolicy(NetworkPolicy.OFFLINE)
                .get()
        }

        // Declared before subscribe because the doFinally lambda captures it; it is only assigned
        // once subscribe has returned the Disposable.
        var disposableTarget: DisposableTarget? = null
        val disposable = singleSource
            .ioMain()
            .doOnSubscribe { target.onPrepareLoad(placeholder) }
            .doFinally { disposableTarget?.run { disposableTargets.remove(this) } }
            .subscribe(
                { bitmap: Bitmap -> target.onBitmapLoaded(bitmap, Picasso.LoadedFrom.DISK) },
                { throwable: Throwable -> target.onBitmapFailed(Exception(throwable), placeholder) }
            )

        disposableTarget = DisposableTarget(disposable, target)
        disposableTargets.add(disposableTarget)
    }

    /**
     * Looks directly into cache, without network access
     */
    @Throws(IOException::class)
    fun loadFromCache(uri: String, transformation: Transformation? = null): Bitmap {
        // get() blocks the caller; with OFFLINE, a URI absent from the caches throws IOException
        // instead of starting a download.
        return picassoInstance.load(uri)
            .apply { transformation?.run { transform(transformation) } }
            .networkPolicy(NetworkPolicy.OFFLINE)
            .get()
    }

    /**
     * Load from [uri] bypassing the memory cache and store the result in the image cache
     */
    fun loadFromNetworkAndCache(uri: String) {
        try {
            val bitmap = picassoInstance.load(uri)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .get()
            imgCache.set(uri, bitmap)
        } catch (throwable: Throwable) {
            // Any failure, including the cache write, is only logged, so callers cannot tell that
            // the load failed.
            loge("Failed to download camera picture from uri= $uri", throwable)
        }
    }

    fun cancelRequests(target: Target) {
        // Stops Picasso's own requests for the target; the loop below stops the cache loads
        // started by loadFromCacheIntoTarget.
        picassoInstance.cancelRequest(target)
        // Every matching entry is disposed.
        disposableTargets.filter { it.target == target }.forEach {
            it.disposable.dispose()
            // filter builds a copy, so removing from disposableTargets inside forEach does not
            // disturb the iteration.
            disposableTargets.remove(it)
        }
    }

    private class DisposableTarget(val disposable: Disposable, val target: Target)
}
