package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.ui.filters.FilterRecyclerView;

/**
 * The type Fragment device overview binding.
 */
public final class FragmentDeviceOverviewBinding implements ViewBinding {
    /**
     * The layout's root view. bind stores this same LinearLayout in container as well, so the two
     * fields never refer to different views.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Container.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * The Ui devices recycler view.
     */
    @NonNull
    public final RecyclerView uiDevicesRecyclerView;
    /**
     * The Ui filter recycler view.
     */
    @NonNull
    public final FilterRecyclerView uiFilterRecyclerView;
    /**
     * The Ui swipe to refresh.
     */
    @NonNull
    public final SwipeRefreshLayout uiSwipeToRefreshDevices;

    /**
     * Only bind calls this constructor, and bind passes only views it actually found. No field is
     * ever null.
     */
    private FragmentDeviceOverviewBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout container,
                                          @NonNull RecyclerView uiDevicesRecyclerView,
                                          @NonNull FilterRecyclerView uiFilterRecyclerView,
                                          @NonNull SwipeRefreshLayout uiSwipeToRefreshDevices) {
        this.rootView = rootView;
        this.container = container;
        this.uiDevicesRecyclerView = uiDevicesRecyclerView;
        this.uiFilterRecyclerView = uiFilterRecyclerView;
        this.uiSwipeToRefreshDevices = uiSwipeToRefreshDevices;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment device overview binding.
     *
     * @param inflater the inflater
     * @return the fragment device overview binding
     */
    @NonNull
    public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent type to build layout params from. The root
        // keeps whatever params it gets when it is later added to a view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment device overview binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment device overview binding
     */
    @NonNull
    public static FragmentDeviceOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type. It still returns the layout root rather than the parent, which bind
        // needs. Because of that, attachToParent true requires a non-null parent, or addView
        // throws NullPointerException.
        View root = inflater.inflate(de.zennetor.R.layout.fragment_device_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment device overview binding.
     *
     * @param rootView the root view
     * @return the fragment device overview binding
     */
    @NonNull
    public static FragmentDeviceOverviewBinding bind(@NonNull View rootView) {
        // The layout root must be a LinearLayout. Any other root type fails here with
        // ClassCastException before any child lookup runs.
        LinearLayout container = (LinearLayout) rootView;

        // Remember the id being looked up so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block while id still holds the id that was not
        // found. Only the first missing view, in this order, is ever reported.
        missingId:
        {
            id = de.zennetor.R.id.uiDevicesRecyclerView;
            // The generic result is cast on assignment. A view of another type under this id
            // throws ClassCastException instead of reaching the missing-view message.
            RecyclerView uiDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (uiDevicesRecyclerView == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiFilterRecyclerView;
            FilterRecyclerView uiFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (uiFilterRecyclerView == null) {
                break missingId;
            }

            id = de.zennetor.R.id.uiSwipeToRefreshDevices;
            SwipeRefreshLayout uiSwipeToRefreshDevices = ViewBindings.findChildViewById(rootView, id);
            if (uiSwipeToRefreshDevices == null) {
                break missingId;
            }

            return new FragmentDeviceOverviewBinding((LinearLayout) rootView, container, uiDevicesRecyclerView, 
                    uiFilterRecyclerView, uiSwipeToRefreshDevices);
        }
        // getResourceName returns the full name, e.g. "de.zennetor:id/uiFilterRecyclerView", and
        // that name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
