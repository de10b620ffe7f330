/*
 * Binds the fragment_dialog_firmware_update layout to seven typed view fields plus its
 * ConstraintLayout root. The inflate overloads create the tree and send its root to bind. bind
 * finds each required child by id, in a fixed order. It builds the object through the private
 * constructor only when all are found, and otherwise throws naming the first id it could not find.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

/**
 * The type Fragment firmware update dialog binding.
 */
public final class FragmentDialogFirmwareUpdateBinding implements ViewBinding {
    /**
     * The inflated tree's top view, cast in bind; getRoot returns this reference unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Ui firmware update buttons container.
     */
    @NonNull
    public final LinearLayout uiFirmwareUpdateButtonsContainer;
    /**
     * The Ui firmware update content container.
     */
    @NonNull
    public final LinearLayout uiFirmwareUpdateContentContainer;
    /**
     * The Ui firmware update message.
     */
    @NonNull
    public final TextView uiFirmwareUpdateMessage;
    /**
     * The Ui firmware update negative button.
     */
    @NonNull
    public final TextView uiFirmwareUpdateNegativeButton;
    /**
     * The Ui firmware update positive button.
     */
    @NonNull
    public final TextView uiFirmwareUpdatePositiveButton;
    /**
     * The Ui firmware update progress.
     */
    @NonNull
    public final ProgressBar uiFirmwareUpdateProgress;
    /**
     * The Ui firmware update title.
     */
    @NonNull
    public final TextView uiFirmwareUpdateTitle;

    /**
     * Reached only from bind, after each argument has been checked for null.
     */
    private FragmentDialogFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull LinearLayout uiFirmwareUpdateButtonsContainer,
                                                @NonNull LinearLayout uiFirmwareUpdateContentContainer,
                                                @NonNull TextView uiFirmwareUpdateMessage,
                                                @NonNull TextView uiFirmwareUpdateNegativeButton,
                                                @NonNull TextView uiFirmwareUpdatePositiveButton,
                                                @NonNull ProgressBar uiFirmwareUpdateProgress,
                                                @NonNull TextView uiFirmwareUpdateTitle) {
        this.rootView = rootView;
        this.uiFirmwareUpdateButtonsContainer = uiFirmwareUpdateButtonsContainer;
        this.uiFirmwareUpdateContentContainer = uiFirmwareUpdateContentContainer;
        this.uiFirmwareUpdateMessage = uiFirmwareUpdateMessage;
        this.uiFirmwareUpdateNegativeButton = uiFirmwareUpdateNegativeButton;
        this.uiFirmwareUpdatePositiveButton = uiFirmwareUpdatePositiveButton;
        this.uiFirmwareUpdateProgress = uiFirmwareUpdateProgress;
        this.uiFirmwareUpdateTitle = uiFirmwareUpdateTitle;
    }

    /**
     * Returns the ConstraintLayout given to bind, so callers can add it to a container or show it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false; the returned root is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentDialogFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so the inflater returns the layout's root instead of
        // parent; parent, if given, only lends layout parameters.
        View root = inflater.inflate(de.zennetor.R.layout.fragment_dialog_firmware_update, parent, false);
        // A true attachToParent assumes a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens first, so a failing bind leaves the root already inside parent.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout with all seven ids present beneath it; a missing id
     * throws NullPointerException, and a root of another type throws ClassCastException at the
     * final cast.
     */
    @NonNull
    public static FragmentDialogFirmwareUpdateBinding bind(@NonNull View rootView) {
        // Remember the id being looked up so a missing view can be named in the exception.
        int id;
        // Leaving this block by break skips the return and falls through to the error path.
        missingId:
        {
            // Uses the imported R, the same class that inflate names in full as de.zennetor.R.
            id = R.id.uiFirmwareUpdateButtonsContainer;
            LinearLayout uiFirmwareUpdateButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiFirmwareUpdateButtonsContainer == null) {
                break missingId;
            }

            id = R.id.uiFirmwareUpdateContentContainer;
            LinearLayout uiFirmwareUpdateContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiFirmwareUpdateContentContainer == null) {
                break missingId;
            }

            id = R.id.uiFirmwareUpdateMessage;
            TextView uiFirmwareUpdateMessage = ViewBindings.findChildViewById(rootView, id);
            if (uiFirmwareUpdateMessage == null) {
                break missingId;
            }

            id = R.id.uiFirmwareUpdateNegativeButton;
            TextView uiFirmwareUpdateNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (uiFirmwareUpdateNegativeButton == null) {
                break missingId;
            }

            id = R.id.uiFirmwareUpdatePositiveButton;
            TextView uiFirmwareUpdatePositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (uiFirmwareUpdatePositiveButton == null) {
                break missingId;
            }

            id = R.id.uiFirmwareUpdateProgress;
            ProgressBar uiFirmwareUpdateProgress = ViewBindings.findChildViewById(rootView, id);
            if (uiFirmwareUpdateProgress == null) {
                break missingId;
            }

            id = R.id.uiFirmwareUpdateTitle;
            TextView uiFirmwareUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiFirmwareUpdateTitle == null) {
                // Example: if only uiFirmwareUpdateProgress were missing, the loop would stop at
                // its check, id would stay R.id.uiFirmwareUpdateProgress, and this lookup would
                // never run.
                break missingId;
            }

            // The arguments follow the constructor's parameter order; several share the type
            // TextView, so the compiler would not catch a swap.
            return new FragmentDialogFirmwareUpdateBinding((ConstraintLayout) rootView, uiFirmwareUpdateButtonsContainer,
                    uiFirmwareUpdateContentContainer, uiFirmwareUpdateMessage, uiFirmwareUpdateNegativeButton,
                    uiFirmwareUpdatePositiveButton, uiFirmwareUpdateProgress, uiFirmwareUpdateTitle);
        }
        // Produces a name such as "de.zennetor:id/uiFirmwareUpdateTitle" for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The text ends with the resource name of the first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
