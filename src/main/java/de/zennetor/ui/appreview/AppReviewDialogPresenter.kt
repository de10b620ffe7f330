/*
 * Decides whether to ask the user for an app rating and runs the dialog flow that follows, saving
 * every choice in AppReviewDialogPreferences. showDialogIfNeeded checks the shown flag, a two-week
 * wait and the device-controlled flag, then either reopens a saved feedback draft or shows the
 * like/dislike choice. Choosing dislike opens the feedback dialog, which saves its draft on every
 * keystroke; sending submits it as an anonymous Zendesk support request and marks the review as
 * done. "Later" and cancel set the first-use time to now, which restarts the two-week wait.
 */
package de.zennetor.ui.appreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import de.zennetor.R
import de.cyvelia.hpcommons.extensions.toast
import de.cyvelia.hpcommons.text.SimpleTextWatcher
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.modules.appreview.AppReviewDialogPreferences
import de.telreren.hpfoundation.modules.appreview.ReviewFeedback
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support

class AppReviewDialogPresenter(
    internal val appReviewDialogPrefs: AppReviewDialogPreferences,
    private val appVersion: Version,
    private val appName: String
) {

    /**
     * Returns true only when a dialog was opened; onDialogDismissed is passed down so the caller
     * hears when the flow ends.
     */
    fun showDialogIfNeeded(context: Context, onDialogDismissed: () -> Unit): Boolean {
        if (!shouldShowAppReviewDialog()) {
            return false
        }

        // A non-null draft means a feedback dialog was opened earlier and neither sent nor
        // cancelled, so that dialog is reopened with its saved text instead of asking again.
        val pendingFeedback =  appReviewDialogPrefs.pendingFeedback
        if (pendingFeedback != null) {
            showFeedbackDialog(context, onDialogDismissed, pendingFeedback)
        } else {
            showReviewDialog(context, onDialogDismissed)
        }
        return true
    }

    private fun shouldShowAppReviewDialog(): Boolean {
        // All three conditions must hold; an unset first-use timestamp blocks the dialog through
        // hasReachedTwoWeeks.
        return !appReviewDialogPrefs.appReviewDialogWasShown
                && hasReachedTwoWeeks()
                && appReviewDialogPrefs.getIsDeviceControlled()
    }

    private fun showReviewDialog(
        context: Context,
        onDialogDismissed: () -> Unit
    ) {
        // Order matters: the adapter and the click listener both treat position 0 as like and
        // position 1 as dislike.
        val reviewItems = arrayListOf(
            context.getString(R.string.app_review_dialog_like),
            context.getString(R.string.app_review_dialog_dislike)
        )
        val inflater = LayoutInflater.from(context)
        var reviewList: ListView? = null

        val view = inflater.inflate(R.layout.app_review_dialog_content, null)
        val adapter = SimpleIconTextListAdapter(context, reviewItems)

        reviewList = view.findViewById(R.id.uiAppReviewDialogList)
        reviewList?.adapter = adapter
        reviewList?.choiceMode = ListView.CHOICE_MODE_SINGLE
        var message = view.findViewById<TextView>(R.id.uiAppReviewDialogMessage)
        message?.text = context.getString(R.string.app_review_dialog_message)

        // "Later" sets the first-use time to now, which defers the prompt another two weeks;
        // dismiss sets the shown flag so the prompt never returns; because the dialog is not
        // cancelable, a button or a list item must end it.
        val builder: AlertDialog = AlertDialog.Builder(context)
            .setTitle(R.string.app_review_dialog_title)
            .setView(view)
            .setNeutralButton(R.string.app_review_dialog_later_button) { _, _ ->
                appReviewDialogPrefs.appFirstUseTimestamp = System.currentTimeMillis()
                onDialogDismissed()
            }
            .setNegativeButton(R.string.app_review_dialog_dismiss_button) { _, _ ->
                appReviewDialogPrefs.appReviewDialogWasShown = true
                onDialogDismissed()
            }
            .setCancelable(false)
            .create()

        // Set after create() because the listener must dismiss this dialog instance. Dislike hands
        // over to the feedback dialog, whose dismiss listener then calls onDialogDismissed; like
        // marks the review done and opens the app's Play Store page in the store app.
        reviewList?.setOnItemClickListener { _, _, position, _ ->
            if (position == 1) {
                showFeedbackDialog(context, onDialogDismissed)
                builder.dismiss()
            } else {
                appReviewDialogPrefs.appReviewDialogWasShown = true
                val playIntent = Intent(Intent.ACTION_VIEW)
                    .apply { data = Uri.parse("https://play.google.com/store/apps/details?id=de.zennetor") }
                    .apply { setPackage("com.android.vending") }

                onDialogDismissed()
                context.startActivity(playIntent)
                builder.dismiss()
            }
        }

        builder.show()
    }

    private fun showFeedbackDialog(
        context: Context,
        onDialogDismissed: () -> Unit,
        pendingFeedback: ReviewFeedback? = null
    ) {
        // Saving the draft at once means the next showDialogIfNeeded call reopens this dialog if
        // it vanishes without send or cancel.
        val feedback = pendingFeedback ?: ReviewFeedback()
        appReviewDialogPrefs.pendingFeedback = feedback

        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.app_review_dialog_feedback_content, null)

        val messageInput = view.findViewById<TextInputEditText>(R.id.uiAppReviewDialogFeedbackInput)
        val contactInput = view.findViewById<EditText>(R.id.uiAppReviewDialogContactInput)

        // The text is restored before the watchers are added, so restoring it does not trigger a
        // redundant save.
        messageInput.setText(feedback.feedback)
        // Both watchers change the same feedback object and write it back, so the saved draft
        // always holds both fields.
        messageInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                feedback.feedback = s.toString()
                appReviewDialogPrefs.pendingFeedback = feedback
            }
        })

        contactInput.setText(feedback.contact)
        contactInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                feedback.contact = s.toString()
                appReviewDialogPrefs.pendingFeedback = feedback
            }
        })

        // Cancel drops the draft and restarts the two-week wait, but it leaves the shown flag
        // false, so the prompt comes back later.
        val builder: AlertDialog = AlertDialog.Builder(context)
            .setTitle(R.string.app_review_dialog_feedback_title)
            .setView(view)
            .setNegativeButton(R.string.app_review_dialog_cancel_button) { _, _ ->
                appReviewDialogPrefs.appFirstUseTimestamp = System.currentTimeMillis()
                appReviewDialogPrefs.pendingFeedback = null
            }
            // Real handling is set after show() so the dialog stays open when the contact is missing
            .setPositiveButton(R.string.app_review_dialog_send_button) { _, _ ->
            }
            .setOnDismissListener { _ -> onDialogDismissed() }
            .setCancelable(false)
            .create()

        // The IME send action on the contact field goes through the positive button, so the same
        // contact check applies. Returning true consumes every editor action.
        contactInput?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> builder.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            true
        }

        builder.show()

        // Dismissing here fires the dismiss listener, which calls onDialogDismissed. An empty or
        // whitespace-only contact shows only a toast and keeps the draft.
        builder.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (!feedback.contact.isBlank()) {
                sendFeedback(feedback)
                appReviewDialogPrefs.pendingFeedback = null
                builder.dismiss()
            } else {
                context.toast(R.string.app_review_dialog_contact_missing_error)
            }
        }
    }

    /**
     * The contact text is also used as the email identifier of an anonymous Zendesk identity. The
     * request is asynchronous, and the shown flag is set right away whatever the outcome; failures
     * are only logged.
     */
    private fun sendFeedback(review: ReviewFeedback) {
        val osVersion = android.os.Build.VERSION.RELEASE
        val device = android.os.Build.DEVICE
        val model = android.os.Build.MODEL

        val subject = "Feedback - $appName/$appVersion (Android/$osVersion $device $model)"
        val description = "Nachricht:\n${review.getFormattedFeedback()}\n\n" +
                "Kontakt:\n${review.getFormattedContact()}"
        Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().withEmailIdentifier(review.getFormattedContact()).build())
        val support = Support.INSTANCE.provider()?.requestProvider()

        val request = CreateRequest()
        request.subject = subject
        request.description = description

        support?.createRequest(request, object : ZendeskCallback<Request>() {
            override fun onSuccess(request: Request) {
                logd(this, "Feedback message sent with subject: " + request.subject
                        + " | description: " + request.description)
            }

            override fun onError(errorResponse: ErrorResponse) {
                loge(this, "Feedback error - status: " + errorResponse.status
                        + " | reason: " + errorResponse.reason)
            }
        })
        appReviewDialogPrefs.appReviewDialogWasShown = true
    }

    /**
     * Fourteen days are 60*60*24*14*1000 = 1,209,600,000 ms, which fits in Int. The check is
     * strictly greater, and a timestamp of zero or less counts as unset, which yields false.
     */
    fun hasReachedTwoWeeks(): Boolean {
        val timeDiff = System.currentTimeMillis()
        return appReviewDialogPrefs.appFirstUseTimestamp > 0
                && timeDiff - appReviewDialogPrefs.appFirstUseTimestamp > 60 * 60 * 24 * 14 * 1000
    }
}
