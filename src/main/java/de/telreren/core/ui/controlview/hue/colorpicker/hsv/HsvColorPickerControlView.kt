/*
 * Wraps an HSV color wheel built by createColorWheelView and forwards the listener and current HSV
 * color to it. Setting colorHsv reports the change with fromUser false, while clickOnColor reports
 * it with fromUser true.
 */
package de.telreren.core.ui.controlview.hue.colorpicker.hsv

import android.content.Context
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorPickerControlView
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorWheelView

class HsvColorPickerControlView(context: Context) : BaseColorPickerControlView(context) {
    /**
     * The cast holds only because createColorWheelView below returns an HsvColorWheelView.
     */
    private val hsvColorWheelView: HsvColorWheelView
        get() = colorWheelView as HsvColorWheelView

    var intColorListener: ((Int, Boolean) -> Unit)?
        get() = hsvColorWheelView.intColorListener
        set(value) {hsvColorWheelView.intColorListener = value}

    var colorHsv: FloatArray
        get() = hsvColorWheelView.currentColorHsv
        set(value) {
            hsvColorWheelView.setColorHsv(value, false)
        }

    fun clickOnColor(colorHsv: FloatArray) {
        hsvColorWheelView.setColorHsv(colorHsv, true)
    }

    override fun createColorWheelView(): BaseColorWheelView {
        return HsvColorWheelView(context)
    }
}
