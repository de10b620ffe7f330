package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Fragment dialog app incompatible alert binding.
 */
public final class FragmentDialogAppIncompatibleAlertBinding implements ViewBinding {
    /**
     * The layout root. bind casts it to ConstraintLayout only after all seven child views are
     * found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Ui app incompat cancel button.
     */
    @NonNull
    public final TextView uiAppIncompatCancelButton;
    /**
     * The Ui app incompat content container.
     */
    @NonNull
    public final LinearLayout uiAppIncompatContentContainer;
    /**
     * The Ui app incompat message.
     */
    @NonNull
    public final TextView uiAppIncompatMessage;
    /**
     * The Ui app incompat ok button.
     */
    @NonNull
    public final TextView uiAppIncompatOkButton;
    /**
     * The Ui app incompat status icon.
     */
    @NonNull
    public final ImageView uiAppIncompatStatusIcon;
    /**
     * The Ui app incompat title.
     */
    @NonNull
    public final TextView uiAppIncompatTitle;
    /**
     * The Ui buttons container.
     */
    @NonNull
    public final LinearLayout uiButtonsContainer;

    /**
     * Only bind calls this constructor, and it passes only views it found. No field is ever null.
     */
    private FragmentDialogAppIncompatibleAlertBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull TextView uiAppIncompatCancelButton,
                                                      @NonNull LinearLayout uiAppIncompatContentContainer,
                                                      @NonNull TextView uiAppIncompatMessage,
                                                      @NonNull TextView uiAppIncompatOkButton,
                                                      @NonNull ImageView uiAppIncompatStatusIcon,
                                                      @NonNull TextView uiAppIncompatTitle,
                                                      @NonNull LinearLayout uiButtonsContainer) {
        this.rootView = rootView;
        this.uiAppIncompatCancelButton = uiAppIncompatCancelButton;
        this.uiAppIncompatContentContainer = uiAppIncompatContentContainer;
        this.uiAppIncompatMessage = uiAppIncompatMessage;
        this.uiAppIncompatOkButton = uiAppIncompatOkButton;
        this.uiAppIncompatStatusIcon = uiAppIncompatStatusIcon;
        this.uiAppIncompatTitle = uiAppIncompatTitle;
        this.uiButtonsContainer = uiButtonsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment dialog app incompatible alert binding.
     *
     * @param inflater the inflater
     * @return the fragment dialog app incompatible alert binding
     */
    @NonNull
    public static FragmentDialogAppIncompatibleAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params until a caller adds it to a
        // view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment dialog app incompatible alert binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the fragment dialog app incompatible alert binding
     */
    @NonNull
    public static FragmentDialogAppIncompatibleAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the layout root as the return value.
        // Attaching is then done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(de.zennetor.R.layout.fragment_dialog_app_incompatible_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment dialog app incompatible alert binding.
     *
     * @param rootView the root view
     * @return the fragment dialog app incompatible alert binding
     */
    @NonNull
    public static FragmentDialogAppIncompatibleAlertBinding bind(@NonNull View rootView) {
        // Remember the id being looked up so a missing view can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the return. Execution lands on the exception
        // with id still set to the lookup that failed.
        missingId:
        {
            // Lookups run in field order. When several views are missing, only the first one in
            // this sequence is named.
            id = de.zennetor.R.id.uiAppIncompatCancelButton;
            // The result's type is inferred from this declaration. A view of another type under
            // the id throws ClassCastException rather than the missing-view exception.
            TextView uiAppIncompatCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (uiAppIncompatCancelButton == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAppIncompatContentContainer;
            LinearLayout uiAppIncompatContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiAppIncompatContentContainer == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAppIncompatMessage;
            TextView uiAppIncompatMessage = ViewBindings.findChildViewById(rootView, id);
            if (uiAppIncompatMessage == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAppIncompatOkButton;
            TextView uiAppIncompatOkButton = ViewBindings.findChildViewById(rootView, id);
            if (uiAppIncompatOkButton == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAppIncompatStatusIcon;
            ImageView uiAppIncompatStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (uiAppIncompatStatusIcon == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiAppIncompatTitle;
            TextView uiAppIncompatTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiAppIncompatTitle == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiButtonsContainer;
            LinearLayout uiButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiButtonsContainer == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, and only
            // after every lookup has succeeded.
            return new FragmentDialogAppIncompatibleAlertBinding((ConstraintLayout) rootView, uiAppIncompatCancelButton,
                    uiAppIncompatContentContainer, uiAppIncompatMessage, uiAppIncompatOkButton, uiAppIncompatStatusIcon,
                    uiAppIncompatTitle, uiButtonsContainer);
        }
        // This yields a name such as "de.zennetor:id/uiAppIncompatTitle". getResourceName throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
