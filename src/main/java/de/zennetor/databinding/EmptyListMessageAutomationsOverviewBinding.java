/*
 * Binds the empty_list_message_automations_overview layout, whose single exposed view is its root
 * LinearLayout. inflate builds the view tree and passes the root to bind. bind casts that root and
 * stores it as both rootView and uiEmptyAutomationList, so the two refer to one object.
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

public final class EmptyListMessageAutomationsOverviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because no child lookup is done.
     */
    @NonNull
    public final LinearLayout uiEmptyAutomationList;

    private EmptyListMessageAutomationsOverviewBinding(@NonNull LinearLayout rootView,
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
    public static EmptyListMessageAutomationsOverviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListMessageAutomationsOverviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the inflated root, while a non-null parent still
        // supplies layout params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.empty_list_message_automations_overview, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListMessageAutomationsOverviewBinding bind(@NonNull View rootView) {
        // The annotation gives no run-time check, so a null root is rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout ends in ClassCastException.
        LinearLayout uiEmptyAutomationList = (LinearLayout) rootView;

        return new EmptyListMessageAutomationsOverviewBinding((LinearLayout) rootView,
                uiEmptyAutomationList);
    }
}
