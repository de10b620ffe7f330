package de.zennetor.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import de.zennetor.R
import de.zennetor.databinding.FragmentDialogHpBackupBinding
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.withExtras
import de.telreren.features.common.BaseDialogFragment
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * This dialog lets the HomePilot create a backup and waits until it is [HomePilotApi.BackupRestoreState.BACKUP_READY_FOR_DOWNLOAD].
 * Once the backup file has been downloaded locally it will be returned to the target of this Dialog.
 */
class HpBackupDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_hp_backup) {

    /**
     * EXTRA_BACKUP_FILE is the key the target reads the downloaded File from.
     */
    companion object {
        const val EXTRA_BACKUP_FILE = "EXTRA_BACKUP_FILE"
        private const val KEY_STATE = "KEY_STATE"
    }

    //region Injections
    private val binding: FragmentDialogHpBackupBinding by viewBinding(FragmentDialogHpBackupBinding::bind)

    @Inject
    lateinit var hpFoundation: HpFoundation
    //endregion

    //region HP Foundation
    private val hpRepository
        get() = hpFoundation.homePilotRepository
    //endregion

    //region State
    private lateinit var state: State

    @Parcelize
    data class State(
        var backupFile: File? = null,
    ) : Parcelable
    //endregion

    //region Disposables
    private var sendRequestDsp: Disposable = Disposables.disposed()
    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps an already initialized state as is. Otherwise it restores from the bundle, falling
        // back to an empty State when nothing was saved.
        state = if (!this::state.isInitialized) {
            if (savedInstanceState == null) State()
            else savedInstanceState.getParcelable(KEY_STATE) ?: State()
        } else {
            state
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Not cancelable, so only the cancel button, which also aborts the running backup, closes
        // it early.
        setCancelable(false)

        with(binding) {
            uiBackupCancelButton.setOnClickListener { subscribeAbortBackup() }

            // The backup request is sent each time the view is created.
            subscribeStartBackup()
        }
    }

    override fun onExit() {
        // transfer the File to the target of this Dialog
        targetFragment?.onActivityResult(targetRequestCode,
            if (state.backupFile != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            state.backupFile?.let {
                Intent().withExtras(EXTRA_BACKUP_FILE to it)
            } ?: Intent()
        )

        // Stops any pending start, poll, abort or download request.
        sendRequestDsp.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves state so that a downloaded file reference survives recreation.
        outState.putParcelable(KEY_STATE, state)

        super.onSaveInstanceState(outState)
    }

    //endregion

    //region Internal methods
    private fun exitWithErrorMessage() {
        errorPresenter.showUndefinedErrorToast()

        this@HpBackupDialogFragment.dismiss()
    }

    /**
     * Request the HomePilot to start a backup. If the command succeeds further checks on the Backup state will be done
     * via [subscribePollForCreateBackupStatus]
     */
    private fun subscribeStartBackup() {
        // Every step disposes the previous request first, so at most one request is in flight at a
        // time.
        sendRequestDsp.dispose()
        // On success the first status check waits 2 seconds, and later checks wait the default 5.
        sendRequestDsp = hpRepository.startCurrentHomePilotBackup()
            .ioMain()
            .subscribe(
                {
                    // start polling for backup progress
                    subscribePollForCreateBackupStatus(2)
                },
                {
                    loge("Failed to subscribeStartBackup", it)
                    exitWithErrorMessage()
                }
            )
    }

    /**
     * Aborts the currently running backup or restore on the HomePilot. Will close the Dialog once completed.
     */
    private fun subscribeAbortBackup() {
        sendRequestDsp.dispose()
        sendRequestDsp = hpRepository.abortCurrentHomePilotBackupRestore()
            .ioMain()
            .subscribe(
                {
                    // The abort succeeded; the dialog closes, and backupFile stays null unless a
                    // download already finished.
                    dismiss()
                },
                {
                    loge("Failed to subscribeAbortBackup", it)
                    exitWithErrorMessage()
                }
            )
    }

    /**
     * Perform a status check on the HomePilot. The next step depends on the returned State
     */
    private fun subscribePollForCreateBackupStatus(withDelay: Long = 5) {
        sendRequestDsp.dispose()
        // Waits withDelay seconds before each fetch. For example, checks run at 2 s, 7 s, 12 s…
        // while BACKUP_IN_PROGRESS.
        sendRequestDsp = Single.timer(withDelay, TimeUnit.SECONDS)
            .flatMap {
                hpRepository.fetchCurrentHomePilotBackupRestoreState()
            }
            .ioMain()
            .subscribe(
                {
                    // Any state other than in progress or ready ends the dialog with an error.
                    when (it.state) {
                        HomePilotApi.BackupRestoreState.BACKUP_IN_PROGRESS -> {
                            // backup is still in progress, check again after the default delay
                            subscribePollForCreateBackupStatus()
                        }
                        HomePilotApi.BackupRestoreState.BACKUP_READY_FOR_DOWNLOAD -> {
                            // start downloading the backup file
                            subscribeDownloadBackupFile()
                        }
                        else -> {
                            // progressing at this stage is not possible
                            exitWithErrorMessage()
                        }
                    }
                },
                {
                    // Fetch errors never end polling. It retries every 5 seconds until the state
                    // changes, cancel is pressed or the dialog exits.
                    loge("Failed to subscribePollForCreateBackupStatus, retrying...", it)
                    // retry after the default delay
                    subscribePollForCreateBackupStatus()
                }
            )
    }

    /**
     * Actually request access to the backup file and download it to the local filesystem
     * @see de.telreren.hpfoundation.modules.homepilot.HomePilotRepository.fetchCurrentHomePilotBackupFile
     */
    private fun subscribeDownloadBackupFile() {
        sendRequestDsp.dispose()
        sendRequestDsp = hpRepository.fetchCurrentHomePilotBackupFile()
            .ioMain()
            .subscribe(
                {
                    logd("Backup file successfully downloaded as: ${it.absolutePath}")
                    // Stored in state so onExit hands it to the target.
                    state.backupFile = it
                    dismiss()
                },
                {
                    loge("Failed to subscribeDownloadBackupFile", it)
                    // could not download the file
                    exitWithErrorMessage()
                }
            )
    }
    //endregion
}
