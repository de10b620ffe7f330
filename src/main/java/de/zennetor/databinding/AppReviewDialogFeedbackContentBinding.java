/*
 * Binds a layout made of a message text and two text inputs, each a TextInputEditText inside its
 * own TextInputLayout, to typed fields. Both inflate overloads end in bind, which looks up the
 * five required children under the root and passes them, with the root, to the private
 * constructor. Every instance therefore comes from one lookup pass, and its fields are final and
 * set once. A missing child stops binding with a NullPointerException naming that child's
 * resource, and a root that is not a LinearLayout fails at the cast.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;

public final class AppReviewDialogFeedbackContentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText uiAppReviewDialogContactInput;

    @NonNull
    public final TextInputLayout uiAppReviewDialogContactLayout;

    @NonNull
    public final TextInputEditText uiAppReviewDialogFeedbackInput;

    @NonNull
    public final TextInputLayout uiAppReviewDialogFeedbackLayout;

    @NonNull
    public final TextView uiAppReviewDialogMessage;

    private AppReviewDialogFeedbackContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText uiAppReviewDialogContactInput,
            @NonNull TextInputLayout uiAppReviewDialogContactLayout,
            @NonNull TextInputEditText uiAppReviewDialogFeedbackInput,
            @NonNull TextInputLayout uiAppReviewDialogFeedbackLayout,
            @NonNull TextView uiAppReviewDialogMessage) {
        this.rootView = rootView;
        this.uiAppReviewDialogContactInput = uiAppReviewDialogContactInput;
        this.uiAppReviewDialogContactLayout = uiAppReviewDialogContactLayout;
        this.uiAppReviewDialogFeedbackInput = uiAppReviewDialogFeedbackInput;
        this.uiAppReviewDialogFeedbackLayout = uiAppReviewDialogFeedbackLayout;
        this.uiAppReviewDialogMessage = uiAppReviewDialogMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppReviewDialogFeedbackContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToParent false, so the root is inflated without
        // parent-derived layout params and stays unattached until the caller adds getRoot
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppReviewDialogFeedbackContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true, because inflating with
        // attach set to true returns the parent instead of the inflated root. The parent still
        // supplies layout params, and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.app_review_dialog_feedback_content, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppReviewDialogFeedbackContentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Children are checked in a fixed order, so when several are missing only the earliest one
        // is reported. For example, with both the contact input and the message absent, the error
        // names the contact input.
        missingId: {
            id = R.id.uiAppReviewDialogContactInput;
            TextInputEditText uiAppReviewDialogContactInput = ViewBindings.findChildViewById(rootView, id);
            if (uiAppReviewDialogContactInput == null) {
                break missingId;
            }

            id = R.id.uiAppReviewDialogContactLayout;
            TextInputLayout uiAppReviewDialogContactLayout = ViewBindings.findChildViewById(rootView, id);
            if (uiAppReviewDialogContactLayout == null) {
                break missingId;
            }

            id = R.id.uiAppReviewDialogFeedbackInput;
            TextInputEditText uiAppReviewDialogFeedbackInput = ViewBindings.findChildViewById(rootView, id);
            if (uiAppReviewDialogFeedbackInput == null) {
                break missingId;
            }

            id = R.id.uiAppReviewDialogFeedbackLayout;
            TextInputLayout uiAppReviewDialogFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (uiAppReviewDialogFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.uiAppReviewDialogMessage;
            TextView uiAppReviewDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (uiAppReviewDialogMessage == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null.
            return new AppReviewDialogFeedbackContentBinding((LinearLayout) rootView,
                    uiAppReviewDialogContactInput, uiAppReviewDialogContactLayout,
                    uiAppReviewDialogFeedbackInput, uiAppReviewDialogFeedbackLayout,
                    uiAppReviewDialogMessage);
        }
        // Runs only after a break, when id holds the resource id whose lookup failed.
        // getResourceName turns that id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
