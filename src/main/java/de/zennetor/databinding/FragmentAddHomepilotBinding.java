/*
 * Wraps the view tree of the fragment_add_homepilot layout and exposes the root plus sixteen
 * public view fields. inflate turns the layout into views and hands the root to bind. bind looks
 * up each required child by ID, casts the root to SwipeRefreshLayout, and only then calls the
 * private constructor, so every field of an instance is non-null. A failed lookup stops the search
 * and raises a NullPointerException naming the first absent ID in lookup order. Instances hold
 * nothing but these references, all tied to the one view tree they were bound from.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;
import de.zennetor.ui.InfoBoxView;

public final class FragmentAddHomepilotBinding implements ViewBinding {
  /**
   * Same object as uiAddHomePilotSwipeRefresh; it stays private and is returned through getRoot to
   * satisfy ViewBinding.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputEditText uiAddHomePilotAddressInput;

  @NonNull
  public final TextInputLayout uiAddHomePilotAddressLayout;

  @NonNull
  public final TextInputEditText uiAddHomePilotFriendlyNameInput;

  @NonNull
  public final TextInputLayout uiAddHomePilotFriendlyNameLayout;

  @NonNull
  public final MaterialButton uiAddHomePilotLogout;

  @NonNull
  public final ScrollView uiAddHomePilotScrollView;

  @NonNull
  public final MaterialButton uiAddHomePilotSubmit;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final SwipeRefreshLayout uiAddHomePilotSwipeRefresh;

  @NonNull
  public final TextView uiAutomaticHeaderText;

  @NonNull
  public final View uiAutomaticSeparator;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final TextView uiManualHeaderText;

  @NonNull
  public final ProgressBar uiSearchProgress;

  @NonNull
  public final TextView uiStatus;

  @NonNull
  public final TextView uiSubTitle;

  @NonNull
  public final TextView uiTitle;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null;
   * the constructor stores them without further checks.
   */
  private FragmentAddHomepilotBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText uiAddHomePilotAddressInput,
      @NonNull TextInputLayout uiAddHomePilotAddressLayout,
      @NonNull TextInputEditText uiAddHomePilotFriendlyNameInput,
      @NonNull TextInputLayout uiAddHomePilotFriendlyNameLayout,
      @NonNull MaterialButton uiAddHomePilotLogout, @NonNull ScrollView uiAddHomePilotScrollView,
      @NonNull MaterialButton uiAddHomePilotSubmit,
      @NonNull SwipeRefreshLayout uiAddHomePilotSwipeRefresh,
      @NonNull TextView uiAutomaticHeaderText, @NonNull View uiAutomaticSeparator,
      @NonNull InfoBoxView uiInfoBox, @NonNull TextView uiManualHeaderText,
      @NonNull ProgressBar uiSearchProgress, @NonNull TextView uiStatus, @NonNull TextView uiSubTitle,
      @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.uiAddHomePilotAddressInput = uiAddHomePilotAddressInput;
    this.uiAddHomePilotAddressLayout = uiAddHomePilotAddressLayout;
    this.uiAddHomePilotFriendlyNameInput = uiAddHomePilotFriendlyNameInput;
    this.uiAddHomePilotFriendlyNameLayout = uiAddHomePilotFriendlyNameLayout;
    this.uiAddHomePilotLogout = uiAddHomePilotLogout;
    this.uiAddHomePilotScrollView = uiAddHomePilotScrollView;
    this.uiAddHomePilotSubmit = uiAddHomePilotSubmit;
    this.uiAddHomePilotSwipeRefresh = uiAddHomePilotSwipeRefresh;
    this.uiAutomaticHeaderText = uiAutomaticHeaderText;
    this.uiAutomaticSeparator = uiAutomaticSeparator;
    this.uiInfoBox = uiInfoBox;
    this.uiManualHeaderText = uiManualHeaderText;
    this.uiSearchProgress = uiSearchProgress;
    this.uiStatus = uiStatus;
    this.uiSubTitle = uiSubTitle;
    this.uiTitle = uiTitle;
  }

  /**
   * Returns the top of the bound tree, the same SwipeRefreshLayout held in
   * uiAddHomePilotSwipeRefresh.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere,
   * so the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static FragmentAddHomepilotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHomepilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout parameters and
    // the returned view is always the layout's own root, which bind needs; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_add_homepilot, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree. Children are checked in the fixed order below, and the root must be a
   * SwipeRefreshLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentAddHomepilotBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break jumps past the return to the error path, so reaching the constructor call means
    // every lookup succeeded.
    missingId: {
      id = R.id.uiAddHomePilotAddressInput;
      // ViewBindings.findChildViewById searches only the root's descendants and returns null if
      // the root is not a ViewGroup.
      TextInputEditText uiAddHomePilotAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilotAddressInput == null) {
        break missingId;
      }

      id = R.id.uiAddHomePilotAddressLayout;
      TextInputLayout uiAddHomePilotAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilotAddressLayout == null) {
        break missingId;
      }

      id = R.id.uiAddHomePilotFriendlyNameInput;
      TextInputEditText uiAddHomePilotFriendlyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilotFriendlyNameInput == null) {
        break missingId;
      }

      id = R.id.uiAddHomePilotFriendlyNameLayout;
      TextInputLayout uiAddHomePilotFriendlyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilotFriendlyNameLayout == null) {
        break missingId;
      }

      id = R.id.uiAddHomePilotLogout;
      MaterialButton uiAddHomePilotLogout = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilotLogout == null) {
        break missingId;
      }

      id = R.id.uiAddHomePilotScrollView;
      ScrollView uiAddHomePilotScrollView = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilotScrollView == null) {
        break missingId;
      }

      id = R.id.uiAddHomePilotSubmit;
      MaterialButton uiAddHomePilotSubmit = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilotSubmit == null) {
        break missingId;
      }

      // The root carries this ID, but the child search skips the root, so it is taken by cast.
      // Because the cast sits mid-sequence, a root of another type throws ClassCastException
      // before the later children are checked.
      SwipeRefreshLayout uiAddHomePilotSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.uiAutomaticHeaderText;
      TextView uiAutomaticHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomaticHeaderText == null) {
        break missingId;
      }

      id = R.id.uiAutomaticSeparator;
      View uiAutomaticSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomaticSeparator == null) {
        break missingId;
      }

      id = R.id.uiInfoBox;
      InfoBoxView uiInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBox == null) {
        break missingId;
      }

      id = R.id.uiManualHeaderText;
      TextView uiManualHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (uiManualHeaderText == null) {
        break missingId;
      }

      id = R.id.uiSearchProgress;
      ProgressBar uiSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (uiSearchProgress == null) {
        break missingId;
      }

      id = R.id.uiStatus;
      TextView uiStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiStatus == null) {
        break missingId;
      }

      id = R.id.uiSubTitle;
      TextView uiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSubTitle == null) {
        break missingId;
      }

      id = R.id.uiTitle;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as uiAddHomePilotSwipeRefresh, so both fields
      // point at the same object.
      return new FragmentAddHomepilotBinding((SwipeRefreshLayout) rootView,
          uiAddHomePilotAddressInput, uiAddHomePilotAddressLayout, uiAddHomePilotFriendlyNameInput,
          uiAddHomePilotFriendlyNameLayout, uiAddHomePilotLogout, uiAddHomePilotScrollView,
          uiAddHomePilotSubmit, uiAddHomePilotSwipeRefresh, uiAutomaticHeaderText,
          uiAutomaticSeparator, uiInfoBox, uiManualHeaderText, uiSearchProgress, uiStatus,
          uiSubTitle, uiTitle);
    }
    // Example: if the address input is found but uiAddHomePilotAddressLayout is not, id still
    // equals R.id.uiAddHomePilotAddressLayout here, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
