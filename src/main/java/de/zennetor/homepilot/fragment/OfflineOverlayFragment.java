/*
 * Builds, in code, a full-size dimmed layer with a centred warning text, and returns it as the
 * fragment's view. No layout is inflated, and the given inflater and container are not used.
 */
package de.zennetor.homepilot.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import de.zennetor.R;

/**
 * Covers its container while the HomePilot cannot be reached: a dimmed layer that takes all
 * touches, with the offline warning in its middle.
 */
public class OfflineOverlayFragment extends SherlockFragment {
    public static final String TAG = "OfflineOverlayFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout overlay = new FrameLayout(getActivity());
        // Alpha 0xcc is 204 of 255, so the black layer is about 80% opaque and the screen beneath
        // stays faintly visible.
        overlay.setBackgroundColor(Color.argb(0xcc, 0, 0, 0));
        // A clickable view consumes the touches it receives, so views under the overlay are not
        // reached.
        overlay.setClickable(true);
        TextView warning = new TextView(getActivity());
        warning.setText(R.string.warning_offline);
        warning.setTextColor(Color.WHITE);
        warning.setTextSize(18.0f);
        warning.setGravity(Gravity.CENTER);
        // Full width plus centre gravity on both the layout and the text centres the warning both
        // ways.
        overlay.addView(warning, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return overlay;
    }
}
