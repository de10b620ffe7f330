/*
 * Binds the log overview layout to typed final fields: a FrameLayout root holding a blocking
 * overlay, a tab strip and a ViewPager2. inflate loads the layout and passes its root to bind.
 * bind checks the three children in order and either builds the holder or throws a
 * NullPointerException naming the first absent id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.zennetor.R;

public final class FragmentTyxalAlarmLogOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout uiBlockingOverlay;

  @NonNull
  public final TabLayout uiLogTabLayout;

  @NonNull
  public final ViewPager2 uiLogViewPager;

  /**
   * Only bind calls this, after all three lookups succeed, so no field is ever null.
   */
  private FragmentTyxalAlarmLogOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout uiBlockingOverlay, @NonNull TabLayout uiLogTabLayout,
      @NonNull ViewPager2 uiLogViewPager) {
    this.rootView = rootView;
    this.uiBlockingOverlay = uiBlockingOverlay;
    this.uiLogTabLayout = uiLogTabLayout;
    this.uiLogViewPager = uiLogViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTyxalAlarmLogOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Attaching happens afterwards through addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentTyxalAlarmLogOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tyxal_alarm_log_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTyxalAlarmLogOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Checking stops at the first null. So with the overlay missing, the message names the
      // overlay even if the tab layout or the pager are also absent.
      id = R.id.uiBlockingOverlay;
      FrameLayout uiBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (uiBlockingOverlay == null) {
        break missingId;
      }

      id = R.id.uiLogTabLayout;
      TabLayout uiLogTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLogTabLayout == null) {
        break missingId;
      }

      id = R.id.uiLogViewPager;
      ViewPager2 uiLogViewPager = ViewBindings.findChildViewById(rootView, id);
      if (uiLogViewPager == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; a root of another class throws ClassCastException
      // here instead of the missing-view exception.
      return new FragmentTyxalAlarmLogOverviewBinding((FrameLayout) rootView, uiBlockingOverlay,
          uiLogTabLayout, uiLogViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
