/*
 * Binds the dialog_members layout, whose root is a ScrollView, to typed fields for its title and
 * subtitle texts, close icon, card view and RecyclerView. inflate creates the view tree and hands
 * it to bind. bind looks up each required child by ID and builds the holder only when every one is
 * present. Callers then reach the tree through getRoot or the public fields instead of repeating
 * lookups.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class DialogMembersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View membersCard;

  @NonNull
  public final ImageView membersClose;

  @NonNull
  public final TextView membersSubtitle;

  @NonNull
  public final TextView membersTitle;

  @NonNull
  public final RecyclerView newBenefitsCards;

  /**
   * This is not a child view: bind assigns the root ScrollView here, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ScrollView subscriptionView;

  @NonNull
  public final TextView userStartDay;

  @NonNull
  public final TextView whatIsNew;

  @NonNull
  public static DialogMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params, with attach set to false. The
    // tree is added to parent afterwards, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private DialogMembersBinding(@NonNull ScrollView rootView, @NonNull View membersCard,
      @NonNull ImageView membersClose, @NonNull TextView membersSubtitle,
      @NonNull TextView membersTitle, @NonNull RecyclerView newBenefitsCards,
      @NonNull ScrollView subscriptionView, @NonNull TextView userStartDay,
      @NonNull TextView whatIsNew) {
    this.rootView = rootView;
    this.membersCard = membersCard;
    this.membersClose = membersClose;
    this.membersSubtitle = membersSubtitle;
    this.membersTitle = membersTitle;
    this.newBenefitsCards = newBenefitsCards;
    this.subscriptionView = subscriptionView;
    this.userStartDay = userStartDay;
    this.whatIsNew = whatIsNew;
  }

  @NonNull
  public static DialogMembersBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. After a break out of the labeled block, it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.members_card;
      // Lookups run in a fixed order and stop at the first null. If both members_card and
      // members_title are absent, only members_card is reported.
      View membersCard = ViewBindings.findChildViewById(rootView, id);
      if (membersCard == null) {
        break missingId;
      }

      id = R.id.members_close;
      ImageView membersClose = ViewBindings.findChildViewById(rootView, id);
      if (membersClose == null) {
        break missingId;
      }

      id = R.id.members_subtitle;
      TextView membersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (membersSubtitle == null) {
        break missingId;
      }

      id = R.id.members_title;
      TextView membersTitle = ViewBindings.findChildViewById(rootView, id);
      if (membersTitle == null) {
        break missingId;
      }

      id = R.id.new_benefits_cards;
      RecyclerView newBenefitsCards = ViewBindings.findChildViewById(rootView, id);
      if (newBenefitsCards == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id stays unchanged and this step cannot
      // break out. A root that is not a ScrollView throws ClassCastException here.
      ScrollView subscriptionView = (ScrollView) rootView;

      id = R.id.user_start_day;
      TextView userStartDay = ViewBindings.findChildViewById(rootView, id);
      if (userStartDay == null) {
        break missingId;
      }

      id = R.id.what_is_new;
      TextView whatIsNew = ViewBindings.findChildViewById(rootView, id);
      if (whatIsNew == null) {
        break missingId;
      }

      return new DialogMembersBinding((ScrollView) rootView, membersCard, membersClose,
          membersSubtitle, membersTitle, newBenefitsCards, subscriptionView, userStartDay,
          whatIsNew);
    }
    // Reached only through a break. The message is the fixed prefix plus the full resource name of
    // the missing ID, for example the members_close entry when that icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
