/*
 * Holds the views of the app_review_dialog_content layout, a LinearLayout root with a ListView and
 * a message TextView. inflate builds the tree, and bind looks up both children by id, list first,
 * then message, before constructing the binding with final, non-null references. The first missing
 * child ends bind with a NullPointerException naming its id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class AppReviewDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView uiAppReviewDialogList;

  @NonNull
  public final TextView uiAppReviewDialogMessage;

  private AppReviewDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView uiAppReviewDialogList, @NonNull TextView uiAppReviewDialogMessage) {
    this.rootView = rootView;
    this.uiAppReviewDialogList = uiAppReviewDialogList;
    this.uiAppReviewDialogMessage = uiAppReviewDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReviewDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout attributes are dropped and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReviewDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_review_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReviewDialogContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id. If the list is found and the message isn't, the break
    // leaves id at uiAppReviewDialogMessage and the exception names it.
    missingId: {
      id = R.id.uiAppReviewDialogList;
      ListView uiAppReviewDialogList = ViewBindings.findChildViewById(rootView, id);
      if (uiAppReviewDialogList == null) {
        break missingId;
      }

      id = R.id.uiAppReviewDialogMessage;
      TextView uiAppReviewDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiAppReviewDialogMessage == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout throws ClassCastException here.
      return new AppReviewDialogContentBinding((LinearLayout) rootView, uiAppReviewDialogList,
          uiAppReviewDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
