/*
 * Declares the views, failure-dialog texts and navigation callbacks a concrete login screen
 * supplies; BaseWrcLoginFragment reads the views and calls the callbacks from button clicks.
 */
package de.telreren.features.login

import android.widget.Button
import android.widget.EditText

interface WrcLoginFragment {
    val uiSubmitFormdButton: Button
    val uiEmailInput: EditText
    val uiPasswordInput: EditText
    val uiForgotPasswordButton: Button
    val uiCreateAccountdButton: Button
    val uiChangeAccountdButton: Button

    fun getLoginFailedDialogHeadline():String
    fun getLoginFailedDialogMessage():String
    fun getLoginFailedDialogButtonOk():String

    fun onPasswordForgotten()
    fun onCreateNewAccount()
    fun onChangeAccount()
}
