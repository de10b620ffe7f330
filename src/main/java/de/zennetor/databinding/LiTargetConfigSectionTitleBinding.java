/*
 * Binds the li_target_config_section_title row, a single TextView that is both the root and
 * uiSectionTitle. Rows come from the inflate methods or from bind(View) on an existing view;
 * bind(View) only casts and does no id lookup.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import de.zennetor.R;

/** View binding of the layout li_target_config_section_title. */
public final class LiTargetConfigSectionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView uiSectionTitle;

  private LiTargetConfigSectionTitleBinding(@NonNull TextView rootView, @NonNull TextView uiSectionTitle) {
    this.rootView = rootView;
    this.uiSectionTitle = uiSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiTargetConfigSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiTargetConfigSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, is left to addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.li_target_config_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiTargetConfigSectionTitleBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the view is not a TextView.
    TextView uiSectionTitle = (TextView) rootView;
    return new LiTargetConfigSectionTitleBinding((TextView) rootView, uiSectionTitle);
  }
}
