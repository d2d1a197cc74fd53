/*
 * Maps the fragment_bio_site_payments layout, whose root is a FrameLayout, onto nineteen typed
 * view fields. These cover a retry button, an error panel, empty-state panels for no payments and
 * no provider, bullet rows, a pull-to-refresh container and a paging list of received payments.
 * inflate creates the view tree and passes its root to bind. bind checks every required id in a
 * fixed order and builds the holder only when all of them resolve. Otherwise it throws, naming the
 * first missing view. All fields are final and non-null, so the holder stays tied to one inflated
 * tree.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.PagingRecyclerView;

public final class FragmentBioSitePaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView imageViewBulletOne;

  @NonNull
  public final ImageView imageViewBulletThree;

  @NonNull
  public final ImageView imageViewBulletTwo;

  @NonNull
  public final ImageView imageViewProvider;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * Typed as ConstraintLayout while layoutError and layoutNoProvider are LinearLayouts. The view
   * with this id in the layout must match that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout layoutNoPayments;

  @NonNull
  public final LinearLayout layoutNoProvider;

  /**
   * Uses the project's PagingRecyclerView class rather than a plain RecyclerView. The lookup in
   * bind returns it through a generic, unchecked cast, so a view of another class under this id
   * would fail with ClassCastException there.
   */
  @NonNull
  public final PagingRecyclerView recyclerViewReceivedPayments;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPayments;

  @NonNull
  public final TextView textViewBulletFour;

  @NonNull
  public final TextView textViewBulletOne;

  @NonNull
  public final TextView textViewBulletThree;

  @NonNull
  public final TextView textViewBulletTwo;

  @NonNull
  public final TextView textViewErrorDescription;

  @NonNull
  public final TextView textViewErrorTitle;

  @NonNull
  public final TextView textViewNoPaymentsTitle;

  @NonNull
  public final TextView textViewNoProviderDescription;

  @NonNull
  public final TextView textViewNoProviderTitle;

  private FragmentBioSitePaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonRetry, @NonNull ImageView imageViewBulletOne,
      @NonNull ImageView imageViewBulletThree, @NonNull ImageView imageViewBulletTwo,
      @NonNull ImageView imageViewProvider, @NonNull LinearLayout layoutError,
      @NonNull ConstraintLayout layoutNoPayments, @NonNull LinearLayout layoutNoProvider,
      @NonNull PagingRecyclerView recyclerViewReceivedPayments,
      @NonNull SwipeRefreshLayout swipeRefreshPayments, @NonNull TextView textViewBulletFour,
      @NonNull TextView textViewBulletOne, @NonNull TextView textViewBulletThree,
      @NonNull TextView textViewBulletTwo, @NonNull TextView textViewErrorDescription,
      @NonNull TextView textViewErrorTitle, @NonNull TextView textViewNoPaymentsTitle,
      @NonNull TextView textViewNoProviderDescription, @NonNull TextView textViewNoProviderTitle) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.imageViewBulletOne = imageViewBulletOne;
    this.imageViewBulletThree = imageViewBulletThree;
    this.imageViewBulletTwo = imageViewBulletTwo;
    this.imageViewProvider = imageViewProvider;
    this.layoutError = layoutError;
    this.layoutNoPayments = layoutNoPayments;
    this.layoutNoProvider = layoutNoProvider;
    this.recyclerViewReceivedPayments = recyclerViewReceivedPayments;
    this.swipeRefreshPayments = swipeRefreshPayments;
    this.textViewBulletFour = textViewBulletFour;
    this.textViewBulletOne = textViewBulletOne;
    this.textViewBulletThree = textViewBulletThree;
    this.textViewBulletTwo = textViewBulletTwo;
    this.textViewErrorDescription = textViewErrorDescription;
    this.textViewErrorTitle = textViewErrorTitle;
    this.textViewNoPaymentsTitle = textViewNoPaymentsTitle;
    this.textViewNoProviderDescription = textViewNoProviderDescription;
    this.textViewNoProviderTitle = textViewNoProviderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioSitePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSitePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the FrameLayout root and
    // not the parent. The parent, when given, only supplies layout params. A true attachToParent
    // then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bio_site_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSitePaymentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the nineteen lookups first records its id and then searches below rootView, breaking
    // out at the first null. Because the order is fixed, the exception always reports the earliest
    // missing id in this sequence. For example, if text_view_bullet_two is missing, the first
    // thirteen lookups succeed, the fourteenth breaks, and the five after it never run.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.image_view_bullet_one;
      ImageView imageViewBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulletOne == null) {
        break missingId;
      }

      id = R.id.image_view_bullet_three;
      ImageView imageViewBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulletThree == null) {
        break missingId;
      }

      id = R.id.image_view_bullet_two;
      ImageView imageViewBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulletTwo == null) {
        break missingId;
      }

      id = R.id.image_view_provider;
      ImageView imageViewProvider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProvider == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_no_payments;
      // findChildViewById is generic, so the declared type here decides the cast. A view with this
      // id of a class other than ConstraintLayout throws ClassCastException instead of reaching
      // the null check.
      ConstraintLayout layoutNoPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPayments == null) {
        break missingId;
      }

      id = R.id.layout_no_provider;
      LinearLayout layoutNoProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoProvider == null) {
        break missingId;
      }

      id = R.id.recycler_view_received_payments;
      PagingRecyclerView recyclerViewReceivedPayments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReceivedPayments == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_payments;
      SwipeRefreshLayout swipeRefreshPayments = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshPayments == null) {
        break missingId;
      }

      id = R.id.text_view_bullet_four;
      TextView textViewBulletFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletFour == null) {
        break missingId;
      }

      id = R.id.text_view_bullet_one;
      TextView textViewBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletOne == null) {
        break missingId;
      }

      id = R.id.text_view_bullet_three;
      TextView textViewBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletThree == null) {
        break missingId;
      }

      id = R.id.text_view_bullet_two;
      TextView textViewBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletTwo == null) {
        break missingId;
      }

      id = R.id.text_view_error_description;
      TextView textViewErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorDescription == null) {
        break missingId;
      }

      id = R.id.text_view_error_title;
      TextView textViewErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorTitle == null) {
        break missingId;
      }

      id = R.id.text_view_no_payments_title;
      TextView textViewNoPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_no_provider_description;
      TextView textViewNoProviderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoProviderDescription == null) {
        break missingId;
      }

      id = R.id.text_view_no_provider_title;
      TextView textViewNoProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoProviderTitle == null) {
        break missingId;
      }

      // Reached only when none of the nineteen lookups broke out. Arguments are passed in
      // constructor order, and the FrameLayout cast throws ClassCastException for any other root
      // type.
      return new FragmentBioSitePaymentsBinding((FrameLayout) rootView, buttonRetry,
          imageViewBulletOne, imageViewBulletThree, imageViewBulletTwo, imageViewProvider,
          layoutError, layoutNoPayments, layoutNoProvider, recyclerViewReceivedPayments,
          swipeRefreshPayments, textViewBulletFour, textViewBulletOne, textViewBulletThree,
          textViewBulletTwo, textViewErrorDescription, textViewErrorTitle, textViewNoPaymentsTitle,
          textViewNoProviderDescription, textViewNoProviderTitle);
    }
    // Converts the recorded id into its package:type/entry resource name. The failure surfaces as
    // a NullPointerException carrying that name, so no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
