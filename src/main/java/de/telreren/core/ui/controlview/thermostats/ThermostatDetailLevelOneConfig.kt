package de.telreren.core.ui.controlview.thermostats

import android.content.Context

/**
 * Sizes of the single thermostat dial. The ratios are parts of the dial's diameter: the widths of
 * the inner track and of the outer ring of rays, how much smaller the inner track is, and the
 * thickness of and the gap between the rays.
 */
open class ThermostatDetailLevelOneConfig(context: Context) : ThermostatViewConfig {
  override val PADDING: Int = (16 * context.resources.displayMetrics.density).toInt()
  override val innerArcScaleRatio: Float = 0.05f
  override val outerArcScaleRatio: Float = 0.04f
  override val outerArcRaySpreadRatio: Float = 0.02f
  override val outerArcRayThicknessRatio: Float = 0.006f
  override val innerOuterArcDiameterDiffRatio: Float = 0.12f
}
