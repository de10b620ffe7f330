/*
 * Wraps the views of the fragment_hp_logged_out layout so callers reach its root LoadingLayout and
 * its login button through typed fields instead of repeated ID lookups. Either inflate overload
 * produces the view tree and hands it to bind. bind resolves the button, wraps everything in one
 * immutable instance and throws at once if the button is absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.zennetor.R;
import de.zennetor.ui.LoadingLayout;

public final class FragmentHpLoggedOutBinding implements ViewBinding {
  /**
   * Same object as uiLoadingLayout; bind passes the inflated root for both.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final MaterialButton uiLoginButton;

  private FragmentHpLoggedOutBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout uiLoadingLayout, @NonNull MaterialButton uiLoginButton) {
    this.rootView = rootView;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiLoginButton = uiLoginButton;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that
    // parent, while attaching is left to the next step; a true flag therefore needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_hp_logged_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpLoggedOutBinding bind(@NonNull View rootView) {
    // The root view doubles as the loading layout.
    LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

    MaterialButton uiLoginButton = ViewBindings.findChildViewById(rootView, R.id.uiLoginButton);
    if (uiLoginButton == null) {
      int missingId = R.id.uiLoginButton;
      String missingIdName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    return new FragmentHpLoggedOutBinding((LoadingLayout) rootView, uiLoadingLayout, uiLoginButton);
  }
}
