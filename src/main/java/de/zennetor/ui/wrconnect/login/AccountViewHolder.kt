/*
 * Holds the view holders for the account chooser list: one for headline rows and one for account
 * rows. Both inflate their row layout into the parent without attaching it. Each bind fills the
 * row from its item on every call, so a recycled row shows only the item it was last bound to.
 * Account rows pass the tapped item back to the callback given at construction.
 */
package de.zennetor.ui.wrconnect.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.zennetor.R
import de.zennetor.databinding.LiAccountBinding
import de.zennetor.databinding.LiHeadlineBinding
import de.zennetor.ui.wrconnect.AccountHeadlineItem
import de.zennetor.ui.wrconnect.AccountItem
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleIfText
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class AccountViewHolder {

    class AccountHeadlineViewHolder(parent: ViewGroup) :
        TypedViewHolder<AccountHeadlineItem, LiHeadlineBinding>(
            LiHeadlineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {

        /**
         * The item holds a string resource id, not text, so the title is resolved from resources
         * here.
         */
        override fun bind(dataItem: AccountHeadlineItem, position: Int, dragListener: OnDragListener?) {
            binding.uiHeadlineTitle.setText(dataItem.titleRes)
        }
    }

    class ChangeAccountViewHolder(parent: ViewGroup, private val onChooseAccount: (AccountItem) -> Unit) :
        TypedViewHolder<AccountItem, LiAccountBinding>(
            LiAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {

        /**
         * The checkmark marks the current account. The status text and its color both follow
         * isLoggedIn.
         */
        override fun bind(dataItem: AccountItem, position: Int, dragListener: OnDragListener?) {
            binding.uiAccountUserName.setText(dataItem.userName)
            binding.uiAccountFriendlyName.visibleIfText(dataItem.friendlyName)
            binding.uiAccountCheck.visibleIf(dataItem.isCurrent)
            binding.uiAccountLoggingState.setText(
                if (dataItem.isLoggedIn)
                    R.string.settings_manageaccount_listitem_status_loggedin
                else
                    R.string.settings_manageaccount_listitem_status_loggedout
            )
            // Logged-in accounts use R.color.green, and logged-out ones use
            // R.color.on_surface_tertiary. Setting the color on every bind stops a reused row from
            // keeping the previous item's color.
            binding.uiAccountLoggingState.setTextColor(ContextCompat.getColor(context, if (dataItem.isLoggedIn) R.color.green else R.color.on_surface_tertiary))
            // The icon is hidden for every account row in this list.
            binding.uiAccountIcon.goneView()
            // The lambda captures the item from this bind call, so a tap reports the account now
            // shown in the row.
            binding.setOnClickListener { onChooseAccount(dataItem) }
        }
    }
}
