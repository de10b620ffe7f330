/*
 * Each function builds an AnimListenerHelper, runs the caller's lambda on it to register
 * callbacks, and then attaches the helper to the receiving animator.
 */
package de.cyvelia.hpcommons.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewPropertyAnimator

fun ViewPropertyAnimator.setViewPropertyAnimListener(init: AnimListenerHelper.()->Unit) {
    val animListenerHelper = AnimListenerHelper()
    animListenerHelper.init()
    // setListener replaces any listener already set on this ViewPropertyAnimator, unlike the
    // addListener calls below.
    setListener(animListenerHelper)
}
fun ObjectAnimator.setObjectAnimListener(init: AnimListenerHelper.()->Unit) {
    val animListenerHelper = AnimListenerHelper()
    animListenerHelper.init()
    // addListener appends, so calling this twice attaches two helpers and both receive every
    // event.
    addListener(animListenerHelper)
}
fun ValueAnimator.setValueAnimListener(init: AnimListenerHelper.()->Unit) {
    val animListenerHelper = AnimListenerHelper()
    animListenerHelper.init()
    addListener(animListenerHelper)
}
fun AnimatorSet.setAnimatorSetListener(init: AnimListenerHelper.()->Unit) {
    val animListenerHelper = AnimListenerHelper()
    animListenerHelper.init()
    addListener(animListenerHelper)
}
