/*
 * A fling detector that reports a fling as handled only when its classified direction is in
 * expectedDirections. Speeds are scaled by the device's maximum fling velocity, and the horizontal
 * check runs first.
 */
package de.zennetor.hpuikit.ui.swipedismissdialog

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Listener for only a certain type of flings
 *
 * expected velocity is ratio: velocity/maxVelocity
 */
class DirectedFlingGestureListener(
    val context: Context, val expectedDirections: List<FlingDirection>, val expectedVelocity: Float = 0.03f
) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, vX: Float, vY: Float): Boolean {
        return if (e1 == null || e2 == null) {
            false
        } else {
            // Example: with a maximum of 8000 px/s and the default 0.03, the threshold is 240
            // px/s. For vX=500 and vY=2000 the result is LEFT or RIGHT, because X is tested first.
            // If both speeds are under the threshold the result is ANY.
            val maxDesiredVelocity: Int = ViewConfiguration.get(context).scaledMaximumFlingVelocity
            val velocityX = abs(vX)
            val velocityY = abs(vY)

            val velocityRatioX: Float = velocityX / maxDesiredVelocity
            val velocityRatioY: Float = velocityY / maxDesiredVelocity

            val flingDirection = when {
                velocityRatioX > expectedVelocity -> {
                    // The direction comes from the raw start and end positions, not from the sign
                    // of the velocity.
                    if (e2.rawX > e1.rawX)
                        FlingDirection.RIGHT
                    else
                        FlingDirection.LEFT
                }
                velocityRatioY > expectedVelocity -> {
                    if (e2.rawY > e1.rawY)
                        FlingDirection.BOTTOM
                    else
                        FlingDirection.TOP
                }
                else -> FlingDirection.ANY
            }
            expectedDirections.contains(flingDirection)
        }
    }
}
