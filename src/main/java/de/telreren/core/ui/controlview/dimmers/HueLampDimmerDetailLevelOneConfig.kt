package de.telreren.core.ui.controlview.dimmers

import android.content.Context

/**
 * class defining the parameters for the detail level one view of hue lamp dimmers
 * @param context application context
 */
class HueLampDimmerDetailLevelOneConfig(context: Context) : DimmerDetailLevelOneConfig(context) {

    /** View configuration parameter. Defines whether or not the dimmer should show the seek bar vertically centered  */
    override val IS_VERTICALLY_CENTERED = false

    /** View configuration parameter. Defines whether or not the dimmer should show the current value in focus  */
    override val SHOW_STATUS = false

    /** View configuration parameter. Defines whether or not the view should be top aligned  */
    override val IS_TOP_ALIGNED = true
}
