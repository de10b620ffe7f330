/*
 * Carries the three stair-way strings as received, before toStairWayData maps each to an Int.
 */
package de.telreren.core.model.deviceconfig

data class StairWayDataRaw(
    val turnOnDurationTitle: String,
    val turnOffWarningTitle: String,
    val durationFormat: String
)
