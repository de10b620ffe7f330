/*
 * Binds the li_settings_select_account layout, a LinearLayout root whose descendants include a
 * radio button, a left-side container and three text views, to public final fields. The inflate
 * overloads create the view hierarchy and hand it to bind, which resolves the five children by ID
 * in the order the fields are declared. The binding is constructed only when all five exist;
 * callers then read the views through the fields and the root through getRoot.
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

public final class LiSettingsSelectAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView uiAccountLoggingState;

    @NonNull
    public final LinearLayout uiLeftSideContainer;

    @NonNull
    public final RadioButton uiRadio;

    @NonNull
    public final TextView uiSubTitle;

    @NonNull
    public final TextView uiTitle;

    private LiSettingsSelectAccountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView uiAccountLoggingState, @NonNull LinearLayout uiLeftSideContainer,
            @NonNull RadioButton uiRadio, @NonNull TextView uiSubTitle, @NonNull TextView uiTitle) {
        this.rootView = rootView;
        this.uiAccountLoggingState = uiAccountLoggingState;
        this.uiLeftSideContainer = uiLeftSideContainer;
        this.uiRadio = uiRadio;
        this.uiSubTitle = uiSubTitle;
        this.uiTitle = uiTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiSettingsSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attachment is decided by attachToParent alone;
        // when it is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.li_settings_select_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsSelectAccountBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Each lookup first records its ID in id, so the message after a break names the first
            // absent view; with uiRadio missing, uiAccountLoggingState and uiLeftSideContainer are
            // found and the error reports uiRadio.
            id = R.id.uiAccountLoggingState;
            TextView uiAccountLoggingState = ViewBindings.findChildViewById(rootView, id);
            if (uiAccountLoggingState == null) {
                break missingId;
            }

            id = R.id.uiLeftSideContainer;
            // uiLeftSideContainer is looked up like any other child, so the layout must give that
            // LinearLayout its own ID beneath the root.
            LinearLayout uiLeftSideContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiLeftSideContainer == null) {
                break missingId;
            }

            id = R.id.uiRadio;
            RadioButton uiRadio = ViewBindings.findChildViewById(rootView, id);
            if (uiRadio == null) {
                break missingId;
            }

            id = R.id.uiSubTitle;
            TextView uiSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiSubTitle == null) {
                break missingId;
            }

            id = R.id.uiTitle;
            TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the root cast requires the
            // layout's top view to be a LinearLayout.
            return new LiSettingsSelectAccountBinding((LinearLayout) rootView,
                    uiAccountLoggingState, uiLeftSideContainer, uiRadio, uiSubTitle, uiTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
