/*
 * Shows a one-screen notice after an app update: start opens it with a fade animation, onCreate
 * wires the dismiss button to finish, and auth-state changes are ignored while it is open.
 */
package de.zennetor.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.ActivityUpdateInfoBinding
import de.telreren.core.model.wrc.AuthState
import de.telreren.features.common.BaseActivity

/**
 * App info screen after an app update.
 */
class UpdatedAppInfoScreenActivity: BaseActivity<ViewBinding>() {

    /**
     * Inflated on first access without synchronization, so it must only be read from the UI
     * thread.
     */
    override val binding: ActivityUpdateInfoBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityUpdateInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.uiDismissButton.setOnClickListener { finish() }
    }

    /**
     * Shown above the start screen, which follows the auth state once this screen is dismissed.
     */
    override fun onAuthStateChanged(authState: AuthState) = Unit

    companion object {

        fun start(context: Context) {
            // The framework fade-in and fade-out animations replace the default activity
            // transition.
            val options = ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            val intent = Intent(context, UpdatedAppInfoScreenActivity::class.java)
            ActivityCompat.startActivity(context, intent, options)
        }
    }
}
