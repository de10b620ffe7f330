/*
 * Holds typed references to the views of the fragment_hp_restore layout: header, title and
 * subtitle texts, an info box, start and solve-issue buttons and a LinearLayout container, all
 * under a root LoadingLayout. The inflate overloads create the tree and delegate to bind. bind
 * resolves each child by ID in a fixed order and builds one immutable instance only if all are
 * found. Because the lookups run in sequence, a missing view earlier in the order hides any later
 * missing ones from the error message.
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

import com.google.android.material.button.MaterialButton;

import de.zennetor.R;
import de.zennetor.ui.InfoBoxView;
import de.zennetor.ui.LoadingLayout;

public final class FragmentHpRestoreBinding implements ViewBinding {
  /**
   * Same object as uiLoadingLayout, exposed through getRoot.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView uiHeaderText;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final MaterialButton uiSolveIssueButton;

  @NonNull
  public final MaterialButton uiStartButton;

  @NonNull
  public final TextView uiSubtitle;

  @NonNull
  public final TextView uiTitle;

  @NonNull
  public final LinearLayout uiWrcContainer;

  private FragmentHpRestoreBinding(@NonNull LoadingLayout rootView, @NonNull TextView uiHeaderText,
      @NonNull InfoBoxView uiInfoBox, @NonNull LoadingLayout uiLoadingLayout,
      @NonNull MaterialButton uiSolveIssueButton, @NonNull MaterialButton uiStartButton,
      @NonNull TextView uiSubtitle, @NonNull TextView uiTitle,
      @NonNull LinearLayout uiWrcContainer) {
    this.rootView = rootView;
    this.uiHeaderText = uiHeaderText;
    this.uiInfoBox = uiInfoBox;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiSolveIssueButton = uiSolveIssueButton;
    this.uiStartButton = uiStartButton;
    this.uiSubtitle = uiSubtitle;
    this.uiTitle = uiTitle;
    this.uiWrcContainer = uiWrcContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still supplying the parent gives the root layout params
    // that match the parent type; addView then attaches it only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hp_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpRestoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Every break leaves the block with id still holding the ID just searched for, so the code
    // after the block reports exactly that view; a successful pass returns from inside the block
    // and never reaches the throw.
    missingId: {
      id = R.id.uiHeaderText;
      TextView uiHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (uiHeaderText == null) {
        break missingId;
      }

      id = R.id.uiInfoBox;
      InfoBoxView uiInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBox == null) {
        break missingId;
      }

      // The root itself serves as the loading layout, so it is cast rather than searched for and
      // has no failure branch; a layout whose root is not a LoadingLayout fails here with
      // ClassCastException.
      LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

      id = R.id.uiSolveIssueButton;
      MaterialButton uiSolveIssueButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSolveIssueButton == null) {
        break missingId;
      }

      id = R.id.uiStartButton;
      MaterialButton uiStartButton = ViewBindings.findChildViewById(rootView, id);
      if (uiStartButton == null) {
        break missingId;
      }

      id = R.id.uiSubtitle;
      TextView uiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSubtitle == null) {
        break missingId;
      }

      id = R.id.uiTitle;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      id = R.id.uiWrcContainer;
      LinearLayout uiWrcContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcContainer == null) {
        break missingId;
      }

      return new FragmentHpRestoreBinding((LoadingLayout) rootView, uiHeaderText, uiInfoBox,
          uiLoadingLayout, uiSolveIssueButton, uiStartButton, uiSubtitle, uiTitle, uiWrcContainer);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so a missing start
    // button gives a message ending in id/uiStartButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
