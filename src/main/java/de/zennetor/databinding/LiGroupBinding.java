/*
 * Holds typed references to the six views of the li_group layout, under a RelativeLayout root: two
 * ImageViews with IDs uiBtnGroupDelete and uiGroupFavoriteStatus, three TextViews and a divider
 * View. inflate creates the tree from the layout resource, optionally adds it to a parent, and
 * then calls bind. bind finds each view by ID in a fixed order, so all six fields are set on the
 * instance it returns. If a lookup fails, it throws a NullPointerException naming the first ID
 * that is absent.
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

public final class LiGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uiBtnGroupDelete;

  @NonNull
  public final TextView uiGroupDescription;

  @NonNull
  public final ImageView uiGroupFavoriteStatus;

  @NonNull
  public final TextView uiGroupName;

  @NonNull
  public final TextView uiGroupStatus;

  @NonNull
  public final View uiListItemDivider;

  private LiGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView uiBtnGroupDelete,
      @NonNull TextView uiGroupDescription, @NonNull ImageView uiGroupFavoriteStatus,
      @NonNull TextView uiGroupName, @NonNull TextView uiGroupStatus,
      @NonNull View uiListItemDivider) {
    this.rootView = rootView;
    this.uiBtnGroupDelete = uiBtnGroupDelete;
    this.uiGroupDescription = uiGroupDescription;
    this.uiGroupFavoriteStatus = uiGroupFavoriteStatus;
    this.uiGroupName = uiGroupName;
    this.uiGroupStatus = uiGroupStatus;
    this.uiListItemDivider = uiListItemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the layout_ attributes on the
    // root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that
    // container while still returning the root itself.
    View root = inflater.inflate(R.layout.li_group, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent; with attachToParent false the parent, if any, is used
      // only for LayoutParams.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labeled block ends at the first lookup that returns null, and id then holds that
      // lookup's ID for the error text below.
      id = R.id.uiBtnGroupDelete;
      ImageView uiBtnGroupDelete = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnGroupDelete == null) {
        break missingId;
      }

      id = R.id.uiGroupDescription;
      TextView uiGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDescription == null) {
        break missingId;
      }

      id = R.id.uiGroupFavoriteStatus;
      ImageView uiGroupFavoriteStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupFavoriteStatus == null) {
        break missingId;
      }

      id = R.id.uiGroupName;
      TextView uiGroupName = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupName == null) {
        break missingId;
      }

      id = R.id.uiGroupStatus;
      TextView uiGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupStatus == null) {
        break missingId;
      }

      id = R.id.uiListItemDivider;
      View uiListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (uiListItemDivider == null) {
        break missingId;
      }

      // All six lookups succeeded at this point; only a root that is not a RelativeLayout can
      // still fail, through the cast.
      return new LiGroupBinding((RelativeLayout) rootView, uiBtnGroupDelete, uiGroupDescription,
          uiGroupFavoriteStatus, uiGroupName, uiGroupStatus, uiListItemDivider);
    }
    // Resolves the failed ID to its package:type/entry name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
