/*
 * Binds the fragment_accounts layout, exposing its root CoordinatorLayout, a RecyclerView and a
 * FloatingActionButton as typed final fields. inflate creates the view tree and passes the root to
 * bind. bind finds both children by id and builds the binding only when both exist. The root is
 * stored as both rootView and uiRootContainer.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.zennetor.R;

public final class FragmentAccountsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView uiAccountListRecyclerView;

    @NonNull
    public final FloatingActionButton uiAddAccount;

    /**
     * Same object as rootView, because bind assigns it by casting the root.
     */
    @NonNull
    public final CoordinatorLayout uiRootContainer;

    private FragmentAccountsBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull RecyclerView uiAccountListRecyclerView,
                                    @NonNull FloatingActionButton uiAddAccount,
                                    @NonNull CoordinatorLayout uiRootContainer) {
        this.rootView = rootView;
        this.uiAccountListRecyclerView = uiAccountListRecyclerView;
        this.uiAddAccount = uiAddAccount;
        this.uiRootContainer = uiRootContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is then called on it.
     */
    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the new root rather than parent, so bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported.
        int id;
        // id holds the id being looked up. If the RecyclerView is found but the button is missing,
        // the block ends with id equal to R.id.uiAddAccount, and that name is reported.
        missingId: {
            id = R.id.uiAccountListRecyclerView;
            // Searches the root's descendants and yields null when none has this id.
            RecyclerView uiAccountListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (uiAccountListRecyclerView == null) {
                break missingId;
            }

            id = R.id.uiAddAccount;
            FloatingActionButton uiAddAccount = ViewBindings.findChildViewById(rootView, id);
            if (uiAddAccount == null) {
                break missingId;
            }

            // Here the cast comes after the lookups, so with a root of the wrong type a missing
            // child is reported first. Only when both children are found does the cast throw
            // ClassCastException.
            CoordinatorLayout uiRootContainer = (CoordinatorLayout) rootView;

            // Reached only when both lookups succeed and the root is a CoordinatorLayout.
            return new FragmentAccountsBinding((CoordinatorLayout) rootView,
                    uiAccountListRecyclerView, uiAddAccount, uiRootContainer);
        }
        // getResourceName converts the failing id into the resource name shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
