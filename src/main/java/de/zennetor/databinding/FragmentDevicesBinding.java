package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import de.zennetor.R;

/**
 * The type Fragment devices binding.
 */
public final class FragmentDevicesBinding implements ViewBinding {
    /**
     * The root and uiViewPager are one and the same ViewPager, because bind uses the root itself
     * as the pager.
     */
    @NonNull
    private final ViewPager rootView;

    /**
     * The Ui view pager.
     */
    @NonNull
    public final ViewPager uiViewPager;

    private FragmentDevicesBinding(@NonNull ViewPager rootView,
                                   @NonNull ViewPager uiViewPager) {
        this.rootView = rootView;
        this.uiViewPager = uiViewPager;
    }

    @Override
    @NonNull
    public ViewPager getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment devices binding.
     *
     * @param inflater the inflater
     * @return the fragment devices binding
     */
    @NonNull
    public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment devices binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the fragment devices binding
     */
    @NonNull
    public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, not the parent.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment devices binding.
     *
     * @param rootView the root view
     * @return the fragment devices binding
     */
    @NonNull
    public static FragmentDevicesBinding bind(@NonNull View rootView) {
        // This explicit check catches callers that ignore the NonNull annotation and names the
        // argument in the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // No child lookup happens here. The root itself must be a ViewPager, otherwise this cast
        // throws ClassCastException.
        ViewPager uiViewPager = (ViewPager) rootView;

        return new FragmentDevicesBinding((ViewPager) rootView, uiViewPager);
    }
}
