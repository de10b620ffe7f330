/*
 * Wraps one inflated dialog_fragment_details layout and exposes its seven views as typed final
 * fields. Callers use inflate, which inflates the layout and passes the root to bind, or they call
 * bind on a root that is already inflated. bind resolves every child id, and the private
 * constructor only stores what bind found. The root ConstraintLayout also serves as
 * uiDetailLevel1Container, so both references point at the same object.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class DialogFragmentDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind fills it by casting the root rather than by a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout uiDetailLevel1Container;

    @NonNull
    public final FrameLayout uiDetailsContainer;

    @NonNull
    public final FrameLayout uiDetailsLvl2Container;

    @NonNull
    public final ProgressBar uiDetailsProgressBar;

    @NonNull
    public final ImageView uiFooterArrow;

    @NonNull
    public final FrameLayout uiFooterArrowContainer;

    @NonNull
    public final View uiFooterEmpty;

    private DialogFragmentDetailsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout uiDetailLevel1Container,
                                         @NonNull FrameLayout uiDetailsContainer,
                                         @NonNull FrameLayout uiDetailsLvl2Container,
                                         @NonNull ProgressBar uiDetailsProgressBar,
                                         @NonNull ImageView uiFooterArrow,
                                         @NonNull FrameLayout uiFooterArrowContainer,
                                         @NonNull View uiFooterEmpty) {
        this.rootView = rootView;
        this.uiDetailLevel1Container = uiDetailLevel1Container;
        this.uiDetailsContainer = uiDetailsContainer;
        this.uiDetailsLvl2Container = uiDetailsLvl2Container;
        this.uiDetailsProgressBar = uiDetailsProgressBar;
        this.uiFooterArrow = uiFooterArrow;
        this.uiFooterArrowContainer = uiFooterArrowContainer;
        this.uiFooterEmpty = uiFooterEmpty;
    }

    /**
     * Returns the root stored at construction, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is inflated without a container's layout params and stays
     * unattached.
     */
    @NonNull
    public static DialogFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static DialogFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root, where true would return parent
        // instead. A non-null parent still supplies layout params, and the attaching is done by
        // addView below.
        View root = inflater.inflate(R.layout.dialog_fragment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported.
        int id;
        // Every failed lookup breaks out of this labelled block. id keeps the last id tried, so
        // after a break it names the missing view. For example, if both containers are found but
        // uiDetailsProgressBar is not, id equals R.id.uiDetailsProgressBar when control leaves the
        // block.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before a missing child can be reported.
            ConstraintLayout uiDetailLevel1Container = (ConstraintLayout) rootView;

            id = R.id.uiDetailsContainer;
            // findChildViewById searches the root's descendants and returns null when none carries
            // the id, which triggers the break.
            FrameLayout uiDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiDetailsContainer == null) {
                break missingId;
            }

            id = R.id.uiDetailsLvl2Container;
            FrameLayout uiDetailsLvl2Container = ViewBindings.findChildViewById(rootView, id);
            if (uiDetailsLvl2Container == null) {
                break missingId;
            }

            id = R.id.uiDetailsProgressBar;
            ProgressBar uiDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (uiDetailsProgressBar == null) {
                break missingId;
            }

            id = R.id.uiFooterArrow;
            ImageView uiFooterArrow = ViewBindings.findChildViewById(rootView, id);
            if (uiFooterArrow == null) {
                break missingId;
            }

            id = R.id.uiFooterArrowContainer;
            FrameLayout uiFooterArrowContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiFooterArrowContainer == null) {
                break missingId;
            }

            id = R.id.uiFooterEmpty;
            View uiFooterEmpty = ViewBindings.findChildViewById(rootView, id);
            if (uiFooterEmpty == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed, so no field of the binding is null.
            return new DialogFragmentDetailsBinding((ConstraintLayout) rootView,
                    uiDetailLevel1Container, uiDetailsContainer, uiDetailsLvl2Container,
                    uiDetailsProgressBar, uiFooterArrow, uiFooterArrowContainer, uiFooterEmpty);
        }
        // getResourceName turns the numeric id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
