/*
 * Captures the full argument list of one text composable call so it can be repeated with a new
 * Composer and flags. That list is twenty values, from the AnnotatedString and styling through the
 * changed and defaults bit fields. invoke forwards every field, in constructor order, to either
 * the material3 TextKt.f or the material TextKt.b, chosen by classId. Both targets receive
 * identical values in identical order, so the branches differ only in which function is called.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
   // selects which composable invoke calls
   public final int classId;
   public final AnnotatedString text;
   public final Modifier modifier;
   /**
    * color, fontSize, letterSpacing and lineHeight are each kept as a packed long and passed on
    * without conversion.
    */
   public final long color;
   public final long fontSize;
   public final FontStyle fontStyle;
   public final FontWeight fontWeight;
   public final FontFamily fontFamily;
   public final long letterSpacing;
   public final TextDecoration textDecoration;
   public final TextAlign textAlign;
   public final long lineHeight;
   /**
    * overflow is held as a plain int and forwarded unchanged, between lineHeight and softWrap.
    */
   public final int overflow;
   public final boolean softWrap;
   public final int maxLines;
   /**
    * inlineContent and onTextLayout are passed by reference and are not read or called in this
    * class.
    */
   public final Map inlineContent;
   public final Function1 onTextLayout;
   public final TextStyle style;
   /**
    * changed and changed1 are two int bit fields, followed by defaults. The target reads them by
    * position, so swapping them would give it the wrong set of bits.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public TextComposable(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults, int classId) {
      this.classId = classId;
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.fontStyle = fontStyle;
      this.fontWeight = fontWeight;
      this.fontFamily = fontFamily;
      this.letterSpacing = letterSpacing;
      this.textDecoration = textDecoration;
      this.textAlign = textAlign;
      this.lineHeight = lineHeight;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.inlineContent = inlineContent;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // classId 0 uses the imported material3 TextKt. Any other value uses
      // androidx.compose.material.TextKt, written out in full because the import already binds the
      // simple name TextKt.
      switch(this.classId) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // The flags value is unboxed inside each branch, so a null second argument throws before
         // the target runs.
         int flags = (Integer)flagsArg;
         return TextKt.f(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.inlineContent, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, composer, flags);
      }
      default: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return androidx.compose.material.TextKt.b(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.inlineContent, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, composer, flags);
      }
      }
   }
}
