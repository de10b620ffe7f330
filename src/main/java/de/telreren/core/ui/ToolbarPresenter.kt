/*
 * Declares the toolbar operations screens call: switching between dashboard, flat and elevated
 * styles, showing titles and sensor readings, handling a back arrow and an edit mode, and hiding
 * the toolbar.
 */
package de.telreren.core.ui

import androidx.annotation.DrawableRes
import de.telreren.core.model.sensors.EnvironmentalSensorReading

interface ToolbarPresenter {

    fun applyDashboardDisplayStyle()

    fun showReadings(sensorReading: EnvironmentalSensorReading)

    var toolbarDashboardAlphaScrollBehavior: ToolbarDashboardAlphaScrollBehavior

    fun applyDefaultStyleFlat()

    fun applyDefaultStyleElevated()

    fun showTitle(titleRes: Int)

    fun showEditMode(onStopEditMode: () -> Unit)

    fun hideEditMode()

    fun isEditModeActive(): Boolean

    /**
     * Each back-arrow overload takes either a drawable resource or a visibility flag. The click
     * callback defaults to an empty lambda here and to null in the toggles.
     */
    fun showDefaultToolbar(title: Int, @DrawableRes backArrowImgRes: Int, onBackArrowClick: () -> Unit = {})

    fun showDefaultToolbar(title: Int, hasArrow: Boolean, onBackArrowClick: () -> Unit = {})

    fun toggleBackArrowVisibility(@DrawableRes backArrowImgRes: Int, onBackArrowClick: (() -> Unit)? = null)

    fun toggleBackArrowVisibility(hasArrow: Boolean, onBackArrowClick: (() -> Unit)? = null)

    fun resetToDefault(isElevated: Boolean)

    fun hideToolbar()
}
