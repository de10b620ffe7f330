/*
 * Replaces the level-one padding with a group dimension and the arc ratios with fixed values for
 * the group thermostat dial.
 */
package de.telreren.core.ui.controlview.thermostats

import android.content.Context
import de.telreren.core.ui.R

class ThermostatGroupDetailLevelOneConfig(context: Context) : ThermostatDetailLevelOneConfig(context) {
  override val PADDING: Int = context.resources.getDimensionPixelSize(R.dimen.group_detail_level_1_thermostat_padding)
  override val innerArcScaleRatio: Float = 0.058f
  override val outerArcScaleRatio: Float = 0.045f
  override val innerOuterArcDiameterDiffRatio: Float = 0.13f
  override val outerArcRaySpreadRatio: Float = 0.025f
}
