/*
 * Binds the dialog_fragment_scrollable_details layout and exposes its root and three child views
 * as typed final fields. inflate creates the view tree and passes its root to bind. bind looks up
 * each child by id and builds the binding through the private constructor only when every lookup
 * succeeds. The root is cast to ConstraintLayout and stored twice, as rootView and as
 * uiDetailLevel1Container.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class DialogFragmentScrollableDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because it comes from casting the root.
     */
    @NonNull
    public final ConstraintLayout uiDetailLevel1Container;

    @NonNull
    public final FrameLayout uiDetailsContainer;

    @NonNull
    public final ProgressBar uiDetailsProgressBar;

    @NonNull
    public final View uiFooterEmpty;

    private DialogFragmentScrollableDetailsBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ConstraintLayout uiDetailLevel1Container,
                                                   @NonNull FrameLayout uiDetailsContainer,
                                                   @NonNull ProgressBar uiDetailsProgressBar,
                                                   @NonNull View uiFooterEmpty) {
        this.rootView = rootView;
        this.uiDetailLevel1Container = uiDetailLevel1Container;
        this.uiDetailsContainer = uiDetailsContainer;
        this.uiDetailsProgressBar = uiDetailsProgressBar;
        this.uiFooterEmpty = uiFooterEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentScrollableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static DialogFragmentScrollableDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the new root rather than parent. A given parent
        // still supplies layout params, and attaching happens explicitly below.
        View root = inflater.inflate(R.layout.dialog_fragment_scrollable_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentScrollableDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported.
        int id;
        // id always holds the id of the lookup in progress. If uiDetailsContainer is found but
        // uiDetailsProgressBar is not, the block is left with id set to R.id.uiDetailsProgressBar,
        // and that name goes into the exception.
        missingId: {
            // Casting first means a root of the wrong type throws ClassCastException before any
            // child is searched.
            ConstraintLayout uiDetailLevel1Container = (ConstraintLayout) rootView;

            id = R.id.uiDetailsContainer;
            FrameLayout uiDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiDetailsContainer == null) {
                break missingId;
            }

            id = R.id.uiDetailsProgressBar;
            ProgressBar uiDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (uiDetailsProgressBar == null) {
                break missingId;
            }

            id = R.id.uiFooterEmpty;
            View uiFooterEmpty = ViewBindings.findChildViewById(rootView, id);
            if (uiFooterEmpty == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new DialogFragmentScrollableDetailsBinding((ConstraintLayout) rootView,
                    uiDetailLevel1Container, uiDetailsContainer, uiDetailsProgressBar,
                    uiFooterEmpty);
        }
        // Converts the failing id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
