/*
 * Shows a fragment full screen over a root view inside a dimmed overlay that the user can dismiss
 * by flinging or dragging it downward, and hands the fragment a SwipeDismissDialogListener to
 * control it. The companion picks one of three fragment container ids, builds the overlay, which
 * adds itself to the root view during construction, and records a request id in a shared set so
 * one parent cannot show twice at once. Attaching adds or re-attaches the fragment; closing tells
 * the callback, optionally animates, then removes the views and the fragment.
 */
package de.cyvelia.hpuikit.ui.swipedismissdialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.cyvelia.hpcommons.extensions.setAnimatorSetListener
import de.cyvelia.hpcommons.extensions.setObjectAnimListener
import de.cyvelia.hpuikit.R
import de.telreren.core.common.extensions.loge
import de.telreren.core.ui.StatusBarPresenter
import de.telreren.features.common.BackHandledFragment
import androidx.annotation.ColorRes

/**
 * Overlay resource applied when each dialog is constructed; because it is a mutable top-level var,
 * changing it affects only dialogs created afterwards.
 */
@ColorRes
var NORMAL_BACKGROUND = R.color.details_l1_background

/**
 * Private, so instances come only from the companion; construction already adds the view to
 * rootView.
 */
internal class SwipeDismissDialog private constructor(
    context: Context,
    private val dialogCallback: SwipeDismissDialogCallback,
    private val statusBarPresenter: StatusBarPresenter,
    private val containerId: Int,
    private val rootView: ViewGroup,
    private var fragment: Fragment,
    private val showRequestId: Int,
    private val fragmentManager: FragmentManager
) : FrameLayout(context), SwipeDismissDialogListener {

    /**
     * Set on every dismiss path, even while dismissal is disabled; together with fragment.isAdded
     * it decides whether a delayed onDialogOpened still fires.
     */
    private var isDismissed: Boolean = false
    /**
     * Lets doDismissWithAnimation run only once per instance, so repeated swipes or dismiss calls
     * cannot restart the close sequence.
     */
    private var isClosing: Boolean = false
    private lateinit var bgDrawable: Drawable
    private lateinit var fragmentContainer: FrameLayout
    /**
     * When true, swipes and dismiss() only mark the dialog dismissed; forceDismiss and
     * forceDismissSkipAnimation ignore it.
     */
    private var dismissDisabled = false

    /**
     * Drives drag-to-dismiss: a recognized downward fling dismisses at once, while other touches
     * drag the container vertically and on release either snap it back or dismiss it.
     */
    private val dismissGestureCallback = object : GestureTouchCallback {
        // True while the snap-back animation runs, during which drags are ignored.
        var isAnimating = false
        private var initY: Float = 0f
        private var lastEventY: Float = 0f
        // Recomputed on each ACTION_DOWN; it is -1 only before the first touch.
        private var swipeThresholdY: Float = -1f

        override fun onGestureDetected() {
            dismissWith(getFadeOutAnimation())
        }

        override fun onGestureNotDetected(
            view: View,
            event: MotionEvent
        ): Boolean {

            // Ignored events are still consumed, since the method returns true in every case.
            if (!isAnimating && !dismissDisabled)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initY = view.y
                        // With a container measured at 1800 px the threshold is 600, so releasing
                        // with the container's y at 600 or more dismisses; the absolute y is
                        // compared, not the distance dragged.
                        swipeThresholdY = (fragmentContainer.measuredHeight / 3f)
                        lastEventY = event.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        if (view.y < swipeThresholdY) {
                            playReturnToStartAnimation(view)
                        } else {
                            dismissWith(getFadeOutAnimation())

                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val eventY = event.rawY
                        // Raw screen coordinates are used because the view itself moves, which
                        // would skew coordinates relative to it.
                        val dy = (eventY - lastEventY)
                        // A rejected move is still consumed but leaves lastEventY unchanged, so
                        // the next delta is measured from the last accepted finger position.
                        if (!isMoveValid(dy, view)){
                            return true
                        }
                        view.y = view.y + dy
                        view.invalidate()
                        lastEventY = eventY
                    }
                }
            return true
        }

        // Animates y back to initY; isAnimating blocks drags until the animation ends.
        private fun playReturnToStartAnimation(view: View) {
            (ObjectAnimator.ofPropertyValuesHolder(
                view, PropertyValuesHolder.ofFloat(
                    "y", initY
                )
            ).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = ANIMATION_DURATION_MS
                setObjectAnimListener {
                    onAnimationStart { isAnimating = true }
                    onAnimationEnd { isAnimating = false }
                }
            }).start()
        }

        // Rejects moves that would lift the view above its y at ACTION_DOWN: with initY 0, view.y
        // 10 and a delta of -15 the target is -5, so the move is refused.
        private fun isMoveValid(eventDy : Float, view: View): Boolean {
            val dY = eventDy + view.y
            return dY >= initY
        }
    }

    /**
     * Only a BOTTOM fling counts as the dismiss gesture; every other event goes to
     * dismissGestureCallback.onGestureNotDetected.
     */
    private val dismissTouchListener =
        GestureTouchListener(
            dismissGestureCallback,
            DirectedFlingGestureListener(context, listOf(FlingDirection.BOTTOM)),
            context
        )

    /**
     * Fades the overlay in and grows the container from zero scale, with scaleY starting 50 ms
     * later. After the set ends, onDialogOpened fires one more ANIMATION_DURATION_MS later, and
     * only if the fragment is still added and the dialog not dismissed.
     */
    private fun getOpenAnimation() = AnimatorSet().apply {
        duration = ANIMATION_DURATION_MS
        playTogether(
            listOf(
                ObjectAnimator.ofPropertyValuesHolder(
                    bgDrawable, PropertyValuesHolder.ofInt("alpha", 0, 255)
                ),
                ObjectAnimator.ofPropertyValuesHolder(
                    fragmentContainer, PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
                ),
                ObjectAnimator.ofPropertyValuesHolder(
                    fragmentContainer, PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                ).apply {
                    startDelay = 50
                }
            )
        )
        setAnimatorSetListener {
            onAnimationEnd {
                postDelayed({
                    if (isDialogValid()) dialogCallback.onDialogOpened()
                }, ANIMATION_DURATION_MS)
            }
        }
    }

    /**
     * Reverse of the open animation, with scaleX lagging by 50 ms; used by dismiss() and
     * forceDismiss().
     */
    private fun getCloseAnimation() = AnimatorSet().apply {
        duration = ANIMATION_DURATION_MS
        playTogether(
            listOf(
                ObjectAnimator.ofPropertyValuesHolder(
                    bgDrawable, PropertyValuesHolder.ofInt("alpha", 255, 0)
                ),
                ObjectAnimator.ofPropertyValuesHolder(
                    fragmentContainer, PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
                ),
                ObjectAnimator.ofPropertyValuesHolder(
                    fragmentContainer, PropertyValuesHolder.ofFloat("scaleX", 1f, 0f)
                ).apply {
                    startDelay = 50
                }
            )
        )
    }

    /**
     * Used for swipe dismissals: fades overlay and container out and moves the container from its
     * current y to a y equal to its measured height, so it keeps sliding down from where the drag
     * left it.
     */
    private fun getFadeOutAnimation() = AnimatorSet().apply {
        duration = ANIMATION_DURATION_MS
        playTogether(
            listOf(
                ObjectAnimator.ofPropertyValuesHolder(
                    bgDrawable, PropertyValuesHolder.ofInt("alpha", 255, 0)
                ),
                ObjectAnimator.ofPropertyValuesHolder(
                    fragmentContainer, PropertyValuesHolder.ofFloat("alpha", 0f)
                ),
                ObjectAnimator.ofPropertyValuesHolder(
                    fragmentContainer, PropertyValuesHolder.ofFloat("y", fragmentContainer.measuredHeight.toFloat())
                )
            )
        )
    }

    /**
     * Order matters: the callback receives this dialog first, bgDrawable must exist before any
     * animation is built, and initializeView adds this view to rootView, which attaches it at once
     * if rootView is already in a window.
     */
    init {
        dialogCallback.setOnDismissListener(this)
        setBackgroundOverlayDrawable(NORMAL_BACKGROUND)
        initializeView()
    }

    /**
     * An empty slot means a first show: add the fragment, with a back stack entry for a
     * BackHandledFragment, and animate in. A fragment already in the slot, as when
     * showFromRotateIfNeeded rebuilds the dialog, is only re-attached, and onDialogOpened follows
     * after one animation duration with no open animation.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (fragmentManager.findFragmentById(containerId) == null) {
            // For a fragment class named Details in container id 5 the tag is Details_5; the same
            // string names the back stack entry.
            val fragmentTag = "${fragment.javaClass.simpleName}_$containerId"
            val fragmentTransaction = fragmentManager
                .beginTransaction()
                .add(containerId, fragment, fragmentTag)
            if (fragment is BackHandledFragment) {
                fragmentTransaction.addToBackStack(fragmentTag)
            }
            fragmentTransaction.commitAllowingStateLoss()
            showAnimation()
        } else {
            fragmentManager.beginTransaction()
                .attach(fragment)
                .commitAllowingStateLoss()
            postDelayed({
                if (isDialogValid()) dialogCallback.onDialogOpened()
            }, ANIMATION_DURATION_MS)
        }
    }

    /**
     * Frees the request id so the same parent can show again once this dialog leaves the window.
     */
    override fun onDetachedFromWindow() {
        showRequestsSet.remove(showRequestId)
        super.onDetachedFromWindow()
    }

    /**
     * Scale is zeroed first because scaleY's animation starts after a 50 ms delay and would
     * otherwise show the container at full height meanwhile.
     */
    private fun showAnimation() {
        fragmentContainer.scaleX = 0f
        fragmentContainer.scaleY = 0f
        getOpenAnimation().start()
    }

    override fun setBackgroundOverlayDrawable(drawableRes: Int) {
        // mutate() gives this dialog its own drawable state, so animating alpha does not alter
        // other users of the same resource.
        bgDrawable = ContextCompat.getDrawable(context, drawableRes)!!.mutate()
        background = bgDrawable
    }

    override fun setStatusBarColor(colorRes: Int) {
        statusBarPresenter.setStatusBarColor(colorRes)
    }

    /**
     * Goes through dismissWith, so while dismissal is disabled it only marks the dialog dismissed.
     */
    override fun dismiss() {
        isDismissed = true
        dismissWith(getCloseAnimation())
    }

    override fun forceDismiss() {
        isDismissed = true
        doDismissWithAnimation(getCloseAnimation())
    }

    override fun forceDismissSkipAnimation() {
        isDismissed = true
        doDismissWithAnimation(null)
    }

    override fun disableDismiss(isDisabled: Boolean) {
        dismissDisabled = isDisabled
    }


    /**
     * Tears this overlay down at once without animation, then shows the new fragment under the
     * same request id, which doDismiss has just freed. onDialogClosed is called here because
     * doDismiss does not call it. The new fragment must implement SwipeDismissDialogCallback, or
     * the cast throws.
     */
    override fun replaceWith(fragment: Fragment) {
        dialogCallback.onDialogClosed()
        doDismiss()
        doShow(
            context,
            statusBarPresenter,
            rootView,
            fragment,
            fragmentManager,
            fragment as SwipeDismissDialogCallback,
            showRequestId
        )
    }

    /**
     * Builds the fragment host with the slot's id so the fragment transaction can find it, and
     * pads its top by the status bar height.
     */
    private fun initializeView() {
        val fragmentContainer = FrameLayout(context)
        fragmentContainer.id = containerId
        fragmentContainer.setOnTouchListener(dismissTouchListener)
        fragmentContainer.setPadding(0, statusBarPresenter.statusBarHeight, 0, 0)
        this.fragmentContainer = fragmentContainer
        addView(fragmentContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        rootView.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * isDismissed is set before the disabled check, so even a blocked swipe stops a pending
     * onDialogOpened.
     */
    private fun dismissWith(animator: AnimatorSet) {
        isDismissed = true
        if (dismissDisabled) {
            return
        }
        doDismissWithAnimation(animator)
    }

    /**
     * onDialogClosed fires as closing starts, before any animation; views and fragment are removed
     * only when the animation ends.
     */
    private fun doDismissWithAnimation(animator: AnimatorSet?) {
        if (isClosing) return
        isClosing = true
        isDismissed = true
        statusBarPresenter.setStatusBarColor(R.color.primary_variant)
        dialogCallback.onDialogClosed()
        if (animator == null) {
            doDismiss()
        } else {
            animator.setAnimatorSetListener {
                onAnimationEnd {
                    doDismiss()
                }
            }
            animator.start()
        }
    }

    /**
     * Also reached directly from replaceWith. Views are removed first, then the fragment: a
     * BackHandledFragment by popping the back stack, since it was added with an entry, others by a
     * plain remove.
     */
    private fun doDismiss() {
        showRequestsSet.remove(showRequestId)
        isDismissed = true
        fragmentContainer.setOnTouchListener(null)
        removeView(fragmentContainer)
        try {
            rootView.removeView(this)
        } catch (_: IllegalArgumentException) {
        }

        if (fragment is BackHandledFragment) {
            try {
                fragmentManager.popBackStackImmediate()
            } catch (e: IllegalStateException) {
                loge("doDismiss error!", e)
            }
        } else {
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun isDialogValid(): Boolean {
        return fragment.isAdded && !isDismissed
    }

    companion object {

        /**
         * Duration of every dialog animation and of the delay before onDialogOpened.
         */
        const val ANIMATION_DURATION_MS = 220L

        /**
         * Request ids, taken from the parent fragment's hashCode, of dialogs currently shown;
         * shared by all instances to stop one parent from showing twice.
         */
        private val showRequestsSet = HashSet<Int>()

        /**
         * Uses the parent's hashCode as request id, so a second show from the same parent is
         * dropped while the first is still shown.
         */
        fun show(
            context: Context,
            statusBarPresenter: StatusBarPresenter,
            root: ViewGroup,
            fragment: Fragment,
            fragmentManager: FragmentManager,
            dialogCallback: SwipeDismissDialogCallback,
            parent: Fragment
        ) {
            doShow(
                context,
                statusBarPresenter,
                root,
                fragment,
                fragmentManager,
                dialogCallback,
                parent.hashCode()
            )
        }

        /**
         * Rebuilds a dialog for each of the three containers that still holds a fragment, each
         * found fragment acting as its own callback. The parent's request id is registered even
         * when no container holds a fragment. Rebuilt dialogs attach with the fragment already
         * present, so onAttachedToWindow re-attaches it instead of animating.
         */
        fun showFromRotateIfNeeded(
            context: Context,
            statusBarPresenter: StatusBarPresenter,
            root: ViewGroup,
            fragmentManager: FragmentManager,
            parent: Fragment
        ) {
            val showRequestId = parent.hashCode()
            showRequestsSet.add(showRequestId)

            fragmentManager.findFragmentById(R.id.swipe_dismiss_fragment_container1)?.let {
                SwipeDismissDialog(
                    context,
                    it as SwipeDismissDialogCallback,
                    statusBarPresenter,
                    R.id.swipe_dismiss_fragment_container1,
                    root,
                    it,
                    showRequestId,
                    fragmentManager
                )
            }
            fragmentManager.findFragmentById(R.id.swipe_dismiss_fragment_container2)?.let {
                SwipeDismissDialog(
                    context,
                    it as SwipeDismissDialogCallback,
                    statusBarPresenter,
                    R.id.swipe_dismiss_fragment_container2,
                    root,
                    it,
                    showRequestId,
                    fragmentManager
                )
            }
            fragmentManager.findFragmentById(R.id.swipe_dismiss_fragment_container3)?.let {
                SwipeDismissDialog(
                    context,
                    it as SwipeDismissDialogCallback,
                    statusBarPresenter,
                    R.id.swipe_dismiss_fragment_container3,
                    root,
                    it,
                    showRequestId,
                    fragmentManager
                )
            }
        }

        private fun doShow(
            context: Context,
            statusBarPresenter: StatusBarPresenter,
            rootView: ViewGroup,
            fragmentToShow: Fragment,
            fragmentManager: FragmentManager,
            dialogCallback: SwipeDismissDialogCallback,
            showRequestId: Int
        ) {
            // First free container slot, unless this request is already being shown
            val containerId = when {
                // Each branch repeats the request check, so an id already in the set returns
                // without showing even when a slot is free; with all three slots occupied the call
                // also returns.
                fragmentManager.findFragmentById(R.id.swipe_dismiss_fragment_container1) == null &&
                    !showRequestsSet.contains(showRequestId) -> R.id.swipe_dismiss_fragment_container1
                fragmentManager.findFragmentById(R.id.swipe_dismiss_fragment_container2) == null &&
                    !showRequestsSet.contains(showRequestId) -> R.id.swipe_dismiss_fragment_container2
                fragmentManager.findFragmentById(R.id.swipe_dismiss_fragment_container3) == null &&
                    !showRequestsSet.contains(showRequestId) -> R.id.swipe_dismiss_fragment_container3
                else -> return
            }
            val dialog = SwipeDismissDialog(
                context,
                dialogCallback,
                statusBarPresenter,
                containerId,
                rootView,
                fragmentToShow,
                showRequestId,
                fragmentManager
            )
            showRequestsSet.add(showRequestId)
            // If rootView is already in a window, construction attached the dialog and
            // onAttachedToWindow started the animation; otherwise it starts here.
            if (!dialog.isAttachedToWindow) dialog.showAnimation()
        }
    }
}
