/*
 * Creates the DimmerControlSlideBarView for a given context; BaseDimmerControlView gets it by
 * injection.
 */
package de.telreren.core.ui.controlview.dimmers

import android.content.Context

interface DimmerControlSliderBarViewProvider {
    fun provide(context: Context): DimmerControlSlideBarView
}
