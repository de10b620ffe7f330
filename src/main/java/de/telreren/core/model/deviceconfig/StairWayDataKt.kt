/*
 * Converts a StairWayDataRaw into StairWayData by passing each of its three strings, together with
 * the given Context, separately through MappingString.toStringResourceId.
 */
@file:JvmName("StairWayDataKt")

package de.telreren.core.model.deviceconfig

import android.content.Context

fun StairWayDataRaw.toStairWayData(context: Context): StairWayData {
  return StairWayData(
      turnOnDurationTitle = MappingString.toStringResourceId(turnOnDurationTitle, context),
      turnOffWarningTitle = MappingString.toStringResourceId(turnOffWarningTitle, context),
      durationFormat = MappingString.toStringResourceId(durationFormat, context),
  )
}
