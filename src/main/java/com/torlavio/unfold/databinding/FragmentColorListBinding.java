/*
 * Gives typed access to the views of fragment_color_list: three ColorListCategoryView sections, a
 * LinearLayout, a RadioGroup container, and three CheckableButton and CheckableTextView pairs
 * named first, second and third. inflate builds the tree and hands it to bind. bind looks up
 * eleven children by id in field order and constructs the holder only when all are present. The
 * first id not found is reported by resource name, and no binding is returned.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;
import com.torlavio.unfold.library.design.checkable.CheckableTextView;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;
import com.torlavio.unfold.views.color.ColorListCategoryView;

import unnamed.ThrowingHelper;

/**
 * The root is a NestedScrollView that is also exposed as scrollView. RadioGroup here is the one
 * from com.torlavio.unfold.library.design.radiogroup, not android.widget.RadioGroup.
 */
public final class FragmentColorListBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The lookup below assigns the found view to the library RadioGroup class. A view of any other
     * class under buttons_container, including android.widget.RadioGroup, fails with
     * ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final RadioGroup buttonsContainer;

    @NonNull
    public final ColorListCategoryView colorsCategoryBrand;

    @NonNull
    public final ColorListCategoryView colorsCategoryGradient;

    @NonNull
    public final ColorListCategoryView colorsCategoryPersonal;

    @NonNull
    public final LinearLayout colorsView;

    /**
     * The three CheckableButton fields pair with the three CheckableTextView titles by prefix,
     * firstCategory with firstTitle and so on. This binding only holds them and does not connect
     * their checked states.
     */
    @NonNull
    public final CheckableButton firstCategory;

    @NonNull
    public final CheckableTextView firstTitle;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CheckableButton secondCategory;

    @NonNull
    public final CheckableTextView secondTitle;

    @NonNull
    public final CheckableButton thirdCategory;

    @NonNull
    public final CheckableTextView thirdTitle;

    private FragmentColorListBinding(@NonNull NestedScrollView rootView,
            @NonNull RadioGroup buttonsContainer,
            @NonNull ColorListCategoryView colorsCategoryBrand,
            @NonNull ColorListCategoryView colorsCategoryGradient,
            @NonNull ColorListCategoryView colorsCategoryPersonal, @NonNull LinearLayout colorsView,
            @NonNull CheckableButton firstCategory, @NonNull CheckableTextView firstTitle,
            @NonNull NestedScrollView scrollView, @NonNull CheckableButton secondCategory,
            @NonNull CheckableTextView secondTitle, @NonNull CheckableButton thirdCategory,
            @NonNull CheckableTextView thirdTitle) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.colorsCategoryBrand = colorsCategoryBrand;
        this.colorsCategoryGradient = colorsCategoryGradient;
        this.colorsCategoryPersonal = colorsCategoryPersonal;
        this.colorsView = colorsView;
        this.firstCategory = firstCategory;
        this.firstTitle = firstTitle;
        this.scrollView = scrollView;
        this.secondCategory = secondCategory;
        this.secondTitle = secondTitle;
        this.thirdCategory = thirdCategory;
        this.thirdTitle = thirdTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the NestedScrollView root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows layout parameters from parent.
        // Attaching, if asked for, is done by addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_color_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColorListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view, so the message names the
        // first missing one in field order. For example, with first_title absent,
        // buttons_container through first_category pass and the break happens at first_title.
        // second_category onward are never looked up.
        missingId: {
            id = R.id.buttons_container;
            RadioGroup buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.colors_category_brand;
            ColorListCategoryView colorsCategoryBrand = ViewBindings.findChildViewById(rootView, id);
            if (colorsCategoryBrand == null) {
                break missingId;
            }

            id = R.id.colors_category_gradient;
            ColorListCategoryView colorsCategoryGradient = ViewBindings.findChildViewById(rootView, id);
            if (colorsCategoryGradient == null) {
                break missingId;
            }

            id = R.id.colors_category_personal;
            ColorListCategoryView colorsCategoryPersonal = ViewBindings.findChildViewById(rootView, id);
            if (colorsCategoryPersonal == null) {
                break missingId;
            }

            id = R.id.colors_view;
            LinearLayout colorsView = ViewBindings.findChildViewById(rootView, id);
            if (colorsView == null) {
                break missingId;
            }

            id = R.id.first_category;
            CheckableButton firstCategory = ViewBindings.findChildViewById(rootView, id);
            if (firstCategory == null) {
                break missingId;
            }

            id = R.id.first_title;
            CheckableTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
            if (firstTitle == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by id, so it needs no null check and leaves
            // id untouched. If a later lookup fails, the message still names that later id. A root
            // of the wrong class fails here with ClassCastException, before second_category is
            // looked up.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.second_category;
            CheckableButton secondCategory = ViewBindings.findChildViewById(rootView, id);
            if (secondCategory == null) {
                break missingId;
            }

            id = R.id.second_title;
            CheckableTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.third_category;
            CheckableButton thirdCategory = ViewBindings.findChildViewById(rootView, id);
            if (thirdCategory == null) {
                break missingId;
            }

            id = R.id.third_title;
            CheckableTextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
            if (thirdTitle == null) {
                break missingId;
            }

            // The rootView and scrollView arguments are the same object after two casts to
            // NestedScrollView.
            return new FragmentColorListBinding((NestedScrollView) rootView, buttonsContainer,
                    colorsCategoryBrand, colorsCategoryGradient, colorsCategoryPersonal, colorsView,
                    firstCategory, firstTitle, scrollView, secondCategory, secondTitle,
                    thirdCategory, thirdTitle);
        }
        // The failure message is the fixed prefix followed by getResourceName of the last id
        // tried. For example, it ends in id/third_title when only third_title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
