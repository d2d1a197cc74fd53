/*
 * Holds two floats and a target object, and when invoked with a receiver it hands all four to one
 * of three static calls chosen by kind, returning that call's result. The receiver's required type
 * depends on kind: ContentDrawScope for 0, AnimationValue for 1 and Placeable.PlacementScope
 * otherwise.
 */
package unnamed;

import android.util.Size;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.style.StyleInnerNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;

import com.torlavio.unfold.library.design.compose.modifier.FadingEdgesKt;
import com.torlavio.unfold.models.animation.AnimationValue;
import com.torlavio.unfold.util.template_animation.KeyFrameExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class FadingEdgeKeyFrameAdapter implements Function1 {
   public final float endValue;
   public final Object target;
   public final float value;
   // selects which call invoke forwards to
   public final int kind;

   /**
    * The parameter order differs from the field order: endValue, then value, then kind, with
    * target last.
    */
   public FadingEdgeKeyFrameAdapter(float endValue, float value, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.endValue = endValue;
      this.value = value;
   }

   @Override
   public final Object invoke(Object receiver) {
      // Every branch passes endValue before value. Kind 2 and any value other than 0 or 1 take the
      // default branch.
      switch(this.kind) {
      case 0:
         return FadingEdgesKt.a((ScrollState)this.target, this.endValue, this.value, (ContentDrawScope)receiver);
      case 1:
         return KeyFrameExtensionsKt.d((Size)this.target, this.endValue, this.value, (AnimationValue)receiver);
      default:
         return StyleInnerNode.a((Placeable)this.target, this.endValue, this.value, (Placeable.PlacementScope)receiver);
      }
   }
}
