/*
 * Binds the empty_list_message_notifications layout, whose single exposed view is its root
 * LinearLayout. inflate creates the view tree and passes the root to bind. bind casts that root
 * and stores it as both rootView and uiEmptyNotificationList, so the two fields refer to one
 * object.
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

public final class EmptyListMessageNotificationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind fills it from the root cast.
     */
    @NonNull
    public final LinearLayout uiEmptyNotificationList;

    private EmptyListMessageNotificationsBinding(@NonNull LinearLayout rootView,
                                                 @NonNull LinearLayout uiEmptyNotificationList) {
        this.rootView = rootView;
        this.uiEmptyNotificationList = uiEmptyNotificationList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root instead of parent. If attachToParent is true,
        // parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.empty_list_message_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListMessageNotificationsBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout uiEmptyNotificationList = (LinearLayout) rootView;

        return new EmptyListMessageNotificationsBinding((LinearLayout) rootView,
                uiEmptyNotificationList);
    }
}
