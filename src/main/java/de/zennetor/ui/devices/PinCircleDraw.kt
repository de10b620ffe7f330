/*
 * Draw callback that paints a circle with the stored color and style. Compose's drawCircle
 * defaults center it, with a radius of half the shorter side.
 */
package de.zennetor.ui.devices

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

internal class PinCircleDraw(
    private val color: Color,
    private val style: DrawStyle
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) =
        canvas.drawCircle(
            color = color,
            style = style
        )
}
