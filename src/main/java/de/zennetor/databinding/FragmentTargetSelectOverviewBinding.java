/*
 * Binds the target selection overview layout, a LinearLayout root whose one required child is a
 * ViewPager. inflate loads the layout unattached and hands the root to bind, which searches the
 * root's descendants for the pager and throws a NullPointerException naming its id if none is
 * found.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.zennetor.R;

public final class FragmentTargetSelectOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager uiTargetViewPager;

  private FragmentTargetSelectOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager uiTargetViewPager) {
    this.rootView = rootView;
    this.uiTargetViewPager = uiTargetViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetSelectOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetSelectOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_target_select_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetSelectOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.uiTargetViewPager;
      // The search covers descendants only, so the pager cannot be the root itself.
      ViewPager uiTargetViewPager = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetViewPager == null) {
        break missingId;
      }

      return new FragmentTargetSelectOverviewBinding((LinearLayout) rootView, uiTargetViewPager);
    }
    // The pager lookup is the only break, so the message always names the resource of
    // R.id.uiTargetViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
