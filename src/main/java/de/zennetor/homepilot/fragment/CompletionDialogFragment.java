/*
 * Shows an AlertDialog with a title, a message and one neutral OK button. createAndShow() stores
 * the title and message in the fragment arguments, which onCreateDialog reads back. It keeps the
 * listener in a plain field, which the button's click handler calls when it is set.
 */
package de.zennetor.homepilot.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * A message that tells a finished action; its button is reported to the listener.
 */
public class CompletionDialogFragment extends DialogFragment {
    public static final String TAG = "CompletionDialogFragment";

    public interface NoticeDialogListener {
        void onDialogNeutralClick(DialogFragment dialog);
    }

    private NoticeDialogListener mListener;

    public static void createAndShow(FragmentManager fragmentManager, String title, String message, NoticeDialogListener listener) {
        CompletionDialogFragment dialog = new CompletionDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        // The listener is held only in this field, so a dialog that the system recreates from its
        // arguments has no listener, and its button just closes it.
        dialog.mListener = listener;
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() is null unless arguments were set, as createAndShow does; without them
        // this throws.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("message"))
                .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (mListener != null) {
                            mListener.onDialogNeutralClick(CompletionDialogFragment.this);
                        }
                    }
                })
                .create();
    }
}
