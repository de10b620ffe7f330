/*
 * Turns a fling into one direction and claims it only when that direction is among the expected
 * ones. Speeds are measured as a fraction of the device's maximum fling velocity, and the sign of
 * the movement comes from the raw screen positions of the start and end events.
 */
package de.cyvelia.hpuikit.ui.swipedismissdialog

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

class DirectedFlingGestureListener(
    val context: Context,
    private val expectedDirections: List<FlingDirection>,
    val expectedVelocity: Float = 0.03f
) : JavaSimpleOnGestureListener() {


    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if (e1 == null) return super.onFling(e1, e2, velocityX, velocityY)

        val viewConfig = ViewConfiguration.get(context)
        val maxVelocity = viewConfig.scaledMaximumFlingVelocity

        // Velocities relative to the maximum fling velocity
        val xRel = abs(velocityX) / maxVelocity.toFloat()
        val yRel = abs(velocityY) / maxVelocity.toFloat()

        val direction = when {
            // Horizontal is checked first, so it wins even when vertical speed is larger: with a
            // maximum of 8000, a velocityX of 300 gives 0.0375, above the default 0.03.
            xRel > expectedVelocity -> {
                when {
                    e2.rawX > e1.rawX -> FlingDirection.RIGHT
                    else -> FlingDirection.LEFT
                }
            }
            yRel > expectedVelocity -> {
                when {
                    e2.rawY > e1.rawY -> FlingDirection.BOTTOM
                    else -> FlingDirection.TOP
                }
            }
            else -> {
                // A fling below the threshold on both axes becomes ANY, which passes only if ANY
                // is listed.
                FlingDirection.ANY
            }
        }

        return expectedDirections.contains(direction)
    }

}
