package de.zennetor.base

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import de.zennetor.ui.feedback.ErrorPresenter
import javax.inject.Inject

/**
 * A dialog fragment with the layout given, injected on attach; its error presenter shows its
 * messages over the host activity, as for [BaseFragment]. [onExit] runs when it goes away.
 */
abstract class BaseDialogFragment(@LayoutRes layoutRes: Int) : DialogFragment(layoutRes) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorPresenter: ErrorPresenter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        errorPresenter.initialize(this)
        super.onAttach(context)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isChangingConfigurations != true) onExit()
    }

    /** Called once when the dialog is closed for good (not when it is recreated on rotation). */
    open fun onExit() {}
}
