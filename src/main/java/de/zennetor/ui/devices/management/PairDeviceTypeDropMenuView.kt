/*
 * Wraps the Compose DropDownMenu in a classic Android view so XML layouts and view code can host
 * it. selectedItemId and items are Compose state, so setting them from view code recomposes the
 * menu with the new values.
 */
package de.zennetor.ui.devices.management

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import de.zennetor.R
import de.cyvelia.hpuikit.theme.RdmThemeCompat
import de.cyvelia.hpuikit.ui.DropDownItem
import de.cyvelia.hpuikit.ui.DropDownMenu

class PairDeviceTypeDropMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var selectedItemId by mutableStateOf("")
    var items by mutableStateOf(listOf<DropDownItem>())
    /**
     * This is a plain field, not state: a new handler only reaches the menu on the next
     * recomposition of Content.
     */
    var onSelectedItemChanged: (DropDownItem) -> Unit = {}

    @Composable
    override fun Content() {
        // The menu is wrapped in RdmThemeCompat so it picks up that theme.
        RdmThemeCompat {
            DropDownMenu(
                label = stringResource(R.string.device_management_pairing_type_input_label),
                selectedItemId = selectedItemId,
                items = items,
                onSelectedItemChanged = onSelectedItemChanged
            )
        }
    }
}
