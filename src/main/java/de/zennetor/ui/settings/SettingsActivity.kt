/*
 * Shows one settings screen, picked by a string key passed in the launch intent, and reacts to
 * changes in authentication state. start puts the key into the intent. onCreate reads it through
 * linkedFragmentType and passes it to showFragment, which maps the key to a fragment factory and
 * runs one fragment transaction on the container. onAuthStateChanged checks each new state against
 * the previous one held in cachedAuthState, and either opens RdmWrConnectActivity and finishes,
 * shows a login dialog, or does nothing. The toolbar manager is built in onCreate and is then used
 * by invalidateToolbar.
 */
package de.zennetor.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.ActivitySettingsBinding
import de.zennetor.ui.dashboard.RdmToolbarPresenter
import de.zennetor.ui.settings.expertmode.ExpertModeSettingsFragment
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import de.zennetor.ui.wrconnect.WrcToolbarManager
import de.telreren.core.common.extensions.extra
import de.telreren.core.model.wrc.AuthState
import de.telreren.features.common.BaseActivity
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class SettingsActivity : BaseActivity<ViewBinding>() {
    override val defaultStatusBarColor = R.color.primary_variant
    /**
     * Read from the intent extra. If the extra is missing, this is null, and showFragment then
     * throws IllegalArgumentException.
     */
    private val linkedFragmentType by extra<String>(ARG_LINKED_FRAGMENT)
    /**
     * Starts as an empty disposable, so onStop can always call dispose without a null check.
     */
    private var showUiDisposable: Disposable = Disposables.empty()
    /**
     * The lazy block runs without synchronization, so it must only be touched from the main
     * thread, as activity callbacks are.
     */
    override val binding: ActivitySettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    /**
     * True only when the fragment in the container was added with HP_SETTINGS_TAG, which the three
     * home pilot settings keys do. An empty container gives a null tag, so the result is false.
     */
    private fun isLoginRequiredForCurrentFragment() =
        supportFragmentManager.findFragmentById(R.id.uiFragmentContainer)?.tag == HP_SETTINGS_TAG

    private lateinit var wrcToolbarManager: WrcToolbarManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is lateinit, so calling invalidateToolbar before this assignment throws
        // UninitializedPropertyAccessException.
        wrcToolbarManager = WrcToolbarManager(
            RdmToolbarPresenter.createFrom(
                R.id.uiToolbar,
                this,
                hpFoundation.userDataRepository
            ), supportFragmentManager
        )

        // After recreation, the fragment manager restores the previous fragment into the
        // container. Skipping showFragment in that case avoids adding a second copy.
        if (supportFragmentManager.findFragmentById(R.id.uiFragmentContainer) == null) {

            showFragment(linkedFragmentType)
        }
    }

    override fun onStop() {
        showUiDisposable.dispose()
        super.onStop()
    }

    /**
     * Stays null until the first auth callback. This lets the STATE_6 branch tell the first state
     * it receives apart from a later change into STATE_6.
     */
    private var cachedAuthState: AuthState? = null

    override fun onAuthStateChanged(authState: AuthState) {
        when {

            authState == AuthState.STATE_1_NO_ACCOUNTS
                    || authState == AuthState.STATE_2_NO_CURRENT_ACCOUNT
                    || authState == AuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN
                    || authState == AuthState.STATE_4_ACCOUNT_NOT_CONFIRMED
                    || authState == AuthState.STATE_5_NO_CURRENT_HOMEPILOT
            -> {

                RdmWrConnectActivity.start(this)
                finish()
            }
            authState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT -> {
                // Example: if the first callback is STATE_6, the cache is null, so the screen
                // stays open. If STATE_6 arrives after any earlier state, even STATE_0, the screen
                // redirects and finishes.
                if (cachedAuthState != null) {

                    RdmWrConnectActivity.start(this)
                    finish()
                }
            }
            authState == AuthState.STATE_7_REGISTERING_CURRENT_HOMEPILOT -> {

            }
            authState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED -> {

            }
            authState == AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET -> {

                // Only screens tagged as home pilot settings are closed here. The other settings
                // screens stay open in this state.
                if (isLoginRequiredForCurrentFragment()) {
                    RdmWrConnectActivity.start(this)
                    finish()
                }
            }
            authState == AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN -> {

                if (isLoginRequiredForCurrentFragment()) {
                    showLoginDialog()
                }
            }
            authState == AuthState.STATE_0_DETERMINING_INITIAL_STATE -> {

            }
        }
        // This is stored after every branch, including the empty ones. So any earlier callback
        // counts as a previous state for the STATE_6 check.
        cachedAuthState = authState
    }

    override fun invalidateToolbar() {
        wrcToolbarManager.applyToolbarStyleOnCurrentFragment()
    }

    /**
     * Each known key maps to exactly one fragment factory. A null or unknown key reaches else and
     * throws.
     */
    private fun showFragment(fragmentType: String?) {
        when (fragmentType) {
            WEB_VIEW_TERMS_OF_USE ->
                showFragment { WebViewFragment.create(WebViewType.TERMS_OF_USE) }
            WEB_VIEW_LEGALS ->
                showFragment { WebViewFragment.create(WebViewType.LEGALS) }
            WEB_VIEW_PRIVACY_DECLARATION ->
                showFragment { WebViewFragment.create(WebViewType.PRIVACY_DECLARATION) }
            WEB_VIEW_IMPRINT ->
                showFragment { WebViewFragment.create(WebViewType.IMPRINT) }
            EXPERT_MODE_FRAGMENT ->
                showFragment { ExpertModeSettingsFragment() }
            // The shared tag is what isLoginRequiredForCurrentFragment checks for all three home
            // pilot variants.
            HOME_PILOT_SETTINGS_FRAGMENT ->
                showFragment(false, HP_SETTINGS_TAG) { HomePilotSettingsFragment() }
            HOME_PILOT_MAINTENANCE_SETTINGS_FRAGMENT ->
                showFragment(false, HP_SETTINGS_TAG) {
                    HomePilotSettingsFragment.create(HomePilotSettingsFragment.HomePilotSetting.MAINTENANCE)
                }
            HOME_PILOT_MAINTENANCE_SETTINGS_CHANGELOG_FRAGMENT ->
                showFragment(false, HP_SETTINGS_TAG) {
                    HomePilotSettingsFragment.create(HomePilotSettingsFragment.HomePilotSetting.MAINTENANCE_WITH_CHANGELOG)
                }
            MANAGE_HOME_PILOT_FRAGMENT ->
                showFragment { ManageHomePilotFragment() }
            MANAGE_ACCOUNT_FRAGMENT ->
                showFragment { ManageAccountFragment() }
            else -> throw IllegalArgumentException("The selected Fragment is unrecognized")
        }
    }

    private fun showFragment(
        addToBackStack: Boolean = false,
        tag: String? = null,
        setupFragment: () -> Fragment
    ) {
        supportFragmentManager.let { manager ->
            val current = manager.findFragmentById(R.id.uiFragmentContainer)
            // The factory runs before the transaction is built, so the new fragment exists even
            // when the container is empty.
            val newFragment = setupFragment.invoke()

            manager.beginTransaction().apply {
                // The first fragment is added. Any later one replaces the current fragment. When
                // addToBackStack is false, the tag is used as given and may be null.
                if (current == null) {
                    add(
                        R.id.uiFragmentContainer,
                        newFragment,
                        if (addToBackStack && tag == null) newFragment::class.java.simpleName else tag
                    )
                } else {
                    hide(current)
                    replace(
                        R.id.uiFragmentContainer,
                        newFragment,
                        if (addToBackStack && tag == null) newFragment::class.java.simpleName else tag
                    )
                }
                // With addToBackStack true and tag null, the entry name and the fragment tag fall
                // back to the class simple name. For example, ManageAccountFragment gets
                // "ManageAccountFragment". Every call in showFragment(String?) passes false.
                if (addToBackStack)
                    addToBackStack(if (tag == null) newFragment::class.java.simpleName else tag)
                // commit schedules the transaction, so the new fragment is not in the container
                // until the fragment manager executes it.
                commit()
            }
        }
    }

    companion object {
        const val ARG_LINKED_FRAGMENT = "ARG_LINKED_FRAGMENT"

        const val WEB_VIEW_TERMS_OF_USE = "WEB_VIEW_TERMS_OF_USE"
        const val WEB_VIEW_LEGALS = "WEB_VIEW_LEGALS"
        const val WEB_VIEW_PRIVACY_DECLARATION = "WEB_VIEW_PRIVACY_DECLARATION"
        const val WEB_VIEW_IMPRINT = "WEB_VIEW_IMPRINT"
        const val EXPERT_MODE_FRAGMENT = "EXPERT_MODE_FRAGMENT"
        const val MANAGE_ACCOUNT_FRAGMENT = "MANAGE_ACCOUNT_FRAGMENT"
        const val HOME_PILOT_SETTINGS_FRAGMENT = "HOME_PILOT_SETTINGS_FRAGMENT"
        const val HOME_PILOT_MAINTENANCE_SETTINGS_FRAGMENT =
            "HOME_PILOT_MAINTENANCE_SETTINGS_FRAGMENT"
        const val HP_SETTINGS_TAG = "HP_SETTINGS_TAG"
        const val HOME_PILOT_MAINTENANCE_SETTINGS_CHANGELOG_FRAGMENT =
            "HOME_PILOT_MAINTENANCE_SETTINGS_CHANGELOG_FRAGMENT"
        const val MANAGE_HOME_PILOT_FRAGMENT = "MANAGE_HOME_PILOT_FRAGMENT"

        /**
         * The fragmentType passed here should be one of the keys above. Any other value makes the
         * started activity throw in onCreate.
         */
        fun start(context: Context, fragmentType: String) =
            context.startActivity(Intent(context, SettingsActivity::class.java).apply {
                putExtra(ARG_LINKED_FRAGMENT, fragmentType)
            })
    }
}
