/*
 * Binds the fragment_dialog_hp_backup layout to five typed child views and a ConstraintLayout
 * root. The inflate methods create the tree and pass it to bind. bind resolves each view by id in
 * a fixed sequence and only then calls the private constructor. The first id it cannot find ends
 * the process with an exception naming that id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

/**
 * The type Fragment hp backup dialog binding.
 */
public final class FragmentDialogHpBackupBinding implements ViewBinding {
    /**
     * The top view of the inflated tree, as cast by bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Ui backup buttons container.
     */
    @NonNull
    public final FrameLayout uiBackupButtonsContainer;
    /**
     * The Ui backup cancel button.
     */
    @NonNull
    public final TextView uiBackupCancelButton;
    /**
     * The Ui backup content container.
     */
    @NonNull
    public final FrameLayout uiBackupContentContainer;
    /**
     * The Ui backup progress.
     */
    @NonNull
    public final ProgressBar uiBackupProgress;
    /**
     * The Ui backup title.
     */
    @NonNull
    public final TextView uiBackupTitle;

    /**
     * Only bind calls this, so every argument has already been checked for null.
     */
    private FragmentDialogHpBackupBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull FrameLayout uiBackupButtonsContainer,
                                          @NonNull TextView uiBackupCancelButton,
                                          @NonNull FrameLayout uiBackupContentContainer,
                                          @NonNull ProgressBar uiBackupProgress,
                                          @NonNull TextView uiBackupTitle) {
        this.rootView = rootView;
        this.uiBackupButtonsContainer = uiBackupButtonsContainer;
        this.uiBackupCancelButton = uiBackupCancelButton;
        this.uiBackupContentContainer = uiBackupContentContainer;
        this.uiBackupProgress = uiBackupProgress;
        this.uiBackupTitle = uiBackupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogHpBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogHpBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated root that bind casts,
        // while parent, if given, provides layout parameters.
        View root = inflater.inflate(de.zennetor.R.layout.fragment_dialog_hp_backup, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks five ids in order and throws for the first one it cannot find; the root must be a
     * ConstraintLayout, or the final cast throws.
     */
    @NonNull
    public static FragmentDialogHpBackupBinding bind(@NonNull View rootView) {
        // Remember the id being looked up so a missing view can be named in the exception.
        int id;
        missingId:
        {
            // The local uiAutoConfigButtonsContainer holds the view found under
            // R.id.uiBackupButtonsContainer and is stored in the field uiBackupButtonsContainer.
            id = R.id.uiBackupButtonsContainer;
            FrameLayout uiAutoConfigButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiAutoConfigButtonsContainer == null) {
                break missingId;
            }

            id = R.id.uiBackupCancelButton;
            TextView uiBackupCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (uiBackupCancelButton == null) {
                break missingId;
            }

            id = R.id.uiBackupContentContainer;
            FrameLayout uiBackupContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiBackupContentContainer == null) {
                break missingId;
            }

            id = R.id.uiBackupProgress;
            ProgressBar uiBackupProgress = ViewBindings.findChildViewById(rootView, id);
            if (uiBackupProgress == null) {
                break missingId;
            }

            id = R.id.uiBackupTitle;
            TextView uiBackupTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiBackupTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; the two FrameLayouts and the two TextViews
            // could be swapped without a compile error.
            return new FragmentDialogHpBackupBinding((ConstraintLayout) rootView, uiAutoConfigButtonsContainer,
                    uiBackupCancelButton, uiBackupContentContainer, uiBackupProgress, uiBackupTitle);
        }
        // Gives a name such as "de.zennetor:id/uiBackupTitle" for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with uiBackupProgress missing, the first three lookups succeed and id stays
        // R.id.uiBackupProgress, so that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
