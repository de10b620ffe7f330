/*
 * Binds the fragment_register_homepilot layout to typed final fields, so callers reach its six
 * child views without repeated id lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind finds each child by id and builds the object through the private
 * constructor, and it can also be called directly on a view that is already inflated. The root
 * must be a ScrollView, which getRoot returns for the fragment to display.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentRegisterHomepilotBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ScrollView because bind casts the
   * root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView uiRegisterHomePilotError;

  @NonNull
  public final TextView uiRegisterHomePilotInfoText;

  @NonNull
  public final Button uiRegisterHomePilotSkip;

  @NonNull
  public final Button uiRegisterHomePilotSubmit;

  @NonNull
  public final TextView uiRegisterLoadingText;

  @NonNull
  public final ProgressBar uiRegisterLoadingWheel;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private FragmentRegisterHomepilotBinding(@NonNull ScrollView rootView,
      @NonNull TextView uiRegisterHomePilotError, @NonNull TextView uiRegisterHomePilotInfoText,
      @NonNull Button uiRegisterHomePilotSkip, @NonNull Button uiRegisterHomePilotSubmit,
      @NonNull TextView uiRegisterLoadingText, @NonNull ProgressBar uiRegisterLoadingWheel) {
    this.rootView = rootView;
    this.uiRegisterHomePilotError = uiRegisterHomePilotError;
    this.uiRegisterHomePilotInfoText = uiRegisterHomePilotInfoText;
    this.uiRegisterHomePilotSkip = uiRegisterHomePilotSkip;
    this.uiRegisterHomePilotSubmit = uiRegisterHomePilotSubmit;
    this.uiRegisterLoadingText = uiRegisterLoadingText;
    this.uiRegisterLoadingWheel = uiRegisterLoadingWheel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterHomepilotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterHomepilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. The parent still lets
    // the inflater build fitting layout params. Attaching through the inflater would return the
    // parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_register_homepilot, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterHomepilotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labeled block to the error code after it, so reaching
    // the return means all six lookups succeeded.
    missingId: {
      id = R.id.uiRegisterHomePilotError;
      TextView uiRegisterHomePilotError = ViewBindings.findChildViewById(rootView, id);
      if (uiRegisterHomePilotError == null) {
        break missingId;
      }

      id = R.id.uiRegisterHomePilotInfoText;
      TextView uiRegisterHomePilotInfoText = ViewBindings.findChildViewById(rootView, id);
      if (uiRegisterHomePilotInfoText == null) {
        break missingId;
      }

      id = R.id.uiRegisterHomePilotSkip;
      Button uiRegisterHomePilotSkip = ViewBindings.findChildViewById(rootView, id);
      if (uiRegisterHomePilotSkip == null) {
        break missingId;
      }

      id = R.id.uiRegisterHomePilotSubmit;
      Button uiRegisterHomePilotSubmit = ViewBindings.findChildViewById(rootView, id);
      if (uiRegisterHomePilotSubmit == null) {
        break missingId;
      }

      id = R.id.uiRegisterLoadingText;
      TextView uiRegisterLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (uiRegisterLoadingText == null) {
        break missingId;
      }

      id = R.id.uiRegisterLoadingWheel;
      ProgressBar uiRegisterLoadingWheel = ViewBindings.findChildViewById(rootView, id);
      if (uiRegisterLoadingWheel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, for example when bind is given
      // a view from another layout.
      return new FragmentRegisterHomepilotBinding((ScrollView) rootView, uiRegisterHomePilotError,
          uiRegisterHomePilotInfoText, uiRegisterHomePilotSkip, uiRegisterHomePilotSubmit,
          uiRegisterLoadingText, uiRegisterLoadingWheel);
    }
    // id still holds the lookup that failed. If the skip button is missing, the first two lookups
    // succeed and the break happens with id set to R.id.uiRegisterHomePilotSkip. The message then
    // ends with a name of the form package:id/uiRegisterHomePilotSkip. Only the first missing view
    // is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
