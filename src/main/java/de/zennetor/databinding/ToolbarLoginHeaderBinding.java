/*
 * Binds the login header layout, whose LinearLayout root is exposed twice: as getRoot() and as
 * uiWrcLoginHeader. It also exposes one title TextView. The inflate overloads hand the inflated
 * root to bind, which finds the title by id and either builds the instance or throws naming the
 * missing id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class ToolbarLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiWrcLoginHeader;

  @NonNull
  public final TextView uiWrcLoginPageTitle;

  private ToolbarLoginHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiWrcLoginHeader, @NonNull TextView uiWrcLoginPageTitle) {
    this.rootView = rootView;
    this.uiWrcLoginHeader = uiWrcLoginHeader;
    this.uiWrcLoginPageTitle = uiWrcLoginPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLoginHeaderBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by resource name.
    LinearLayout uiWrcLoginHeader = (LinearLayout) rootView;

    int id;
    // The header is the root and needs no lookup, so the title is the only search; a null result
    // leaves id set to the title's id for the error message.
    missingId: {
      id = R.id.uiWrcLoginPageTitle;
      TextView uiWrcLoginPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginPageTitle == null) {
        break missingId;
      }

      // The root and header arguments are the same view object, both cast to LinearLayout.
      return new ToolbarLoginHeaderBinding((LinearLayout) rootView, uiWrcLoginHeader,
          uiWrcLoginPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
