/*
 * Keeps the toolbar in step with whichever fragment sits in the container
 * R.id.uiFragmentContainer. The constructor registers a back-stack listener, and each back-stack
 * change reads the current fragment, maps it to a FragmentType from its class plus its origin page
 * or web view argument, and calls the presenter with a title, an arrow flag and the arrow's
 * action. Arrow actions either pop the back stack, finish the hosting activity or hand control to
 * the fragment itself. applyToolbarStyleOnCurrentFragment can also be called directly, since the
 * listener only reacts to later back-stack changes and not to the fragment already shown.
 */
package de.zennetor.ui.wrconnect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import de.zennetor.R
import de.zennetor.ui.dashboard.RdmToolbarPresenter
import de.zennetor.ui.homepilot.AddHomePilotErrorFragment
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.homepilot.ChooseHomePilotFragment
import de.zennetor.ui.homepilot.RegisterHomePilotFragment
import de.zennetor.ui.settings.EditAccountFragment
import de.zennetor.ui.settings.EditHomePilotFragment
import de.zennetor.ui.settings.ManageAccountFragment
import de.zennetor.ui.settings.ManageHomePilotFragment
import de.zennetor.ui.settings.WebViewFragment
import de.zennetor.ui.settings.WebViewType
import de.zennetor.ui.wrconnect.login.ChooseAccountFragment
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import de.zennetor.ui.wrconnect.login.WrcForgotPasswordFragment
import de.zennetor.ui.wrconnect.register.WrcRegisterFragment
import de.telreren.core.model.wrc.WrcOriginPage
import de.telreren.features.common.BackHandledFragment

/**
 * Handles toolbar style changes when the fragment visible in the fragment container changes.
 *
 * It's assumed that the navigation inside the wrc module works with the following rules:
 * - all fragments have a setup for the toolbar
 * - whenever a new fragment is shown, the backstack has to be adjusted
 */
class WrcToolbarManager(
    private val toolbarPresenter: RdmToolbarPresenter,
    private val supportFragmentManager: FragmentManager,
) {

    /**
     * Registering in init means the listener is active as soon as the manager exists, so callers
     * need no separate setup call; nothing shown here removes it again.
     */
    init {
        initBackStackListener()
    }

    private fun initBackStackListener() {
        // FragmentManager only calls this after a back-stack change, so a transaction committed
        // without addToBackStack leaves the toolbar as it was.
        supportFragmentManager.addOnBackStackChangedListener {
            applyToolbarStyleOnCurrentFragment()
        }
    }

    /**
     * When the container is empty, or holds a fragment that getFragmentType does not map, nothing
     * happens and the previous toolbar stays visible.
     */
    fun applyToolbarStyleOnCurrentFragment() {
        getFragment()?.let { fragment ->
            applyToolbarStyle(fragment)
        }
    }

    /**
     * Determines the [FragmentType] of an active [Fragment].
     */
    private fun getFragmentType(
        fragment: Fragment
    ): FragmentType? {
        // Branches are checked top to bottom and the first `is` match wins, so a fragment that is
        // an instance of two listed classes gets the earlier type; any unlisted class yields null.
        return when {
            fragment is WrcForgotPasswordFragment -> FragmentType.FORGOT_PASSWORD
            fragment is WrcRegisterFragment -> FragmentType.REGISTER
            fragment is WrcConfirmAccountFragment -> FragmentType.CONFIRM_EMAIL
            // Only WrcOriginPage.SETTINGS selects the settings variant; every other origin page
            // value falls through to the app-start variant, and the same split is used for
            // choosing an account and adding a HomePilot below.
            fragment is RdmWrcLoginFragment -> when (fragment.originPage) {
                WrcOriginPage.SETTINGS -> FragmentType.LOGIN_SETTINGS
                else -> FragmentType.LOGIN_APP_START
            }
            fragment is ChooseAccountFragment -> when (fragment.originPage) {
                WrcOriginPage.SETTINGS -> FragmentType.CHOOSE_ACCOUNT_SETTINGS
                else -> FragmentType.CHOOSE_ACCOUNT_APP_START
            }
            fragment is AddHomePilotFragment -> when (fragment.originPage) {
                WrcOriginPage.SETTINGS -> FragmentType.ADD_HOMEPILOT_SETTINGS
                else -> FragmentType.ADD_HOMEPILOT_APP_START
            }
            fragment is AddHomePilotErrorFragment -> FragmentType.ADD_HOMEPILOT_ERROR
            fragment is ManageHomePilotFragment -> FragmentType.MANAGE_HOMEPILOT
            fragment is ManageAccountFragment -> FragmentType.MANAGE_ACCOUNT
            fragment is ChooseHomePilotFragment -> FragmentType.CHOOSE_HOMEPILOT
            fragment is RegisterHomePilotFragment -> FragmentType.REGISTER_CURRENT_HOMEPILOT
            fragment is EditHomePilotFragment -> FragmentType.EDIT_HOMEPILOT
            fragment is EditAccountFragment -> FragmentType.EDIT_ACCOUNT
            // requireArguments throws if the fragment has no arguments bundle; a missing
            // ARG_WEB_VIEW_PAGE entry or a value matching none of the three listed types ends up
            // as WEB_VIEW_LEGALS.
            fragment is WebViewFragment -> when(getWebViewTypeArgument(fragment)) {
                WebViewType.PRIVACY_DECLARATION -> FragmentType.WEB_VIEW_PRIVACY_DECLARATION
                WebViewType.IMPRINT -> FragmentType.WEB_VIEW_IMPRINT
                WebViewType.TERMS_OF_USE -> FragmentType.WEB_VIEW_TERMS_OF_USE
                else -> FragmentType.WEB_VIEW_LEGALS
            }

            else -> null
        }
    }

    /**
     * Either binds a new toolbar with a destination style to a [Fragment] or updates the active toolbar
     * depending on the [FragmentType] of this [Fragment].
     */
    private fun applyToolbarStyle(fragment: Fragment) {
        val fragmentType = getFragmentType(fragment)

        // A null type means the fragment is unknown here, so no presenter call is made at all.
        fragmentType?.let { fragmentType ->
            when (fragmentType) {
                // The arrow pops the top back-stack entry; that pop fires the back-stack listener
                // again, which restyles the toolbar for the fragment that becomes visible
                // underneath.
                FragmentType.FORGOT_PASSWORD -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.login_button_forgotpassword,
                        hasArrow = true,
                        {
                            dismissFragment()
                        }
                    )
                }
                // Login reached at app start gets the login header instead of a titled toolbar, so
                // there is no arrow action to wire up.
                FragmentType.LOGIN_APP_START -> {
                    toolbarPresenter.showLoginHeader()
                }
                FragmentType.LOGIN_SETTINGS -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.login_addaccount_appbar_title,
                        hasArrow = true,
                        {
                            dismissFragment()
                        })
                }
                FragmentType.REGISTER -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.registration_appbar_title,
                        hasArrow = true,
                        {
                            dismissFragment()
                        }
                    )
                }
                // With hasArrow false and no action passed, the user cannot leave the
                // confirm-email screen through the toolbar.
                FragmentType.CONFIRM_EMAIL -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.confirmemail_appbar_title,
                        hasArrow = false
                    )
                }
                // Choosing an account at app start shows the same title as from settings, but
                // without an arrow; only the settings variant at the next branch can step back.
                FragmentType.CHOOSE_ACCOUNT_APP_START -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.login_chooseaccount_appbar_title,
                        hasArrow = false
                    )
                }
                FragmentType.CHOOSE_ACCOUNT_SETTINGS -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.login_chooseaccount_appbar_title,
                        hasArrow = true,
                        {
                            dismissFragment()
                        })
                }
                FragmentType.ADD_HOMEPILOT_APP_START -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.addhp_appbar_title,
                        hasArrow = false
                    )
                }
                FragmentType.ADD_HOMEPILOT_SETTINGS -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.addhp_appbar_title,
                        hasArrow = true
                    ) {
                        dismissFragment()
                    }
                }
                // The error screen reuses the add-HomePilot title, and its arrow pops back to the
                // previous entry just like the settings variant.
                FragmentType.ADD_HOMEPILOT_ERROR -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.addhp_appbar_title,
                        hasArrow = true
                    ) {
                        dismissFragment()
                    }
                }
                // Here the arrow finishes the hosting activity instead of popping the back stack,
                // so it leaves the whole activity rather than stepping back inside the container;
                // the account and web view branches below do the same.
                FragmentType.MANAGE_HOMEPILOT -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.settings_managehps_appbar_title,
                        hasArrow = true
                    ) {
                        fragment.requireActivity().finish()
                    }
                }
                FragmentType.MANAGE_ACCOUNT -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.settings_manageaccount_appbar_title,
                        hasArrow = true
                    ) {
                        fragment.requireActivity().finish()
                    }
                }
                FragmentType.CHOOSE_HOMEPILOT -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.choosehp_appbar_title,
                        hasArrow = false
                    )
                }
                // Each of the web view types differs only in its title; the type chosen in
                // getFragmentType from the page argument picks which title is shown.
                FragmentType.WEB_VIEW_PRIVACY_DECLARATION -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.settings_overview_listitem_privacydeclaration,
                        hasArrow = true
                    ) {
                        fragment.requireActivity().finish()
                    }
                }
                FragmentType.WEB_VIEW_IMPRINT -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.settings_overview_listitem_imprint,
                        hasArrow = true
                    ) {
                        fragment.requireActivity().finish()
                    }
                }
                FragmentType.WEB_VIEW_TERMS_OF_USE -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.settings_overview_listitem_termsofuse,
                        hasArrow = true
                    ) {
                        fragment.requireActivity().finish()
                    }
                }
                FragmentType.WEB_VIEW_LEGALS -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.settings_overview_headline_legals,
                        hasArrow = true
                    ) {
                        fragment.requireActivity().finish()
                    }
                }
                // The cast holds because this type is only produced by the `is
                // RegisterHomePilotFragment` branch; the arrow delegates to the fragment's skip
                // handling instead of popping the stack itself.
                FragmentType.REGISTER_CURRENT_HOMEPILOT -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.remoteaccess_appbar_title,
                        hasArrow = true
                    ) {
                        (fragment as RegisterHomePilotFragment).onSkipRegistration()
                    }
                }
                // The arrow runs the fragment's validateEditHomePilot instead of leaving directly,
                // so whether and how the screen closes is decided by that method.
                FragmentType.EDIT_HOMEPILOT -> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.settings_edithps_appbar_title,
                        hasArrow = true
                    ) {
                        (fragment as EditHomePilotFragment).validateEditHomePilot()
                    }
                }
                // The arrow calls the fragment's own onBackPressed, so the toolbar arrow goes
                // through the same back handling the fragment defines for itself.
                FragmentType.EDIT_ACCOUNT-> {
                    toolbarPresenter.showDefaultToolbar(
                        title = R.string.settings_editaccount_appbar_title,
                        hasArrow = true
                    ) {
                        (fragment as BackHandledFragment).onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Removes the current fragment from the fragment container.
     */
    private fun dismissFragment() {
        // popBackStack only queues the pop and runs it asynchronously, so the listener restyles
        // the toolbar once the pop has executed; with an empty back stack nothing is popped and
        // the toolbar stays as it is.
        supportFragmentManager.popBackStack()
    }

    /**
     * Gets the current [Fragment] from the fragment container.
     */
    private fun getFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.uiFragmentContainer)

    /**
     * Extracts the value of the bundle argument ARG_WEB_VIEW_PAGE of the current [WebViewFragment] in the fragment container.
     */
    private fun getWebViewTypeArgument(fragment: Fragment) = fragment.requireArguments()["ARG_WEB_VIEW_PAGE"]

}
