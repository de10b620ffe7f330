package de.zennetor.hpuikit.ui.hue.favourite

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Hue Lamp favourite color view
 *
 */
class FavouriteColorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    abstract class FavouriteColorVM<T>(val colorData: T) {
        abstract fun toColorInt(): Int
    }

    /**
     * Held in Compose state so that assigning colors recomposes the view.
     */
    private val colorsListState = mutableStateOf<List<FavouriteColorVM<*>>>(emptyList())

    var colors: List<FavouriteColorVM<*>>
        get() = colorsListState.value
        set(value) {
            colorsListState.value = value
        }

    var onColorSelectedListener: ((FavouriteColorVM<*>) -> Unit)? = null

    @Composable
    override fun Content() {
        // The fully qualified name calls the composable function of the same name, not this
        // class's constructor.
        de.zennetor.hpuikit.ui.hue.favourite.FavouriteColorsView(colors) {
            // The listener is read on each selection, so it may be set or replaced after
            // composition.
            onColorSelectedListener?.invoke(it)
        }
    }
}
