/*
 * Renders an alarm log entry as a rounded, full-width card with up to four stacked text lines. A
 * null line emits no Text at all, so it takes no space and leaves no gap. The first and last lines
 * use caption style in the theme's secondary surface text color. The middle two use subtitle1,
 * which gives a header, two body lines and a footer.
 */
package de.cyvelia.hpuikit.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.cyvelia.hpuikit.theme.RdmThemeCompat
import de.cyvelia.hpuikit.theme.onSurfaceSecondary

/**
 * The caller's padding is applied in the Surface modifier before its background, so it acts as
 * spacing outside the card between list items. By default this is 8 dp horizontally and 2 dp
 * vertically.
 */
@Composable
fun TyxalAlarmLogItem(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(
        horizontal = 8.dp,
        vertical = 2.dp
    ),
    line1Text: String?,
    line2Text: String?,
    line3Text: String?,
    line4Text: String?
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(padding),
        shape = RoundedCornerShape(8.dp)
    ) {
        // The 10 dp by 12 dp inner padding keeps the text off the rounded edges. spacedBy adds 2
        // dp only between lines that are actually emitted, so three present lines get two gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                    vertical = 12.dp
                ),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            line1Text?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colors.onSurfaceSecondary,
                    style = MaterialTheme.typography.caption
                )
            }
            line2Text?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            line3Text?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            line4Text?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colors.onSurfaceSecondary,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewTyxalAlarmLogItem() {

    RdmThemeCompat {

    }
}
