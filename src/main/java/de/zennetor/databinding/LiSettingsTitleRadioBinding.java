/*
 * Binds the li_settings_title_radio layout, a LinearLayout root holding a name TextView and a
 * RadioButton, to public fields. The inflate overloads build the hierarchy and hand it to bind,
 * which looks up the name first and the radio button second and constructs the binding only if
 * both exist. getRoot then returns the root captured at that point.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiSettingsTitleRadioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView uiSettingsSelectName;

    @NonNull
    public final RadioButton uiSettingsSelectRadio;

    private LiSettingsTitleRadioBinding(@NonNull LinearLayout rootView,
            @NonNull TextView uiSettingsSelectName, @NonNull RadioButton uiSettingsSelectRadio) {
        this.rootView = rootView;
        this.uiSettingsSelectName = uiSettingsSelectName;
        this.uiSettingsSelectRadio = uiSettingsSelectRadio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiSettingsTitleRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsTitleRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets parent supply layout parameters while attachToParent alone
        // decides the addView call; a null parent works only when that flag is false.
        View root = inflater.inflate(R.layout.li_settings_title_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsTitleRadioBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // id tracks the ID being searched; a break leaves it on the absent view, so with no
            // uiSettingsSelectName the second lookup is skipped and that ID is reported.
            id = R.id.uiSettingsSelectName;
            TextView uiSettingsSelectName = ViewBindings.findChildViewById(rootView, id);
            if (uiSettingsSelectName == null) {
                break missingId;
            }

            id = R.id.uiSettingsSelectRadio;
            RadioButton uiSettingsSelectRadio = ViewBindings.findChildViewById(rootView, id);
            if (uiSettingsSelectRadio == null) {
                break missingId;
            }

            return new LiSettingsTitleRadioBinding((LinearLayout) rootView, uiSettingsSelectName,
                    uiSettingsSelectRadio);
        }
        // Converts the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
