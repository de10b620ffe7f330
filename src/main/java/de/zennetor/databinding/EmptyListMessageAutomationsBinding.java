/*
 * Binds the empty_list_message_automations layout, whose root LinearLayout is the only view
 * exposed. inflate creates the view and passes it to bind. bind casts the root and stores it
 * twice, so getRoot and uiEmptyAutomationList return the same object.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;

public final class EmptyListMessageAutomationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Identical to rootView, because bind takes it from the root cast.
     */
    @NonNull
    public final LinearLayout uiEmptyAutomationList;

    private EmptyListMessageAutomationsBinding(@NonNull LinearLayout rootView,
                                               @NonNull LinearLayout uiEmptyAutomationList) {
        this.rootView = rootView;
        this.uiEmptyAutomationList = uiEmptyAutomationList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListMessageAutomationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListMessageAutomationsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root even when a parent is given. A parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.empty_list_message_automations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListMessageAutomationsBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout uiEmptyAutomationList = (LinearLayout) rootView;

        return new EmptyListMessageAutomationsBinding((LinearLayout) rootView,
                uiEmptyAutomationList);
    }
}
