package de.zennetor.ui.wrconnect

import androidx.annotation.StringRes

/**
 * Headline row of the account list, above the current account or above the other accounts.
 */
data class AccountHeadlineItem(@StringRes val titleRes: Int)
