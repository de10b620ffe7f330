/*
 * Shows a non-cancellable error alert whose OK button calls the listener given to
 * setOnClickListener, passing the fragment itself. The dialog is built in onCreateDialog, and the
 * click handler reads mListener only when the button is pressed, so a listener set after showing
 * still takes effect.
 */
package de.zennetor.homepilot.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import de.zennetor.R;

/**
 * Tells that the camera's video stream failed; its button is reported to the listener.
 */
public class VideoStreamErrorDialogFragment extends DialogFragment {
    public static final String TAG = "VideoStreamErrorDialogFragment";

    public interface OnClickListener {
        void onConfirmButtonClicked(DialogFragment dialogFragment);
    }

    /**
     * Kept only in this field, not in arguments or saved state; a fragment recreated by the system
     * has no listener until one is set again.
     */
    private OnClickListener mListener;

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set before the dialog is built; back presses and outside touches cannot close it, so the
        // OK button is the way out.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.error_title)
                .setMessage(R.string.command_failed_error_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // With no listener the button only closes the dialog.
                        if (mListener != null) {
                            mListener.onConfirmButtonClicked(VideoStreamErrorDialogFragment.this);
                        }
                    }
                })
                .create();
    }
}
