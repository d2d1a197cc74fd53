/*
 * Binds a layout with a CoordinatorLayout root that holds an included sub-layout, a TextView, a
 * RecyclerView and a ProgressBar. bind finds the included layout's root by id and wraps it with
 * LayoutSearchUnsplashBinding.bind, then resolves the remaining three children. The nested binding
 * is stored as a field in place of the raw view. A missing id is reported by resource name through
 * ThrowingHelper.fail.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class FragmentPickerUnsplashBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the included layout's binding, so its inner views are reached through this object
     * rather than as fields of this class.
     */
    @NonNull
    public final LayoutSearchUnsplashBinding layoutSearchUnsplash;

    @NonNull
    public final TextView unsplashEmpty;

    @NonNull
    public final RecyclerView unsplashItems;

    @NonNull
    public final ProgressBar unsplashProgress;

    private FragmentPickerUnsplashBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LayoutSearchUnsplashBinding layoutSearchUnsplash,
            @NonNull TextView unsplashEmpty, @NonNull RecyclerView unsplashItems,
            @NonNull ProgressBar unsplashProgress) {
        this.rootView = rootView;
        this.layoutSearchUnsplash = layoutSearchUnsplash;
        this.unsplashEmpty = unsplashEmpty;
        this.unsplashItems = unsplashItems;
        this.unsplashProgress = unsplashProgress;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickerUnsplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickerUnsplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added here, so bind receives the inflated root
        // rather than parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_picker_unsplash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickerUnsplashBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break reports the first missing view. For instance,
        // unsplash_items is searched only after the included layout and unsplash_empty were found.
        missingId: {
            id = R.id.layout_search_unsplash;
            // Taken as a plain View and handed whole to the nested bind, which receives the
            // included layout's root.
            View layoutSearchUnsplash = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchUnsplash == null) {
                break missingId;
            }
            // This runs before the later lookups, and id still holds layout_search_unsplash while
            // it runs.
            LayoutSearchUnsplashBinding binding_layoutSearchUnsplash = LayoutSearchUnsplashBinding.bind(layoutSearchUnsplash);

            id = R.id.unsplash_empty;
            TextView unsplashEmpty = ViewBindings.findChildViewById(rootView, id);
            if (unsplashEmpty == null) {
                break missingId;
            }

            id = R.id.unsplash_items;
            RecyclerView unsplashItems = ViewBindings.findChildViewById(rootView, id);
            if (unsplashItems == null) {
                break missingId;
            }

            id = R.id.unsplash_progress;
            ProgressBar unsplashProgress = ViewBindings.findChildViewById(rootView, id);
            if (unsplashProgress == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a CoordinatorLayout.
            return new FragmentPickerUnsplashBinding((CoordinatorLayout) rootView,
                    binding_layoutSearchUnsplash, unsplashEmpty, unsplashItems, unsplashProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
