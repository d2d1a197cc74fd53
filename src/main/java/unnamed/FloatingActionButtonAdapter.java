/*
 * Captures the full argument set of a floating action button call and replays it when invoked with
 * a Composer and flags. The kind code picks one of three FloatingActionButtonKt statics. All three
 * receive the same ten captured values in the same order, so only the target differs between
 * branches.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonAdapter implements Function2 {
   /**
    * The colors are kept as raw long values and passed through as they are; invoke never converts
    * them.
    */
   public final long containerColor;
   public final long contentColor;
   public final Function2 content;
   /**
    * Both changed and defaultFlags are fixed at construction and passed after content, ahead of
    * the per-call Composer and flags.
    */
   public final int changed;
   public final int defaultFlags;
   public final MutableInteractionSource interactionSource;
   public final FloatingActionButtonElevation elevation;
   public final Function0 onClick;
   // selects which call invoke forwards to
   public final int kind;
   public final Modifier modifier;
   public final Shape shape;

   /**
    * Takes the captured values in the same order invoke passes them on, with kind last.
    */
   public FloatingActionButtonAdapter(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, Function2 content, int changed, int defaultFlags, int kind) {
      this.kind = kind;
      this.onClick = onClick;
      this.modifier = modifier;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.interactionSource = interactionSource;
      this.content = content;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Kind 0 calls c, kind 1 calls h, and kind 2 or any other value calls d, so for example kind
      // -1 also ends in d.
      switch(this.kind) {
      case 0:
         return FloatingActionButtonKt.c(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.changed, this.defaultFlags, (Composer)composer, (Integer)flags);
      case 1:
         return FloatingActionButtonKt.h(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.changed, this.defaultFlags, (Composer)composer, (Integer)flags);
      default:
         return FloatingActionButtonKt.d(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.changed, this.defaultFlags, (Composer)composer, (Integer)flags);
      }
   }
}
