/*
 * Binds the fragment_scenes layout, whose root is a ViewPager that also serves as uiViewPager, to
 * a TabLayout found by id inside that pager. The inflate overloads create the layout and pass its
 * root to bind. bind looks up the tab layout, casts the root and builds the object through the
 * private constructor. It reports the id if the tab layout is missing.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.zennetor.R;

public final class FragmentScenesBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final TabLayout uiScenesTabLayout;

  /**
   * Refers to the same ViewPager as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final ViewPager uiViewPager;

  private FragmentScenesBinding(@NonNull ViewPager rootView,
      @NonNull TabLayout uiScenesTabLayout, @NonNull ViewPager uiViewPager) {
    this.rootView = rootView;
    this.uiScenesTabLayout = uiScenesTabLayout;
    this.uiViewPager = uiViewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the ViewPager root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_scenes, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The tab layout is looked up before the cast, so a missing tab layout is reported by name
      // before any type check of the root.
      id = R.id.uiScenesTabLayout;
      TabLayout uiScenesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiScenesTabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ViewPager.
      ViewPager uiViewPager = (ViewPager) rootView;

      return new FragmentScenesBinding((ViewPager) rootView, uiScenesTabLayout, uiViewPager);
    }
    // With the tab layout missing, id is R.id.uiScenesTabLayout and the message ends with
    // package:id/uiScenesTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
