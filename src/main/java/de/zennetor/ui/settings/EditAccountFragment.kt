/*
 * Shows the settings screen for one account as a typed list of rows: a header, the account email,
 * an editable friendly name, and action rows for logging out, removing the account from the app
 * and deleting it permanently. The account is looked up through AccountViewModel by id when one
 * was passed in, and otherwise by user name. Each emitted AccountItem rebuilds the rows and
 * records its id and user name in a parcelable State. Action rows open a confirmation dialog, and
 * State flags mark which dialog is open so onResume can reopen it after a stop or a recreation.
 * View-model status changes drive the progress overlay, the toasts and dismissal, and going back
 * hands the typed friendly name to the view model.
 */
package de.zennetor.ui.settings

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.databinding.FragmentInfoboxWithListBinding
import de.zennetor.databinding.LiSettingsBlueHeaderBinding
import de.zennetor.databinding.LiSettingsSeparatorBinding
import de.zennetor.databinding.LiSettingsTextInputBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleBtnBinding
import de.zennetor.ui.wrconnect.AccountItem
import de.zennetor.ui.wrconnect.AccountViewModel
import de.cyvelia.hpcommons.extensions.toast
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.forceShowKeyboard
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.wrc.accounts.AccountInfo
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.parcelize.Parcelize

/**
 * Implements BackHandledFragment so that onBackPressed can pass the edited friendly name to the
 * view model.
 */
class EditAccountFragment : BaseFragment(R.layout.fragment_infobox_with_list), BackHandledFragment {

    companion object {
        private const val ARG_SELECTED_ACCOUNT_ID = "ARG_SELECTED_ACCOUNT_ID"
        private const val ARG_SELECTED_ACCOUNT_USER_NAME = "ARG_SELECTED_ACCOUNT_USER_NAME"

        /**
         * Builds the fragment with its arguments. accountId may be null; lookups and the
         * friendly-name save then fall back to accountUserName, which is always required.
         */
        fun create(accountId: String?, accountUserName: String) =
            EditAccountFragment().with(
                ARG_SELECTED_ACCOUNT_ID to accountId,
                ARG_SELECTED_ACCOUNT_USER_NAME to accountUserName
            )
    }

    /**
     * Read from the arguments; null means the account is addressed by accountUserName alone.
     */
    private val accountId by argOptional<String>(ARG_SELECTED_ACCOUNT_ID)
    private val accountUserName by arg<String>(ARG_SELECTED_ACCOUNT_USER_NAME)

    private val binding by viewBinding(FragmentInfoboxWithListBinding::bind)

    /**
     * Created on first use, which happens in initObservers during onStart or in an action handler,
     * not when the fragment is constructed.
     */
    private val accountViewModel by lazy { getFragmentViewModel(AccountViewModel::class.java) }

    /**
     * Assigned in onViewCreated. onUpdateUi depends on it, and it is ready by then because
     * observers are only registered from onStart, after the view exists.
     */
    private lateinit var holderAdapter: TypedViewHolderAdapter<EditAccountListItem>

    /**
     * Null statuses are dropped; every non-null status goes to onAccountViewStatus.
     */
    private val accountViewStatusObserver = Observer<AccountViewModel.ViewStatus> {
        it?.let { onAccountViewStatus(it) }
    }

    /**
     * A null account emission leaves both the list and State unchanged.
     */
    private val accountObserver = Observer<AccountItem?> {
        it?.let { onUpdateUi(it) }
    }

    /**
     * Screen state that survives recreation through onSaveInstanceState. Every change replaces it
     * with a copy rather than mutating it.
     */
    private var state = State()
    /**
     * Holds the dismiss action of the confirmation dialog currently shown. It starts empty, so the
     * first dispose call does nothing.
     */
    private var showConfirmationDisposable: Disposable = Disposables.empty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the State written under the same literal key in onSaveInstanceState. If nothing
        // was stored, the default State stays, with no dialog flag set.
        if (savedInstanceState != null) {
            savedInstanceState.getParcelable<State>("STATE_KEY")?.let {
                state = it
            }
        }

        binding.uiInfoBox.setText(R.string.settings_editaccount_details_infobox)

        // Each factory is registered with the item class it binds. Every EditAccountListItem
        // subtype that onUpdateUi adds therefore has a matching factory here.
        holderAdapter = TypedViewHolderAdapter.Builder<EditAccountListItem>()
            .addFactory(object :
                TypedViewHolderFactory<Header, LiSettingsBlueHeaderBinding>(Header::class.java) {
                override fun build(parent: ViewGroup) =
                    object : TypedViewHolder<Header, LiSettingsBlueHeaderBinding>(
                        LiSettingsBlueHeaderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ) {
                        override fun bind(
                            dataItem: Header,
                            position: Int,
                            dragListener: OnDragListener?
                        ) {
                            binding.uiHeaderText.setText(dataItem.textRes)
                        }
                    }
            })
            .addFactory(object :
                TypedViewHolderFactory<Separator, LiSettingsSeparatorBinding>(Separator::class.java) {
                override fun build(parent: ViewGroup) =
                    object : TypedViewHolder<Separator, LiSettingsSeparatorBinding>(
                        LiSettingsSeparatorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ) {
                        // Separator rows carry no data, so binding has nothing to set.
                        override fun bind(
                            dataItem: Separator,
                            position: Int,
                            dragListener: OnDragListener?
                        ) {
                        }
                    }
            })
            .addFactory(object :
                TypedViewHolderFactory<EmailItem, LiSettingsTitleSubtitleBtnBinding>(EmailItem::class.java) {
                override fun build(parent: ViewGroup) =
                    object : TypedViewHolder<EmailItem, LiSettingsTitleSubtitleBtnBinding>(
                        LiSettingsTitleSubtitleBtnBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ) {
                        override fun bind(
                            dataItem: EmailItem,
                            position: Int,
                            dragListener: OnDragListener?
                        ) {
                            // The title is fixed and the trailing button is hidden; only the email
                            // text comes from the item.
                            binding.let { uiBinding ->
                                uiBinding.uiTitle.setText(R.string.settings_editaccount_email_title)
                                uiBinding.uiSubtitle.setText(dataItem.email)
                                uiBinding.uiButton.goneView()
                            }
                        }
                    }
            })
            .addFactory(object :
                TypedViewHolderFactory<Item, LiSettingsTitleSubtitleBtnBinding>(Item::class.java) {
                override fun build(parent: ViewGroup) =
                    object : TypedViewHolder<Item, LiSettingsTitleSubtitleBtnBinding>(
                        LiSettingsTitleSubtitleBtnBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ) {
                        override fun bind(
                            dataItem: Item,
                            position: Int,
                            dragListener: OnDragListener?
                        ) {
                            // actionTitleRes is nullable and is passed straight to goneOrText.
                            binding.let { uiBinding ->
                                uiBinding.uiTitle.setText(dataItem.titleRes)
                                uiBinding.uiSubtitle.setText(dataItem.subTitleRes)
                                uiBinding.uiButton.goneOrText(dataItem.actionTitleRes)

                                // Falls back to the gray button color when the item sets none. In
                                // onUpdateUi only the permanent-delete row sets a color, the error
                                // color.
                                val color = dataItem.actionTitleColor
                                    ?: ContextCompat.getColor(context, R.color.button_gray_text)

                                uiBinding.uiButton.setTextColor(color)
                                // The listener is set again on every bind, so a recycled row calls
                                // the callback of the item it currently shows. A null callback
                                // makes the click do nothing.
                                uiBinding.uiButton.setOnClickListener { dataItem.actionCallback?.invoke() }
                            }
                        }
                    }
            })
            .addFactory(object :
                TypedViewHolderFactory<InputItem, LiSettingsTextInputBinding>(InputItem::class.java) {
                override fun build(parent: ViewGroup) =
                    object : TypedViewHolder<InputItem, LiSettingsTextInputBinding>(
                        LiSettingsTextInputBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ) {
                        override fun bind(
                            dataItem: InputItem,
                            position: Int,
                            dragListener: OnDragListener?
                        ) {

                            binding.let { uiBinding ->
                                uiBinding.uiSettingsTextInputLayout.setHint(dataItem.hintRes)
                                // The bound text is written before the new watcher is attached, so
                                // this setText never reaches the watcher created below.
                                uiBinding.uiSettingsTextInput.setText(dataItem.text)
                                uiBinding.uiSettingsTextInput.apply {
                                    // Clears an earlier watcher before attaching a new one on each
                                    // bind, so rebinding a recycled row does not stack watchers.
                                    removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
                                    // Every edit replaces State with the typed text, and null text
                                    // becomes an empty string. For example, typing "Home" stores
                                    // "Home" and clearing the field stores "", so friendlyName
                                    // stays null only until the user types.
                                    addTextChangedListener(
                                        RecyclerViewWorkaroundTextWatcher(onTextChange = { text ->
                                            state = state.copy(friendlyName = text?.toString().orEmpty())
                                        })
                                    )
                                }
                            }
                        }
                    }
            })
            .build()

        binding.uiRecyclerView.apply {
            adapter = holderAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here rather than in onViewCreated means holderAdapter already exists when
        // the first account arrives. initObservers runs again on every start.
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        invalidateToolbar()
        forceHideKeyboard()

        // Re-show a confirmation dialog that was open when the fragment was stopped
        with(state) {
            // The first true flag wins, in the order logout, remove, delete, and that handler sets
            // its flag again and shows a fresh dialog. The flags stay true across onStop because
            // the dialog is then dismissed rather than cancelled, and a dismissal does not run the
            // cancel listener.
            when {
                isShowingLogoutConfirm -> onLogoutAccount()
                isShowingRemoveConfirm -> onRemoveAccountFromApp()
                isShowingDeleteConfirmation -> onDeleteAccount()
            }
        }
    }

    override fun onStop() {
        // Dismisses any open confirmation dialog before the fragment stops. Its State flag is left
        // set, so onResume shows the dialog again.
        showConfirmationDisposable.dispose()
        super.onStop()
        forceHideKeyboard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same string that onViewCreated reads back.
        outState.putParcelable("STATE_KEY", state)
    }

    private fun initObservers() {
        reObserveLiveData(accountViewModel.statusLiveData, accountViewStatusObserver)

        // An id argument takes priority; the user-name lookup runs only when accountId is null.
        val account = accountId?.let { accountViewModel.getAccount(it) }
            ?: accountViewModel.getAccountByUserName(accountUserName)

        reObserveLiveData(account, accountObserver)
    }

    private fun onUpdateUi(accountItem: AccountItem) {
        // Stores the id and user name that the action handlers and their require checks read.
        // friendlyName is not taken from the account here; it changes only through typing.
        state = state.copy(accountId = accountItem.accountId, userName = accountItem.userName)

        // Rebuilds the whole list on each emission. For example, a logged-in account gives eight
        // rows: header, email, name input, separator, header, logout, remove and delete. A
        // logged-out account gives six rows, without logout and delete.
        holderAdapter.setData(mutableListOf<EditAccountListItem>().apply {
            add(Header(R.string.settings_editaccount_section_details))
            add(EmailItem(accountItem.userName))
            add(InputItem(R.string.settings_friendlyname_field_label, accountItem.friendlyName))

            add(Separator)

            add(Header(R.string.settings_editaccount_section_options))

            if (accountItem.isLoggedIn) {
                add(
                    Item(
                        titleRes = R.string.settings_editaccount_logout_title,
                        subTitleRes = R.string.settings_editaccount_logout_description,
                        actionTitleRes = R.string.settings_editaccount_button_logout,
                        actionCallback = ::onLogoutAccount
                    )
                )
            }

            add(
                Item(
                    titleRes = R.string.settings_editaccount_remove_account_title,
                    subTitleRes = R.string.settings_editaccount_remove_account_description,
                    actionTitleRes = R.string.settings_editaccount_button_remove,
                    actionCallback = ::onRemoveAccountFromApp
                )
            )

            if (accountItem.isLoggedIn) {
                add(
                    Item(
                        titleRes = R.string.settings_editaccount_delete_account_title,
                        subTitleRes = R.string.settings_editaccount_delete_account_description,
                        actionTitleRes = R.string.alert_settings_delete_account_permanently_button_delete,
                        actionCallback = ::onDeleteAccount,
                        actionTitleColor = ContextCompat.getColor(requireContext(), R.color.error)
                    )
                )
            }
        })
    }

    /**
     * Throws IllegalArgumentException if state.accountId is still null, which is the case until
     * onUpdateUi has run or a State has been restored. The flag is set before the dialog opens and
     * is cleared by any of its three outcomes.
     */
    fun onLogoutAccount() {
        val accountId = state.accountId
        require(accountId != null)
        state = state.copy(isShowingLogoutConfirm = true)

        wrapWithConfirmation(
            confirmTitle = R.string.alert_settings_logoutaccount_headline,
            confirmMessage = R.string.alert_settings_logoutaccount_text,
            confirmButton = R.string.alert_settings_logoutaccount_button_logout,
            cancelButton = R.string.alert_settings_logoutaccount_button_cancel,
            positiveAction = {
                accountViewModel.logout(accountId)
                state = state.copy(isShowingLogoutConfirm = false)
            },
            negativeAction = {
                state = state.copy(isShowingLogoutConfirm = false)
            },
            cancelAction = {
                state = state.copy(isShowingLogoutConfirm = false)
            }
        )
    }

    /**
     * Needs the user name but not the id: a null accountId is passed on inside AccountInfo, while
     * a null userName throws IllegalArgumentException.
     */
    fun onRemoveAccountFromApp() {
        val accountId = state.accountId
        val userName = state.userName
        require(userName != null)
        state = state.copy(isShowingRemoveConfirm = true)

        wrapWithConfirmation(
            confirmTitle = R.string.alert_settings_deleteaccount_headline,
            confirmMessage = R.string.alert_settings_deleteaccount_text,
            confirmButton = R.string.alert_settings_deleteaccount_button_ok,
            cancelButton = R.string.alert_settings_deleteaccount_button_cancel,
            positiveAction = {
                accountViewModel.removeAccountFromApp(AccountInfo(accountId, userName))

                state = state.copy(isShowingRemoveConfirm = false)

            },
            negativeAction = {
                state = state.copy(isShowingRemoveConfirm = false)
            },
            cancelAction = {
                state = state.copy(isShowingRemoveConfirm = false)
            }
        )
    }

    /**
     * Follows the same flow as onRemoveAccountFromApp, but calls deleteAccount and shows the
     * dialog in its own style.
     */
    fun onDeleteAccount() {
        val accountId = state.accountId
        val userName = state.userName
        require(userName != null)
        state = state.copy(isShowingDeleteConfirmation = true)

        wrapWithConfirmation(
            confirmTitle = R.string.alert_settings_delete_account_permanently_headline,
            confirmMessage = R.string.alert_settings_delete_account_permanently_text,
            confirmButton = R.string.alert_settings_delete_account_permanently_button_delete,
            cancelButton = R.string.alert_settings_delete_account_permanently_button_cancel,
            customStyle = R.style.AlertDialogTheme_WithAlertColorConfirmation,
            positiveAction = {
                accountViewModel.deleteAccount(AccountInfo(accountId, userName))

                state = state.copy(isShowingDeleteConfirmation = false)
            },
            negativeAction = {
                state = state.copy(isShowingDeleteConfirmation = false)
            },
            cancelAction = {
                state = state.copy(isShowingDeleteConfirmation = false)
            }
        )
    }

    /**
     * Saves the friendly name by id when an id argument was given, and otherwise by
     * accountUserName. state.friendlyName is still null if the field was never edited, and that
     * null is what gets passed. Returns false in both cases.
     */
    override fun onBackPressed(): Boolean {
        accountId?.let { id ->
            accountViewModel.updateAccountFriendlyName(id, state.friendlyName)
        } ?: run {
            accountViewModel.updateAccountFriendlyNameByUserName(accountUserName, state.friendlyName)
        }
        return false
    }

    private fun onAccountViewStatus(viewStatus: AccountViewModel.ViewStatus) {
        // The progress overlay is visible only while the status is BUSY, and the keyboard is
        // hidden on every status.
        toggleProgressVisibility(viewStatus == AccountViewModel.ViewStatus.BUSY)
        toggleKeyboardVisibility(false)

        // Each of the three named success statuses shows its own toast before closing, and plain
        // SUCCESS closes without a toast. ERROR shows a generic error toast and keeps the screen
        // open, and any other status changes nothing further.
        when (viewStatus) {
            is AccountViewModel.ViewStatus.SUCCESS_LOGGED_OUT -> {
                toast(R.string.toast_settings_editaccount_logout_successful)
                dismissFragment()
            }
            is AccountViewModel.ViewStatus.SUCCESS_ACCOUNT_REMOVED_FROM_APP -> {
                toast(R.string.toast_settings_editaccount_delete_successful)
                dismissFragment()
            }
            is AccountViewModel.ViewStatus.SUCCESS_ACCOUNT_PERMANENTLY_DELETED -> {
                toast(R.string.toast_settings_editaccount_delete_account_permanently_successful)
                dismissFragment()
            }
            is AccountViewModel.ViewStatus.SUCCESS -> dismissFragment()
            is AccountViewModel.ViewStatus.ERROR -> {
                errorPresenter.showUndefinedErrorToast()
            }
            else -> Unit
        }
    }

    /**
     * Row models for the list; each subtype has its own factory in onViewCreated.
     */
    private sealed class EditAccountListItem

    private data class Header(val textRes: Int) : EditAccountListItem()

    /**
     * A row with a title, a subtitle and an optional action button. actionTitleColor holds a
     * resolved color value, not a resource id, since onUpdateUi passes the result of
     * ContextCompat.getColor.
     */
    private data class Item(
        val titleRes: Int,
        val subTitleRes: Int,
        val actionTitleRes: Int?,
        val actionCallback: (() -> Unit)? = null,
        val actionTitleColor: Int? = null
    ) : EditAccountListItem()

    private data class EmailItem(
        val email: String
    ) : EditAccountListItem()

    /**
     * text is the account's friendly name and may be null.
     */
    private data class InputItem(
        val hintRes: Int,
        val text: String?
    ) : EditAccountListItem()

    /**
     * Holds no data, so one shared instance serves every separator row.
     */
    private object Separator : EditAccountListItem()

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun toggleKeyboardVisibility(isVisible: Boolean) {
        activity?.let {
            if (isVisible) {
                it.forceShowKeyboard()
            } else {
                it.forceHideKeyboard()
            }
        }
    }

    private fun toggleProgressVisibility(isVisible: Boolean) {
        binding.uiLoadingLayout.show = isVisible
    }

    /**
     * Shows one AlertDialog and keeps a way to dismiss it. The previous dialog is disposed first,
     * so at most one dialog is tracked at a time. When customStyle is given it becomes the dialog
     * theme; otherwise the builder's default theme is used. positiveAction and negativeAction run
     * on the two buttons, and cancelAction runs when the dialog is cancelled, for example with the
     * back key.
     */
    private fun wrapWithConfirmation(
        @StringRes confirmTitle: Int,
        @StringRes confirmMessage: Int,
        @StringRes confirmButton: Int,
        @StringRes cancelButton: Int,
        @StyleRes customStyle: Int? = null,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        cancelAction: () -> Unit
    ) {
        showConfirmationDisposable.dispose()

        val dialog =
            (customStyle?.let { AlertDialog.Builder(requireContext(), it) }
                ?: AlertDialog.Builder(requireContext()))
                .setTitle(confirmTitle)
                .setMessage(confirmMessage)
                .setPositiveButton(confirmButton) { _, _ -> positiveAction.invoke() }
                .setNegativeButton(cancelButton) { dialog, _ ->
                    negativeAction.invoke()
                    dialog.dismiss()
                }
                .setOnCancelListener { cancelAction.invoke() }
                .show()

        // Disposing this, from onStop or from the next call, dismisses the dialog without running
        // any of the three actions.
        showConfirmationDisposable = Disposables.fromAction {
            dialog.dismiss()
        }
    }

    /**
     * Parcelize generates the Parcelable code, so the whole State fits into the Bundle. The three
     * flags record which confirmation dialog is open.
     */
    @Parcelize
    data class State(
        val accountId: String? = null,
        val userName: String? = null,
        val friendlyName: String? = null,
        val isShowingLogoutConfirm: Boolean = false,
        val isShowingRemoveConfirm: Boolean = false,
        val isShowingDeleteConfirmation: Boolean = false
    ) : Parcelable
}

private const val STATE_KEY = "STATE_KEY"
