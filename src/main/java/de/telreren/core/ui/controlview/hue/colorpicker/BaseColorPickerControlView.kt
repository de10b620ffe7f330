package de.telreren.core.ui.controlview.hue.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

/**
 * Hosts the colour wheel that [createColorWheelView] makes; subclasses set and report its colour.
 */
@SuppressLint("ViewConstructor")
abstract class BaseColorPickerControlView(context: Context) : FrameLayout(context) {

    protected val colorWheelView: BaseColorWheelView = createColorWheelView()

    init {
        addView(colorWheelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = android.view.Gravity.CENTER
        })
    }

    abstract fun createColorWheelView(): BaseColorWheelView
}
