/*
 * Shows a round image button with an overlay view that plays a feedback animation on each tap. The
 * button's rotation and background are read once from XML attributes when the button is created. A
 * tap cancels any running animation and starts a new 850 ms animation of the overlay's "progress"
 * from 0 to 1. It then forwards the click to the listener stored by setOnClickListener. The
 * overlay is made visible when the animation starts and hidden when it ends.
 */
package de.zennetor.hpuikit.ui.buttons

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.extensions.setObjectAnimListener
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpuikit.R
import android.view.View
import android.widget.ImageButton
import de.zennetor.hpuikit.ui.buttons.RoundFeedbackView

/**
 * Each access runs findViewById on the receiver, so the children can only be found after the
 * layout is inflated.
 */
private val View.uiButton: ImageButton get() = findViewById(R.id.uiButton)
private val View.uiFeedbackView: View get() = findViewById(R.id.uiFeedbackView)

class AnimatedRoundButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        styleAttr: Int = 0
) : FrameLayout(context, attrs, styleAttr) {

    // Keeps the last animator so a new tap can cancel it before replacing it.
    private var feedbackAnimation: ObjectAnimator? = null
    private var onClickListener: OnClickListener? = null

    init {
        // Passing this as root attaches the inflated views as children, which the uiButton and
        // uiFeedbackView lookups depend on.
        LayoutInflater.from(context).inflate(R.layout.animated_round_button, this)

        // Load attributes
        val typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.AnimatedRoundButton, styleAttr, 0)

        try {
            // Set an eventually given rotation to button
            val buttonRotation =
                    typedArray.getFloat(R.styleable.AnimatedRoundButton_buttonRotation, 0.0f)
            // Defaults to 0, so the button is not rotated when the attribute is missing.
            uiButton.rotation = buttonRotation

            // Set background drawable from attributes
            val backgroundDrawable = typedArray.getDrawable(R.styleable
                    .AnimatedRoundButton_buttonIconRes)
            // A missing attribute gives a null drawable, which leaves the button without a
            // background.
            uiButton.background = backgroundDrawable

            // Listener For Feedback Animation
            uiButton.setOnClickListener {
                // Start animation
                startFeedbackAnimation()
                // The listener receives the inner ImageButton, not this layout.
                onClickListener?.onClick(it)
            }
        } catch (e: Exception) {
            throw e
        } finally {
            // Runs in finally so the TypedArray is released even when reading an attribute throws.
            typedArray.recycle()
        }
    }

    // Does not call super, so the frame itself stays unclickable and callers are only notified
    // through the inner button's handler.
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    private fun startFeedbackAnimation() {
        // Cancel last animation
        feedbackAnimation?.cancel()

        // Setup new animation
        feedbackAnimation = ObjectAnimator.ofPropertyValuesHolder(
                uiFeedbackView,
                PropertyValuesHolder.ofFloat("progress", 0f, 1f)
        ).apply {
            duration = 850
            setObjectAnimListener {
                onAnimationStart {
                    uiFeedbackView.visibleView()
                }

                onAnimationEnd {
                    uiFeedbackView.goneView()
                }
            }
            // Cancelling this animator on the next tap also fires onAnimationEnd, which hides the
            // overlay before the new animation shows it again.
            start()
        }
    }
}
