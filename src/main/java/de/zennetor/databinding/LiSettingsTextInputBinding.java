/*
 * Binds the li_settings_text_input layout, a FrameLayout root containing a TextInputLayout and a
 * TextInputEditText, to typed fields. inflate builds the hierarchy and defers to bind, which finds
 * the edit text first and the layout second and creates the binding only when both are present.
 * Apart from its FrameLayout root and layout resource, it has the same fields as the with-error
 * variant.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;

public final class LiSettingsTextInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextInputEditText uiSettingsTextInput;

    @NonNull
    public final TextInputLayout uiSettingsTextInputLayout;

    private LiSettingsTextInputBinding(@NonNull FrameLayout rootView,
            @NonNull TextInputEditText uiSettingsTextInput,
            @NonNull TextInputLayout uiSettingsTextInputLayout) {
        this.rootView = rootView;
        this.uiSettingsTextInput = uiSettingsTextInput;
        this.uiSettingsTextInputLayout = uiSettingsTextInputLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiSettingsTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsTextInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so parent only supplies layout parameters; the addView
        // below attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.li_settings_text_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsTextInputBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it at the ID of the view that was
            // not found, which the exception below names.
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

            // The FrameLayout cast applies to the root, not a child, and throws ClassCastException
            // if the layout's top view is of another type.
            return new LiSettingsTextInputBinding((FrameLayout) rootView, uiSettingsTextInput,
                    uiSettingsTextInputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
