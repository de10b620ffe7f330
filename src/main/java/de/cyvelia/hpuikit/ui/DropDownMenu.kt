/*
 * A Compose dropdown picker that shows the selected item's id in a read-only text field and lists
 * every item's id in an exposed menu below it. The caller owns the selection: the composable only
 * reports clicks through onSelectedItemChanged and shows whichever selectedItemId it is given.
 * Open/closed state lives inside, drives the arrow's rotation, and is reset when the menu is
 * dismissed or an item is picked. The preview wires the callback back into local state to close
 * that loop.
 */
package de.cyvelia.hpuikit.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import de.cyvelia.hpuikit.theme.RdmThemeCompat

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DropDownMenu(
    modifier: Modifier = Modifier,
    label: String,
    selectedItemId: String,
    items: List<DropDownItem>,
    onSelectedItemChanged: (DropDownItem) -> Unit,
) {
    // The id is both the match key and the shown text, so duplicates are rejected; for example,
    // two "Light" items give 1 distinct id against a size of 2, and each composition then throws
    // IllegalArgumentException.
    require(items.map(DropDownItem::id).distinct().size == items.size) { "Items must have unique IDs!" }

    // Recomputed only when selectedItemId or items change. It is null when no item matches, which leaves
    // the field empty.
    val selectedItem =
        remember(selectedItemId, items) { items.find { it.id == selectedItemId } }
    // rememberSaveable keeps the menu's open state across configuration changes.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Animates the arrow between 0 and 180 degrees, so it turns upside down while the menu is
    // open.
    val rotationAngle by animateFloatAsState(targetValue = if (isExpanded) 180f else 0f)
    val focusManager = LocalFocusManager.current


    RdmThemeCompat {
        // The callback flips the current state rather than using the value passed in.
        ExposedDropdownMenuBox(expanded = isExpanded,
            onExpandedChange = { isExpanded = !isExpanded },
            modifier = modifier) {
            TextField(
                value = selectedItem?.id ?: "",
                // Read-only: the value only changes through the menu
                onValueChange = {},
                readOnly = true,
                label = {
                    Text(
                        text = label,
                        color = MaterialTheme.colors.onPrimary
                    )
                },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.rotate(rotationAngle)
                    )
                }
            )
            ExposedDropdownMenu(
                expanded = isExpanded,
                onDismissRequest = {
                    isExpanded = false
                    focusManager.clearFocus()
                }
            ) {
                // Only ids are shown, and secondaryText is never read. A click does not change the
                // field by itself: it updates only once the caller passes the new id back as
                // selectedItemId.
                items.forEach { item ->
                    DropdownMenuItem(onClick = {
                        onSelectedItemChanged(item)
                        isExpanded = false
                        focusManager.clearFocus()
                    }) {
                        Text(text = item.id)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewDropDownMenu() {
    val listOfItems = remember {
        listOf(
            DropDownItem(id = "Light", secondaryText = "Device type: Remote"),
            DropDownItem(id = "Thermic", secondaryText = "Device type: Thermic"),
            DropDownItem(id = "Remote", secondaryText = "Device type: Remote"),
            DropDownItem(id = "Alarm", secondaryText = "Device type: Alarm"),
        )
    }
    // The preview starts on the first item, "Light", and the callback stores each picked id here
    // so the field follows the choice.
    var selectedId by remember {
        mutableStateOf(listOfItems.first().id)
    }
    Box(modifier = Modifier.background(Color(0xFF3465A2)), contentAlignment = Alignment.TopStart) {
        DropDownMenu(
            label = "Other device",
            selectedItemId = selectedId,
            items = listOfItems,
            onSelectedItemChanged = {
                selectedId = it.id
            }
        )
    }
}
