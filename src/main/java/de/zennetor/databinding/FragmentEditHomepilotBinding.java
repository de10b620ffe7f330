/*
 * Binds the views of the layout inflated below to typed fields, with a SwipeRefreshLayout as the
 * root. inflate builds the tree and passes its top view to bind. bind looks up thirteen child
 * views by id, takes the swipe-refresh field from the root itself, and hands all of them to the
 * private constructor. The root is therefore stored twice, as rootView and as
 * uiEditHpSwipeRefresh, and both names refer to the same object. Any child not found makes bind
 * throw a NullPointerException naming its id, so no instance exists with a null field.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.form.KeyValueItem;

public final class FragmentEditHomepilotBinding implements ViewBinding {
  /**
   * The same object as uiEditHpSwipeRefresh; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView uiEditAccountHelp;

  /**
   * Each text input is paired with its TextInputLayout as a separate field, and bind looks the two
   * up independently by their own ids, so either one missing fails the binding.
   */
  @NonNull
  public final TextInputEditText uiEditHpAddressInput;

  @NonNull
  public final TextInputLayout uiEditHpAddressLayout;

  @NonNull
  public final Button uiEditHpDeleteButton;

  @NonNull
  public final TextInputEditText uiEditHpFriendlyNameInput;

  @NonNull
  public final TextInputLayout uiEditHpFriendlyNameLayout;

  @NonNull
  public final TextView uiEditHpHeadline1;

  @NonNull
  public final TextView uiEditHpHeadline2;

  @NonNull
  public final TextView uiEditHpHeadline3;

  @NonNull
  public final ScrollView uiEditHpScrollView;

  @NonNull
  public final SwipeRefreshLayout uiEditHpSwipeRefresh;

  /**
   * bind only checks that a view with each of the three KeyValueItem ids exists; nothing about
   * their content is examined here.
   */
  @NonNull
  public final KeyValueItem uiFirmwareKeyValueItem;

  @NonNull
  public final KeyValueItem uiRemoteAccessKeyValueItem;

  @NonNull
  public final KeyValueItem uiUidKeyValueItem;

  /**
   * Takes rootView and uiEditHpSwipeRefresh as separate parameters, although bind passes the same
   * view for both.
   */
  private FragmentEditHomepilotBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView uiEditAccountHelp, @NonNull TextInputEditText uiEditHpAddressInput,
      @NonNull TextInputLayout uiEditHpAddressLayout, @NonNull Button uiEditHpDeleteButton,
      @NonNull TextInputEditText uiEditHpFriendlyNameInput,
      @NonNull TextInputLayout uiEditHpFriendlyNameLayout, @NonNull TextView uiEditHpHeadline1,
      @NonNull TextView uiEditHpHeadline2, @NonNull TextView uiEditHpHeadline3,
      @NonNull ScrollView uiEditHpScrollView, @NonNull SwipeRefreshLayout uiEditHpSwipeRefresh,
      @NonNull KeyValueItem uiFirmwareKeyValueItem,
      @NonNull KeyValueItem uiRemoteAccessKeyValueItem,
      @NonNull KeyValueItem uiUidKeyValueItem) {
    this.rootView = rootView;
    this.uiEditAccountHelp = uiEditAccountHelp;
    this.uiEditHpAddressInput = uiEditHpAddressInput;
    this.uiEditHpAddressLayout = uiEditHpAddressLayout;
    this.uiEditHpDeleteButton = uiEditHpDeleteButton;
    this.uiEditHpFriendlyNameInput = uiEditHpFriendlyNameInput;
    this.uiEditHpFriendlyNameLayout = uiEditHpFriendlyNameLayout;
    this.uiEditHpHeadline1 = uiEditHpHeadline1;
    this.uiEditHpHeadline2 = uiEditHpHeadline2;
    this.uiEditHpHeadline3 = uiEditHpHeadline3;
    this.uiEditHpScrollView = uiEditHpScrollView;
    this.uiEditHpSwipeRefresh = uiEditHpSwipeRefresh;
    this.uiFirmwareKeyValueItem = uiFirmwareKeyValueItem;
    this.uiRemoteAccessKeyValueItem = uiRemoteAccessKeyValueItem;
    this.uiUidKeyValueItem = uiUidKeyValueItem;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditHomepilotBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent means no parent-derived layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditHomepilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's top view, the SwipeRefreshLayout that
    // bind expects, rather than parent; passing parent still lets the inflater derive layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_edit_homepilot, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditHomepilotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If, say, the address layout is missing, id is left at R.id.uiEditHpAddressLayout, and the
    // break skips every later lookup and the return, so the message names that id. With several
    // views missing, only the first in this order is reported.
    missingId: {
      id = R.id.uiEditAccountHelp;
      TextView uiEditAccountHelp = ViewBindings.findChildViewById(rootView, id);
      if (uiEditAccountHelp == null) {
        break missingId;
      }

      id = R.id.uiEditHpAddressInput;
      TextInputEditText uiEditHpAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (uiEditHpAddressInput == null) {
        break missingId;
      }

      id = R.id.uiEditHpAddressLayout;
      TextInputLayout uiEditHpAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiEditHpAddressLayout == null) {
        break missingId;
      }

      id = R.id.uiEditHpDeleteButton;
      Button uiEditHpDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (uiEditHpDeleteButton == null) {
        break missingId;
      }

      id = R.id.uiEditHpFriendlyNameInput;
      TextInputEditText uiEditHpFriendlyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (uiEditHpFriendlyNameInput == null) {
        break missingId;
      }

      id = R.id.uiEditHpFriendlyNameLayout;
      TextInputLayout uiEditHpFriendlyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiEditHpFriendlyNameLayout == null) {
        break missingId;
      }

      id = R.id.uiEditHpHeadline1;
      TextView uiEditHpHeadline1 = ViewBindings.findChildViewById(rootView, id);
      if (uiEditHpHeadline1 == null) {
        break missingId;
      }

      id = R.id.uiEditHpHeadline2;
      TextView uiEditHpHeadline2 = ViewBindings.findChildViewById(rootView, id);
      if (uiEditHpHeadline2 == null) {
        break missingId;
      }

      id = R.id.uiEditHpHeadline3;
      TextView uiEditHpHeadline3 = ViewBindings.findChildViewById(rootView, id);
      if (uiEditHpHeadline3 == null) {
        break missingId;
      }

      id = R.id.uiEditHpScrollView;
      ScrollView uiEditHpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (uiEditHpScrollView == null) {
        break missingId;
      }

      // There is no lookup for the swipe refresh, because findChildViewById searches only the
      // root's descendants and would not match an id carried by the root itself, so the root is
      // used instead. The cast throws ClassCastException for another root type. id is not updated
      // because this step cannot lead to the throw below.
      SwipeRefreshLayout uiEditHpSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.uiFirmwareKeyValueItem;
      KeyValueItem uiFirmwareKeyValueItem = ViewBindings.findChildViewById(rootView, id);
      if (uiFirmwareKeyValueItem == null) {
        break missingId;
      }

      id = R.id.uiRemoteAccessKeyValueItem;
      KeyValueItem uiRemoteAccessKeyValueItem = ViewBindings.findChildViewById(rootView, id);
      if (uiRemoteAccessKeyValueItem == null) {
        break missingId;
      }

      id = R.id.uiUidKeyValueItem;
      KeyValueItem uiUidKeyValueItem = ViewBindings.findChildViewById(rootView, id);
      if (uiUidKeyValueItem == null) {
        break missingId;
      }

      // Casts the root again for rootView; it already passed the same cast at the swipe-refresh
      // step, so this one cannot fail.
      return new FragmentEditHomepilotBinding((SwipeRefreshLayout) rootView, uiEditAccountHelp,
          uiEditHpAddressInput, uiEditHpAddressLayout, uiEditHpDeleteButton,
          uiEditHpFriendlyNameInput, uiEditHpFriendlyNameLayout, uiEditHpHeadline1, uiEditHpHeadline2,
          uiEditHpHeadline3, uiEditHpScrollView, uiEditHpSwipeRefresh, uiFirmwareKeyValueItem,
          uiRemoteAccessKeyValueItem, uiUidKeyValueItem);
    }
    // getResourceName gives the package:type/entry form of the failed id, for example ending in
    // id/uiUidKeyValueItem when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
