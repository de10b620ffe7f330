/*
 * Binds the settings screen layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up twelve required child views by id and builds the binding only if every one
 * is found. The root ScrollView is held twice: privately as rootView for getRoot, and publicly as
 * uiContainer, since the layout's root is itself one of the exposed views. A missing child ends
 * binding with a NullPointerException naming that view's resource, so the fields and the layout
 * must change together.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.common.TitleSubtitleStatusViewItem;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView uiContainer;

  @NonNull
  public final TitleSubtitleStatusViewItem uiSettingsAppVersion;

  @NonNull
  public final TitleSubtitleStatusViewItem uiSettingsExpertModeButton;

  @NonNull
  public final TitleSubtitleStatusViewItem uiSettingsHomePilotButton;

  @NonNull
  public final TextView uiSettingsHomePilotSettingsHeader;

  @NonNull
  public final View uiSettingsHomePilotSettingsSeparator;

  @NonNull
  public final TitleSubtitleStatusViewItem uiSettingsImprintButton;

  @NonNull
  public final TitleSubtitleStatusViewItem uiSettingsLegalButton;

  @NonNull
  public final TitleSubtitleStatusViewItem uiSettingsManageAccountButton;

  @NonNull
  public final TitleSubtitleStatusViewItem uiSettingsManageHomePilotButton;

  @NonNull
  public final TitleSubtitleStatusViewItem uiSettingsPrivacyDeclarationButton;

  @NonNull
  public final TitleSubtitleStatusViewItem uiSettingsTermsOfUseButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull ScrollView uiContainer, @NonNull TitleSubtitleStatusViewItem uiSettingsAppVersion,
      @NonNull TitleSubtitleStatusViewItem uiSettingsExpertModeButton,
      @NonNull TitleSubtitleStatusViewItem uiSettingsHomePilotButton,
      @NonNull TextView uiSettingsHomePilotSettingsHeader,
      @NonNull View uiSettingsHomePilotSettingsSeparator,
      @NonNull TitleSubtitleStatusViewItem uiSettingsImprintButton,
      @NonNull TitleSubtitleStatusViewItem uiSettingsLegalButton,
      @NonNull TitleSubtitleStatusViewItem uiSettingsManageAccountButton,
      @NonNull TitleSubtitleStatusViewItem uiSettingsManageHomePilotButton,
      @NonNull TitleSubtitleStatusViewItem uiSettingsPrivacyDeclarationButton,
      @NonNull TitleSubtitleStatusViewItem uiSettingsTermsOfUseButton) {
    this.rootView = rootView;
    this.container = container;
    this.uiContainer = uiContainer;
    this.uiSettingsAppVersion = uiSettingsAppVersion;
    this.uiSettingsExpertModeButton = uiSettingsExpertModeButton;
    this.uiSettingsHomePilotButton = uiSettingsHomePilotButton;
    this.uiSettingsHomePilotSettingsHeader = uiSettingsHomePilotSettingsHeader;
    this.uiSettingsHomePilotSettingsSeparator = uiSettingsHomePilotSettingsSeparator;
    this.uiSettingsImprintButton = uiSettingsImprintButton;
    this.uiSettingsLegalButton = uiSettingsLegalButton;
    this.uiSettingsManageAccountButton = uiSettingsManageAccountButton;
    this.uiSettingsManageHomePilotButton = uiSettingsManageHomePilotButton;
    this.uiSettingsPrivacyDeclarationButton = uiSettingsPrivacyDeclarationButton;
    this.uiSettingsTermsOfUseButton = uiSettingsTermsOfUseButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Hands back the ScrollView given to bind, so a caller using inflate with attachToParent false
    // must add this view to a container itself.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // which bind needs; the parent, when given, still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // The parent may be null only when attachToParent is false; with true and a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // which becomes a break here rather than an exception.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is itself this view, so it is cast instead of looked up: the child search skips
      // the root, and a cast cannot come back null, which is why id is not set for it. A root of
      // another type throws ClassCastException.
      ScrollView uiContainer = (ScrollView) rootView;

      // Lookups run in field order and stop at the first failure: if container is found but this
      // one is not, id still holds R.id.uiSettingsAppVersion, and the error names only that view
      // even if later ones are missing too.
      id = R.id.uiSettingsAppVersion;
      TitleSubtitleStatusViewItem uiSettingsAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsAppVersion == null) {
        break missingId;
      }

      id = R.id.uiSettingsExpertModeButton;
      TitleSubtitleStatusViewItem uiSettingsExpertModeButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsExpertModeButton == null) {
        break missingId;
      }

      id = R.id.uiSettingsHomePilotButton;
      TitleSubtitleStatusViewItem uiSettingsHomePilotButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsHomePilotButton == null) {
        break missingId;
      }

      id = R.id.uiSettingsHomePilotSettingsHeader;
      TextView uiSettingsHomePilotSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsHomePilotSettingsHeader == null) {
        break missingId;
      }

      id = R.id.uiSettingsHomePilotSettingsSeparator;
      View uiSettingsHomePilotSettingsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsHomePilotSettingsSeparator == null) {
        break missingId;
      }

      id = R.id.uiSettingsImprintButton;
      TitleSubtitleStatusViewItem uiSettingsImprintButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsImprintButton == null) {
        break missingId;
      }

      id = R.id.uiSettingsLegalButton;
      TitleSubtitleStatusViewItem uiSettingsLegalButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsLegalButton == null) {
        break missingId;
      }

      id = R.id.uiSettingsManageAccountButton;
      TitleSubtitleStatusViewItem uiSettingsManageAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsManageAccountButton == null) {
        break missingId;
      }

      id = R.id.uiSettingsManageHomePilotButton;
      TitleSubtitleStatusViewItem uiSettingsManageHomePilotButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsManageHomePilotButton == null) {
        break missingId;
      }

      id = R.id.uiSettingsPrivacyDeclarationButton;
      TitleSubtitleStatusViewItem uiSettingsPrivacyDeclarationButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsPrivacyDeclarationButton == null) {
        break missingId;
      }

      id = R.id.uiSettingsTermsOfUseButton;
      TitleSubtitleStatusViewItem uiSettingsTermsOfUseButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsTermsOfUseButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every argument meets the constructor's
      // non-null contract.
      return new FragmentSettingsBinding((ScrollView) rootView, container, uiContainer,
          uiSettingsAppVersion, uiSettingsExpertModeButton, uiSettingsHomePilotButton,
          uiSettingsHomePilotSettingsHeader, uiSettingsHomePilotSettingsSeparator,
          uiSettingsImprintButton, uiSettingsLegalButton, uiSettingsManageAccountButton,
          uiSettingsManageHomePilotButton, uiSettingsPrivacyDeclarationButton,
          uiSettingsTermsOfUseButton);
    }
    // id is the last value assigned before the break, which is the failing lookup; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
