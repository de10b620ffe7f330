/*
 * Inflates the password input item with its error display, taking the layout inflater from the
 * parent's context.
 */
package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsPasswordInputWithErrorBinding

object PasswordInputInflater : (ViewGroup) -> LiSettingsPasswordInputWithErrorBinding {
    override fun invoke(parent: ViewGroup): LiSettingsPasswordInputWithErrorBinding =
            LiSettingsPasswordInputWithErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
