package de.cyvelia.hpuikit.commons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import de.telreren.core.common.state.VmState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Takes the free height left in the column. */
@Composable
fun ColumnScope.FillVerticalSpacer() = Spacer(modifier = Modifier.weight(1f))

/** The size as a text size, in sp. */
@Composable
fun getTextSp(size: Dp): TextUnit = with(LocalDensity.current) { size.toSp() }

/** A property delegate for a view model's state, held in a Compose state, so compositions that read it follow it. */
fun <T> mutableVmStateDelegate(initialState: VmState<T>): ReadWriteProperty<Any?, VmState<T>> =
    object : ReadWriteProperty<Any?, VmState<T>> {
        private val state = mutableStateOf(initialState)

        override fun getValue(thisRef: Any?, property: KProperty<*>): VmState<T> = state.value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: VmState<T>) {
            state.value = value
        }
    }

/** Sets the content; the composition is disposed when the view's lifecycle owner is destroyed. */
fun ComposeView.setDisposableContent(content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent(content)
}
