package de.telreren.features.common

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A dialog fragment with the layout given, injected on attach. [onExit] runs once when the dialog
 * goes away for good (not when it is recreated on a configuration change).
 */
abstract class BaseDialogFragment(@LayoutRes layoutRes: Int) : DialogFragment(layoutRes) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorPresenter: ErrorPresenter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        errorPresenter.initialize(this)
        errorPresenter.showSnackbarIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        errorPresenter.hideSnackbar()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isChangingConfigurations != true) onExit()
    }

    /** Called when the dialog is closed. */
    open fun onExit() {}

    protected fun <T : ViewModel> getActivityViewModel(clazz: Class<T>): T =
        ViewModelProvider(requireActivity(), vmFactory).get(clazz)

    protected fun <T : ViewModel> getFragmentViewModel(clazz: Class<T>): T =
        ViewModelProvider(this, vmFactory).get(clazz)
}
