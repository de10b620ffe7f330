/*
 * Starts flow collection tied to a Fragment's or Activity's lifecycle, and builds a state-flow
 * property delegate for a ViewModel.
 */
package de.telreren.core.common.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import de.telreren.core.common.state.VmState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> Fragment.collectLatestLifecycleAware(flow: Flow<T>, action: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // flowWithLifecycle stops collecting below STARTED and starts again on return,
        // collectLatest cancels an unfinished action when a newer value arrives, and the launch
        // ends with the view lifecycle.
        flow.flowWithLifecycle(this@collectLatestLifecycleAware.lifecycle, Lifecycle.State.STARTED).collectLatest(action)
    }
}

fun <T> AppCompatActivity.collectLatestLifecycleAware(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        flow.flowWithLifecycle(this@collectLatestLifecycleAware.lifecycle, Lifecycle.State.STARTED).collectLatest(action)
    }
}

/**
 * Passes viewModelScope and the ViewModel's simple class name, as text, to the delegate.
 */
fun <T: VmState<*>> ViewModel.mutableVmStateFlowDelegate(initialValue: T): ReadWritePropertyWithSource<T> =
    MutableVmStateFlowWithLogging(initialValue, viewModelScope, this::class.simpleName.toString())
