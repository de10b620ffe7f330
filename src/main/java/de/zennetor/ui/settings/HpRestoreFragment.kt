/*
 * Checks that a backup file passed in as a URI argument has a .dat name and then guides a restore
 * for the current home pilot. On view creation the name check runs first. If it fails, a
 * non-cancelable dialog is shown whose only button closes the activity. If it passes, the buttons
 * are wired and subscribeLoadData runs. That load fetches the auth token and setup info, requires
 * expert mode, and then loads the home pilot; success shows its name and address with the start
 * button, and failure switches to the not-possible state. The start button opens
 * HpRestoreDialogFragment targeting this fragment, and its result code is handled in
 * onActivityResult.
 */
package de.zennetor.ui.settings

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View

import androidx.appcompat.app.AlertDialog

import de.zennetor.R
import de.zennetor.databinding.FragmentHpRestoreBinding
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.common.extensions.showDisposable
import de.telreren.core.common.extensions.with
import de.telreren.features.common.BaseFragment

import io.reactivex.Single
import io.reactivex.disposables.Disposables

class HpRestoreFragment : BaseFragment(R.layout.fragment_hp_restore) {

    /**
     * Lazy, so hpFoundation is only read on first use, which happens inside the load callable.
     */
    private val appDataRepository by lazy { hpFoundation.appDataRepository }
    private val accountRepository by lazy { hpFoundation.accountRepository }

    // ------------------------------------------------------------
    // properties
    // ------------------------------------------------------------
    private var loadDataDsp = Disposables.disposed()
    /**
     * Both handles start already disposed, so onDestroy can dispose them even when no load ran and
     * no dialog was shown.
     */
    private var showDialogDisposable = Disposables.disposed()


    // ------------------------------------------------------------
    // argument values
    // ------------------------------------------------------------
    private val backupFileUri: Uri by arg(EXTRA_URI)


    // ------------------------------------------------------------
    // view binding
    // ------------------------------------------------------------
    private val binding by viewBinding { FragmentHpRestoreBinding.bind(it) }

    // ------------------------------------------------------------
    // lifecycle methods
    // ------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A wrong file type skips wiring the buttons and never starts loading; only the abort
        // dialog appears.
        if(isFileTypeCorrect()) {
            binding.uiInfoBox.text = getString(R.string.homepilot_restore_infobox)
            binding.uiStartButton.setOnClickListener { onStartRestore() }
            // The solve-issue button restarts the app without any restore result.
            binding.uiSolveIssueButton.setOnClickListener { finishRestoreAndRestartApp() }

            subscribeLoadData()
        } else {
            onFileTypeIncorrect()
        }
    }

    override fun onDestroy() {
        loadDataDsp.dispose()
        showDialogDisposable.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // result codes are delivered by the HpRestoreDialogFragment started in onStartRestore()
        when (requestCode) {
            // Any other request or result code is ignored, leaving the screen as it is.
            REQ_RESTORE -> when (resultCode) {
                HpRestoreDialogFragment.SUCCESS_RESTORE_RESULT_CODE -> finishRestoreAndRestartApp()

                HpRestoreDialogFragment.ERROR_UNSUPPORTED_HP_ERROR_RESTORE_RESULT_CODE -> onRestoreNotPossible()

                HpRestoreDialogFragment.GENERAL_ERROR_RESTORE_RESULT_CODE -> errorPresenter.showUndefinedErrorToast()
            }
        }
    }


    // ------------------------------------------------------------
    // private methods
    // ------------------------------------------------------------

    private fun isFileTypeCorrect(): Boolean {
        // Holds the display name or path segment first and is then cut down to the part from the
        // last dot.
        var extension: String? = null

        // Only content URIs are queried for a display name; other schemes go straight to the path
        // segment.
        if (backupFileUri.scheme == "content") {
            var cursor: Cursor? = null

            try {
                cursor = context?.contentResolver?.query(backupFileUri, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws when the column is absent, and the catch below
                    // then reports the file as wrong.
                    val displayName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    extension = displayName
                }
            } catch (e: Throwable) {
                loge(this, "Error occurred while checking isFileTypeCorrect", e)
                // A failed query counts as a wrong type; there is no fallback to the path segment.
                return false
            } finally {
                cursor?.close()
            }
        }

        // Reached when the scheme is not content or the cursor had no row.
        if (extension == null) {
            extension = backupFileUri.lastPathSegment
        }

        if (extension == null) {
            return false
        }

        // For example "my.backup.dat" gives ".dat" and passes, while "backup.DAT" fails because
        // the comparison is case-sensitive, and "backup" has no dot and fails.
        val lastIndexOfDot = extension.lastIndexOf('.')
        if (lastIndexOfDot != -1) {
            extension = extension.substring(lastIndexOfDot)

            return extension == ".dat"
        }

        return false
    }

    private fun onFileTypeIncorrect() {
        val builder = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.homepilot_restore_invalid_file_type_dialog_title)
            .setMessage(R.string.homepilot_restore_invalid_file_type_dialog_message)
            .setPositiveButton(R.string.homepilot_restore_invalid_file_type_dialog_abort_btn) { dialog, _ ->
                dialog.dismiss()
                activity?.finish()
            }

        // Kept so onDestroy can dispose the dialog.
        showDialogDisposable = builder.showDisposable()
    }


    private fun onStartRestore() {
        val fragment = HpRestoreDialogFragment.withUri(backupFileUri)
        // The target fragment and REQ_RESTORE route the dialog's result code back to
        // onActivityResult.
        fragment.setTargetFragment(this, REQ_RESTORE)
        fragment.show(requireFragmentManager(), "fragment_hp_restore")
    }

    private fun finishRestoreAndRestartApp() {
        val context = requireContext()
        // Starts RdmWrConnectActivity and then finishes the current activity.
        RdmWrConnectActivity.start(context)
        requireActivity().finish()
    }

    private fun subscribeLoadData() {
        binding.uiLoadingLayout.show = true
        // Disposing the earlier load first keeps a repeated call from leaving two subscriptions
        // that both update the views.
        loadDataDsp.dispose()
        loadDataDsp = Single
            .fromCallable {
                // blockingGet makes the token fetch complete or throw inside the callable; the
                // token itself is discarded, as is the currentSetupInfo read below.
                accountRepository.getCurrentAuthToken().blockingGet()
                currentSetupRepository.currentSetupInfo
                val expertModeEnabled = appDataRepository.expertModeEnabled
                // A disabled expert mode becomes an error, so the subscriber shows the
                // not-possible state instead of the home pilot.
                if (!expertModeEnabled) {
                    throw IllegalStateException("Not possible to perform restore when expert mode is disabled!")
                }
            }
            .flatMap { homePilotRepository.getCurrentHomePilotSingle() }
            .ioMain()
            .subscribe({ homePilot ->
                binding.apply {
                    uiLoadingLayout.show = false

                    uiHeaderText.visibleView()
                    uiTitle.text = homePilot.getFriendlyName()
                    uiSubtitle.text = homePilot.localAddress

                    uiStartButton.visibleView()
                    uiSolveIssueButton.goneView()
                }
            }, { error ->
                loge(this@HpRestoreFragment, "Failed to subscribeLoadData", error)

                // Every load error, whether token, setup, expert mode or home pilot, ends in the
                // same not-possible state.
                onRestoreNotPossible()
            })
    }

    /**
     * Shared by load failures and the unsupported result code; it swaps the start button for the
     * solve-issue button.
     */
    private fun onRestoreNotPossible() {
        binding.apply {
            uiLoadingLayout.show = false

            uiTitle.text = getString(R.string.homepilot_restore_not_possible_item_title)
            uiSubtitle.text = getString(R.string.homepilot_restore_not_possible_item_subtitle)

            uiHeaderText.goneView()
            uiStartButton.goneView()
            uiSolveIssueButton.visibleView()
        }
    }


    /**
     * withUri stores the URI under EXTRA_URI, which is where backupFileUri reads it.
     */
    companion object {

        /**
         * Request code that onActivityResult matches for the restore dialog.
         */
        private const val REQ_RESTORE = 8888
        private const val EXTRA_URI = "EXTRA_URI"


        /**
         * @param backupFileUri - file uri to backup file
         */
        fun withUri(backupFileUri: Uri): HpRestoreFragment = HpRestoreFragment().with(EXTRA_URI to backupFileUri)
    }
}
