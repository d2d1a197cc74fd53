/*
 * Holds the arguments of one image or lazy-plane composable call so it can be run again with a
 * fresh Composer and flags. Both constructors fill the same slots. The Painter form stores a
 * painter, description, alignment, content scale, alpha and color filter. The LazyPlaneState form
 * stores a state, density, offsets, prefetch state and callback in those Object slots and fixes
 * classId at 2. invoke casts each slot back to the type its branch expects.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;

import com.torlavio.unfold.library.design.compose.image.UnboundedImageKt;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneKt;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneState;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.OffsetValues;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageLayoutComposable implements Function2 {
   // selects which composable invoke calls; the Object fields hold a different type per variant
   public final int classId;
   /**
    * Holds a Painter for classId 0 and 1, and a LazyPlaneState for classId 2.
    */
   public final Object painterOrState;
   public final Object descriptionOrDensity;
   public final Modifier modifier;
   public final Object alignmentOrOffsets;
   public final Object contentScaleOrPrefetchState;
   /**
    * Holds alpha in the Painter form. In the lazy-plane form it holds the float argument, which
    * goes fourth to recomposeLazyPlane.
    */
   public final float floatValue;
   public final Object colorFilterOrCallback;
   /**
    * changed and defaults pass unchanged to whichever function invoke picks, just before the
    * composer and flags.
    */
   public final int changed;
   public final int defaults;

   /**
    * Lazy-plane form. classId is forced to 2, so invoke always takes the default branch and calls
    * recomposeLazyPlane.
    */
   public ImageLayoutComposable(Modifier modifier, LazyPlaneState state, Density density, float floatValue, OffsetValues offsets, LazyLayoutPrefetchState prefetchState, Function1 callback, int changed, int defaults) {
      this.classId = 2;
      this.modifier = modifier;
      this.painterOrState = state;
      this.descriptionOrDensity = density;
      this.floatValue = floatValue;
      this.alignmentOrOffsets = offsets;
      this.contentScaleOrPrefetchState = prefetchState;
      this.colorFilterOrCallback = callback;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Painter form. The caller must pass classId 0, which selects ImageKt.a, or 1, which selects
    * recomposeUnboundedImage. Any other value reaches the lazy-plane branch, whose casts reject a
    * non-null Painter with ClassCastException.
    */
   public ImageLayoutComposable(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int defaults, int classId) {
      this.classId = classId;
      this.painterOrState = painter;
      this.descriptionOrDensity = contentDescription;
      this.modifier = modifier;
      this.alignmentOrOffsets = alignment;
      this.contentScaleOrPrefetchState = contentScale;
      this.floatValue = alpha;
      this.colorFilterOrCallback = colorFilter;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int id = this.classId;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // The casts undo the slot sharing. For example, alignmentOrOffsets is read as an Alignment
      // in cases 0 and 1 but as OffsetValues in the default branch.
      switch(id) {
      case 0:
         return ImageKt.a((Painter)this.painterOrState, (String)this.descriptionOrDensity, this.modifier, (Alignment)this.alignmentOrOffsets, (ContentScale)this.contentScaleOrPrefetchState, this.floatValue, (ColorFilter)this.colorFilterOrCallback, this.changed, this.defaults, composer, flags);
      case 1:
         return UnboundedImageKt.recomposeUnboundedImage((Painter)this.painterOrState, (String)this.descriptionOrDensity, this.modifier, (Alignment)this.alignmentOrOffsets, (ContentScale)this.contentScaleOrPrefetchState, this.floatValue, (ColorFilter)this.colorFilterOrCallback, this.changed, this.defaults, composer, flags);
      default:
         return LazyPlaneKt.recomposeLazyPlane(this.modifier, (LazyPlaneState)this.painterOrState, (Density)this.descriptionOrDensity, this.floatValue, (OffsetValues)this.alignmentOrOffsets, (LazyLayoutPrefetchState)this.contentScaleOrPrefetchState, (Function1)this.colorFilterOrCallback, this.changed, this.defaults, composer, flags);
      }
   }
}
