/*
 * Binds the li_settings_separator layout, which exposes no child views, so the binding only holds
 * the inflated root as a plain View. inflate creates the view and passes it to bind, which wraps
 * it with no lookup or type check.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;

public final class LiSettingsSeparatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LiSettingsSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LiSettingsSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, so parent only shapes the layout parameters
        // and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.li_settings_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsSeparatorBinding bind(@NonNull View rootView) {
        // With no children to find, a null root is the only failure here, reported as a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LiSettingsSeparatorBinding(rootView);
    }
}
