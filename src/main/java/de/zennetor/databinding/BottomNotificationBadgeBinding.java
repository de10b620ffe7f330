/*
 * Binds a badge layout whose root is a FrameLayout holding one TextView. inflate builds the tree
 * and calls bind, which checks the text view and wraps it together with the root. The container
 * field and the root are the same object, so code using either one works on the same view.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class BottomNotificationBadgeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView uiNewsNotificationBadge;

    @NonNull
    public final FrameLayout uiNewsNotificationBadgeContainer;

    private BottomNotificationBadgeBinding(@NonNull FrameLayout rootView,
            @NonNull TextView uiNewsNotificationBadge,
            @NonNull FrameLayout uiNewsNotificationBadgeContainer) {
        this.rootView = rootView;
        this.uiNewsNotificationBadge = uiNewsNotificationBadge;
        this.uiNewsNotificationBadgeContainer = uiNewsNotificationBadgeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_notification_badge, parent, false);
        // Calling this with attachToParent true and a null parent fails in addView, so callers
        // that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomNotificationBadgeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.uiNewsNotificationBadge;
            TextView uiNewsNotificationBadge = ViewBindings.findChildViewById(rootView, id);
            if (uiNewsNotificationBadge == null) {
                break missingId;
            }

            // The container is the root view itself, taken by cast rather than searched for,
            // because the child lookup only matches descendants of the root. A root of another
            // class throws ClassCastException here.
            FrameLayout uiNewsNotificationBadgeContainer = (FrameLayout) rootView;

            return new BottomNotificationBadgeBinding((FrameLayout) rootView,
                    uiNewsNotificationBadge, uiNewsNotificationBadgeContainer);
        }
        // The badge text view is the only lookup that can break, so id always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
