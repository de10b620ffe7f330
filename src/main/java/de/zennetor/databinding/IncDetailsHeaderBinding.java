/*
 * Holds typed references to the thirteen views of the inc_details_header layout, so callers do not
 * repeat id lookups. inflate adds the layout's views straight into a parent supplied by the
 * caller, then hands that parent to bind. bind looks up each required child by id and either
 * builds a holder with final fields or throws, naming the first id it could not find. No new root
 * is created, so getRoot returns whatever view was passed to bind, which after inflate is the
 * caller's parent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDetailsHeaderBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is the container passed in, not a view of a known
   * layout type, so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout uiAlarmModeContainer;

  @NonNull
  public final FrameLayout uiCloseButtonFrame;

  @NonNull
  public final ImageView uiDetailsAlarmIcon;

  @NonNull
  public final TextView uiDetailsAlarmMessage;

  @NonNull
  public final ImageButton uiDetailsCloseButton;

  @NonNull
  public final TextView uiDetailsDescription;

  @NonNull
  public final ToggleButton uiDetailsFavouriteBtn;

  @NonNull
  public final TextView uiDetailsName;

  @NonNull
  public final FrameLayout uiFavouriteBtnFrame;

  @NonNull
  public final FrameLayout uiHintBox;

  @NonNull
  public final TextView uiHintBoxMessage;

  @NonNull
  public final ImageButton uiSettingsButton;

  @NonNull
  public final FrameLayout uiSettingsButtonFrame;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each public
   * field is set once and is never null afterwards.
   */
  private IncDetailsHeaderBinding(@NonNull View rootView,
      @NonNull LinearLayout uiAlarmModeContainer, @NonNull FrameLayout uiCloseButtonFrame,
      @NonNull ImageView uiDetailsAlarmIcon, @NonNull TextView uiDetailsAlarmMessage,
      @NonNull ImageButton uiDetailsCloseButton, @NonNull TextView uiDetailsDescription,
      @NonNull ToggleButton uiDetailsFavouriteBtn, @NonNull TextView uiDetailsName,
      @NonNull FrameLayout uiFavouriteBtnFrame, @NonNull FrameLayout uiHintBox,
      @NonNull TextView uiHintBoxMessage, @NonNull ImageButton uiSettingsButton,
      @NonNull FrameLayout uiSettingsButtonFrame) {
    this.rootView = rootView;
    this.uiAlarmModeContainer = uiAlarmModeContainer;
    this.uiCloseButtonFrame = uiCloseButtonFrame;
    this.uiDetailsAlarmIcon = uiDetailsAlarmIcon;
    this.uiDetailsAlarmMessage = uiDetailsAlarmMessage;
    this.uiDetailsCloseButton = uiDetailsCloseButton;
    this.uiDetailsDescription = uiDetailsDescription;
    this.uiDetailsFavouriteBtn = uiDetailsFavouriteBtn;
    this.uiDetailsName = uiDetailsName;
    this.uiFavouriteBtnFrame = uiFavouriteBtnFrame;
    this.uiHintBox = uiHintBox;
    this.uiHintBoxMessage = uiHintBoxMessage;
    this.uiSettingsButton = uiSettingsButton;
    this.uiSettingsButtonFrame = uiSettingsButtonFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the sibling bindings, this has no attach flag. The two-argument LayoutInflater.inflate
   * with a non-null root adds the inflated views to parent, and bind then searches parent, so any
   * views parent already held are part of that search.
   */
  @NonNull
  public static IncDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach target and the root, so it cannot be null; the explicit check
    // fails early with the parameter name instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, when a root is given, the inflater returns parent
    // itself.
    inflater.inflate(R.layout.inc_details_header, parent);
    return bind(parent);
  }

  @NonNull
  public static IncDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first absent view's
    // id and skips the remaining checks. For example, if both uiHintBox and uiSettingsButton are
    // absent, the error names uiHintBox, because it comes first below.
    missingId: {
      id = R.id.uiAlarmModeContainer;
      LinearLayout uiAlarmModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiAlarmModeContainer == null) {
        break missingId;
      }

      id = R.id.uiCloseButtonFrame;
      FrameLayout uiCloseButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (uiCloseButtonFrame == null) {
        break missingId;
      }

      id = R.id.uiDetailsAlarmIcon;
      ImageView uiDetailsAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsAlarmIcon == null) {
        break missingId;
      }

      id = R.id.uiDetailsAlarmMessage;
      TextView uiDetailsAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsAlarmMessage == null) {
        break missingId;
      }

      id = R.id.uiDetailsCloseButton;
      ImageButton uiDetailsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsCloseButton == null) {
        break missingId;
      }

      id = R.id.uiDetailsDescription;
      TextView uiDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsDescription == null) {
        break missingId;
      }

      id = R.id.uiDetailsFavouriteBtn;
      ToggleButton uiDetailsFavouriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsFavouriteBtn == null) {
        break missingId;
      }

      id = R.id.uiDetailsName;
      TextView uiDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsName == null) {
        break missingId;
      }

      id = R.id.uiFavouriteBtnFrame;
      FrameLayout uiFavouriteBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (uiFavouriteBtnFrame == null) {
        break missingId;
      }

      id = R.id.uiHintBox;
      FrameLayout uiHintBox = ViewBindings.findChildViewById(rootView, id);
      if (uiHintBox == null) {
        break missingId;
      }

      id = R.id.uiHintBoxMessage;
      TextView uiHintBoxMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiHintBoxMessage == null) {
        break missingId;
      }

      id = R.id.uiSettingsButton;
      ImageButton uiSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsButton == null) {
        break missingId;
      }

      id = R.id.uiSettingsButtonFrame;
      FrameLayout uiSettingsButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsButtonFrame == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so the constructor never receives a null
      // view.
      return new IncDetailsHeaderBinding(rootView, uiAlarmModeContainer, uiCloseButtonFrame,
          uiDetailsAlarmIcon, uiDetailsAlarmMessage, uiDetailsCloseButton, uiDetailsDescription,
          uiDetailsFavouriteBtn, uiDetailsName, uiFavouriteBtnFrame, uiHintBox, uiHintBoxMessage,
          uiSettingsButton, uiSettingsButtonFrame);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, signalling that the inflated hierarchy
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
