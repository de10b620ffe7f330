package de.zennetor.ui.wrconnect

/**
 * Type to select the relating fragment.
 */
enum class FragmentType {
    /**
     *  Registration or login enabled.
     */
    LOGIN_APP_START,

    /**
     *  Registration or login enabled, back button visible.
     */
    LOGIN_SETTINGS,

    /**
     * Forgot password enabled
     */
    FORGOT_PASSWORD,

    /**
     * Register enabled
     */
    REGISTER,

    /**
     * Add display enabled, account settings visible.
     */
    ADD_HOMEPILOT_APP_START,

    /**
     * Add WRC, back button and account settings visible.
     */
    ADD_HOMEPILOT_SETTINGS,

    /**
     * Show error about adding WRC.
     */
    ADD_HOMEPILOT_ERROR,

    /**
     * Show "Confirm email" of account.
     */
    CONFIRM_EMAIL,

    /**
     * Show account list, buttons for entering local network or website enabled, account settings visible.
     */
    CHOOSE_ACCOUNT_APP_START,

    /**
     * Show account list, back button and account settings visible.
     */
    CHOOSE_ACCOUNT_SETTINGS,

    /**
     * Show WRC list, account settings visible.
     */
    CHOOSE_HOMEPILOT,

    /**
     * Register the current WRC.
     */
    REGISTER_CURRENT_HOMEPILOT,

    /**
     * Manage the current WRC, setting title visible.
     */
    MANAGE_HOMEPILOT,

    /**
     * Manage existing account in edit mode.
     */
    MANAGE_ACCOUNT,

    /**
     * Edit the current WRC.
     */
    EDIT_HOMEPILOT,

    /**
     * Edit an existing account.
     */
    EDIT_ACCOUNT,

    /**
     * Show webview with privacy regulations, back button visible.
     */
    WEB_VIEW_PRIVACY_DECLARATION,

    /**
     * Show webview with imprint, back button visible.
     */
    WEB_VIEW_IMPRINT,

    /**
     * Show webview with terms of use, back button visible.
     */
    WEB_VIEW_TERMS_OF_USE,

    /**
     * Show webview with legals, back button visible.
     */
    WEB_VIEW_LEGALS,
}
