/*
 * Binds the empty_list_message_groups layout, whose only exposed view is its root LinearLayout.
 * inflate creates the view and passes it to bind. bind casts the root and stores it as both
 * rootView and uiEmptyGroupList.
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

public final class EmptyListMessageGroupsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because it comes from the root cast.
     */
    @NonNull
    public final LinearLayout uiEmptyGroupList;

    private EmptyListMessageGroupsBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout uiEmptyGroupList) {
        this.rootView = rootView;
        this.uiEmptyGroupList = uiEmptyGroupList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListMessageGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListMessageGroupsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the root itself, and addView attaches it only when asked. A
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.empty_list_message_groups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListMessageGroupsBinding bind(@NonNull View rootView) {
        // A null root is rejected here, because the annotation alone does not stop one at run
        // time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the root is not a LinearLayout.
        LinearLayout uiEmptyGroupList = (LinearLayout) rootView;

        return new EmptyListMessageGroupsBinding((LinearLayout) rootView, uiEmptyGroupList);
    }
}
