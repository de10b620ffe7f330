/*
 * Expands and collapses a second-level details container below a dialog's main content, and
 * switches the touch handlers that trigger each move. Setting detailsState shows or hides the
 * container and calls listenForOpen or stopListening. Taps or an upward fling call
 * showAutomations, which grows the container by the main content's height and fades the footer
 * arrow. At the end, listenForClose gives a downward-fling listener to the automations scroll
 * view, and that fling runs hideAutomations to reverse it. A one-shot layout listener registered
 * in init reopens the panel without animation when isAutomationAlreadyOpen is set, and
 * footerMeasuredHeight carries the collapsed height from show to hide.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import de.zennetor.R
import de.zennetor.databinding.DialogFragmentDetailsBinding
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.cyvelia.hpcommons.extensions.setAnimatorSetListener
import de.cyvelia.hpuikit.ui.DisableableScrollView
import de.cyvelia.hpuikit.ui.swipedismissdialog.DirectedFlingGestureListener
import de.cyvelia.hpuikit.ui.swipedismissdialog.FlingDirection
import de.cyvelia.hpuikit.ui.swipedismissdialog.GestureTouchCallback
import de.cyvelia.hpuikit.ui.swipedismissdialog.GestureTouchListener
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.invisibleView
import de.telreren.core.ui.extensions.updateHeight
import de.telreren.core.ui.extensions.visibleView

class ActuatorDetailsAnimationHelper(
    internal val binding: DialogFragmentDetailsBinding,
    private val dismissListener: SwipeDismissDialogListener?
) {
    private val context: Context by lazy { binding.uiDetailsLvl2Container.context }

    /**
     * Nullable because the layout may lack this id, so every use goes through a safe call.
     */
    private val automationsScrollView: DisableableScrollView? by lazy {
        binding.uiDetailsLvl2Container
            .findViewById<DisableableScrollView>(R.id.uiAutomationsScrollView)
    }

    internal val mainContent: FrameLayout by lazy { binding.uiDetailsContainer }

    private val footerIndicator: View by lazy { binding.uiFooterArrowContainer }
    private val footerBackground: View by lazy { binding.uiFooterEmpty }

    /**
     * The setter returns early on an unchanged value, so repeated assignments don't redo the
     * visibility changes or re-bind listeners; assigning null only stores it.
     */
    var detailsState: DetailsLevel2OpenState? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value
            when (value) {
                DetailsLevel2OpenState.GONE -> setDetailsGone()
                DetailsLevel2OpenState.OPENABLE -> setDetailsOpenable(true)
                DetailsLevel2OpenState.NON_OPENABLE -> setDetailsOpenable(false)
                else -> { }
            }
        }

    /**
     * Collapsed container height, captured at the start of showAutomations and used as the
     * collapse target; it stays 0 until a show has run.
     */
    private var footerMeasuredHeight = 0
    /**
     * Setting this before the main content is laid out makes the layout listener reopen the panel
     * instantly.
     */
    var isAutomationAlreadyOpen = false



    private val swipeOpenGestureCallback = object : GestureTouchCallback {
        override fun onGestureDetected() = showAutomations()
        override fun onGestureNotDetected(view: View, event: MotionEvent) = false
    }


    private val swipeCloseGestureCallback = object : GestureTouchCallback {
        override fun onGestureDetected() = hideAutomations()
        override fun onGestureNotDetected(view: View, event: MotionEvent) = false
    }


    /**
     * Unregistering makes the restore in the layout listener run at most once.
     */
    private fun onInitialized() {
        mainContent.viewTreeObserver.removeOnGlobalLayoutListener(mainContentAvailableListener)
    }

    private fun setDetailsGone() {
        setDetailsOpenable(false)
        footerIndicator.goneView()
        footerBackground.goneView()
        binding.uiDetailsLvl2Container.goneView()
    }

    /**
     * Hides both inner content views so the container starts collapsed; when not openable the
     * arrow is made invisible rather than gone, keeping its space while all handlers are removed.
     */
    private fun setDetailsOpenable(isOpenable: Boolean) {
        footerBackground.visibleView()
        val container = binding.uiDetailsLvl2Container
        container.visibleView()
        container.findViewById<View?>(R.id.uiContent1).goneView()
        container.findViewById<View?>(R.id.uiContent2).goneView()
        if(isOpenable) {
            footerIndicator.visibleView()
            listenForOpen()
        } else {
            footerIndicator.invisibleView()
            stopListening()
        }
    }

    // Once the main content is shown, restore a previously opened automations panel and stop listening.
    private val mainContentAvailableListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Global layout callbacks can fire many times; nothing happens until the main content is
        // visible, and only then is the listener removed.
        if (mainContent.isVisible) {
            if (isAutomationAlreadyOpen) {
                showAutomations(skipAnimation = true)
            }
            onInitialized()
        }
    }

    private fun showAutomations(skipAnimation: Boolean = false) {
        // Does nothing unless the state is OPENABLE, which also covers the restore from the layout
        // listener.
        if(detailsState != DetailsLevel2OpenState.OPENABLE) return
        with(binding) {
            uiDetailsLvl2Container.findViewById<View?>(R.id.uiContent1).visibleView()
            uiDetailsLvl2Container.findViewById<View?>(R.id.uiContent2).visibleView()
            val alphaHideAnim =
                ObjectAnimator.ofPropertyValuesHolder(footerIndicator,
                    PropertyValuesHolder.ofFloat("alpha", 0.0f))
            // Example: a collapsed container of 120 px and main content of 400 px animate from 120
            // to 520, and hideAutomations later animates back to 120.
            footerMeasuredHeight = uiDetailsLvl2Container.measuredHeight
            val targetHeight = footerMeasuredHeight + mainContent.measuredHeight
            val expandDetailAnim = ValueAnimator.ofInt(uiDetailsLvl2Container.measuredHeight,
                targetHeight)

            expandDetailAnim.addUpdateListener {
                animation ->
                uiDetailsLvl2Container.updateHeight(animation.animatedValue as Int)
            }
            // Set before the animation runs, not when it finishes.
            isAutomationAlreadyOpen = true

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(expandDetailAnim, alphaHideAnim)

            animatorSet.setAnimatorSetListener {
                onAnimationStart{
                    // The main content is hidden as soon as the expansion starts, and handlers are
                    // removed so taps or flings can't restart the animation midway.
                    mainContent.invisibleView()
                    disableListeners()
                }
                onAnimationEnd {
                    // Gestures are only handed to the scroll view once fully expanded.
                    listenForClose()
                }
            }
            playShowHideFooterAnimation(animatorSet, skipAnimation)
        }

    }

    private fun hideAutomations() {
        with(binding) {
            val alphaAppearAnim =
                ObjectAnimator.ofPropertyValuesHolder(
                    footerIndicator,
                    PropertyValuesHolder.ofFloat("alpha", 1.0f)
                )

            // Collapses from whatever height the container has now to the height saved by the last
            // show.
            val collapseDetailAnim = ValueAnimator.ofInt(
                uiDetailsLvl2Container.measuredHeight,
                footerMeasuredHeight
            )

            collapseDetailAnim.addUpdateListener { uiDetailsLvl2Container.updateHeight(it.animatedValue as Int) }
            isAutomationAlreadyOpen = false
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(collapseDetailAnim, alphaAppearAnim)

            animatorSet.setAnimatorSetListener {
                onAnimationStart {
                    disableListeners()
                }
                // Restores the main content and hides the inner views only after the collapse
                // ends, then re-arms the open handlers.
                onAnimationEnd {
                    mainContent.visibleView()
                    uiDetailsLvl2Container.findViewById<View?>(R.id.uiContent1).goneView()
                    uiDetailsLvl2Container.findViewById<View?>(R.id.uiContent2).goneView()
                    listenForOpen()
                }
            }
            playShowHideFooterAnimation(animatorSet)
        }
    }

    /**
     * Same handler removal as stopListening, and it leaves the dismiss listener alone; it is
     * called at the start of both animations.
     */
    internal fun disableListeners() {
        with(binding) {
            uiDetailsLvl2Container.setOnClickListener(null)
            uiDetailsLvl2Container.setOnTouchListener(null)
            footerIndicator.setOnClickListener(null)
        }
        automationsScrollView?.apply {
            enableScrolling = false
            touchGestureListener = null
        }
    }

    private fun playShowHideFooterAnimation(animatorSet: AnimatorSet, skipAnimation: Boolean = false) {
        if(skipAnimation) {
            // A zero duration still runs the start and end callbacks, so an instant restore ends
            // in the same listener state as an animated open.
            animatorSet.duration = 0
        } else {
            animatorSet.duration = 300
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
        }
        animatorSet.start()
    }

    private fun stopListening() {
        binding.uiDetailsLvl2Container.apply {
            setOnClickListener(null)
            setOnTouchListener(null)
            automationsScrollView?.apply {
                enableScrolling = false
                touchGestureListener = null
            }
            footerIndicator.setOnClickListener(null)
        }
    }

    /**
     * Only an upward (TOP) fling on the collapsed container triggers showAutomations.
     */
    private val swipeOpenTouchListener =
        GestureTouchListener(
            swipeOpenGestureCallback,
            DirectedFlingGestureListener(context, listOf(FlingDirection.TOP), 0.02f),
            context
        )

    /**
     * Only a downward (BOTTOM) fling triggers hideAutomations; it is attached to the automations
     * scroll view, not to the container.
     */
    private val swipeCloseTouchListener =
        GestureTouchListener(
            swipeCloseGestureCallback,
            DirectedFlingGestureListener(context, listOf(FlingDirection.BOTTOM), 0.02f),
            context
        )

    /**
     * Property initializers and init blocks run in textual order, so this relies on
     * mainContentAvailableListener already being assigned above.
     */
    init {
        mainContent.viewTreeObserver.addOnGlobalLayoutListener(mainContentAvailableListener)
    }

    internal fun listenForOpen() {
        // Called with false while collapsed and with true in listenForClose while expanded.
        dismissListener?.disableDismiss(false)
        with(binding.uiDetailsLvl2Container) {
            setOnClickListener { showAutomations() }
            setOnTouchListener(swipeOpenTouchListener)
            footerIndicator.setOnClickListener { showAutomations() }
        }
        // The scroll view stays inert while collapsed, so touches reach the container's fling
        // listener.
        automationsScrollView?.apply {
            enableScrolling = false
            touchGestureListener = null
        }
    }

    internal fun listenForClose() {
        dismissListener?.disableDismiss(true)
        binding.uiDetailsLvl2Container.apply {
            setOnClickListener(null)
            setOnTouchListener(null)
            footerIndicator.setOnClickListener(null)
        }
        automationsScrollView?.apply {
            // While expanded the scroll view scrolls and also watches for the downward fling that
            // collapses the panel.
            enableScrolling = true
            touchGestureListener = swipeCloseTouchListener
        }
    }
}
