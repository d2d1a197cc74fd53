/*
 * Wraps a SplitPlaceholderRule as a single-argument predicate. In mode 0, test casts the candidate
 * to an Activity and calls EmbeddingAdapter.a. In any other mode it casts the candidate to an
 * Intent and calls EmbeddingAdapter.h. Either way it returns that boolean.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.reflection.Predicate2;

public final class PlaceholderRulePredicate implements Predicate2 {
   // Selects which call test forwards to
   public final int mode;
   public final SplitPlaceholderRule placeholderRule;

   public PlaceholderRulePredicate(final SplitPlaceholderRule placeholderRule, final int mode) {
      this.mode = mode;
      this.placeholderRule = placeholderRule;
   }

   @Override
   public final boolean test(final Object candidate) {
      boolean result;
      // Both branches leave with result set, so the returned value is always the result of the
      // chosen call.
      matched: {
         switch (this.mode) {
            case 0:
               result = EmbeddingAdapter.a(this.placeholderRule, (Activity)candidate);
               break matched;
            default:
               result = EmbeddingAdapter.h(this.placeholderRule, (Intent)candidate);
               break;
         }

         return result;
      }

      return result;
   }
}
