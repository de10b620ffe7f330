/*
 * A swipe-to-confirm control in which the user drags a foreground view across a track and its
 * width follows the finger. Once the finger passes 75% of the container width, an animator fills
 * the view to full width, notifies the listener and fades in the execution label. After two
 * seconds the view shrinks back to the width captured on the first touch. The touch listener,
 * autoFillButton and collapseButton share isAnimationInProgress and initialWidth, so touches are
 * ignored while either animator runs. The nested adapter blocks a host scroll view while dragging
 * and unblocks it 500 ms after release.
 */
package de.cyvelia.hpuikit.ui.buttons

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import de.cyvelia.hpcommons.extensions.setValueAnimListener
import de.cyvelia.hpuikit.R
import de.cyvelia.hpuikit.databinding.SwipeableButtonBinding
import de.cyvelia.hpuikit.ui.DisableableScrollView
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.tint
import de.telreren.core.ui.extensions.updateWidth
import de.telreren.core.ui.extensions.visibleView

import io.reactivex.Observable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class SwipeableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: SwipeableButtonBinding = SwipeableButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Compared against the container width, not the foreground view. With a width of 400 px, the
     * auto-fill starts once a move event reports x above 300.
     */
    private val AUTO_FILL_THRESHOLD = 0.75  // 75%
    /**
     * Resting width of the foreground view, read on the first touch event; 0 means not yet read.
     * collapseButton always animates back to this value.
     */
    private var initialWidth: Int = 0
    /**
     * True from the end of the auto-fill until a collapse animation finishes.
     */
    var isButtonFull = false
        private set
    private var autoFillAnimator: ValueAnimator? = null
    /**
     * Set by both animators. While true, ACTION_DOWN is refused, move events are ignored and
     * collapseButton does nothing.
     */
    private var isAnimationInProgress = false

    enum class Theme {
        RED, WHITE_RED, BLUE
    }

    var enabledLabelResId: Int? = null

    var disabledLabelResId: Int? = null

    var executionLabelResId: Int? = null
        set(value) {
        field = value
        // A null id clears the second label.
        binding.uiSwipeButtonText2.text = value?.let { return@let context.getString(value) } ?: ""
    }

    var swipeIconDrawableRes: Int? = null
        set(value) {
            field = value
            binding.uiSwipeButtonIcon.goneOrImageRes(value)
        }

    var suffixView: View? = null
        set(value) {
            field = value
            binding.uiSwipeButtonSuffixView.run {
                // Replaces any earlier suffix view; a null value only empties the container.
                removeAllViews()
                value?.let { addView(value) }
            }
        }

    private val touchListener = OnTouchListener { _, event ->
        if (initialWidth == 0) {
            // Initialisieren der initialWidth beim ersten Touch-Event
            initialWidth = binding.uiSwipeableButton.width
        }

        when (event.action) {
            MotionEvent.ACTION_CANCEL -> {
                collapseButton()
                onButtonFilledListener?.onStopDragging()
                return@OnTouchListener false
            }

            MotionEvent.ACTION_DOWN -> {
                // A gesture is accepted only if it starts within the foreground view's current
                // width and no animation runs. Returning false here means the rest of that
                // gesture's events are not delivered.
                val xValIn = event.x <= binding.uiSwipeableButton.width
                if (xValIn && !isAnimationInProgress) onButtonFilledListener?.onStartDragging()
                return@OnTouchListener xValIn && !isAnimationInProgress
            }

            MotionEvent.ACTION_MOVE -> {
                val xValIn = event.x <= width
                // Only x strictly beyond initialWidth and below the container width counts. With
                // initialWidth 80 and width 400, x = 80 is ignored and x = 81 to 399 is used.
                val xValOutOfBounds = initialWidth + 1 <= event.x.toInt() && event.x.toInt() < width
                if (!isAnimationInProgress && xValOutOfBounds && xValIn) {
                    if (event.x > AUTO_FILL_THRESHOLD * width) {
                        autoFillButton(event.x.roundToInt())
                    } else {
                        // Once full, the view stays at full width instead of following the finger.
                        val targetWidth = if (!isButtonFull) event.x.roundToInt() else width
                        binding.uiSwipeableButton.updateWidth(targetWidth)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                onButtonFilledListener?.onStopDragging()
                // Collapses only a partly extended view. At resting or full width nothing happens
                // and false is returned, so a completed fill is left to its own delayed collapse.
                val xValInx = initialWidth + 1 <= binding.uiSwipeableButton.width && binding.uiSwipeableButton.width < width
                if (!xValInx) return@OnTouchListener false
                collapseButton()
            }

            else -> return@OnTouchListener false
        }
        return@OnTouchListener true
    }

    init {
        setOnTouchListener(touchListener)
    }

    var onButtonFilledListener: OnButtonFilledListener? = null

    var isSwipeEnabled = true
        set(value) {
            field = value
            onSwipeEnabledChanged()
        }

    private fun onSwipeEnabledChanged() {
        onAppearanceChanged()
        // Disabling removes the listener entirely. Re-enabling restores the same instance, whose
        // initialWidth is kept.
        setOnTouchListener(if (isSwipeEnabled) touchListener else null)
    }

    var theme: Theme = Theme.BLUE
        set(value) {
            field = value
            onAppearanceChanged()
        }

    /**
     * Theme colours are applied first. The disabled branch below then overrides the background,
     * the icon tint and the first label's colour, while the second label keeps the theme colour.
     */
    private fun onAppearanceChanged() {
        binding.uiSwipeButtonText1.goneOrText(if (isSwipeEnabled) enabledLabelResId else disabledLabelResId)

        when (theme) {
            Theme.WHITE_RED -> {
                binding.uiSwipeableButton.setBackgroundResource(R.drawable.shape_swipeable_button_white)
                binding.uiSwipeButtonIcon.tint(R.color.alarmRed)
                binding.uiSwipeTrack.setBackgroundResource(R.drawable.shape_swipeable_rounded_transparency)
                binding.uiSwipeButtonText1.setTextColor(ContextCompat.getColor(context, R.color.on_error))
                binding.uiSwipeButtonText2.setTextColor(ContextCompat.getColor(context, R.color.alarmRed))

            }
            Theme.RED -> {
                binding.uiSwipeableButton.setBackgroundResource(R.drawable.shape_swipeable_button_red)
                binding.uiSwipeButtonIcon.tint(R.color.on_error)
                binding.uiSwipeTrack.setBackgroundResource(R.drawable.shape_swipeable_rounded)
                binding.uiSwipeButtonText1.setTextColor(ContextCompat.getColor(context, R.color.on_surface_secondary))
                binding.uiSwipeButtonText2.setTextColor(ContextCompat.getColor(context, R.color.on_error))

            }
            Theme.BLUE -> {
                binding.uiSwipeableButton.setBackgroundResource(R.drawable.shape_swipeable_button_blue)
                binding.uiSwipeButtonIcon.tint(R.color.grey_18)
                binding.uiSwipeTrack.setBackgroundResource(R.drawable.shape_swipeable_rounded)
                binding.uiSwipeButtonText1.setTextColor(ContextCompat.getColor(context, R.color.on_surface_secondary))
                binding.uiSwipeButtonText2.setTextColor(ContextCompat.getColor(context, R.color.white))

            }
        }

        if (!isSwipeEnabled) {
            binding.uiSwipeableButton.setBackgroundResource(R.drawable.shape_swipeable_button_disabled)
            binding.uiSwipeButtonIcon.tint(R.color.grey_18)
            binding.uiSwipeButtonText1.setTextColor(ContextCompat.getColor(context, R.color.on_surface_secondary))
        }
    }

    interface OnButtonFilledListener {
        fun onButtonFilled()
        fun onBackToIdle()
        fun onStartDragging()
        fun onStopDragging()
    }

    /**
     * Animates from the finger position to the container width in 300 ms, cancelling any earlier
     * fill. The end callback clears isAnimationInProgress before calling collapseButton, which
     * would otherwise return without collapsing.
     */
    private fun autoFillButton(fromWidth: Int) {
        val targetWidth = this@SwipeableButton.width
        isAnimationInProgress = true

        autoFillAnimator?.cancel()

        autoFillAnimator = ValueAnimator.ofInt(fromWidth, targetWidth).apply {
            setValueAnimListener {
                onAnimationEnd {
                    isAnimationInProgress = false
                    isButtonFull = true
                    onButtonFilledListener?.onButtonFilled()
                    animateText(hide = false)
                    collapseButton(delay = 2000)
                }
            }

            addUpdateListener { valueAnimator ->
                val newWidth = valueAnimator.animatedValue as Int
                binding.uiSwipeableButton.updateWidth(newWidth)
            }
            duration = 300  // Geschwindigkeit der Animation
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * Animates from the current width back to initialWidth in 400 ms after an optional delay. The
     * flag is set before start, so it stays true during the delay as well.
     */
    internal fun collapseButton(delay: Long = 0) {
        if (!isAnimationInProgress) {
            ValueAnimator.ofInt(binding.uiSwipeableButton.width, initialWidth).apply {
                addUpdateListener { valueAnimator ->
                    val newWidth = valueAnimator.animatedValue as Int
                    binding.uiSwipeableButton.updateWidth(newWidth)
                }
                setValueAnimListener {
                    onAnimationStart {
                        // Only the delayed collapse that follows a fill fades the execution label
                        // out.
                        if (delay != 0L) animateText(hide = true)
                    }
                    onAnimationEnd {
                        isAnimationInProgress = false
                        isButtonFull = false
                        // Also called after an aborted drag, not only after a fill.
                        onButtonFilledListener?.onBackToIdle()
                    }
                }
                duration = 400
                interpolator = AccelerateDecelerateInterpolator()
                startDelay = delay
                isAnimationInProgress = true
                start()
            }
        }
    }

    internal fun animateText(hide: Boolean) {
        // The label is made visible before the alpha animation. fillAfter then keeps a faded-out
        // label invisible even though its visibility stays VISIBLE.
        binding.uiSwipeButtonText2.visibleView()  // Sicherstellen, dass der Text sichtbar ist
        val alphaAnimation = if (hide) {
            AlphaAnimation(1.0f, 0.0f)  // Vom vollständig sichtbaren Zustand zur vollständigen Unsichtbarkeit
        } else {
            AlphaAnimation(0.0f, 1.0f)  // Von der vollständigen Unsichtbarkeit zur vollständigen Sichtbarkeit
        }
        alphaAnimation.duration = 200  // Dauer der Animation in Millisekunden
        alphaAnimation.fillAfter = true  // Behalte den endgültigen Zustand der Animation bei
        binding.uiSwipeButtonText2.startAnimation(alphaAnimation)
    }

    /**
     * Listener adapter that stops a DisableableScrollView from scrolling while the button is
     * dragged, and forwards fill and reset events to callbacks.
     */
    class OnButtonSwipedWithHostScrollDisableListener(
        private val host: DisableableScrollView,
        private val onButtonSwipedCallback: () -> Unit,
        private val onButtonUnSwipedCallback: () -> Unit = { }
    ) : OnButtonFilledListener {
        private var blockingUpDownScrollDisposable = Disposables.disposed()

        // Makes the un-swiped callback fire only after a real fill, not after a drag that
        // collapsed without filling.
        private var wasSwiped = false

        override fun onButtonFilled() {
            wasSwiped = true
            onButtonSwipedCallback.invoke()
        }

        override fun onBackToIdle() {
            if (wasSwiped) onButtonUnSwipedCallback.invoke()
            wasSwiped = false
        }

        override fun onStartDragging() {
            // Disposes a pending re-enable timer, so the previous release's timer cannot unblock
            // scrolling during a new drag.
            blockingUpDownScrollDisposable.dispose()
            host.enableScrolling = false
            host.requestDisallowInterceptTouchEvent(true)
        }

        override fun onStopDragging() {
            // Scrolling is re-enabled 500 ms after release unless a new drag starts first and
            // disposes this timer.
            blockingUpDownScrollDisposable = Observable
                .timer(500, TimeUnit.MILLISECONDS)
                .ioMain()
                .subscribe {
                    host.enableScrolling = true
                    host.requestDisallowInterceptTouchEvent(false)
                    blockingUpDownScrollDisposable.dispose()
                }
        }
    }
}
