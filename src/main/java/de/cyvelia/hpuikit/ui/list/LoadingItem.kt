/*
 * A Compose loading row: a transparent, full-width Surface with 12dp of padding above and below
 * holds an indeterminate spinner in the theme's secondary colour.
 */
package de.cyvelia.hpuikit.ui.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.cyvelia.hpuikit.theme.RdmThemeCompat

@Composable
fun LoadingItem() {
    Surface(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 12.dp), color = Color.Transparent) {
        CircularProgressIndicator(color = MaterialTheme.colors.secondary)
    }
}

/**
 * An IDE-only preview that renders LoadingItem inside RdmThemeCompat on a shown background.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLoadingItem() {
    RdmThemeCompat {
        LoadingItem()
    }
}
