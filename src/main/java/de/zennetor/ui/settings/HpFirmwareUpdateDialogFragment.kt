/*
 * A dialog that must not be cancelled asks the user to confirm a HomePilot firmware update, then
 * starts it through the repository. After that it polls the update status and shows download
 * progress or installing text. It dismisses when the status reports no update or update available.
 * One Disposable slot holds whichever request is in flight, and each subscribe method disposes it
 * before replacing it, so only one request runs at a time. A parcelable State records whether the
 * update was started, so a recreated or restarted dialog resumes status fetching instead of asking
 * again. onExit tells the target fragment whether an update was triggered.
 */
package de.zennetor.ui.settings

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import de.zennetor.R
import de.zennetor.base.BaseDialogFragment
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpfoundation.HpFoundation
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster.Companion.isHomePilotReachable
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException

class HpFirmwareUpdateDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_firmware_update) {

    companion object {
        private const val KEY_STATE = "KEY_STATE"
        const val RESULT_CODE_NO_ACTION: Int = 0
        /**
         * onExit sends this code to the target fragment once State.isUpdateStarted is true;
         * otherwise it sends RESULT_CODE_NO_ACTION.
         */
        const val RESULT_CODE_WAS_UPDATE_TRIGGERED: Int = 123
    }

    @Inject
    lateinit var hpFoundation: HpFoundation
    private val hpRepository: HomePilotRepository
        get() = hpFoundation.homePilotRepository

    private lateinit var state: State
    /**
     * It starts out already disposed, so the early dispose calls do nothing and the isDisposed
     * check in onStart reads it as no request in flight.
     */
    private var sendRequestDsp: Disposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state is only read when it is not yet set, so a value already held by this instance
        // is kept; a missing bundle or key falls back to a not-started State.
        if (!::state.isInitialized) {
            state = if (savedInstanceState == null) {
                State(
                    isUpdateStarted = false
                )
            } else {
                savedInstanceState.getParcelable(KEY_STATE) ?: State(
                    isUpdateStarted = false
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touch cannot close the dialog; only the cancel button, status
        // results and error paths dismiss it.
        isCancelable = false
        // After recreation with an update already running, the confirmation step is skipped and
        // the current status is fetched.
        if (state.isUpdateStarted) {
            subscribeInitStatus()
        } else {
            updateUiForReadyToStart()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // resume status polling that onStop cancelled
        if (state.isUpdateStarted && view != null && sendRequestDsp.isDisposed) {
            // On the first start after onViewCreated the fetch is already in flight, so isDisposed
            // is false and no second fetch begins.
            subscribeInitStatus()
        }
    }

    override fun onStop() {
        //cancel async tasks
        sendRequestDsp.dispose()
        super.onStop()
    }

    override fun onExit() {
        // The result code is sent with an empty Intent, and any pending request is disposed after
        // reporting.
        targetFragment?.onActivityResult(
            targetRequestCode,
            if (state.isUpdateStarted) RESULT_CODE_WAS_UPDATE_TRIGGERED else RESULT_CODE_NO_ACTION,
            Intent()
        )
        sendRequestDsp.dispose()
    }

    private fun updateUiForStatusResponse(updateState: UpdateState) {
        // A response with a non-null updateStatus drives the next step, while a null response or
        // status goes to updateUiForError. Statuses not listed fall into else, which stops polling
        // and leaves the UI as it is.
        updateState.response?.updateStatus?.let { updateStatus ->
            when (updateStatus) {
                HomePilotApi.UpdateStatus.NO_UPDATE_AVAILABLE -> {
                    // dismissAllowingStateLoss keeps a result that arrives after the state was
                    // saved from failing the dismiss.
                    dismissAllowingStateLoss()
                }

                HomePilotApi.UpdateStatus.DOWNLOADING_UPDATE -> {
                    // downloadProgress is read as non-null for this status, and the next poll is
                    // scheduled with the default two-second delay.
                    updateUiForDownloading(downloadProgress = updateState.response.downloadProgress!!)
                    subscribePollForStatus()
                }

                HomePilotApi.UpdateStatus.INSTALLING_UPDATE -> {
                    updateUiForInstalling()
                    subscribePollForStatus()
                }

                HomePilotApi.UpdateStatus.UPDATE_AVAILABLE -> {
                    dismissAllowingStateLoss()
                }

                else -> {}
            }
        } ?: kotlin.run {
            updateUiForError(updateState)
        }
    }

    private fun updateUiForReadyToStart() {
        view?.findViewById<View>(R.id.uiFirmwareUpdateProgress)?.goneView()
        view?.findViewById<TextView>(R.id.uiFirmwareUpdateTitle)?.apply {
            visibleView()
            setText(R.string.firmware_update_dialog_confirm_update_title)
        }
        view?.findViewById<TextView>(R.id.uiFirmwareUpdateMessage)?.apply {
            visibleView()
            setText(R.string.firmware_update_dialog_confirm_update_message)
        }
        view?.findViewById<View>(R.id.uiFirmwareUpdateButtonsContainer)?.visibleView()
        view?.findViewById<TextView>(R.id.uiFirmwareUpdateNegativeButton)?.apply {
            visibleView()
            setText(R.string.firmware_update_dialog_confirm_update_btn_cancel)
            setOnClickListener {
                dismiss()
            }
        }
        view?.findViewById<TextView>(R.id.uiFirmwareUpdatePositiveButton)?.apply {
            visibleView()
            setText(R.string.firmware_update_dialog_confirm_update_btn_update)
            setOnClickListener {
                subscribeStartUpdate()
            }
        }
    }

    /**
     * The spinner is shown, and the progress number is inserted into the title string, e.g. 40
     * fills the title's format argument with 40.
     */
    private fun updateUiForDownloading(downloadProgress: Int) {
        view?.findViewById<View>(R.id.uiFirmwareUpdateButtonsContainer)?.goneView()
        view?.findViewById<View>(R.id.uiFirmwareUpdateProgress)?.visibleView()
        view?.findViewById<TextView>(R.id.uiFirmwareUpdateTitle)?.apply {
            visibleView()
            text =
                getString(R.string.firmware_update_dialog_downloading_update_title, downloadProgress)
        }
        view?.findViewById<TextView>(R.id.uiFirmwareUpdateMessage)?.apply {
            visibleView()
            setText(R.string.android_firmware_update_dialog_downloading_update_message)
        }
    }

    private fun updateUiForInstalling() {
        view?.findViewById<View>(R.id.uiFirmwareUpdateButtonsContainer)?.goneView()
        view?.findViewById<View>(R.id.uiFirmwareUpdateProgress)?.visibleView()
        view?.findViewById<TextView>(R.id.uiFirmwareUpdateTitle)?.apply {
            visibleView()
            setText(R.string.android_firmware_update_dialog_installing_update_title)
        }
        view?.findViewById<TextView>(R.id.uiFirmwareUpdateMessage)?.apply {
            visibleView()
            setText(R.string.android_firmware_update_dialog_installing_update_message)
        }
    }

    private fun updateUiForError(state: UpdateState) {
        // Polling continues when isHomePilotReachable returns false or the HTTP code is 502, 503
        // or 504. For example, a 503 retries in two seconds, while a 500 shows a toast and
        // refetches the status at once.
        if (!state.error.isHomePilotReachable() || (state.error is HttpException && listOf(502, 503, 504).contains(state.error.code()))) {
            // HomePilot unreachable or gateway error, retry with the next poll
            subscribePollForStatus()
        } else {
            errorPresenter.showErrorToast(R.string.android_firmware_update_dialog_update_error_message)
            // restart process by fetching the current status
            subscribeInitStatus()
        }
    }

    /**
     * This fetches the status once, with no delay. Unlike polling, a failure here shows a toast
     * and dismisses, so errors end here rather than looping back through updateUiForError.
     */
    private fun subscribeInitStatus() {
        view?.findViewById<View>(R.id.uiFirmwareUpdateProgress)?.visibleView()
        sendRequestDsp.dispose()
        sendRequestDsp =
            hpRepository.fetchCurrentHomePilotFirmwareUpdateStatus().ioMain().subscribe({ response ->
                view?.findViewById<View>(R.id.uiFirmwareUpdateProgress)?.goneView()
                updateUiForStatusResponse(UpdateState(response, error = null))
            }, { e ->
                view?.findViewById<View>(R.id.uiFirmwareUpdateProgress)?.goneView()
                loge("Failed to subscribeInitStatus", e)
                errorPresenter.showErrorToast(R.string.android_firmware_update_dialog_update_error_message)
                dismiss()
            })
    }

    /**
     * The timer waits withDelaySec seconds before fetching. A failure becomes an UpdateState with
     * a null response, which routes it to updateUiForError and so to another poll or a fresh init
     * fetch.
     */
    private fun subscribePollForStatus(withDelaySec: Long = 2) {
        sendRequestDsp.dispose()
        val single = Single.timer(withDelaySec, TimeUnit.SECONDS)
            .flatMap { hpRepository.fetchCurrentHomePilotFirmwareUpdateStatus() }
        sendRequestDsp = single.ioMain()
            .subscribe({ response ->
                updateUiForStatusResponse(UpdateState(response))
            }, { e ->
                loge("Failed to subscribePollForStatus", e)
                updateUiForStatusResponse(UpdateState(response = null, error = e))
            })
    }

    /**
     * Texts and buttons stay hidden while the start request runs. On failure the confirmation
     * views are restored so the user can try again.
     */
    private fun subscribeStartUpdate() {
        view?.findViewById<View>(R.id.uiFirmwareUpdateProgress)?.visibleView()
        view?.findViewById<View>(R.id.uiFirmwareUpdateTitle)?.goneView()
        view?.findViewById<View>(R.id.uiFirmwareUpdateMessage)?.goneView()
        view?.findViewById<View>(R.id.uiFirmwareUpdateButtonsContainer)?.goneView()
        sendRequestDsp.dispose()
        sendRequestDsp = hpRepository.startCurrentHomePilotFirmwareUpdate().ioMain()
            .subscribe(
                {
                    subscribePollForStatus(0L)
                    // This flag decides the result code in onExit and whether onStart and
                    // recreation resume status fetching.
                    state.isUpdateStarted = true
                },
                { e ->
                    loge("Failed to subscribeStartUpdate", e)
                    errorPresenter.showErrorToast(R.string.android_firmware_update_dialog_update_error_message)
                    view?.findViewById<View>(R.id.uiFirmwareUpdateProgress)?.goneView()
                    view?.findViewById<View>(R.id.uiFirmwareUpdateTitle)?.visibleView()
                    view?.findViewById<View>(R.id.uiFirmwareUpdateMessage)?.visibleView()
                    view?.findViewById<View>(R.id.uiFirmwareUpdateButtonsContainer)?.visibleView()
                    state.isUpdateStarted = false
                }
            )
    }

    /**
     * This pairs a status response with the error that stood in for it; callers set the response
     * on success and the error with a null response on poll failure.
     */
    private data class UpdateState(
        val response: HomePilotApi.FirmwareUpdateStatusResponse?,
        val error: Throwable? = null
    )

    /**
     * Only isUpdateStarted is written, as a single int of 1 or 0, and createFromParcel reads that
     * int back as a nonzero check.
     */
    data class State(
        var isUpdateStarted: Boolean = false
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isUpdateStarted) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
         * Parcelable reading looks up.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(
                    isUpdateStarted = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
