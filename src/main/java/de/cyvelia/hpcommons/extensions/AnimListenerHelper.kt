/*
 * Adapts Animator.AnimatorListener to optional Kotlin lambdas: each registration method stores its
 * callback in a private field, and the matching override invokes that field when the animator
 * reports the event. Unset callbacks are skipped through safe calls, so callers handle only the
 * events they need. Registering the same event again replaces the earlier callback instead of
 * adding another.
 */
package de.cyvelia.hpcommons.extensions

import android.animation.Animator

class AnimListenerHelper: Animator.AnimatorListener {

    private var animationStart : ((Animator) -> Unit)? = null
    private var animationRepeat : ((Animator) -> Unit)? = null
    private var animationCancel : ((Animator) -> Unit)? = null
    private var animationEnd : ((Animator) -> Unit)? = null

    /**
     * Registering after the start event has fired has no effect on that run, since the override
     * reads the field only when called.
     */
    fun onAnimationStart(onAnimationStart: ((Animator) -> Unit)) {
        this.animationStart = onAnimationStart
    }
    override fun onAnimationStart(animation: Animator) {
        this.animationStart?.invoke(animation)
    }


    fun onAnimationRepeat(onAnimationRepeat: ((Animator) -> Unit)) {
        this.animationRepeat = onAnimationRepeat
    }
    override fun onAnimationRepeat(animation: Animator) {
        this.animationRepeat?.invoke(animation)
    }


    fun onAnimationCancel(onAnimationCancel: ((Animator) -> Unit)) {
        this.animationCancel = onAnimationCancel
    }
    override fun onAnimationCancel(animation: Animator) {
        this.animationCancel?.invoke(animation)
    }

    fun onAnimationEnd(onAnimationEnd: ((Animator) -> Unit)) {
        this.animationEnd = onAnimationEnd
    }
    override fun onAnimationEnd(animation: Animator) {
        this.animationEnd?.invoke(animation)
    }
}
