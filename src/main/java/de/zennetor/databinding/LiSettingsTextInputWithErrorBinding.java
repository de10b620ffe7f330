/*
 * Binds the li_settings_text_input_with_error layout, a LinearLayout root with a TextInputLayout
 * and a TextInputEditText, to public fields. The inflate overloads produce the view tree and call
 * bind, which resolves the two children by ID and constructs the binding only if both lookups
 * succeed. Its fields and lookups match the password variant's; the two differ only in the layout
 * resource inflated.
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

public final class LiSettingsTextInputWithErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText uiSettingsTextInput;

    @NonNull
    public final TextInputLayout uiSettingsTextInputLayout;

    private LiSettingsTextInputWithErrorBinding(@NonNull LinearLayout rootView,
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
    public static LiSettingsTextInputWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsTextInputWithErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attachment to the addView call, so a null parent is only allowed
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.li_settings_text_input_with_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsTextInputWithErrorBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // The ID is stored before searching so that, if uiSettingsTextInput is absent, the
            // break exits with id still naming it and the second lookup never runs.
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

            return new LiSettingsTextInputWithErrorBinding((LinearLayout) rootView,
                    uiSettingsTextInput, uiSettingsTextInputLayout);
        }
        // Only reached through a break; the resource name is resolved from the last ID assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
