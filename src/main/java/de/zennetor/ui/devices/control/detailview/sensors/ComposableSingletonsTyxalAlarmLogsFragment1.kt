/*
 * Holds one composable lambda, used as a lazy list item, that draws only the loading indicator.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import de.cyvelia.hpuikit.ui.list.LoadingItem

object `ComposableSingletons$TyxalAlarmLogsFragmentKt` {

    // list item that shows the loading indicator
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        LoadingItem()
    }
}
