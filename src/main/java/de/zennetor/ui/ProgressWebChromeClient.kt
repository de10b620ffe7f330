package de.zennetor.ui

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the page's load progress to the screen only while the owner's lifecycle (an activity, or a
 * fragment's view) is alive, so a load that finishes after the view is gone touches no views.
 */
abstract class ProgressWebChromeClient(private val lifecycleOwner: LifecycleOwner) : WebChromeClient() {

    abstract fun onHandleProgressChanged(newProgress: Int)

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            onHandleProgressChanged(newProgress)
        }
    }
}
