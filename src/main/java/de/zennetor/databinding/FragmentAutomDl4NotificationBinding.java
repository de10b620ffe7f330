/*
 * Binds the fragment_autom_dl4_notification layout, whose root is a ScrollView, exposing five
 * children: three ListItemIconTitleSubtitleStatus items and two TextInputEditText fields. bind
 * looks each up by ID in a fixed order and builds the instance only if all five exist. Otherwise
 * it throws a NullPointerException naming the first absent ID. No public field refers to the root,
 * which is reachable only through getRoot.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.list.ListItemIconTitleSubtitleStatus;

public final class FragmentAutomDl4NotificationBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to ScrollView; a root of any other type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiAutomMessageEmailSwitch;

  @NonNull
  public final TextInputEditText uiAutomMessageMessage;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiAutomMessagePictureSwitch;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiAutomMessagePushSwitch;

  @NonNull
  public final TextInputEditText uiAutomMessageSubject;

  private FragmentAutomDl4NotificationBinding(@NonNull ScrollView rootView,
      @NonNull ListItemIconTitleSubtitleStatus uiAutomMessageEmailSwitch,
      @NonNull TextInputEditText uiAutomMessageMessage,
      @NonNull ListItemIconTitleSubtitleStatus uiAutomMessagePictureSwitch,
      @NonNull ListItemIconTitleSubtitleStatus uiAutomMessagePushSwitch,
      @NonNull TextInputEditText uiAutomMessageSubject) {
    this.rootView = rootView;
    this.uiAutomMessageEmailSwitch = uiAutomMessageEmailSwitch;
    this.uiAutomMessageMessage = uiAutomMessageMessage;
    this.uiAutomMessagePictureSwitch = uiAutomMessagePictureSwitch;
    this.uiAutomMessagePushSwitch = uiAutomMessagePushSwitch;
    this.uiAutomMessageSubject = uiAutomMessageSubject;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomDl4NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomDl4NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ScrollView root bind expects; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_autom_dl4_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomDl4NotificationBinding bind(@NonNull View rootView) {
    int id;
    // If rootView is not a ViewGroup, findChildViewById finds nothing, so the first lookup fails
    // and the message names uiAutomMessageEmailSwitch.
    missingId: {
      id = R.id.uiAutomMessageEmailSwitch;
      ListItemIconTitleSubtitleStatus uiAutomMessageEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomMessageEmailSwitch == null) {
        break missingId;
      }

      id = R.id.uiAutomMessageMessage;
      TextInputEditText uiAutomMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomMessageMessage == null) {
        break missingId;
      }

      id = R.id.uiAutomMessagePictureSwitch;
      ListItemIconTitleSubtitleStatus uiAutomMessagePictureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomMessagePictureSwitch == null) {
        break missingId;
      }

      id = R.id.uiAutomMessagePushSwitch;
      ListItemIconTitleSubtitleStatus uiAutomMessagePushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomMessagePushSwitch == null) {
        break missingId;
      }

      id = R.id.uiAutomMessageSubject;
      TextInputEditText uiAutomMessageSubject = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomMessageSubject == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups, so an absent child is reported before a
      // wrong root type would be.
      return new FragmentAutomDl4NotificationBinding((ScrollView) rootView,
          uiAutomMessageEmailSwitch, uiAutomMessageMessage, uiAutomMessagePictureSwitch,
          uiAutomMessagePushSwitch, uiAutomMessageSubject);
    }
    // Example: if uiAutomMessagePushSwitch is absent, id holds R.id.uiAutomMessagePushSwitch, and
    // uiAutomMessageSubject is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
