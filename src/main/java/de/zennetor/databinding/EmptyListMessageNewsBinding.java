/*
 * Binds the empty_list_message_news layout, exposing only its root LinearLayout. inflate builds
 * the view tree and passes the root to bind. bind casts it and stores it twice, so getRoot and
 * uiEmptyNewsList return one object.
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

public final class EmptyListMessageNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because no child is searched.
     */
    @NonNull
    public final LinearLayout uiEmptyNewsList;

    private EmptyListMessageNewsBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout uiEmptyNewsList) {
        this.rootView = rootView;
        this.uiEmptyNewsList = uiEmptyNewsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListMessageNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListMessageNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the new root. When attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.empty_list_message_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListMessageNewsBinding bind(@NonNull View rootView) {
        // The null check enforces at run time what @NonNull only declares.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here.
        LinearLayout uiEmptyNewsList = (LinearLayout) rootView;

        return new EmptyListMessageNewsBinding((LinearLayout) rootView, uiEmptyNewsList);
    }
}
