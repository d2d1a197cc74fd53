/*
 * Supplies composable content for the content creator sub-menu bottom sheet as a two-argument
 * function. The composer and change flags from the caller are cast and forwarded, with the
 * captured sheet, to the content builder for variant 0 or to the header builder otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.content_creator_menu.ContentCreatorSubMenuBottomSheet;

import kotlin.jvm.functions.Function2;

public final class ContentCreatorSubMenuLambda implements Function2 {
   public final int variant;
   public final ContentCreatorSubMenuBottomSheet sheet;

   public ContentCreatorSubMenuLambda(ContentCreatorSubMenuBottomSheet sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return switch (this.variant) {
         case 0 -> ContentCreatorSubMenuBottomSheet.subMenuContent(this.sheet, (Composer)composer, (Integer)changed);
         default -> ContentCreatorSubMenuBottomSheet.subMenuHeader(this.sheet, (Composer)composer, (Integer)changed);
      };
   }
}
