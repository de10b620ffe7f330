/*
 * Shows a one-button alert with a caller-given title and message. createAndShow stores both in the
 * fragment's argument Bundle, and onCreateDialog reads them back, so the text survives when the
 * system recreates the fragment.
 */
package de.zennetor.homepilot.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * A message with a title and an OK button.
 */
public class MessageDialogFragment extends DialogFragment {
    public static final String TAG = "MessageDialogFragment";

    public static void createAndShow(FragmentManager fragmentManager, String title, String message) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        // The "title" and "message" keys must match the ones read in onCreateDialog, or the dialog
        // shows empty text.
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
