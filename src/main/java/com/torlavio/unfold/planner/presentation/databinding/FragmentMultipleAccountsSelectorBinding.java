/*
 * Gives typed access to the views of the fragment_multiple_accounts_selector layout: an accounts
 * list, add and cancel buttons, a barrier, a handle image and an info text. inflate creates the
 * view tree and passes its root to bind, and bind can also take a root that was inflated
 * elsewhere. bind requires every listed child to be present and reports the first missing one by
 * its resource name.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentMultipleAccountsSelectorBinding implements ViewBinding {
  /**
   * This is the same instance as connectedAccountsLayout, because bind casts the root once for
   * each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final Button addAccountButton;

  /**
   * A Barrier positions views but draws nothing. bind still requires it, so removing it from the
   * layout makes bind fail.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout connectedAccountsLayout;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView info;

  private FragmentMultipleAccountsSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull Button addAccountButton,
      @NonNull Barrier buttonsBarrier, @NonNull Button cancelButton,
      @NonNull ConstraintLayout connectedAccountsLayout, @NonNull ImageView handle,
      @NonNull TextView info) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.addAccountButton = addAccountButton;
    this.buttonsBarrier = buttonsBarrier;
    this.cancelButton = cancelButton;
    this.connectedAccountsLayout = connectedAccountsLayout;
    this.handle = handle;
    this.info = info;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleAccountsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleAccountsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only, then attaches with addView if requested.
    // This keeps the return value the inflated root, and it means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_multiple_accounts_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleAccountsSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.accounts_list;
      // findChildViewById returns null for an id found nowhere beneath rootView, and that null is
      // what triggers the break.
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.add_account_button;
      Button addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root itself is connected_accounts_layout and is not searched for. The cast requires a
      // ConstraintLayout root and leaves id unchanged.
      ConstraintLayout connectedAccountsLayout = (ConstraintLayout) rootView;

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new FragmentMultipleAccountsSelectorBinding((ConstraintLayout) rootView, accountsList,
          addAccountButton, buttonsBarrier, cancelButton, connectedAccountsLayout, handle, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because views are checked in order, a layout with neither accounts_list nor info reports
    // only accounts_list.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
