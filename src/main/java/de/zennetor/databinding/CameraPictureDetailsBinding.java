/*
 * Binds a ConstraintLayout-rooted camera picture layout to typed fields. The layout holds two
 * image buttons, a last-update text, a progress bar, and a reading row made of a LinearLayout with
 * an icon and a text. inflate creates the tree from its layout resource and delegates to bind,
 * which looks up each of the seven children in turn and builds the binding only when all of them
 * are present. If a layout edit drops or renames one of these ids, bind throws a
 * NullPointerException naming it, instead of a field turning out null later.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class CameraPictureDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton uiCameraDownloadButton;

    @NonNull
    public final TextView uiCameraLastUpdate;

    @NonNull
    public final ProgressBar uiCameraProgressBar;

    /**
     * Found by its own id, like the icon and text below; the binding does not check that those two
     * actually sit inside this row.
     */
    @NonNull
    public final LinearLayout uiCameraReading;

    @NonNull
    public final ImageView uiCameraReadingIcon;

    @NonNull
    public final TextView uiCameraReadingText;

    @NonNull
    public final ImageButton uiCameraVideoButton;

    private CameraPictureDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton uiCameraDownloadButton, @NonNull TextView uiCameraLastUpdate,
            @NonNull ProgressBar uiCameraProgressBar, @NonNull LinearLayout uiCameraReading,
            @NonNull ImageView uiCameraReadingIcon, @NonNull TextView uiCameraReadingText,
            @NonNull ImageButton uiCameraVideoButton) {
        this.rootView = rootView;
        this.uiCameraDownloadButton = uiCameraDownloadButton;
        this.uiCameraLastUpdate = uiCameraLastUpdate;
        this.uiCameraProgressBar = uiCameraProgressBar;
        this.uiCameraReading = uiCameraReading;
        this.uiCameraReadingIcon = uiCameraReadingIcon;
        this.uiCameraReadingText = uiCameraReadingText;
        this.uiCameraVideoButton = uiCameraVideoButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraPictureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller is responsible for adding getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is done below so that bind
        // always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.camera_picture_details, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraPictureDetailsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // The seven lookups run in a fixed order, and the first null one breaks out. If the
        // progress bar and the video button are both missing, the progress bar is reported, since
        // it is checked third.
        missingId: {
            id = R.id.uiCameraDownloadButton;
            ImageButton uiCameraDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraDownloadButton == null) {
                break missingId;
            }

            id = R.id.uiCameraLastUpdate;
            TextView uiCameraLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraLastUpdate == null) {
                break missingId;
            }

            id = R.id.uiCameraProgressBar;
            ProgressBar uiCameraProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraProgressBar == null) {
                break missingId;
            }

            id = R.id.uiCameraReading;
            LinearLayout uiCameraReading = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraReading == null) {
                break missingId;
            }

            id = R.id.uiCameraReadingIcon;
            ImageView uiCameraReadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraReadingIcon == null) {
                break missingId;
            }

            id = R.id.uiCameraReadingText;
            TextView uiCameraReadingText = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraReadingText == null) {
                break missingId;
            }

            id = R.id.uiCameraVideoButton;
            ImageButton uiCameraVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraVideoButton == null) {
                break missingId;
            }

            // All seven children are non-null here. The cast requires the inflated root to be a
            // ConstraintLayout.
            return new CameraPictureDetailsBinding((ConstraintLayout) rootView,
                    uiCameraDownloadButton, uiCameraLastUpdate, uiCameraProgressBar, uiCameraReading,
                    uiCameraReadingIcon, uiCameraReadingText, uiCameraVideoButton);
        }
        // id still holds the value from the lookup that broke out, so the message names exactly
        // that child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
