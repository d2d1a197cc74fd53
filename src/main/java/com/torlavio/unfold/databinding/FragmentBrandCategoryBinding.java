/*
 * Binds fragment_brand_category, whose root is a SwipeRefreshLayout holding a RecyclerView found
 * under resource_items. bind looks up that list below the root and reuses the root as swipeLayout.
 * As a result, swipeLayout and getRoot() return the same object. inflate feeds a freshly inflated
 * tree into bind.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class FragmentBrandCategoryBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView resourceItems;

    /**
     * Same instance as rootView; exposed publicly while rootView stays private.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private FragmentBrandCategoryBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView resourceItems, @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.resourceItems = resourceItems;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from
        // parent without adding the view. addView below does the attaching, so attachToParent true
        // with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_brand_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.resource_items;
            RecyclerView resourceItems = ViewBindings.findChildViewById(rootView, id);
            if (resourceItems == null) {
                break missingId;
            }

            // No lookup is done for swipeLayout because it is the root itself, so it cannot be
            // missing. Only resource_items can send control to the missing-id report.
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

            return new FragmentBrandCategoryBinding((SwipeRefreshLayout) rootView, resourceItems,
                    swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
