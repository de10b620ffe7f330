/*
 * Binds the li_settings_title_status layout, whose ConstraintLayout root serves as both root and
 * item container, plus status and title TextViews. bind casts the root before any lookup, then
 * finds uiStatus and uiTitle by ID and builds the binding only if both are present. As a result,
 * getRoot and uiItemContainer return the same object.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiSettingsTitleStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout uiItemContainer;

    @NonNull
    public final TextView uiStatus;

    @NonNull
    public final TextView uiTitle;

    private LiSettingsTitleStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout uiItemContainer, @NonNull TextView uiStatus,
            @NonNull TextView uiTitle) {
        this.rootView = rootView;
        this.uiItemContainer = uiItemContainer;
        this.uiStatus = uiStatus;
        this.uiTitle = uiTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiSettingsTitleStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsTitleStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater takes parent only for layout parameters; the addView call attaches when
        // requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.li_settings_title_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsTitleStatusBinding bind(@NonNull View rootView) {
        // The root view doubles as the item container.
        ConstraintLayout uiItemContainer = (ConstraintLayout) rootView;

        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Because the root cast above has already run, a root of the wrong type fails with
            // ClassCastException before any missing-view check; otherwise id names the first child
            // not found.
            id = R.id.uiStatus;
            TextView uiStatus = ViewBindings.findChildViewById(rootView, id);
            if (uiStatus == null) {
                break missingId;
            }

            id = R.id.uiTitle;
            TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiTitle == null) {
                break missingId;
            }

            // The root and uiItemContainer arguments are the same ConstraintLayout instance.
            return new LiSettingsTitleStatusBinding((ConstraintLayout) rootView, uiItemContainer,
                    uiStatus, uiTitle);
        }
        // Reached only after a break, with id holding the ID of uiStatus or uiTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
