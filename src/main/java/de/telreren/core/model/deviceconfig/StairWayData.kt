/*
 * Holds the three Int results that toStairWayData resolves from a StairWayDataRaw's strings.
 */
package de.telreren.core.model.deviceconfig

data class StairWayData(
    val turnOnDurationTitle: Int,
    val turnOffWarningTitle: Int,
    val durationFormat: Int
)
