/*
 * Binds the fragment_bottom_comparison layout to final fields: a ConstraintLayout root, a
 * RoundCornerView panel, a close icon and a RecyclerView list. Either inflate overload inflates
 * the layout and passes its root to bind, which finds the three children by id beneath the root.
 * bind builds the binding only when all three exist. Otherwise it reports the first missing id's
 * resource name through ThrowingHelper.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentBottomComparisonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RoundCornerView from the design library. The lookup result is cast on assignment, so
   * a view of another type fails with a ClassCastException.
   */
  @NonNull
  public final RoundCornerView backPanel;

  @NonNull
  public final AppCompatImageView closeComparisonIcon;

  @NonNull
  public final RecyclerView compareList;

  private FragmentBottomComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerView backPanel, @NonNull AppCompatImageView closeComparisonIcon,
      @NonNull RecyclerView compareList) {
    this.rootView = rootView;
    this.backPanel = backPanel;
    this.closeComparisonIcon = closeComparisonIcon;
    this.compareList = compareList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are ignored until the root is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_comparison, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomComparisonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so an exit names the first missing view. For example, with
    // back_panel present and close_comparison_icon absent, id holds close_comparison_icon and
    // compare_list is never looked up.
    missingId: {
      id = R.id.back_panel;
      RoundCornerView backPanel = ViewBindings.findChildViewById(rootView, id);
      if (backPanel == null) {
        break missingId;
      }

      id = R.id.close_comparison_icon;
      AppCompatImageView closeComparisonIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeComparisonIcon == null) {
        break missingId;
      }

      id = R.id.compare_list;
      RecyclerView compareList = ViewBindings.findChildViewById(rootView, id);
      if (compareList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and it is reached only once all three
      // children are found.
      return new FragmentBottomComparisonBinding((ConstraintLayout) rootView, backPanel,
          closeComparisonIcon, compareList);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call returns normally.
    return null;
  }
}
