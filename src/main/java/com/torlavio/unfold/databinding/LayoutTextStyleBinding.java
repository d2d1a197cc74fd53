/*
 * Binds the text-style panel's twenty-four child views into final fields: a Barrier, four
 * alignment RadioButtons and their RadioGroup, and six styles that each have a CheckableButton, an
 * ImageView and a CheckableTextView. inflate adds the layout's views into the caller's parent and
 * then binds that parent, so the root is the parent itself. bind looks up each id in a fixed
 * order, and the first one it cannot find ends the lookup and is reported by resource name. No
 * listeners or state are set up here. The fields are only references to views that the layout
 * already holds.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;
import com.torlavio.unfold.library.design.checkable.CheckableTextView;

import unnamed.ThrowingHelper;

public final class LayoutTextStyleBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate it is the caller's parent rather than a view of its
   * own.
   */
  @NonNull
  private final View rootView;

  /**
   * Held like every other child, so a layout without a view under R.id.barrier fails bind even
   * though nothing here uses it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The four alignment buttons are found by their own ids, separately from groupAlign; bind does
   * not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton buttonAlignCenter;

  @NonNull
  public final RadioButton buttonAlignJustify;

  @NonNull
  public final RadioButton buttonAlignLeft;

  @NonNull
  public final RadioButton buttonAlignRight;

  /**
   * The six CheckableButton fields match the ImageView and CheckableTextView fields by style name
   * (bold, bold outline, caps, italic, strike, underline). bind finds each view by its own id and
   * does not link them together.
   */
  @NonNull
  public final CheckableButton buttonBold;

  @NonNull
  public final CheckableButton buttonBoldOutline;

  @NonNull
  public final CheckableButton buttonCaps;

  @NonNull
  public final CheckableButton buttonItalic;

  @NonNull
  public final CheckableButton buttonStrike;

  @NonNull
  public final CheckableButton buttonUnderline;

  /**
   * One ImageView per style, named to match the buttons and labels. Only its presence is checked
   * here.
   */
  @NonNull
  public final ImageView drawableBold;

  @NonNull
  public final ImageView drawableBoldOutline;

  @NonNull
  public final ImageView drawableCaps;

  @NonNull
  public final ImageView drawableItalic;

  @NonNull
  public final ImageView drawableStrike;

  @NonNull
  public final ImageView drawableUnderline;

  /**
   * Holds the alignment radio buttons in the layout. Its lookup comes after all twelve buttons, so
   * a missing button is reported before a missing group.
   */
  @NonNull
  public final RadioGroup groupAlign;

  /**
   * One CheckableTextView per style, in the same order as the buttons and drawables.
   */
  @NonNull
  public final CheckableTextView labelBold;

  @NonNull
  public final CheckableTextView labelBoldOutline;

  @NonNull
  public final CheckableTextView labelCaps;

  @NonNull
  public final CheckableTextView labelItalic;

  @NonNull
  public final CheckableTextView labelStrike;

  @NonNull
  public final CheckableTextView labelUnderline;

  /**
   * Private, so bind is the only way to construct an instance, and it passes each view only after
   * checking it is non-null. The parameter order must match the call in bind, since several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private LayoutTextStyleBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull RadioButton buttonAlignCenter, @NonNull RadioButton buttonAlignJustify,
      @NonNull RadioButton buttonAlignLeft, @NonNull RadioButton buttonAlignRight,
      @NonNull CheckableButton buttonBold, @NonNull CheckableButton buttonBoldOutline,
      @NonNull CheckableButton buttonCaps, @NonNull CheckableButton buttonItalic,
      @NonNull CheckableButton buttonStrike, @NonNull CheckableButton buttonUnderline,
      @NonNull ImageView drawableBold, @NonNull ImageView drawableBoldOutline,
      @NonNull ImageView drawableCaps, @NonNull ImageView drawableItalic,
      @NonNull ImageView drawableStrike, @NonNull ImageView drawableUnderline,
      @NonNull RadioGroup groupAlign, @NonNull CheckableTextView labelBold,
      @NonNull CheckableTextView labelBoldOutline, @NonNull CheckableTextView labelCaps,
      @NonNull CheckableTextView labelItalic, @NonNull CheckableTextView labelStrike,
      @NonNull CheckableTextView labelUnderline) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonAlignCenter = buttonAlignCenter;
    this.buttonAlignJustify = buttonAlignJustify;
    this.buttonAlignLeft = buttonAlignLeft;
    this.buttonAlignRight = buttonAlignRight;
    this.buttonBold = buttonBold;
    this.buttonBoldOutline = buttonBoldOutline;
    this.buttonCaps = buttonCaps;
    this.buttonItalic = buttonItalic;
    this.buttonStrike = buttonStrike;
    this.buttonUnderline = buttonUnderline;
    this.drawableBold = drawableBold;
    this.drawableBoldOutline = drawableBoldOutline;
    this.drawableCaps = drawableCaps;
    this.drawableItalic = drawableItalic;
    this.drawableStrike = drawableStrike;
    this.drawableUnderline = drawableUnderline;
    this.groupAlign = groupAlign;
    this.labelBold = labelBold;
    this.labelBoldOutline = labelBoldOutline;
    this.labelCaps = labelCaps;
    this.labelItalic = labelItalic;
    this.labelStrike = labelStrike;
    this.labelUnderline = labelUnderline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attachToParent flag, because the layout's views always end up inside parent.
   */
  @NonNull
  public static LayoutTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation on parent is not enforced at run time, so null is tested here; the return is
    // only reached if throwNpe returns.
    if (parent == null) {
      ThrowingHelper.throwNpe("parent");
      return null;
    }
    // Attaches the inflated views to parent, which is why bind gets parent and not the value
    // inflate returns.
    inflater.inflate(R.layout.layout_text_style, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTextStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Twenty-five lookups run in this order: the barrier first, then the alignment buttons, style
    // buttons, drawables, the group and the labels. Each step assigns id before its lookup, so if
    // both drawable_caps and label_caps are missing, only drawable_caps is named in the error.
    missingId: {
      id = R.id.barrier;
      // Barrier is a ConstraintLayout helper. It is looked up the same way as the visible views,
      // so the layout must give it this id.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_align_center;
      RadioButton buttonAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlignCenter == null) {
        break missingId;
      }

      id = R.id.button_align_justify;
      RadioButton buttonAlignJustify = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlignJustify == null) {
        break missingId;
      }

      id = R.id.button_align_left;
      RadioButton buttonAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlignLeft == null) {
        break missingId;
      }

      id = R.id.button_align_right;
      RadioButton buttonAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlignRight == null) {
        break missingId;
      }

      id = R.id.button_bold;
      // CheckableButton and CheckableTextView are app classes. findChildViewById returns them
      // through a generic type, so a view under this id that is of another class fails with a
      // ClassCastException, not the missing-view error.
      CheckableButton buttonBold = ViewBindings.findChildViewById(rootView, id);
      if (buttonBold == null) {
        break missingId;
      }

      id = R.id.button_bold_outline;
      CheckableButton buttonBoldOutline = ViewBindings.findChildViewById(rootView, id);
      if (buttonBoldOutline == null) {
        break missingId;
      }

      id = R.id.button_caps;
      CheckableButton buttonCaps = ViewBindings.findChildViewById(rootView, id);
      if (buttonCaps == null) {
        break missingId;
      }

      id = R.id.button_italic;
      CheckableButton buttonItalic = ViewBindings.findChildViewById(rootView, id);
      if (buttonItalic == null) {
        break missingId;
      }

      id = R.id.button_strike;
      CheckableButton buttonStrike = ViewBindings.findChildViewById(rootView, id);
      if (buttonStrike == null) {
        break missingId;
      }

      id = R.id.button_underline;
      CheckableButton buttonUnderline = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderline == null) {
        break missingId;
      }

      id = R.id.drawable_bold;
      ImageView drawableBold = ViewBindings.findChildViewById(rootView, id);
      if (drawableBold == null) {
        break missingId;
      }

      id = R.id.drawable_bold_outline;
      ImageView drawableBoldOutline = ViewBindings.findChildViewById(rootView, id);
      if (drawableBoldOutline == null) {
        break missingId;
      }

      id = R.id.drawable_caps;
      ImageView drawableCaps = ViewBindings.findChildViewById(rootView, id);
      if (drawableCaps == null) {
        break missingId;
      }

      id = R.id.drawable_italic;
      ImageView drawableItalic = ViewBindings.findChildViewById(rootView, id);
      if (drawableItalic == null) {
        break missingId;
      }

      id = R.id.drawable_strike;
      ImageView drawableStrike = ViewBindings.findChildViewById(rootView, id);
      if (drawableStrike == null) {
        break missingId;
      }

      id = R.id.drawable_underline;
      ImageView drawableUnderline = ViewBindings.findChildViewById(rootView, id);
      if (drawableUnderline == null) {
        break missingId;
      }

      id = R.id.group_align;
      // The group is found by id like any child. Its buttons were already found one by one above.
      RadioGroup groupAlign = ViewBindings.findChildViewById(rootView, id);
      if (groupAlign == null) {
        break missingId;
      }

      id = R.id.label_bold;
      CheckableTextView labelBold = ViewBindings.findChildViewById(rootView, id);
      if (labelBold == null) {
        break missingId;
      }

      id = R.id.label_bold_outline;
      CheckableTextView labelBoldOutline = ViewBindings.findChildViewById(rootView, id);
      if (labelBoldOutline == null) {
        break missingId;
      }

      id = R.id.label_caps;
      CheckableTextView labelCaps = ViewBindings.findChildViewById(rootView, id);
      if (labelCaps == null) {
        break missingId;
      }

      id = R.id.label_italic;
      CheckableTextView labelItalic = ViewBindings.findChildViewById(rootView, id);
      if (labelItalic == null) {
        break missingId;
      }

      id = R.id.label_strike;
      CheckableTextView labelStrike = ViewBindings.findChildViewById(rootView, id);
      if (labelStrike == null) {
        break missingId;
      }

      id = R.id.label_underline;
      CheckableTextView labelUnderline = ViewBindings.findChildViewById(rootView, id);
      if (labelUnderline == null) {
        break missingId;
      }

      // Reached only when all twenty-four child lookups succeeded. rootView goes in as given, with
      // no cast.
      return new LayoutTextStyleBinding(rootView, barrier, buttonAlignCenter, buttonAlignJustify,
          buttonAlignLeft, buttonAlignRight, buttonBold, buttonBoldOutline, buttonCaps, buttonItalic,
          buttonStrike, buttonUnderline, drawableBold, drawableBoldOutline, drawableCaps,
          drawableItalic, drawableStrike, drawableUnderline, groupAlign, labelBold, labelBoldOutline,
          labelCaps, labelItalic, labelStrike, labelUnderline);
    }
    // Turns the failing int id into its full resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
