package de.telreren.core.ui.hue.favourite

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

class FavouriteColorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    var onColorSelectedListener: ((FavouriteColorVM<*>) -> Unit)? = null
    private val colorsListState: MutableState<List<FavouriteColorVM<*>>> = mutableStateOf(listOf())
    /**
     * Backed by Compose state, so assigning a new list recomposes the view.
     */
    var colors by colorsListState

    abstract class FavouriteColorVM<T>(val colorData: T) {
        abstract fun toColorInt(): Int
    }

    @Composable
    override fun Content() {
        // The listener is read on each selection, so replacing it needs no recomposition; while
        // null, selections are ignored.
        FavouriteColorsView(colors) { selectedColor ->
            onColorSelectedListener?.invoke(selectedColor)
        }
    }
}
