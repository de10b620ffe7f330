/*
 * Binds the li_settings_password_input_with_error layout, a LinearLayout root holding a
 * TextInputLayout and a TextInputEditText, to typed fields. Both inflate overloads end in bind,
 * which looks each child up by ID in a fixed order and builds the binding only once every lookup
 * succeeds. The fields are final and set once in the private constructor, so a binding keeps the
 * views it was created with.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;

public final class LiSettingsPasswordInputWithErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText uiSettingsTextInput;

    @NonNull
    public final TextInputLayout uiSettingsTextInputLayout;

    private LiSettingsPasswordInputWithErrorBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText uiSettingsTextInput,
            @NonNull TextInputLayout uiSettingsTextInputLayout) {
        this.rootView = rootView;
        this.uiSettingsTextInput = uiSettingsTextInput;
        this.uiSettingsTextInputLayout = uiSettingsTextInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiSettingsPasswordInputWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsPasswordInputWithErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent provide LayoutParams without adding the
        // view; the explicit addView below does the attaching, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.li_settings_password_input_with_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsPasswordInputWithErrorBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // The id variable is updated before each lookup, so after a break it holds the ID of
            // the view that was not found; if uiSettingsTextInputLayout is absent, the message
            // names that ID.
            id = R.id.uiSettingsTextInput;
            TextInputEditText uiSettingsTextInput = ViewBindings.findChildViewById(rootView, id);
            if (uiSettingsTextInput == null) {
                break missingId;
            }

            id = R.id.uiSettingsTextInputLayout;
            TextInputLayout uiSettingsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (uiSettingsTextInputLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found; a root of
            // another type throws ClassCastException rather than the missing-view error.
            return new LiSettingsPasswordInputWithErrorBinding((LinearLayout) rootView,
                    uiSettingsTextInput, uiSettingsTextInputLayout);
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
