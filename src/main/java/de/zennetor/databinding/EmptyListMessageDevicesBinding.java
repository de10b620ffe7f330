/*
 * Binds the empty_list_message_devices layout, exposing only its root LinearLayout. inflate
 * creates the view and passes it to bind. bind casts the root and stores it twice, so getRoot and
 * uiEmptyDeviceList return one object.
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

public final class EmptyListMessageDevicesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Shares its object with rootView, because bind assigns both from the same cast.
     */
    @NonNull
    public final LinearLayout uiEmptyDeviceList;

    private EmptyListMessageDevicesBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout uiEmptyDeviceList) {
        this.rootView = rootView;
        this.uiEmptyDeviceList = uiEmptyDeviceList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListMessageDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListMessageDevicesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the new root. attachToParent true then needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.empty_list_message_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListMessageDevicesBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly, since @NonNull is not checked at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the layout's root is not a LinearLayout.
        LinearLayout uiEmptyDeviceList = (LinearLayout) rootView;

        return new EmptyListMessageDevicesBinding((LinearLayout) rootView, uiEmptyDeviceList);
    }
}
