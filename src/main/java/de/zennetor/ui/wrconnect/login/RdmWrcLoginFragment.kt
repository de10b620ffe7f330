/*
 * Login screen that fills in the hooks of BaseWrcLoginFragment with its layout, bound views, error
 * texts and per-field checks, and opens the forgot-password, registration and account-choice
 * screens. Input and layout ids are paired in inputFieldMap, and onValidateField sets the error on
 * the matching layout. All three navigation methods use the same transaction pattern in the parent
 * fragment manager's uiFragmentContainer, each pushed onto the back stack.
 */
package de.zennetor.ui.wrconnect.login

import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.zennetor.R
import de.zennetor.databinding.FragmentWrcLoginBinding
import de.zennetor.ui.wrconnect.register.WrcRegisterFragment
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.wrc.WrcOriginPage
import de.telreren.features.login.BaseWrcLoginFragment

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.LinkedHashMap

class RdmWrcLoginFragment() :
    BaseWrcLoginFragment(R.layout.fragment_wrc_login) {

    companion object {
        /**
         * Key for the origin page argument. It is also the key passed to ChooseAccountFragment in
         * onChangeAccount.
         */
        private const val ARG_ORIGIN_PAGE = "ARG_ORIGIN_PAGE"

        fun create(originPage: WrcOriginPage) =
            RdmWrcLoginFragment().with(
                ARG_ORIGIN_PAGE to originPage
            )
    }

    /**
     * Read from the arguments that create stores under ARG_ORIGIN_PAGE.
     */
    override val originPage: WrcOriginPage by arg(ARG_ORIGIN_PAGE)
    private val binding by viewBinding(FragmentWrcLoginBinding::bind)

    /**
     * linkedMapOf keeps insertion order, email first and then password. Each key is an input id
     * and each value is the id of its wrapping layout. The keys are exactly the two cases handled
     * in onValidateField.
     */
    override val inputFieldMap: LinkedHashMap<Int, Int> = linkedMapOf(
        R.id.uiWrcLoginEmailInput to R.id.uiWrcLoginEmailLayout,
        R.id.uiWrcLoginPasswordInput to R.id.uiWrcLoginPasswordLayout
    )

    /**
     * Starts as an empty disposable, so the dispose call in onStop runs without a null check even
     * when no subscription was stored.
     */
    private var accountInfoDisposable: Disposable = Disposables.empty()

    override fun getLoginFailedDialogHeadline(): String {
        return getString(R.string.alert_loginfailed_headline)
    }

    override fun getLoginFailedDialogMessage(): String {
        return getString(R.string.alert_loginfailed_text)
    }

    override fun getLoginFailedDialogButtonOk(): String {
        return getString(R.string.alert_loginfailed_button_ok)
    }

    /**
     * Returns the same view as uiSubmitButton, so both overrides point at one button.
     */
    override val uiSubmitFormdButton: Button get() = uiSubmitButton

    override val uiSubmitButton: Button get() = binding.uiWrcLoginSubmitButton

    override val uiSwipeRefresh: SwipeRefreshLayout get() = binding.uiWrcLoginSwipeRefresh
    override val uiScrollView: ScrollView get() = binding.uiWrcLoginScrollView
    override val uiEmailInput: EditText get() = binding.uiWrcLoginEmailInput
    override val uiPasswordInput: EditText get() = binding.uiWrcLoginPasswordInput
    override val uiForgotPasswordButton: Button get() = binding.uiWrcLoginForgotPasswordButton
    override val uiCreateAccountdButton: Button get() = binding.uiWrcLoginCreateAccountButton
    override val uiChangeAccountdButton: Button get() = binding.uiWrcLoginChooseAccountButton

    override fun onStop() {
        // Disposed before super.onStop so the subscription ends while the fragment is still in its
        // stopping callback.
        accountInfoDisposable.dispose()
        super.onStop()
    }

    override fun onValidateField(viewResId: Int) {
        // Any id other than the two inputs falls through and changes nothing. The value returned
        // by validateRequired becomes the layout's error.
        when (viewResId) {
            R.id.uiWrcLoginEmailInput -> binding.uiWrcLoginEmailLayout.error =
                validationHelper.validateRequired(
                    binding.uiWrcLoginEmailInput.text.toString(),
                    getString(R.string.form_error_validation_email_empty)
                )

            R.id.uiWrcLoginPasswordInput -> binding.uiWrcLoginPasswordLayout.error =
                validationHelper.validateRequired(
                    binding.uiWrcLoginPasswordInput.text.toString(),
                    getString(R.string.form_error_validation_password_empty)
                )
        }
    }

    override fun onPasswordForgotten() {
        val manager = parentFragmentManager
        // The safe cast gives null unless the container already shows a WrcForgotPasswordFragment.
        // When the login screen itself is shown, the result is therefore null.
        val previousFragment = manager.findFragmentById(R.id.uiFragmentContainer)
                as? WrcForgotPasswordFragment

        // Only hand over the email when it currently has no validation error
        val fragment =
            WrcForgotPasswordFragment().with(
                "ARG_LOGIN_EMAIL" to if (binding.uiWrcLoginEmailLayout.error.isNullOrEmpty())
                    binding.uiWrcLoginEmailInput.text.toString() else null
            )

        manager.beginTransaction().apply {
            // With no matching fragment, add places the new screen on top and keeps the current
            // one in the container. Otherwise the existing copy is hidden and replaced, so the
            // container never holds two of them.
            if (previousFragment == null)
                add(R.id.uiFragmentContainer, fragment, fragment::class.java.simpleName)
            else {
                hide(previousFragment)
                replace(R.id.uiFragmentContainer, fragment, fragment::class.java.simpleName)
            }

            // The tag is the simple class name, and pressing back undoes this whole transaction.
            addToBackStack(fragment::class.java.simpleName)
            commit()
        }
    }

    override fun onCreateNewAccount() {
        val manager = parentFragmentManager
        // Same lookup as in onPasswordForgotten, but it matches only a WrcRegisterFragment already
        // in the container.
        val previousFragment = manager.findFragmentById(R.id.uiFragmentContainer)
                as? WrcRegisterFragment

        val fragment = WrcRegisterFragment()

        manager.beginTransaction().apply {
            if (previousFragment == null)
                add(R.id.uiFragmentContainer, fragment, fragment::class.java.simpleName)
            else {
                hide(previousFragment)
                replace(R.id.uiFragmentContainer, fragment, fragment::class.java.simpleName)
            }

            addToBackStack(fragment::class.java.simpleName)
            commit()
        }
    }

    override fun onChangeAccount() {
        val manager = parentFragmentManager
        val previousFragment = manager.findFragmentById(R.id.uiFragmentContainer)
                as? ChooseAccountFragment

        // Always passes WrcOriginPage.SETTINGS, whatever originPage this login screen was created
        // with.
        val fragment = ChooseAccountFragment().with(
            ARG_ORIGIN_PAGE to WrcOriginPage.SETTINGS
        )

        manager.beginTransaction().apply {
            if (previousFragment == null)
                add(R.id.uiFragmentContainer, fragment, fragment::class.java.simpleName)
            else {
                hide(previousFragment)
                replace(R.id.uiFragmentContainer, fragment, fragment::class.java.simpleName)
            }

            addToBackStack(fragment::class.java.simpleName)
            commit()
        }
    }

}
