/*
 * Keeps two disposable groups: lifetime subscriptions end only when the model is cleared, while
 * abortable ones can also be cancelled early through abort.
 */
package de.telreren.features.common

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    protected val lifetimeDisposables : CompositeDisposable = CompositeDisposable()
    protected var abortableDisposables : CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        lifetimeDisposables.dispose()
        abortableDisposables.dispose()
    }

    /**
     * A disposed CompositeDisposable immediately disposes anything added later, so a fresh group
     * is needed for new abortable work.
     */
    open fun abort() {
        abortableDisposables.dispose()
        abortableDisposables = CompositeDisposable()
    }
}
