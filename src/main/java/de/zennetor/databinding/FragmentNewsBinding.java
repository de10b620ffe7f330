/*
 * Binds the fragment_news layout, whose root is a ViewPager that also holds a TabLayout. Inflating
 * forwards the new tree to bind. bind finds the tab layout by ID, reuses the root as the pager and
 * either returns one immutable holder or throws, naming the missing view.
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

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Same object as uiViewPager; both come from the one root view.
   */
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final TabLayout uiNewsTabLayout;

  @NonNull
  public final ViewPager uiViewPager;

  private FragmentNewsBinding(@NonNull ViewPager rootView, @NonNull TabLayout uiNewsTabLayout,
      @NonNull ViewPager uiViewPager) {
    this.rootView = rootView;
    this.uiNewsTabLayout = uiNewsTabLayout;
    this.uiViewPager = uiViewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only for layout params; attachment happens in the next step and requires
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.uiNewsTabLayout;
      TabLayout uiNewsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiNewsTabLayout == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, so the tab layout is the only lookup that can
      // send control to the throw.
      ViewPager uiViewPager = (ViewPager) rootView;

      return new FragmentNewsBinding((ViewPager) rootView, uiNewsTabLayout, uiViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
