/*
 * Binds a layout whose root is a NestedScrollView containing a RadioGroup, a RecyclerView and a
 * ProgressBar. bind casts the root first, then finds the three children by id. The binding holds
 * the root both privately and as scrollView. If a child is missing, its resource name goes to
 * ThrowingHelper.fail.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;

import unnamed.ThrowingHelper;

public final class FragmentTextureListBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This RadioGroup is the app's own class, not android.widget.RadioGroup, so the view under
     * texture_categories must be that class or a subclass.
     */
    @NonNull
    public final RadioGroup textureCategories;

    @NonNull
    public final RecyclerView textureList;

    @NonNull
    public final ProgressBar textureLoading;

    private FragmentTextureListBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView scrollView, @NonNull RadioGroup textureCategories,
            @NonNull RecyclerView textureList, @NonNull ProgressBar textureLoading) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.textureCategories = textureCategories;
        this.textureList = textureList;
        this.textureLoading = textureLoading;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextureListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_texture_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextureListBinding bind(@NonNull View rootView) {
        // This cast runs before the labelled block, so a root that is not a NestedScrollView
        // throws ClassCastException before any child lookup. The root is cast rather than looked
        // up because findChildViewById searches only beneath it.
        NestedScrollView scrollView = (NestedScrollView) rootView;
        int id;
        // A break leaves id at the first missing child. With texture_list absent, texture_loading
        // is never searched.
        missingId: {
            id = R.id.texture_categories;
            RadioGroup textureCategories = ViewBindings.findChildViewById(rootView, id);
            if (textureCategories == null) {
                break missingId;
            }

            id = R.id.texture_list;
            RecyclerView textureList = ViewBindings.findChildViewById(rootView, id);
            if (textureList == null) {
                break missingId;
            }

            id = R.id.texture_loading;
            ProgressBar textureLoading = ViewBindings.findChildViewById(rootView, id);
            if (textureLoading == null) {
                break missingId;
            }

            return new FragmentTextureListBinding((NestedScrollView) rootView, scrollView,
                    textureCategories, textureList, textureLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
