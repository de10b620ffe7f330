/*
 * Declares the padding and the arc scale, spread, thickness and diameter-difference ratios a
 * thermostat config supplies.
 */
package de.telreren.core.ui.controlview.thermostats

interface ThermostatViewConfig {
  val PADDING: Int
  val innerArcScaleRatio: Float
  val outerArcScaleRatio: Float
  val outerArcRaySpreadRatio: Float
  val outerArcRayThicknessRatio: Float
  val innerOuterArcDiameterDiffRatio: Float
}
