/*
 * Shows a PIN keypad for one alarm and returns the PIN to the caller once the view model accepts
 * it. A caller builds the launch intent with createIntent, which stores the alarm id as an extra.
 * On each start the Compose content reads viewModel.uiState. Digit and delete taps go to the view
 * model's inputNumber and deleteNumber. When the state becomes CorrectPin, the activity sets
 * RESULT_OK with the PIN and finishes, and the caller reads the PIN back with extractPin.
 * Separately, onCreate closes the screen as soon as the app leaves the foreground.
 */
package de.zennetor.ui.devices

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import de.zennetor.R
import de.zennetor.databinding.ActivityTyxalAlarmPinEnterBinding
import de.zennetor.ui.devices.TyxalAlarmPinEnterViewModel.UiDataState
import de.cyvelia.hpuikit.commons.FillVerticalSpacer
import de.cyvelia.hpuikit.commons.getTextSp
import de.cyvelia.hpuikit.commons.setDisposableContent
import de.cyvelia.hpuikit.theme.RdmThemeCompat
import de.cyvelia.hpuikit.theme.alarmRed
import de.cyvelia.hpuikit.ui.LoadingLayout
import de.telreren.core.common.extensions.extra
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.common.state.Data
import de.telreren.core.common.state.Loading
import de.telreren.core.common.state.Uninitialized
import de.telreren.core.common.state.VmState
import de.telreren.features.common.BaseActivity
import kotlinx.coroutines.launch

class TyxalAlarmPinEnterActivity : BaseActivity<ActivityTyxalAlarmPinEnterBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must be first read from a single
     * thread, here the UI thread.
     */
    override val binding: ActivityTyxalAlarmPinEnterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTyxalAlarmPinEnterBinding.inflate(layoutInflater)
    }

    /**
     * Read from the intent extra that createIntent writes under ARG_ALARM_ID.
     */
    internal val alarmId by extra<Int>(ARG_ALARM_ID)

    internal val viewModel by lazy { getActivityViewModel(TyxalAlarmPinEnterViewModel::class.java) }

    companion object {
        /**
         * Both extra keys are private, so launching and reading the result should go through
         * createIntent and extractPin to keep the keys matched.
         */
        fun createIntent(alarmId: Int, context: Context) = Intent(
            context,
            TyxalAlarmPinEnterActivity::class.java,
        ).withExtras(ARG_ALARM_ID to alarmId)

        /**
         * Returns null when the result carries no intent, for example after a back press, or when
         * the intent has no EXTRA_PIN string.
         */
        fun extractPin(activityResult: ActivityResult) = (activityResult.data?.getStringExtra(EXTRA_PIN))

        private const val ARG_ALARM_ID = "ARG_ALARM_ID"
        private const val EXTRA_PIN = "EXTRA_PIN"

        /**
         * Twelve cells in a 3-column grid make a phone-style 4x4 layout minus one column: 1–9 in
         * three rows, then a blank cell so that 0 sits in the middle column, with Delete on the
         * right.
         */
        private val KEYPAD_ITEMS = listOf(
            KeypadType.Number(1), KeypadType.Number(2), KeypadType.Number(3),
            KeypadType.Number(4), KeypadType.Number(5), KeypadType.Number(6),
            KeypadType.Number(7), KeypadType.Number(8), KeypadType.Number(9),
            KeypadType.Empty, KeypadType.Number(0), KeypadType.Delete,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector lives in lifecycleScope, so it stops when the activity is destroyed. It
        // calls finish on every false emission, not only the first.
        lifecycleScope.launch {
            // Leave the PIN screen once the app is no longer in the foreground
            hpFoundation.applicationObserver.isAppInForeground().collect { isInForeground ->
                if (!isInForeground) finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Content is set again on every onStart, so returning from the background rebuilds the
        // composition.
        binding.uiComposeView.setDisposableContent {
            val uiState = viewModel.uiState
            // The effect restarts whenever a different uiState value is seen, so each state is
            // handled once per change.
            LaunchedEffect(uiState) {
                // completePin reads the view model's current state, not the captured uiState.
                // finish does not return early, so the state handler below still runs for the
                // CorrectPin state.
                completePin?.let {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PIN, it))
                    finish()
                }
                TyxalAlarmPinEnterStateHandler(this@TyxalAlarmPinEnterActivity, uiState).handle()
            }

            Content(uiState, viewModel::inputNumber, viewModel::deleteNumber)
        }
    }

    @Composable
    private fun Content(
        state: VmState<UiDataState>, onNumberSelected: (Int) -> Unit, onNumberDeleted: () -> Unit,
    ) {
        // The loading layout is active for Loading and Uninitialized, while PinEnterView is drawn
        // only when the state holds data.
        LoadingLayout(state is Loading || state is Uninitialized) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                state.data?.let { PinEnterView(it, onNumberSelected, onNumberDeleted) }
            }
        }
    }

    /**
     * Declared on ColumnScope so it can only be placed inside a Column, as Content does. The
     * header, subtitle, indicator and keypad stack top to bottom, with FillVerticalSpacer calls
     * around the keypad.
     */
    @Composable
    internal fun ColumnScope.PinEnterView(
        state: UiDataState, onNumberSelected: (Int) -> Unit, onNumberDeleted: () -> Unit,
    ) {
        val context = LocalContext.current

        Text(
            modifier = Modifier.padding(top = 32.dp),
            text = context.getString(R.string.enter_alarm_code_screen_header),
            style = MaterialTheme.typography.h5,
            color = MaterialTheme.colors.onSecondary,
        )
        Text(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 24.dp)
                .padding(horizontal = 68.dp),
            text = context.getString(R.string.enter_alarm_code_screen_subtitle),
            style = MaterialTheme.typography.subtitle1,
            color = MaterialTheme.colors.onSecondary,
            textAlign = TextAlign.Center,
        )

        PinInputIndicator(state)

        FillVerticalSpacer()

        Keypad(onNumberSelected, onNumberDeleted)

        FillVerticalSpacer()
    }

    @Composable
    private fun PinInputIndicator(state: UiDataState) {
        val isError = state is UiDataState.WrongPin
        // For PinInput with pin "12", two dots are filled. CorrectPin and WrongPin fill all
        // PIN_LENGTH dots.
        val filledCount = when (state) {
            is UiDataState.PinInput -> state.pin.length
            is UiDataState.CorrectPin, is UiDataState.WrongPin -> TyxalAlarmPinEnterViewModel.PIN_LENGTH
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            repeat(TyxalAlarmPinEnterViewModel.PIN_LENGTH) {
                // Dot index it is 0-based. With filledCount 2, dots 0 and 1 pass 1<=2 and 2<=2 and
                // are filled, while dot 2 fails 3<=2 and stays outlined.
                val isFilled = it + 1 <= filledCount

                PinInputItem(isError, isFilled)
            }
        }

        // The error row keeps its space and is only made visible for a wrong PIN
        Row(
            modifier = Modifier
                .alpha(if (isError) 1f else 0f)
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(R.drawable.ic_wrong_alarm_pin), contentDescription = "")
            Text(
                text = LocalContext.current.getString(R.string.enter_alarm_code_screen_error_wrong_code),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onSecondary,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    private fun PinInputItem(isError: Boolean, isFilled: Boolean) {
        val color = if (isError) MaterialTheme.colors.alarmRed else MaterialTheme.colors.onSecondary
        // An error draws every dot filled and red regardless of count. Otherwise an unfilled dot
        // is a ring whose 4f stroke is in pixels, not dp. drawCircle uses the 16dp canvas centre
        // and half its size as the radius.
        val style = if (isError || isFilled) Fill else Stroke(width = 4f)
        Canvas(modifier = Modifier.size(16.dp)) {
            drawCircle(color = color, style = style)
        }
    }

    @Composable
    private fun Keypad(onNumberSelected: (Int) -> Unit, onNumberDeleted: () -> Unit) {
        // The grid is lazy, but its twelve cells are few enough that all are normally composed at
        // once.
        LazyVerticalGrid(
            modifier = Modifier.padding(horizontal = 54.dp),
            columns = GridCells.Fixed(3),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            items(KEYPAD_ITEMS) { item ->
                KeypadItem(item) {
                    // Empty falls to else. Its cell has no clickable modifier, so this branch is
                    // not reached for it in practice.
                    when (item) {
                        is KeypadType.Number -> onNumberSelected(item.number)
                        KeypadType.Delete -> onNumberDeleted()
                        else -> Unit
                    }
                }
            }
        }
    }

    @Composable
    internal fun KeypadItem(item: KeypadType, onClicked: () -> Unit) {
        // One dimension drives every cell. If it were 80dp, the digit font would be half of
        // getTextSp(80dp) and the delete icon would be 80/1.6 = 50dp.
        val size = dimensionResource(id = R.dimen.alarm_keypad_item_size)
        val textSize = getTextSp(size)
        val buttonTextStyle = MaterialTheme.typography.h4.copy(fontSize = textSize / 2)
        val deleteIconSize = size / 1.6f

        when (item) {
            is KeypadType.Number -> {
                // The border is drawn before the clip, and the clip comes before clickable, so the
                // ripple stays inside the circle.
                Box(modifier = Modifier.wrapContentWidth(), contentAlignment = Alignment.TopStart) {
                    Box(
                        modifier = Modifier
                            .size(size)
                            .border(BorderStroke(1.dp, MaterialTheme.colors.onSecondary), CircleShape)
                            .clip(CircleShape)
                            .clickable { onClicked() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = item.number.toString(),
                            style = buttonTextStyle,
                            color = MaterialTheme.colors.onSecondary,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            is KeypadType.Empty -> Box(modifier = Modifier.size(size))

            is KeypadType.Delete -> {
                Box(modifier = Modifier.wrapContentWidth(), contentAlignment = Alignment.TopStart) {
                    Box(
                        modifier = Modifier
                            .size(size)
                            .clip(CircleShape)
                            .clickable { onClicked() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            modifier = Modifier.size(deleteIconSize),
                            painter = painterResource(R.drawable.ic_input_pin_delete),
                            contentDescription = "",
                        )
                    }
                }
            }
        }
    }

    /**
     * Non-null only while the view model's data is CorrectPin. It is then that state's pin, which
     * the launch effect returns as the result.
     */
    internal val completePin: String? get() = (viewModel.uiState.data as? UiDataState.CorrectPin)?.pin

    /**
     * Renders Content inside the theme with a WrongPin data state and no-op callbacks. All dots
     * show red and the error row is visible.
     */
    @Composable
    private fun PreviewContent() {
        RdmThemeCompat {
            Content(Data(UiDataState.WrongPin), {}, {})
        }
    }

    /**
     * Sealed, so the whens in Keypad and KeypadItem can cover Number, Empty and Delete without a
     * default case in KeypadItem.
     */
    internal sealed class KeypadType {
        data class Number(val number: Int) : KeypadType()
        object Empty : KeypadType()
        object Delete : KeypadType()
    }
}
