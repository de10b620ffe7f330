/*
 * Shows a warning about the removal of camera video support at most once. The repository flag is
 * checked first and marked as shown before the dialog opens, so it never appears again even if the
 * user dismisses it without confirming. The returned Disposable lets the caller dismiss the dialog
 * during teardown.
 */
package de.zennetor.ui.devices.control.detailview.cameras

import android.content.Context

import androidx.appcompat.app.AlertDialog

import de.zennetor.R
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.persistence.HomePilotDataRepository

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

class CameraVideoSupportRemovalDialogPresenter @Inject constructor(
    private val hpFoundation: HpFoundation
) {

    private val hpDataRepository: HomePilotDataRepository by lazy { hpFoundation.homePilotDataRepository }

    fun showIfNeeded(context: Context): Disposable {
        if (!hpDataRepository.getShowRemovalOfCameraVideoSupportWarning()) {
            // Returns an already-disposed handle so callers can dispose the result the same way on
            // both paths.
            return Disposables.disposed()
        }

        hpDataRepository.setRemovalOfCameraVideoSupportWarningShown()

        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.alert_video_support_removal_headline)
            .setMessage(R.string.alert_video_support_removal)
            .setPositiveButton(R.string.alert_video_support_removal_confirm_button) { _, _ -> }
            .show()

        return Disposables.fromAction { dialog.dismiss() }
    }
}
