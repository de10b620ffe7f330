/*
 * Gives a composable subtree its own touch slop. CustomTouchSlop wraps the current
 * LocalViewConfiguration so that the timeout values pass through and the slop is replaced, then
 * provides the wrapper to content.
 */
package de.telreren.core.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

@Composable
fun CustomTouchSlop(touchSlop : Float = 0f, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalViewConfiguration provides withoutTouchSlop(LocalViewConfiguration.current, touchSlop)
    ) {
        content()
    }
}

// Copies the given configuration, replacing only its touch slop.
private fun withoutTouchSlop(viewConfiguration: ViewConfiguration, touchSlop : Float): ViewConfiguration =
    object : ViewConfiguration {
        // Each getter reads viewConfiguration on every access rather than saving the value once.
        override val longPressTimeoutMillis: Long
            get() = viewConfiguration.longPressTimeoutMillis
        override val doubleTapTimeoutMillis: Long
            get() = viewConfiguration.doubleTapTimeoutMillis
        override val doubleTapMinTimeMillis: Long
            get() = viewConfiguration.doubleTapMinTimeMillis
        // Resolves to the function parameter, not this property.
        override val touchSlop: Float
            get() = touchSlop
}
