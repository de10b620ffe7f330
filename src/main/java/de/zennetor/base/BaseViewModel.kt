/*
 * Keeps two groups of Rx subscriptions: one lives until the ViewModel is cleared, and the other
 * can be cancelled early through abort.
 */
package de.zennetor.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    protected val lifetimeDisposables = CompositeDisposable()
    protected var abortableDisposables = CompositeDisposable()

    override fun onCleared() {
        lifetimeDisposables.dispose()
        abortableDisposables.dispose()
    }

    /**
     * Aborts waiting in progress tasks creating new disposables.
     */
    fun abort() {
        abortableDisposables.dispose()
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is
        // needed for new work.
        abortableDisposables = CompositeDisposable()
    }
}
