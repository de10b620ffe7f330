/*
 * Lays out the PIN entry screen as a transparent, full-size, horizontally centered column. At the
 * top is an app bar whose back button forwards the press to the activity's back dispatcher. Below
 * it the PIN view appears once the view model state carries data. The number and delete callbacks
 * pass unchanged to PinEnterView, which is called with the passed activity as receiver.
 */
package de.zennetor.ui.devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.zennetor.R
import de.telreren.core.common.state.VmState

@Composable
private fun TyxalAlarmPinEnterActivity.PinEnterContent(
    state: VmState<TyxalAlarmPinEnterViewModel.UiDataState>,
    activity: TyxalAlarmPinEnterActivity,
    onNumberSelected: (Int) -> Unit,
    onNumberDeleted: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is empty and the elevation zero, so only the back icon shows over the
        // transparent background.
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(
                    onClick = { activity.onBackPressedDispatcher.onBackPressed() },
                ) {
                    // The icon draws in the contentColor set on the bar below.
                    Icon(
                        painter = painterResource(id = R.drawable.tyxaligo_back),
                        contentDescription = stringResource(R.string.back_icon_description),
                    )
                }
            },
            elevation = 0.dp,
            backgroundColor = Color.Transparent,
            contentColor = MaterialTheme.colors.onSecondary
        )

        // While state.data is null, only the top bar is shown and nothing takes the PIN view's
        // place.
        state.data?.let {
            // Resolves PinEnterView against the passed activity rather than the extension
            // receiver.
            with(activity) {
                PinEnterView(it, onNumberSelected, onNumberDeleted)
            }
        }
    }
}
