/*
 * Binds the fragment_connected_accounts layout, which holds a handle indicator, an add-account
 * button, a RecyclerView of accounts and a progress bar. inflate creates the hierarchy and
 * delegates to bind. bind searches for each child by ID, stops at the first one that is absent and
 * otherwise passes every view to the private constructor. The root layout field is the root view
 * itself, not a searched child. Missing views are reported by resource name through
 * ThrowingHelper.fail.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentConnectedAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionHandleIndicator;

  @NonNull
  public final Button addAccountButton;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final ConstraintLayout connectedAccountsLayout;

  @NonNull
  public final RecyclerView connectedAccountsList;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentConnectedAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionHandleIndicator, @NonNull Button addAccountButton,
      @NonNull ConstraintLayout connectedAccountsLayout,
      @NonNull RecyclerView connectedAccountsList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionHandleIndicator = actionHandleIndicator;
    this.addAccountButton = addAccountButton;
    this.connectedAccountsLayout = connectedAccountsLayout;
    this.connectedAccountsList = connectedAccountsList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout parameters; attaching
    // happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connected_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedAccountsBinding bind(@NonNull View rootView) {
    int id;
    // The searches run in the order action_handle_indicator, add_account_button,
    // connected_accounts_list, progress_bar. id is updated before each one, so a break reports the
    // first missing view. For example, if connected_accounts_list is absent, progress_bar is never
    // searched and the message names connected_accounts_list.
    missingId: {
      id = R.id.action_handle_indicator;
      ImageView actionHandleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actionHandleIndicator == null) {
        break missingId;
      }

      id = R.id.add_account_button;
      Button addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      ConstraintLayout connectedAccountsLayout = (ConstraintLayout) rootView;

      id = R.id.connected_accounts_list;
      RecyclerView connectedAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (connectedAccountsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached when all four searched views are non-null, which keeps the @NonNull fields
      // accurate.
      return new FragmentConnectedAccountsBinding((ConstraintLayout) rootView,
          actionHandleIndicator, addAccountButton, connectedAccountsLayout, connectedAccountsList,
          progressBar);
    }
    // Reached only by a break, so id always holds the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
