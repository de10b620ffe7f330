/*
 * Wraps an inner button in a frame that plays an 850 ms progress animation on a feedback view on
 * every click of that button, then forwards the click. Styled attributes set the inner button's
 * rotation and background once, at construction. setOnClickListener only stores the listener, so
 * clicks flow from the inner button to the feedback animation and then to the stored listener.
 */
package de.cyvelia.hpuikit.ui.buttons

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import de.cyvelia.hpcommons.extensions.setObjectAnimListener
import de.cyvelia.hpuikit.R
import de.cyvelia.hpuikit.databinding.AnimatedRoundButtonBinding
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView

class AnimatedRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AnimatedRoundButtonBinding =
        AnimatedRoundButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var onClickListener: View.OnClickListener? = null

    private var feedbackAnimation: ObjectAnimator? = null

    /**
     * Reads and writes the inner button's enabled state, not the frame's own.
     */
    var buttonIsEnabled: Boolean
        get() = binding.uiButton.isEnabled
        set(value) {
            binding.uiButton.isEnabled = value
        }

    init {
        this.context.obtainStyledAttributes(
            attrs,
            R.styleable.AnimatedRoundButton,
            defStyleAttr,
            0
        ).apply {

            try {
                // A missing rotation attribute falls back to 0 degrees.
                val rotation = getFloat(R.styleable.AnimatedRoundButton_buttonRotation, 0F)
                binding.uiButton.rotation = rotation
                // When the icon attribute is missing, getDrawable returns null and the inner
                // button gets no background.
                val icon = getDrawable(R.styleable.AnimatedRoundButton_buttonIconRes)
                binding.uiButton.background = icon

                // Clicks on the inner button play the feedback ring before forwarding to the outer listener
                binding.uiButton.setOnClickListener {
                    startFeedbackAnimation()
                    onClickListener?.onClick(it)
                }
            } catch (e: Exception) {
                throw e
            } finally {
                // Runs on success and on failure, so the TypedArray is always released exactly
                // once.
                recycle()
            }
        }
    }

    /**
     * Kept instead of passed to super, so only inner-button clicks reach l; with null, clicks
     * still play the feedback but go nowhere else.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    private fun startFeedbackAnimation() {
        // Cancelling first makes rapid clicks restart the ring from 0 instead of running two
        // animators on the same property.
        feedbackAnimation?.cancel()
        // ObjectAnimator finds the property by name, so the feedback view must expose a
        // setProgress(Float) setter.
        feedbackAnimation = ObjectAnimator.ofPropertyValuesHolder(
            binding.uiFeedbackView,
            PropertyValuesHolder.ofFloat("progress", 0f, 1f)
        ).apply {
            duration = 850L
            setObjectAnimListener {
                onAnimationStart {
                    binding.uiFeedbackView.visibleView()
                }
                onAnimationEnd {
                    binding.uiFeedbackView.goneView()
                }
            }
            start()
        }
    }
}
