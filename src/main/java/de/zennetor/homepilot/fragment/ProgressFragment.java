/*
 * Shows an indeterminate, non-cancellable progress dialog, and keeps the last one shown in a
 * static field. createAndShow first closes the dialog it tracked before, and dismissFragment
 * closes the tracked one and forgets it.
 */
package de.zennetor.homepilot.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * A progress message that cannot be cancelled. One is shown at a time, until dismissFragment().
 */
public class ProgressFragment extends DialogFragment {
    public static final String TAG = "ProgressFragment";

    /**
     * Static, so dismissFragment can reach the dialog without a fragment reference; null when
     * nothing is tracked.
     */
    private static ProgressFragment sShown;

    public static void createAndShow(FragmentManager fragmentManager, String message) {
        // Closes the previous dialog before sShown is overwritten below, so it is not left open
        // with no reference to it.
        dismissFragment();
        ProgressFragment dialog = new ProgressFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialog.setArguments(args);
        // Back presses and outside touches do not close it.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
        sShown = dialog;
    }

    public static void dismissFragment() {
        if (sShown != null) {
            // The state-loss variant still works after the activity has saved its state, where
            // plain dismiss would throw IllegalStateException.
            sShown.dismissAllowingStateLoss();
            sShown = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        // Indeterminate shows a spinner with no progress value.
        dialog.setIndeterminate(true);
        dialog.setMessage(getArguments().getString("message"));
        return dialog;
    }
}
