/*
 * Binds a section header layout made of a FrameLayout root and one title TextView. The inflate
 * overloads inflate R.layout.li_automation_details_section and end in bind, which finds the title
 * by id and fails at once if it is absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomationDetailsSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uiSectionTitle;

  private LiAutomationDetailsSectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView uiSectionTitle) {
    this.rootView = rootView;
    this.uiSectionTitle = uiSectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomationDetailsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the header comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomationDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the FrameLayout root itself. Attaching to parent, which
    // must then be non-null, is done separately.
    View root = inflater.inflate(R.layout.li_automation_details_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomationDetailsSectionBinding bind(@NonNull View rootView) {
    // With only one child to resolve, no labeled block is needed. A missing title throws right
    // away, and id is already set for the message.
    int id = R.id.uiSectionTitle;
    TextView uiSectionTitle = ViewBindings.findChildViewById(rootView, id);
    if (uiSectionTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the title was found, so a root of the wrong type fails here with
    // ClassCastException.
    return new LiAutomationDetailsSectionBinding((FrameLayout) rootView, uiSectionTitle);
  }
}
