@file:JvmName("StairWayDataKt")

package de.telreren.core.model.deviceconfig

import android.content.Context
import de.telreren.core.model.deviceconfig.MappingString.toStringResourceId

/**
 * Resolves each raw key to a string resource id through the given context. The three fields are
 * resolved independently of each other.
 */
fun StairWayDataRaw.toStairWayData(context: Context): StairWayData {
  return StairWayData(
      turnOnDurationTitle = turnOnDurationTitle.toStringResourceId(context),
      turnOffWarningTitle = turnOffWarningTitle.toStringResourceId(context),
      durationFormat = durationFormat.toStringResourceId(context),
  )
}
