/*
 * Binds a layout with a ConstraintLayout root that holds a RecyclerView, a TwoWaySeekBar and a
 * TextView. inflate builds the tree and hands it to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all three are found. The first absent id is
 * reported by its resource name through ThrowingHelper.fail.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.TwoWaySeekBar;

import unnamed.ThrowingHelper;

public final class FragmentFilterAdjustmentsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView adjustmentList;

    @NonNull
    public final TwoWaySeekBar adjustmentSeekbar;

    @NonNull
    public final TextView adjustmentValue;

    private FragmentFilterAdjustmentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView adjustmentList, @NonNull TwoWaySeekBar adjustmentSeekbar,
            @NonNull TextView adjustmentValue) {
        this.rootView = rootView;
        this.adjustmentList = adjustmentList;
        this.adjustmentSeekbar = adjustmentSeekbar;
        this.adjustmentValue = adjustmentValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so bind always receives the inflated root rather than
        // parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_filter_adjustments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterAdjustmentsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this labelled block leaves id at
        // the first view not found, and later ids are never checked. For example, with no
        // adjustment_seekbar present, the message names id/adjustment_seekbar and adjustment_value
        // is not searched.
        missingId: {
            id = R.id.adjustment_list;
            RecyclerView adjustmentList = ViewBindings.findChildViewById(rootView, id);
            if (adjustmentList == null) {
                break missingId;
            }

            id = R.id.adjustment_seekbar;
            TwoWaySeekBar adjustmentSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (adjustmentSeekbar == null) {
                break missingId;
            }

            id = R.id.adjustment_value;
            TextView adjustmentValue = ViewBindings.findChildViewById(rootView, id);
            if (adjustmentValue == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentFilterAdjustmentsBinding((ConstraintLayout) rootView,
                    adjustmentList, adjustmentSeekbar, adjustmentValue);
        }
        // getResourceName yields the package:type/entry form, such as
        // <package>:id/adjustment_value.
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
