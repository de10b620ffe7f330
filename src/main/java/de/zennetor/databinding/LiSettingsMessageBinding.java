/*
 * Binds the li_settings_message layout, whose root is itself the single TextView, so no child
 * lookup is needed. Both inflate overloads end in bind, and getRoot and uiMessage then return the
 * same TextView.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;

public final class LiSettingsMessageBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView uiMessage;

    private LiSettingsMessageBinding(@NonNull TextView rootView, @NonNull TextView uiMessage) {
        this.rootView = rootView;
        this.uiMessage = uiMessage;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiSettingsMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiSettingsMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only supplies layout
        // parameters; the addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.li_settings_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiSettingsMessageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // uiMessage is the root cast directly, so a root that is not a TextView throws
        // ClassCastException here.
        TextView uiMessage = (TextView) rootView;

        return new LiSettingsMessageBinding((TextView) rootView, uiMessage);
    }
}
