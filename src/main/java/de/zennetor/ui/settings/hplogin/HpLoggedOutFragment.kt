/*
 * A logged-out settings screen whose only wiring is a login button that opens
 * HpLoginDialogFragment.
 */
package de.zennetor.ui.settings.hplogin

import android.os.Bundle
import android.view.View

import de.zennetor.R
import de.zennetor.databinding.FragmentHpLoggedOutBinding
import de.telreren.core.common.extensions.viewBinding
import de.telreren.features.common.BaseFragment

class HpLoggedOutFragment : BaseFragment(R.layout.fragment_hp_logged_out) {

    private val binding: FragmentHpLoggedOutBinding by viewBinding(FragmentHpLoggedOutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap creates a new login dialog under this fixed tag unless one is already shown.
        binding.uiLoginButton.setOnClickListener {
            val fragmentManager = requireFragmentManager()
            if (fragmentManager.findFragmentByTag("hp_login_dialog_fragment") == null) {
                HpLoginDialogFragment().show(fragmentManager, "hp_login_dialog_fragment")
                // The transaction runs immediately, so a quick second tap already finds the tag
                // and does not open a second dialog.
                fragmentManager.executePendingTransactions()
            }
        }
    }
}
