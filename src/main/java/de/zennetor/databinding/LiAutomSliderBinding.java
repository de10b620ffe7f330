/*
 * Gives typed access to a LinearLayout row made of two ImageViews, a SeekBar and a title TextView.
 * inflate builds the row from its layout, optionally adds it to a parent and passes the root to
 * bind, and bind may also be used on an existing view. bind resolves all four children in order
 * and throws naming the first ID it cannot find, so a returned binding always has every field set.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uiAutomSliderMinus;

  @NonNull
  public final ImageView uiAutomSliderPlus;

  @NonNull
  public final SeekBar uiAutomSliderSeekbar;

  @NonNull
  public final TextView uiAutomSliderTitle;

  private LiAutomSliderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiAutomSliderMinus, @NonNull ImageView uiAutomSliderPlus,
      @NonNull SeekBar uiAutomSliderSeekbar, @NonNull TextView uiAutomSliderTitle) {
    this.rootView = rootView;
    this.uiAutomSliderMinus = uiAutomSliderMinus;
    this.uiAutomSliderPlus = uiAutomSliderPlus;
    this.uiAutomSliderSeekbar = uiAutomSliderSeekbar;
    this.uiAutomSliderTitle = uiAutomSliderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; with attachToParent true, addView adds the
    // root as the parent's last child and needs a non-null parent.
    View root = inflater.inflate(R.layout.li_autom_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomSliderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is minus, plus, seekbar, title; if the plus and title views are both
    // absent, the block exits at plus and the message names uiAutomSliderPlus.
    missingId: {
      id = R.id.uiAutomSliderMinus;
      ImageView uiAutomSliderMinus = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomSliderMinus == null) {
        break missingId;
      }

      id = R.id.uiAutomSliderPlus;
      ImageView uiAutomSliderPlus = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomSliderPlus == null) {
        break missingId;
      }

      id = R.id.uiAutomSliderSeekbar;
      SeekBar uiAutomSliderSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomSliderSeekbar == null) {
        break missingId;
      }

      id = R.id.uiAutomSliderTitle;
      TextView uiAutomSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomSliderTitle == null) {
        break missingId;
      }

      // All four views were found; the cast requires the root to be a LinearLayout.
      return new LiAutomSliderBinding((LinearLayout) rootView, uiAutomSliderMinus,
          uiAutomSliderPlus, uiAutomSliderSeekbar, uiAutomSliderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
