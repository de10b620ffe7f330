/*
 * Level-one dimmer config that restates vertical centring, which its parent already enables.
 */
package de.zennetor.hpuikit.ui.controlview.dimmers

import android.content.Context

class DimmerGroupDetailLevelOneConfig(context: Context) : DimmerDetailLevelOneConfig(context) {
    override val IS_VERTICALLY_CENTERED: Boolean = true
}
