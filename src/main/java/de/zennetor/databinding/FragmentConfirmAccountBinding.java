/*
 * Gives the confirm-account screen typed access to its views. inflate builds the tree from
 * R.layout.fragment_confirm_account and hands the root to bind. bind looks up six descendants by
 * id and passes them, with the root cast to ConstraintLayout, to the private constructor, which is
 * the only way an instance is made. A missing view stops binding with a NullPointerException
 * naming its id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentConfirmAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView uiConfirmAccountDescription;

  @NonNull
  public final TextView uiConfirmAccountError;

  @NonNull
  public final Button uiConfirmAccountLogout;

  @NonNull
  public final Button uiConfirmAccountSubmit;

  private FragmentConfirmAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView textView2,
      @NonNull TextView uiConfirmAccountDescription, @NonNull TextView uiConfirmAccountError,
      @NonNull Button uiConfirmAccountLogout, @NonNull Button uiConfirmAccountSubmit) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
    this.uiConfirmAccountDescription = uiConfirmAccountDescription;
    this.uiConfirmAccountError = uiConfirmAccountError;
    this.uiConfirmAccountLogout = uiConfirmAccountLogout;
    this.uiConfirmAccountSubmit = uiConfirmAccountSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is always the layout root that bind
    // expects; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_confirm_account, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and id is set before each, so if imageView4 and textView2 are
      // both missing the message names imageView4.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.uiConfirmAccountDescription;
      TextView uiConfirmAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiConfirmAccountDescription == null) {
        break missingId;
      }

      id = R.id.uiConfirmAccountError;
      TextView uiConfirmAccountError = ViewBindings.findChildViewById(rootView, id);
      if (uiConfirmAccountError == null) {
        break missingId;
      }

      id = R.id.uiConfirmAccountLogout;
      Button uiConfirmAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (uiConfirmAccountLogout == null) {
        break missingId;
      }

      id = R.id.uiConfirmAccountSubmit;
      Button uiConfirmAccountSubmit = ViewBindings.findChildViewById(rootView, id);
      if (uiConfirmAccountSubmit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentConfirmAccountBinding((ConstraintLayout) rootView, imageView4, textView2,
          uiConfirmAccountDescription, uiConfirmAccountError, uiConfirmAccountLogout,
          uiConfirmAccountSubmit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
