/*
 * Binds the li_settings_title_btn layout, a LinearLayout root holding a MaterialButton and a title
 * TextView, to public fields. Both inflate overloads create the view tree and pass it to bind,
 * which finds the button before the title and builds the binding only when both are found.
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

import com.google.android.material.button.MaterialButton;

import de.zennetor.R;

public final class LiSettingsTitleBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton uiSettingsButton;

    @NonNull
    public final TextView uiSettingsTitle;

    private LiSettingsTitleBtnBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton uiSettingsButton, @NonNull TextView uiSettingsTitle) {
        this.rootView = rootView;
        this.uiSettingsButton = uiSettingsButton;
        this.uiSettingsTitle = uiSettingsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiSettingsTitleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsTitleBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled by the addView below rather than by the inflater, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.li_settings_title_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsTitleBtnBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Recording the ID before each lookup lets the exception name the exact view that is
            // absent; with only uiSettingsTitle absent, the button is found and the error names
            // uiSettingsTitle.
            id = R.id.uiSettingsButton;
            MaterialButton uiSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (uiSettingsButton == null) {
                break missingId;
            }

            id = R.id.uiSettingsTitle;
            TextView uiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiSettingsTitle == null) {
                break missingId;
            }

            // The LinearLayout cast on the root happens last, after both child lookups have
            // succeeded.
            return new LiSettingsTitleBtnBinding((LinearLayout) rootView, uiSettingsButton,
                    uiSettingsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
