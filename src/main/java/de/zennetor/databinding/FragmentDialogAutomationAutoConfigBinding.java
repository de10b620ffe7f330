/*
 * Turns the fragment_dialog_automation_auto_config layout into an object with one typed, final
 * field per required view. Either inflate method builds the view tree and passes its root to bind.
 * bind looks up eight views by id and hands them, with the root, to the private constructor. An
 * instance exists only if every lookup succeeded, so no public field can be null while the object
 * is in use. Code that already holds an inflated tree can call bind directly and skip inflation.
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

/**
 * The type Fragment automation auto config dialog binding.
 */
public final class FragmentDialogAutomationAutoConfigBinding implements ViewBinding {
    /**
     * Holds the top view of the tree; bind casts it to ConstraintLayout before storing it, and
     * getRoot hands back this same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Ui auto config buttons container.
     */
    @NonNull
    public final LinearLayout uiAutoConfigButtonsContainer;
    /**
     * The Ui auto config content container.
     */
    @NonNull
    public final LinearLayout uiAutoConfigContentContainer;
    /**
     * The Ui auto config message.
     */
    @NonNull
    public final TextView uiAutoConfigMessage;
    /**
     * The Ui auto config negative button.
     */
    @NonNull
    public final TextView uiAutoConfigNegativeButton;
    /**
     * The Ui auto config positive button.
     */
    @NonNull
    public final TextView uiAutoConfigPositiveButton;
    /**
     * The Ui auto config progress.
     */
    @NonNull
    public final ProgressBar uiAutoConfigProgress;
    /**
     * The Ui auto config progress message.
     */
    @NonNull
    public final TextView uiAutoConfigProgressMessage;
    /**
     * The Ui auto config title.
     */
    @NonNull
    public final TextView uiAutoConfigTitle;

    /**
     * Private, so instances come only from bind, and every argument is a view found under the same
     * rootView.
     */
    private FragmentDialogAutomationAutoConfigBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull LinearLayout uiAutoConfigButtonsContainer,
                                                      @NonNull LinearLayout uiAutoConfigContentContainer,
                                                      @NonNull TextView uiAutoConfigMessage,
                                                      @NonNull TextView uiAutoConfigNegativeButton,
                                                      @NonNull TextView uiAutoConfigPositiveButton,
                                                      @NonNull ProgressBar uiAutoConfigProgress,
                                                      @NonNull TextView uiAutoConfigProgressMessage,
                                                      @NonNull TextView uiAutoConfigTitle) {
        this.rootView = rootView;
        this.uiAutoConfigButtonsContainer = uiAutoConfigButtonsContainer;
        this.uiAutoConfigContentContainer = uiAutoConfigContentContainer;
        this.uiAutoConfigMessage = uiAutoConfigMessage;
        this.uiAutoConfigNegativeButton = uiAutoConfigNegativeButton;
        this.uiAutoConfigPositiveButton = uiAutoConfigPositiveButton;
        this.uiAutoConfigProgress = uiAutoConfigProgress;
        this.uiAutoConfigProgressMessage = uiAutoConfigProgressMessage;
        this.uiAutoConfigTitle = uiAutoConfigTitle;
    }

    /**
     * Implements ViewBinding; the ConstraintLayout returned is the very object that was passed to
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the caller has to add the returned root to a container
     * itself.
     */
    @NonNull
    public static FragmentDialogAutomationAutoConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogAutomationAutoConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own top view
        // rather than the parent, which bind needs for its cast; a non-null parent still supplies
        // layout parameters for that root.
        View root = inflater.inflate(de.zennetor.R.layout.fragment_dialog_automation_auto_config, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Checks the views in field order and stops at the first one missing. If all are present, the
     * root is cast to ConstraintLayout, so a layout whose top view is of another type fails here
     * with a ClassCastException.
     */
    @NonNull
    public static FragmentDialogAutomationAutoConfigBinding bind(@NonNull View rootView) {
        // Remember the id being looked up so a missing view can be named in the exception.
        int id;
        // A break out of this labeled block is the only path to the throw below; the return inside
        // the block is the success exit.
        missingId:
        {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found.
            id = de.zennetor.R.id.uiAutoConfigButtonsContainer;
            LinearLayout uiAutoConfigButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiAutoConfigButtonsContainer == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAutoConfigContentContainer;
            LinearLayout uiAutoConfigContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiAutoConfigContentContainer == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAutoConfigMessage;
            TextView uiAutoConfigMessage = ViewBindings.findChildViewById(rootView, id);
            if (uiAutoConfigMessage == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAutoConfigNegativeButton;
            TextView uiAutoConfigNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (uiAutoConfigNegativeButton == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAutoConfigPositiveButton;
            TextView uiAutoConfigPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (uiAutoConfigPositiveButton == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAutoConfigProgress;
            ProgressBar uiAutoConfigProgress = ViewBindings.findChildViewById(rootView, id);
            if (uiAutoConfigProgress == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAutoConfigProgressMessage;
            TextView uiAutoConfigProgressMessage = ViewBindings.findChildViewById(rootView, id);
            if (uiAutoConfigProgressMessage == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAutoConfigTitle;
            TextView uiAutoConfigTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiAutoConfigTitle == null) {
                // Example: if every view but uiAutoConfigTitle exists, the seven earlier lookups
                // pass, and this break leaves id as R.id.uiAutoConfigTitle for the message.
                break missingId;
            }

            // The argument order must match the constructor's parameter order; five of the views
            // are TextViews, so a swap would still compile but bind the wrong views.
            return new FragmentDialogAutomationAutoConfigBinding((ConstraintLayout) rootView, uiAutoConfigButtonsContainer,
                    uiAutoConfigContentContainer, uiAutoConfigMessage, uiAutoConfigNegativeButton,
                    uiAutoConfigPositiveButton, uiAutoConfigProgress, uiAutoConfigProgressMessage,
                    uiAutoConfigTitle);
        }
        // Gives the full resource name, for example "de.zennetor:id/uiAutoConfigTitle", for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an exception instead of a partly filled binding, so no field is ever
        // seen as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
