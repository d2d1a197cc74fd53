/*
 * Binds the item_faq_question layout, a ConstraintLayout whose text, image, button and divider
 * children are exposed as final fields. The inflate overloads build the view tree and hand its
 * root to bind. bind finds every child before it calls the private constructor, so a binding that
 * exists never holds a null field. If a child is absent, bind throws NullPointerException naming
 * that child's resource.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class ItemFaqQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final View questionDivider;

  @NonNull
  public final ImageView questionExpandArrow;

  @NonNull
  public final Button questionRestore;

  @NonNull
  public final TextView questionTitle;

  private ItemFaqQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questionDescription, @NonNull View questionDivider,
      @NonNull ImageView questionExpandArrow, @NonNull Button questionRestore,
      @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.questionDescription = questionDescription;
    this.questionDivider = questionDivider;
    this.questionExpandArrow = questionExpandArrow;
    this.questionRestore = questionRestore;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to apply them, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so it happens
    // after inflation, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id being searched,
    // so control lands on the error code below; falling through to the return means all five
    // lookups succeeded.
    missingId: {
      id = R.id.question_description;
      TextView questionDescription = ViewBindings.findChildViewById(rootView, id);
      if (questionDescription == null) {
        break missingId;
      }

      id = R.id.question_divider;
      View questionDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionDivider == null) {
        break missingId;
      }

      id = R.id.question_expand_arrow;
      ImageView questionExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (questionExpandArrow == null) {
        break missingId;
      }

      id = R.id.question_restore;
      Button questionRestore = ViewBindings.findChildViewById(rootView, id);
      if (questionRestore == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a layout whose top element is
      // not a ConstraintLayout fails here with ClassCastException rather than a missing-view
      // error.
      return new ItemFaqQuestionBinding((ConstraintLayout) rootView, questionDescription,
          questionDivider, questionExpandArrow, questionRestore, questionTitle);
    }
    // getResourceName turns the int into the full package:type/entry name, so a missing title is
    // reported by a name ending in id/question_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
