/*
 * Adapts a Card into a no-argument lambda that returns a value computed from that card by one of
 * seventeen static helpers, spread over card view, content card utility, card and adapter classes.
 * The card and kind are both fixed at construction, so every invocation of one instance calls the
 * same helper with the same card. Kinds 0 to 15 each select one helper, and any other value falls
 * through to the adapter's default helper.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.widget.BaseCardView;

import kotlin.jvm.functions.Function0;

public final class CardValueSupplier implements Function0 {
    // Selects which card value invoke() returns.
    public final int kind;
    /**
     * The single argument handed to every helper; it is final, so it is never swapped after
     * construction.
     */
    public final Card card;

    public CardValueSupplier(Card card, int kind) {
        this.kind = kind;
        this.card = card;
    }

    @Override 
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Kinds 0 to 4 use card view helpers, 5 to 8 use content card utilities, 9 to 14
                // use helpers on Card itself, and 15 and the default use adapter helpers.
                return BaseCardView.a(this.card);
            }
            case 1: {
                return BaseCardView.d(this.card);
            }
            case 2: {
                return BaseCardView.e(this.card);
            }
            case 3: {
                return BaseCardView.b(this.card);
            }
            case 4: {
                return BaseCardView.c(this.card);
            }
            case 5: {
                return BrazeContentCardUtils.f(this.card);
            }
            case 6: {
                return BrazeContentCardUtils.b(this.card);
            }
            case 7: {
                return BrazeContentCardUtils.c(this.card);
            }
            case 8: {
                return BrazeContentCardUtils.e(this.card);
            }
            case 9: {
                return Card.k(this.card);
            }
            case 10: {
                return Card.f(this.card);
            }
            case 11: {
                return Card.c(this.card);
            }
            case 12: {
                return Card.h(this.card);
            }
            case 13: {
                return Card.e(this.card);
            }
            case 14: {
                return Card.i(this.card);
            }
            case 15: {
                return ContentCardAdapter.h(this.card);
            }
            // Any kind outside 0 to 15, negatives included, lands here, so a mistyped kind calls
            // this helper instead of failing.
            default: {
                return ContentCardAdapter.c(this.card);
            }
        }
    }
}
