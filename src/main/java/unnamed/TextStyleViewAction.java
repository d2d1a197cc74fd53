/*
 * Defers a call on a TextStyleView. invoke passes the stored view to
 * TextStyleView.handleStyleViewCallback in mode 0, or to handleStyleViewUpdate in any other mode,
 * and returns the result.
 */
package unnamed;

import com.torlavio.unfold.views.text.TextStyleView;

import kotlin.jvm.functions.Function0;

public final class TextStyleViewAction implements Function0 {
   // Selects which call invoke forwards to
   public final int mode;
   public final TextStyleView view;

   public TextStyleViewAction(final TextStyleView view, final int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.mode) {
         case 0:
            result = TextStyleView.handleStyleViewCallback(this.view);
            break;
         default:
            result = TextStyleView.handleStyleViewUpdate(this.view);
            break;
      }

      return result;
   }
}
