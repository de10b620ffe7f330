/*
 * Group form of the level-one thermostat dial: it uses the group config, and when isInNeutralState
 * holds it shows an undefined-state string in place of the progress value.
 */
package de.telreren.core.ui.controlview.thermostats

import android.content.Context
import android.graphics.Canvas
import de.telreren.core.ui.R

class ThermostatGroupDetailLevelOneView(context: Context) : ThermostatDetailLevelOneView(context) {

  override val config: ThermostatGroupDetailLevelOneConfig = ThermostatGroupDetailLevelOneConfig(context)

  override fun onDrawValue(canvas: Canvas) {
    canvas.drawCircle(translateX - thumbX, translateY - thumbY, context.resources.getDimension(R.dimen.detail_level_1_thermostat_thumb_circle_radius), thumbCirclePaint)
    drawCurrentValue(canvas, middleY, if (isInNeutralState) context.getString(R.string.groups_details_thermostat_state_undefined) else progressString, true)
  }
}
