/*
 * Factory that builds a BlindFrameView from a context and a blind config.
 */
package de.telreren.core.ui.controlview.blinds

import android.content.Context

interface BlindFrameViewProvider {
    fun provide(context: Context, config: BlindViewConfig): BlindFrameView
}
