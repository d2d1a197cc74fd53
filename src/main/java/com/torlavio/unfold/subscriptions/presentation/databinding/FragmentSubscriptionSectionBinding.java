/*
 * Binds the subscription section layout to typed references. The inflate overloads build
 * R.layout.fragment_subscription_section and pass its root to bind. bind looks up sixteen child
 * views by ID in a fixed order and hands them to the private constructor. The first lookup that
 * finds nothing stops the chain and sends its ID to the failure path. The subscription_cta child
 * is not kept as a raw view: ViewCtaButtonBinding.bind wraps it, so this binding also depends on
 * that layout's own required views.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.library.design.scroll.NestedScrollableHost;
import com.torlavio.unfold.subscriptions.presentation.R;
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionFooterView;
import com.torlavio.unfold.subscriptions.presentation.subscription.components.SubscriptionTierView;

import unnamed.ThrowingHelper;

public final class FragmentSubscriptionSectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of any
   * other type throws ClassCastException before this field is set.
   */
  private final ConstraintLayout rootView;

  public final TextView benefitDescriptionLabel;

  public final TextView benefitTitleLabel;

  public final TabLayout benefitsTab;

  public final ViewPager2 benefitsViewPager;

  public final View benefitsViewPagerAnchor;

  public final SubscriptionFooterView footerView;

  /**
   * Holds a nested binding rather than a view. Its getRoot() is the view found under
   * R.id.subscription_cta, and its own fields reach the button and loading views inside it.
   */
  public final ViewCtaButtonBinding subscriptionCta;

  public final NestedScrollableHost subscriptionProductScrollable;

  public final View swipeArea;

  public final ConstraintLayout swipeToCompareContainer;

  public final AppCompatImageView swipeUpIcon;

  public final AppCompatImageView swipeUpIconBackground;

  public final TextView swipeUpMessageLabel;

  public final SubscriptionTierView tier1;

  public final SubscriptionTierView tier2;

  public final SubscriptionTierView tier3;

  /**
   * Only bind calls this, so each field that holds a view has already passed bind's null check.
   */
  private FragmentSubscriptionSectionBinding(ConstraintLayout rootView,
      TextView benefitDescriptionLabel, TextView benefitTitleLabel,
      TabLayout benefitsTab, ViewPager2 benefitsViewPager,
      View benefitsViewPagerAnchor, SubscriptionFooterView footerView,
      ViewCtaButtonBinding subscriptionCta,
      NestedScrollableHost subscriptionProductScrollable, View swipeArea,
      ConstraintLayout swipeToCompareContainer, AppCompatImageView swipeUpIcon,
      AppCompatImageView swipeUpIconBackground, TextView swipeUpMessageLabel,
      SubscriptionTierView tier1, SubscriptionTierView tier2,
      SubscriptionTierView tier3) {
    this.rootView = rootView;
    this.benefitDescriptionLabel = benefitDescriptionLabel;
    this.benefitTitleLabel = benefitTitleLabel;
    this.benefitsTab = benefitsTab;
    this.benefitsViewPager = benefitsViewPager;
    this.benefitsViewPagerAnchor = benefitsViewPagerAnchor;
    this.footerView = footerView;
    this.subscriptionCta = subscriptionCta;
    this.subscriptionProductScrollable = subscriptionProductScrollable;
    this.swipeArea = swipeArea;
    this.swipeToCompareContainer = swipeToCompareContainer;
    this.swipeUpIcon = swipeUpIcon;
    this.swipeUpIconBackground = swipeUpIconBackground;
    this.swipeUpMessageLabel = swipeUpMessageLabel;
    this.tier1 = tier1;
    this.tier2 = tier2;
    this.tier3 = tier3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static FragmentSubscriptionSectionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater still uses parent to build the root's
   * layout params without attaching it. The root is then added by hand only when attachToParent is
   * true; a null parent with attachToParent true throws NullPointerException at addView.
   */
  public static FragmentSubscriptionSectionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup. When a lookup returns null and breaks out of the missingId
   * block, id still names the view that was missing. Example: if benefits_tab is absent, the first
   * two lookups pass, id becomes R.id.benefits_tab, the break skips the rest, and the message
   * names that ID.
   */
  public static FragmentSubscriptionSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.benefit_description_label;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the ID.
      TextView benefitDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.benefit_title_label;
      TextView benefitTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitleLabel == null) {
        break missingId;
      }

      id = R.id.benefits_tab;
      TabLayout benefitsTab = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTab == null) {
        break missingId;
      }

      id = R.id.benefits_view_pager;
      ViewPager2 benefitsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (benefitsViewPager == null) {
        break missingId;
      }

      id = R.id.benefits_view_pager_anchor;
      View benefitsViewPagerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (benefitsViewPagerAnchor == null) {
        break missingId;
      }

      id = R.id.footer_view;
      SubscriptionFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.subscription_cta;
      View subscriptionCta = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCta == null) {
        break missingId;
      }
      // This wrap runs at once, before the remaining lookups. If the included layout lacks one of
      // its own views, ViewCtaButtonBinding.bind reports that inner ID, not subscription_cta, and
      // the lookups below run only if that call returns.
      ViewCtaButtonBinding binding_subscriptionCta = ViewCtaButtonBinding.bind(subscriptionCta);

      id = R.id.subscription_product_scrollable;
      NestedScrollableHost subscriptionProductScrollable = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProductScrollable == null) {
        break missingId;
      }

      id = R.id.swipe_area;
      View swipeArea = ViewBindings.findChildViewById(rootView, id);
      if (swipeArea == null) {
        break missingId;
      }

      id = R.id.swipe_to_compare_container;
      ConstraintLayout swipeToCompareContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeToCompareContainer == null) {
        break missingId;
      }

      id = R.id.swipe_up_icon;
      AppCompatImageView swipeUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpIcon == null) {
        break missingId;
      }

      id = R.id.swipe_up_icon_background;
      AppCompatImageView swipeUpIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpIconBackground == null) {
        break missingId;
      }

      id = R.id.swipe_up_message_label;
      TextView swipeUpMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpMessageLabel == null) {
        break missingId;
      }

      id = R.id.tier1;
      SubscriptionTierView tier1 = ViewBindings.findChildViewById(rootView, id);
      if (tier1 == null) {
        break missingId;
      }

      id = R.id.tier2;
      SubscriptionTierView tier2 = ViewBindings.findChildViewById(rootView, id);
      if (tier2 == null) {
        break missingId;
      }

      id = R.id.tier3;
      SubscriptionTierView tier3 = ViewBindings.findChildViewById(rootView, id);
      if (tier3 == null) {
        break missingId;
      }

      return new FragmentSubscriptionSectionBinding((ConstraintLayout) rootView,
          benefitDescriptionLabel, benefitTitleLabel, benefitsTab, benefitsViewPager,
          benefitsViewPagerAnchor, footerView, binding_subscriptionCta, subscriptionProductScrollable,
          swipeArea, swipeToCompareContainer, swipeUpIcon, swipeUpIconBackground, swipeUpMessageLabel,
          tier1, tier2, tier3);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The return after this line is reached only if ThrowingHelper.fail comes back, and then the
    // caller gets null.
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
