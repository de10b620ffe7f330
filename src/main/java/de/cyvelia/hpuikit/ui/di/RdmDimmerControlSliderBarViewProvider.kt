/*
 * Lets the dependency-injection graph supply one shared DimmerControlSliderBarViewProvider whose
 * provide builds a new RdmDimmerControlSlideBarView from the given context on every call.
 */
package de.cyvelia.hpuikit.ui.di

import android.content.Context

import de.cyvelia.hpuikit.ui.controlview.dimmers.RdmDimmerControlSlideBarView
import de.telreren.core.ui.controlview.dimmers.DimmerControlSliderBarViewProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RdmDimmerControlSliderBarViewProvider @Inject constructor() : DimmerControlSliderBarViewProvider {

    override fun provide(context: Context): RdmDimmerControlSlideBarView {
        return RdmDimmerControlSlideBarView(context)
    }

}
