/*
 * A FrameLayout whose inner track view widens as the user drags right, acting as a
 * swipe-to-confirm control. The touch listener sets the track width between its resting width and
 * the outer width. Dragging past the auto-fill threshold snaps the track to full width, notifies
 * the listener, fades in the second text and schedules a delayed collapse. Letting go or
 * cancelling partway animates the track back to its resting width. The touch listener and the
 * animator callbacks share isAnimationInProgress and isButtonFull, which keep new drags out during
 * a collapse and let the fill event fire once per fill.
 */
package de.zennetor.hpuikit.ui.buttons

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout

import de.zennetor.hpcommons.extensions.updateWidth
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpuikit.R
import android.widget.TextView

/**
 * Each read runs findViewById again on the receiver, so these only resolve once the layout has
 * been inflated in init.
 */
private val View.uiSwipeButtonText1: TextView get() = findViewById(R.id.uiSwipeButtonText1)
private val View.uiSwipeButtonText2: TextView get() = findViewById(R.id.uiSwipeButtonText2)
private val View.uiSwipeableButton: FrameLayout get() = findViewById(R.id.uiSwipeableButton)

/**
 * A swipeable button view.
 */
class SceneSwipeableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // A fraction of the outer width: with width 400, any move past x = 380 counts as a full swipe.
    private val AUTO_FILL_THRESHOLD = 0.95

    var onButtonFilledListener: OnButtonFilledListener? = null
    //True if the button was completely swiped
    internal var isButtonFull = false
    internal var isAnimationInProgress = false

    //The button width when at rest
    private var initialWidth = 0

    // The resting width is captured on the first touch, because the track has no measured width
    // before layout.
    private val touchListener = OnTouchListener { view, motionEvent ->

        if (initialWidth == 0) {
            initialWidth = uiSwipeableButton.width
        }

        val isInsideView = motionEvent.x <= width
        // Example: with initialWidth 100 and width 400, only x from 101 to 399 inclusive resizes
        // the track.
        val isInsideRangeToDrag =
            initialWidth + 1 <= motionEvent.x.toInt() && motionEvent.x.toInt() <= width - 1

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {

                // A down event outside the track, or during a collapse, returns false at the
                // bottom, so the rest of that gesture is not delivered here.
                if (motionEvent.x <= uiSwipeableButton.width
                    && !isAnimationInProgress
                ) {
                    onButtonFilledListener?.onStartDragging()

                    return@OnTouchListener true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isInsideView && isInsideRangeToDrag) {
                    uiSwipeableButton.updateWidth(
                        if (motionEvent.x > AUTO_FILL_THRESHOLD * width) {
                            onButtonFull()
                            width
                        } else {
                            // Once full, the track stays at full width until the collapse
                            // animation clears isButtonFull.
                            if (isButtonFull) width else motionEvent.x.toInt()
                        }
                    )
                }
                return@OnTouchListener true
            }
            MotionEvent.ACTION_CANCEL -> {
                // On cancel the track collapses at once from its current width.
                collapseButton()
                onButtonFilledListener?.onStopDragging()

                return@OnTouchListener false
            }

            MotionEvent.ACTION_UP -> {
                onButtonFilledListener?.onStopDragging()
                // The track collapses only when it sits strictly between its resting and full
                // widths; a full track is left to the delayed collapse that onButtonFull
                // scheduled.
                return@OnTouchListener if (initialWidth + 1 <= uiSwipeableButton.width && uiSwipeableButton.width <= width - 1) {
                    collapseButton()
                    true
                } else {
                    false
                }
            }
        }
        return@OnTouchListener false
    }

    // Assigning this updates the background and label and attaches or removes the touch listener.
    var isSwipeEnabled = true
        set(value) {
            field = value
            onSwipeEnabledChanged()
        }

    init {
        // Inflation must come first, because the touch listener and the setters look up children
        // of this layout.
        View.inflate(context, R.layout.swipeable_button, this)
        setOnTouchListener(touchListener)
    }

    private fun collapseButton(delay: Long = 0) {
        // This stops overlapping animators, so a release during the 3000 ms wait does not start a
        // second collapse.
        if (isAnimationInProgress) {
            return
        }

        // A delayed collapse follows a full swipe, so it starts from the outer width; an immediate
        // one starts from the current drag width.
        val collapseAnimator = ValueAnimator.ofInt(if (delay != 0L) width else uiSwipeableButton.width, initialWidth)
        collapseAnimator.addUpdateListener { uiSwipeableButton.updateWidth(it.animatedValue as Int) }

        collapseAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                isAnimationInProgress = false
                isButtonFull = false
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) {
                if (delay != 0L) {
                    animateText(hide = true)
                }
            }
        })

        collapseAnimator.duration = 400
        collapseAnimator.interpolator = AccelerateDecelerateInterpolator()
        collapseAnimator.startDelay = delay
        // The flag is set before start so that touches during the start delay are refused.
        isAnimationInProgress = true
        collapseAnimator.start()
    }

    private fun onSwipeEnabledChanged() {
        uiSwipeableButton.setBackgroundResource(if (isSwipeEnabled) R.drawable.shape_swipeable_button else R.drawable.shape_swipeable_button_disabled)
        uiSwipeButtonText1.setText(if (isSwipeEnabled) R.string.detaillevelone_scene_slider else R.string.detaillevelone_scene_slider_inactive)
        // Removing the listener turns off all swipe handling while disabled.
        setOnTouchListener(if (isSwipeEnabled) touchListener else null)
    }

    internal fun animateText(hide: Boolean) {

        uiSwipeButtonText2.apply {
            visibleView()
            val animation: AlphaAnimation

            if (hide) {
                animation = AlphaAnimation(1.0f, 0.0f)
            } else {
                animation = AlphaAnimation(0.0f, 1.0f)
            }

            animation.duration = 200
            // fillAfter keeps the final alpha, so the text stays hidden or shown after the fade.
            animation.fillAfter = true
            uiSwipeButtonText2.startAnimation(animation)
        }
    }

    private fun onButtonFull() {
        // The guard makes the callback, the fade-in and the collapse run once per fill, even
        // though later move events past the threshold call here again.
        if (!isButtonFull) {
            onButtonFilledListener?.onButtonFilled()

            animateText(hide = false)

            collapseButton(3000)
        }
        isButtonFull = true
    }

    // Callbacks for drag start and stop and for a completed swipe.
    interface OnButtonFilledListener {
        fun onButtonFilled()

        fun onStartDragging()

        fun onStopDragging()
    }
}
