/*
 * Binds the li_settings_title_subtitle_status layout, a ConstraintLayout root with a status icon
 * and three TextViews, to public fields, and also exposes the root as uiItemContainer. The inflate
 * overloads create the hierarchy and call bind, which resolves the icon, status, subtitle and
 * title by ID in that order. The binding is constructed only if all four exist, and getRoot and
 * uiItemContainer return the same ConstraintLayout.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiSettingsTitleSubtitleStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView uiIconStatus;

    @NonNull
    public final ConstraintLayout uiItemContainer;

    @NonNull
    public final TextView uiStatus;

    @NonNull
    public final TextView uiSubtitle;

    @NonNull
    public final TextView uiTitle;

    private LiSettingsTitleSubtitleStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView uiIconStatus, @NonNull ConstraintLayout uiItemContainer,
            @NonNull TextView uiStatus, @NonNull TextView uiSubtitle, @NonNull TextView uiTitle) {
        this.rootView = rootView;
        this.uiIconStatus = uiIconStatus;
        this.uiItemContainer = uiItemContainer;
        this.uiStatus = uiStatus;
        this.uiSubtitle = uiSubtitle;
        this.uiTitle = uiTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiSettingsTitleSubtitleStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsTitleSubtitleStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout parameters; the following addView performs
        // the attach and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.li_settings_title_subtitle_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsTitleSubtitleStatusBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // id is updated before each of the four lookups; if uiStatus is absent, the icon is
            // found, the break skips the subtitle and title, and the error names uiStatus.
            id = R.id.uiIconStatus;
            ImageView uiIconStatus = ViewBindings.findChildViewById(rootView, id);
            if (uiIconStatus == null) {
                break missingId;
            }

            // Taking the root as uiItemContainer needs no ID; the cast runs after the icon lookup,
            // so a root that is not a ConstraintLayout fails here with ClassCastException instead
            // of a missing-view error.
            ConstraintLayout uiItemContainer = (ConstraintLayout) rootView;

            id = R.id.uiStatus;
            TextView uiStatus = ViewBindings.findChildViewById(rootView, id);
            if (uiStatus == null) {
                break missingId;
            }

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

            return new LiSettingsTitleSubtitleStatusBinding((ConstraintLayout) rootView,
                    uiIconStatus, uiItemContainer, uiStatus, uiSubtitle, uiTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
