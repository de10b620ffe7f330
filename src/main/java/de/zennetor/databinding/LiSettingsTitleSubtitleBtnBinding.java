/*
 * Binds the li_settings_title_subtitle_btn layout, a LinearLayout root with a MaterialButton, a
 * subtitle and a title, to public fields, and exposes the root a second time as uiItemContainer.
 * bind looks up the button, subtitle and title by ID in that order and builds the binding only
 * when all three are found. getRoot and uiItemContainer therefore return the same LinearLayout.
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

public final class LiSettingsTitleSubtitleBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton uiButton;

    @NonNull
    public final LinearLayout uiItemContainer;

    @NonNull
    public final TextView uiSubtitle;

    @NonNull
    public final TextView uiTitle;

    private LiSettingsTitleSubtitleBtnBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton uiButton, @NonNull LinearLayout uiItemContainer,
            @NonNull TextView uiSubtitle, @NonNull TextView uiTitle) {
        this.rootView = rootView;
        this.uiButton = uiButton;
        this.uiItemContainer = uiItemContainer;
        this.uiSubtitle = uiSubtitle;
        this.uiTitle = uiTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiSettingsTitleSubtitleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsTitleSubtitleBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.li_settings_title_subtitle_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsTitleSubtitleBtnBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Each ID is assigned before its lookup, so the exception after a break names the
            // first absent view, for example uiSubtitle when the button exists but the subtitle
            // does not.
            id = R.id.uiButton;
            MaterialButton uiButton = ViewBindings.findChildViewById(rootView, id);
            if (uiButton == null) {
                break missingId;
            }

            // uiItemContainer is the root itself, not a looked-up child; the cast sits between
            // lookups, so a root that is not a LinearLayout throws ClassCastException once the
            // button has been found, before the subtitle is searched.
            LinearLayout uiItemContainer = (LinearLayout) rootView;

            id = R.id.uiSubtitle;
            TextView uiSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (uiSubtitle == null) {
                break missingId;
            }

            id = R.id.uiTitle;
            TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiTitle == null) {
                break missingId;
            }

            return new LiSettingsTitleSubtitleBtnBinding((LinearLayout) rootView, uiButton,
                    uiItemContainer, uiSubtitle, uiTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
