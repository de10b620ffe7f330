/*
 * Shows a "last used" label followed by a row of tappable colour circles, usable from classic
 * Android layouts through the view class or directly as a composable. The view class keeps its
 * colour list in Compose state, so assigning colors redraws the row, and Content sends each tap to
 * the optional listener. The list and the click callback are passed down from the row to one
 * circle per entry, and each circle is filled with the int from toColorInt.
 */
package de.telreren.core.ui.hue.favourite

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.telreren.core.ui.R
import de.telreren.core.ui.hue.favourite.FavouriteColorsView.FavouriteColorVM

class FavouriteColorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    var onColorSelectedListener: ((FavouriteColorVM<*>) -> Unit)? = null
    /**
     * Because the list lives in a MutableState, assigning colors recomposes Content. It starts
     * empty, so only the label shows until colors is set.
     */
    private val colorsListState: MutableState<List<FavouriteColorVM<*>>> = mutableStateOf(listOf())
    var colors by colorsListState

    /**
     * Drawing uses only the ARGB int from toColorInt. The whole object is handed back on click, so
     * callers can read colorData.
     */
    abstract class FavouriteColorVM<T>(val colorData: T) {
        abstract fun toColorInt(): Int
    }

    @Composable
    override fun Content() {
        // The listener is read at click time rather than captured at composition, so a listener
        // set later still works. With no listener, taps do nothing.
        FavouriteColorsView(colors) { selectedColor ->
            onColorSelectedListener?.invoke(selectedColor)
        }
    }
}

@Composable
fun FavouriteColorsView(
    colors: List<FavouriteColorVM<*>>,
    onColorClicked: (FavouriteColorVM<*>) -> Unit
) {
    Surface(color = Color.Transparent) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight of 1 gives the label all the width the circles leave free, which pushes the
            // circles to the end of the row.
            Text(
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.favourite_colors_last_used_text),
                style = MaterialTheme.typography.subtitle2,
                text = stringResource(id = R.string.favourite_colors_last_used)
            )
            FavouriteColorList(colors, onColorClicked)
        }
    }
}

@Composable
private fun FavouriteColorList(
    colors: List<FavouriteColorVM<*>>,
    onColorClicked: (FavouriteColorVM<*>) -> Unit
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
    ) {
        colors.forEach { color -> FavouriteColor(color, onColorClicked) }
    }
}

@Composable
private fun FavouriteColor(
    vm: FavouriteColorVM<*>,
    onColorClicked: (FavouriteColorVM<*>) -> Unit
) {
    // clickable comes before padding and clip, so the 14dp start gap and the corners outside the
    // circle also take taps.
    Box(
        modifier = Modifier
            .clickable { onColorClicked(vm) }
            .padding(start = 14.dp)
            .size(dimensionResource(id = R.dimen.inactive_color_wheel_size))
            .clip(shape = CircleShape)
            .background(color = Color(vm.toColorInt()))
    )
}

@Preview
@Composable
private fun Preview() {
    FavouriteColorsView(listOf(
        PreviewColor(android.graphics.Color.RED),
        PreviewColor(android.graphics.Color.GREEN),
        PreviewColor(android.graphics.Color.BLUE)
    )) {}
}

/**
 * Preview-only model whose payload is itself the colour int.
 */
private data class PreviewColor(
    val colorInt: Int
) : FavouriteColorVM<Int>(colorInt) {

    override fun toColorInt(): Int {
        return colorInt
    };
}
