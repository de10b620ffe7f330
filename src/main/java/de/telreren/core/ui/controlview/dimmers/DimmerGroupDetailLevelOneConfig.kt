package de.telreren.core.ui.controlview.dimmers

import android.content.Context

/**
 * class defining the parameters for the DimmerGroupDetailLevelOneView
 * @param context application context
 */
class DimmerGroupDetailLevelOneConfig(context: Context) : DimmerDetailLevelOneConfig(context) {

    /** View configuration parameter. Defines whether or not the dimmer should show the seek bar vertically centered  */
    override val IS_VERTICALLY_CENTERED = true
}
