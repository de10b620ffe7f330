/*
 * Renders one keypad cell in a lazy grid. It reads the keypad type at the given index, builds a
 * click handler that calls the delete or number callback for that type, and hands both to the
 * activity's KeypadItem.
 */
package de.zennetor.ui.devices

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Single keypad cell that forwards clicks to the number or delete callback
 */
@Composable
private fun LazyGridItemScope.KeypadGridItem(
    index: Int,
    items: List<TyxalAlarmPinEnterActivity.KeypadType>,
    activity: TyxalAlarmPinEnterActivity,
    onNumberDeleted: () -> Unit,
    onNumberSelected: (Int) -> Unit
) {
    // Throws if index lies outside items.
    val type = items[index]
    // The handler is cached but keyed on the type and both callbacks, so it is rebuilt whenever
    // any of them changes rather than calling stale callbacks.
    val onClickWithFeedback: () -> Unit = remember(type, onNumberDeleted, onNumberSelected) {
        {
            when(type) {
                is TyxalAlarmPinEnterActivity.KeypadType.Delete -> {
                    onNumberDeleted()
                }
                is TyxalAlarmPinEnterActivity.KeypadType.Number -> {
                    onNumberSelected(type.number)
                }
                else -> {
                    // Do nothing for KeypadType.Empty
                }
            }
        }
    }
    // Makes activity the receiver so KeypadItem is resolved in the activity's scope.
    with(activity) {
        KeypadItem(type, onClickWithFeedback)
    }
}
