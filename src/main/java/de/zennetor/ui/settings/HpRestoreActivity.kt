/*
 * Hosts the restore fragment, which is built from the launching intent's data URI, and on each
 * resume sets the toolbar and opens a password or login dialog that depends on the cached auth
 * state.
 */
package de.zennetor.ui.settings

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.ActivityHpRestoreBinding
import de.telreren.core.model.wrc.AuthState
import de.telreren.features.common.BaseActivity

class HpRestoreActivity : BaseActivity<ViewBinding>() {
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityHpRestoreBinding.inflate(layoutInflater) }

    override val binding
        get() = viewBinding

    override fun onStart() {
        super.onStart()

        // Looking up the container first keeps a second fragment from being added when onStart
        // runs again or the fragment manager has restored one.
        var restoreFragment = supportFragmentManager.findFragmentById(R.id.uiRestoreFragmentContainer) as? HpRestoreFragment
        if (restoreFragment == null) {
            // Throws if the activity was started without intent data.
            restoreFragment = HpRestoreFragment.withUri(intent.data!!)
            supportFragmentManager.beginTransaction()
                .add(R.id.uiRestoreFragmentContainer, restoreFragment)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()

        setToolbarInfo(
            titleRes = R.string.homepilot_restore_title,
            backIconRes = R.drawable.ic_action_close_white,
            onBackAction = {
                this@HpRestoreActivity.finish()
            }
        )

        // Checked on every resume, so the dialog can appear again each time the activity comes
        // back to the front; any other state shows nothing.
        when (cachedBaseAuthState) {
            is AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET -> {
                showInitPasswordDialog(true)
            }
            is AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN -> {
                showLoginDialog(true)
            }
            else -> {}
        }
    }
}
