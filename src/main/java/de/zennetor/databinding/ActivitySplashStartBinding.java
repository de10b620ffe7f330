/*
 * Inflates or wraps the activity_splash_start layout, exposing an app bar, toolbar, logo image, a
 * fragment frame, and a ConstraintLayout header with a TextView title. bind resolves six children
 * by ID in declaration order and throws a NullPointerException naming the first one missing, so a
 * returned binding has every field set. The LinearLayout root is reachable both through getRoot
 * and as uiWrcContainer.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.zennetor.R;

public final class ActivitySplashStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  @NonNull
  public final FrameLayout uiFragmentContainer;

  @NonNull
  public final ImageView uiLogo;

  @NonNull
  public final Toolbar uiToolbar;

  @NonNull
  public final LinearLayout uiWrcContainer;

  @NonNull
  public final ConstraintLayout uiWrcLoginHeader;

  @NonNull
  public final TextView uiWrcLoginPageTitle;

  private ActivitySplashStartBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout uiAppBarLayout, @NonNull FrameLayout uiFragmentContainer,
      @NonNull ImageView uiLogo, @NonNull Toolbar uiToolbar, @NonNull LinearLayout uiWrcContainer,
      @NonNull ConstraintLayout uiWrcLoginHeader, @NonNull TextView uiWrcLoginPageTitle) {
    this.rootView = rootView;
    this.uiAppBarLayout = uiAppBarLayout;
    this.uiFragmentContainer = uiFragmentContainer;
    this.uiLogo = uiLogo;
    this.uiToolbar = uiToolbar;
    this.uiWrcContainer = uiWrcContainer;
    this.uiWrcLoginHeader = uiWrcLoginHeader;
    this.uiWrcLoginPageTitle = uiWrcLoginPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps its result the layout root; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its search, so on a break id names the absent view. A layout
    // without uiLogo, for example, passes two checks and exits with id equal to R.id.uiLogo,
    // leaving the toolbar, header and title unsearched.
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      id = R.id.uiFragmentContainer;
      FrameLayout uiFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiFragmentContainer == null) {
        break missingId;
      }

      id = R.id.uiLogo;
      ImageView uiLogo = ViewBindings.findChildViewById(rootView, id);
      if (uiLogo == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      Toolbar uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      // The root is this container and is taken by a cast between lookups. It does not touch id,
      // so a later failure still reports the later view.
      LinearLayout uiWrcContainer = (LinearLayout) rootView;

      id = R.id.uiWrcLoginHeader;
      ConstraintLayout uiWrcLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginHeader == null) {
        break missingId;
      }

      id = R.id.uiWrcLoginPageTitle;
      TextView uiWrcLoginPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginPageTitle == null) {
        break missingId;
      }

      return new ActivitySplashStartBinding((LinearLayout) rootView, uiAppBarLayout,
          uiFragmentContainer, uiLogo, uiToolbar, uiWrcContainer, uiWrcLoginHeader,
          uiWrcLoginPageTitle);
    }
    // getResourceName maps the stored ID to its package:type/entry name, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
