/*
 * Turns Animator.AnimatorListener callbacks into lambdas. The caller registers lambdas through the
 * four overloaded setter methods, and each one is stored in its own nullable field. When the
 * animator calls the matching override, that override invokes the stored lambda. Registering again
 * for the same event replaces the earlier lambda.
 */
package de.zennetor.hpcommons.extensions

import android.animation.Animator

class AnimListenerHelper : Animator.AnimatorListener {

    /**
     * Each field starts as null, so an event with no registered lambda is silently ignored.
     */
    private var animationStart: ((animation: Animator) -> Unit)? = null
    private var animationRepeat: ((animation: Animator) -> Unit)? = null
    private var animationCancel: ((animation: Animator) -> Unit)? = null
    private var animationEnd: ((animation: Animator) -> Unit)? = null

    /**
     * This overload shares its name with the interface callback, and Kotlin tells the two apart by
     * parameter type, so calls with a trailing lambda resolve here.
     */
    fun onAnimationStart(
        onAnimationStart: (animation: Animator) -> Unit
    ) {
        this.animationStart = onAnimationStart
    }

    override fun onAnimationStart(animation: Animator) {
        animationStart?.invoke(animation)
    }

    fun onAnimationRepeat(
        onAnimationRepeat: (animation: Animator) -> Unit
    ) {
        this.animationRepeat = onAnimationRepeat
    }

    override fun onAnimationRepeat(animation: Animator) {
        animationRepeat?.invoke(animation)
    }

    fun onAnimationCancel(
        onAnimationCancel: (animation: Animator) -> Unit
    ) {
        this.animationCancel = onAnimationCancel
    }

    override fun onAnimationCancel(animation: Animator) {
        animationCancel?.invoke(animation)
    }

    fun onAnimationEnd(
        onAnimationEnd: (animation: Animator) -> Unit
    ) {
        this.animationEnd = onAnimationEnd
    }

    override fun onAnimationEnd(animation: Animator) {
        animationEnd?.invoke(animation)
    }
}
