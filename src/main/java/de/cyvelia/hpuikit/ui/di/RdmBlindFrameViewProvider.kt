/*
 * Lets the dependency-injection graph supply one shared BlindFrameViewProvider that builds a new
 * RdmBlindFrameView on each provide call, passing it the caller's context and config.
 */
package de.cyvelia.hpuikit.ui.di

import android.content.Context

import de.cyvelia.hpuikit.ui.controlview.blind.RdmBlindFrameView
import de.telreren.core.ui.controlview.blinds.BlindFrameViewProvider
import de.telreren.core.ui.controlview.blinds.BlindViewConfig

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RdmBlindFrameViewProvider @Inject constructor() : BlindFrameViewProvider {

    override fun provide(context: Context, config: BlindViewConfig): RdmBlindFrameView {
        return RdmBlindFrameView(context, config)
    }

}
