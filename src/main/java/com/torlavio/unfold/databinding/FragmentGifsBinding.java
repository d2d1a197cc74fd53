/*
 * Binds a layout whose ConstraintLayout root holds ten required children: a search row, three
 * radio buttons and a radio group, a grid container, a text view and an overlay view. inflate
 * creates the tree, and bind resolves each child by id in field order. bind either returns a
 * binding with every field set or reports the first missing id through ThrowingHelper.fail. The
 * fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.searchbar.SearchEditText;

import unnamed.ThrowingHelper;

public final class FragmentGifsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeSearch;

    @NonNull
    public final FrameLayout gifsGridContainer;

    @NonNull
    public final TextView information;

    /**
     * Typed as plain View, so a view of any class under locking_overlay satisfies the lookup.
     */
    @NonNull
    public final View lockingOverlay;

    @NonNull
    public final RadioButton radioGifs;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioStickers;

    @NonNull
    public final RadioButton radioText;

    @NonNull
    public final SearchEditText search;

    @NonNull
    public final LinearLayout searchPanel;

    private FragmentGifsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeSearch, @NonNull FrameLayout gifsGridContainer,
            @NonNull TextView information, @NonNull View lockingOverlay,
            @NonNull RadioButton radioGifs, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton radioStickers, @NonNull RadioButton radioText,
            @NonNull SearchEditText search, @NonNull LinearLayout searchPanel) {
        this.rootView = rootView;
        this.closeSearch = closeSearch;
        this.gifsGridContainer = gifsGridContainer;
        this.information = information;
        this.lockingOverlay = lockingOverlay;
        this.radioGifs = radioGifs;
        this.radioGroup = radioGroup;
        this.radioStickers = radioStickers;
        this.radioText = radioText;
        this.search = search;
        this.searchPanel = searchPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGifsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a parent, so its
        // layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGifsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens in a separate step so bind receives the inflated root, not parent. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gifs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGifsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and a break leaves id at the view that failed. So if
        // radio_stickers is missing, the message names it even though close_search through
        // radio_group were found, and radio_text, search and search_panel are never searched.
        missingId: {
            id = R.id.close_search;
            // The found view is cast to the declared type on assignment, so a view of another
            // class under this id throws ClassCastException here rather than breaking out.
            ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
            if (closeSearch == null) {
                break missingId;
            }

            id = R.id.gifs_grid_container;
            FrameLayout gifsGridContainer = ViewBindings.findChildViewById(rootView, id);
            if (gifsGridContainer == null) {
                break missingId;
            }

            id = R.id.information;
            TextView information = ViewBindings.findChildViewById(rootView, id);
            if (information == null) {
                break missingId;
            }

            id = R.id.locking_overlay;
            View lockingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (lockingOverlay == null) {
                break missingId;
            }

            id = R.id.radio_gifs;
            RadioButton radioGifs = ViewBindings.findChildViewById(rootView, id);
            if (radioGifs == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_stickers;
            RadioButton radioStickers = ViewBindings.findChildViewById(rootView, id);
            if (radioStickers == null) {
                break missingId;
            }

            id = R.id.radio_text;
            RadioButton radioText = ViewBindings.findChildViewById(rootView, id);
            if (radioText == null) {
                break missingId;
            }

            id = R.id.search;
            SearchEditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_panel;
            LinearLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
            if (searchPanel == null) {
                break missingId;
            }

            // This is reached only when all ten lookups succeeded. The root cast still fails for a
            // root that is not a ConstraintLayout.
            return new FragmentGifsBinding((ConstraintLayout) rootView, closeSearch,
                    gifsGridContainer, information, lockingOverlay, radioGifs, radioGroup,
                    radioStickers, radioText, search, searchPanel);
        }
        // Builds the message from the id's resource name, for example <package>:id/radio_stickers.
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
        // Java requires a return on this path because it does not treat the fail call as ending
        // the method.
        return null;
    }
}
