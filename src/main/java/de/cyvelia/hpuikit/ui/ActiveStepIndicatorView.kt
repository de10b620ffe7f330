/*
 * Shows a step counter such as "1/2" beside an hourglass icon in a white rounded box, and wraps it
 * in a classic Android View. Callers set currentStep and totalSteps on the view. Each setter
 * replaces the whole State in a Compose mutable state. Content reads that state, so Compose
 * observes it and redraws ActiveStepIndicator with the new numbers.
 */
package de.cyvelia.hpuikit.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.cyvelia.hpuikit.R

class ActiveStepIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    data class State(
        val currentStep: Int,
        val totalSteps: Int,
    )

    /**
     * Starts at 0 of 0, so the view shows "0/0" until a caller sets both properties.
     */
    private val viewState = mutableStateOf(State(0, 0))

    var currentStep: Int
        get() = viewState.value.currentStep
        set(value) {
            // Assigning a new copy of State, rather than changing it in place, is what makes
            // Compose notice the change and recompose Content.
            viewState.value = viewState.value.copy(currentStep = value)
        }

    var totalSteps: Int
        get() = viewState.value.totalSteps
        set(value) {
            viewState.value = viewState.value.copy(totalSteps = value)
        }

    @Composable
    override fun Content() = ActiveStepIndicator(viewState.value.currentStep, viewState.value.totalSteps)
}

@Composable
fun ActiveStepIndicator(currentStep: Int, totalSteps: Int) {

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
    )
    {
        // The row keeps a fixed 50dp width and centres its content, so a long pair such as "12/15"
        // has no extra room to grow into.
        Row(
            modifier = Modifier.width(50.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The padding comes after size, so it falls inside the 12dp box and leaves the
            // hourglass about 8dp wide, with the gap before the text.
            Icon(
                painter = painterResource(R.drawable.ic_hourglass),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                tint = colorResource(id = R.color.secondary)
            )
            // No range check is done, so values like 5 and 3 show as "5/3" exactly as given.
            Text(
                text = "$currentStep/$totalSteps",
                color = colorResource(id = R.color.secondary),
                fontSize = 14.sp, style = MaterialTheme.typography.caption
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ActiveStepIndicator(currentStep = 1, totalSteps = 2)
}
