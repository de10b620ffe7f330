/*
 * Converts a Compose Dp value to pixels through this view's display metrics, using Android's dip
 * unit conversion.
 */
package de.telreren.core.ui.display

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.compose.ui.unit.Dp

class DensityView(context: Context) : View(context) {

    fun Dp.toPx(): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.value,
        resources.displayMetrics
    )
}
