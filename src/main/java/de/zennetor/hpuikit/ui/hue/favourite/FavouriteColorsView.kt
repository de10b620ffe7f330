/*
 * Shows a label followed by a row of favourite colour swatches, usable from classic views through
 * the FavouriteColorsView class or directly in Compose. The view keeps the list in Compose state,
 * so assigning colors redraws the row, and taps are passed from the composable on to
 * onColorSelectedListener. Each entry supplies its own colour through toColorInt, whatever its
 * data type.
 */
package de.zennetor.hpuikit.ui.hue.favourite

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.zennetor.hpuikit.R

/**
 * Hue Lamp favourite color view
 *
 */
class FavouriteColorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Wraps colour data of any type; toColorInt must return an ARGB colour int, since the swatch
     * builds a Compose Color from it.
     */
    abstract class FavouriteColorVM<T>(val colorData: T) {
        abstract fun toColorInt(): Int
    }

    /**
     * Held in snapshot state so that a new list assigned to colors triggers recomposition of
     * Content.
     */
    private val colorsListState = mutableStateOf<List<FavouriteColorVM<*>>>(emptyList())

    var colors: List<FavouriteColorVM<*>>
        get() = colorsListState.value
        set(value) {
            colorsListState.value = value
        }

    /**
     * Read on each tap rather than captured once, so it may be set or changed after composition;
     * while it is null, taps do nothing.
     */
    var onColorSelectedListener: ((FavouriteColorVM<*>) -> Unit)? = null

    @Composable
    override fun Content() {
        // The qualified name calls the top-level composable rather than this class, which has the
        // same simple name.
        de.zennetor.hpuikit.ui.hue.favourite.FavouriteColorsView(colors) {
            onColorSelectedListener?.invoke(it)
        }
    }
}

/** The "last used" label followed by one round swatch a colour; a tap on a swatch selects it. */
@Composable
fun FavouriteColorsView(
    colors: List<FavouriteColorsView.FavouriteColorVM<*>>,
    onColorClicked: (FavouriteColorsView.FavouriteColorVM<*>) -> Unit
) {
    Surface(color = Color.Transparent) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the label all the width left over, pushing the swatches to the end of
            // the row.
            Text(
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.favourite_colors_last_used_text),
                style = MaterialTheme.typography.subtitle2,
                text = stringResource(id = R.string.favourite_colors_last_used)
            )
            // One swatch per entry, in list order; an empty list leaves only the label. Clickable
            // comes before padding, so the 14dp gap is also tappable, and clip comes before
            // background so the fill is round.
            colors.forEach { vm ->
                Box(
                    modifier = Modifier
                        .clickable { onColorClicked(vm) }
                        .padding(start = 14.dp)
                        .size(dimensionResource(id = R.dimen.inactive_color_wheel_size))
                        .clip(shape = CircleShape)
                        .background(color = Color(vm.toColorInt()))
                )
            }
        }
    }
}
