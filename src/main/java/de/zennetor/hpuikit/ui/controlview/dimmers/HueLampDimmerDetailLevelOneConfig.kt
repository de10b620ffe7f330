/*
 * A level-one dimmer config that hides the status and aligns the control to the top instead of
 * centering it.
 */
package de.zennetor.hpuikit.ui.controlview.dimmers

import android.content.Context

class HueLampDimmerDetailLevelOneConfig(context: Context) : DimmerDetailLevelOneConfig(context) {
    override val SHOW_STATUS = false
    override val IS_VERTICALLY_CENTERED = false
    override val IS_TOP_ALIGNED = true
}
