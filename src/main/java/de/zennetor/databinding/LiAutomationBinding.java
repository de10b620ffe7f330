/*
 * Binds the automation list item layout into one object whose final fields hold the root
 * RelativeLayout and nine child views. A caller either inflates R.layout.li_automation through an
 * inflate overload, and both overloads end in bind, or passes an already inflated view straight to
 * bind. bind looks up each child by id and calls the private constructor only after every lookup
 * has succeeded, so no field is null afterwards. The binding keeps only these references and never
 * changes the views itself.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.automations.list.AutomationListIcon;
import de.cyvelia.hpuikit.ui.ActiveStepIndicatorView;

public final class LiAutomationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding; it is the view that was
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView uiAutomationBtnDelete;

  @NonNull
  public final TextView uiAutomationCaption;

  @NonNull
  public final TextView uiAutomationDescription;

  @NonNull
  public final ImageView uiAutomationFavoriteStatus;

  @NonNull
  public final AutomationListIcon uiAutomationIcon;

  @NonNull
  public final TextView uiAutomationName;

  @NonNull
  public final TextView uiAutomationStatus;

  @NonNull
  public final ActiveStepIndicatorView uiAutomationStepIndicator;

  private LiAutomationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView uiAutomationBtnDelete,
      @NonNull TextView uiAutomationCaption, @NonNull TextView uiAutomationDescription,
      @NonNull ImageView uiAutomationFavoriteStatus, @NonNull AutomationListIcon uiAutomationIcon,
      @NonNull TextView uiAutomationName, @NonNull TextView uiAutomationStatus,
      @NonNull ActiveStepIndicatorView uiAutomationStepIndicator) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.uiAutomationBtnDelete = uiAutomationBtnDelete;
    this.uiAutomationCaption = uiAutomationCaption;
    this.uiAutomationDescription = uiAutomationDescription;
    this.uiAutomationFavoriteStatus = uiAutomationFavoriteStatus;
    this.uiAutomationIcon = uiAutomationIcon;
    this.uiAutomationName = uiAutomationName;
    this.uiAutomationStatus = uiAutomationStatus;
    this.uiAutomationStepIndicator = uiAutomationStepIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is built without layout params from any
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent is still passed so the root gets layout params from
    // it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.li_automation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. At that point
    // id still holds the id that failed, so the message names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.contentContainer;
      // findChildViewById searches the views below rootView and returns null when none of them
      // carries this id.
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.uiAutomationBtnDelete;
      ImageView uiAutomationBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationBtnDelete == null) {
        break missingId;
      }

      id = R.id.uiAutomationCaption;
      TextView uiAutomationCaption = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationCaption == null) {
        break missingId;
      }

      id = R.id.uiAutomationDescription;
      TextView uiAutomationDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDescription == null) {
        break missingId;
      }

      id = R.id.uiAutomationFavoriteStatus;
      ImageView uiAutomationFavoriteStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationFavoriteStatus == null) {
        break missingId;
      }

      id = R.id.uiAutomationIcon;
      AutomationListIcon uiAutomationIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationIcon == null) {
        break missingId;
      }

      id = R.id.uiAutomationName;
      TextView uiAutomationName = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationName == null) {
        break missingId;
      }

      id = R.id.uiAutomationStatus;
      TextView uiAutomationStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationStatus == null) {
        break missingId;
      }

      id = R.id.uiAutomationStepIndicator;
      ActiveStepIndicatorView uiAutomationStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationStepIndicator == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups have succeeded. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException, not with the missing-view
      // exception.
      return new LiAutomationBinding((RelativeLayout) rootView, contentContainer,
          uiAutomationBtnDelete, uiAutomationCaption, uiAutomationDescription,
          uiAutomationFavoriteStatus, uiAutomationIcon, uiAutomationName, uiAutomationStatus,
          uiAutomationStepIndicator);
    }
    // Turns the numeric id into its resource name so the message reads like
    // "de.zennetor:id/uiAutomationName" instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent child produces the same NullPointerException type. getResourceName itself
    // throws Resources.NotFoundException if id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
