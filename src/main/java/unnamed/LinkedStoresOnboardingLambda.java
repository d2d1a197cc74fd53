/*
 * Keeps three Function0 callbacks, four booleans, a Modifier and two int values, and replays them
 * when invoked with a Composer and an int. The selector only chooses the target in
 * LinkedStoresOnboardingScreenKt: 0 calls E and any other value calls h. Both targets receive the
 * fields in constructor order, with the two invoke arguments appended last, so adding a field
 * means changing both calls in the same position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkedStoresOnboardingLambda implements Function2 {
    public final int selector;
    public final Function0 firstAction;
    public final boolean flagA;
    public final Function0 secondAction;
    public final boolean flagB;
    public final Function0 thirdAction;
    public final boolean flagC;
    public final boolean flagD;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Passed through unchanged after changedFlags; invoke never inspects either value.
     */
    public final int defaultFlags;

    public LinkedStoresOnboardingLambda(final Function0 firstAction, final boolean flagA, final Function0 secondAction, final boolean flagB, final Function0 thirdAction, final boolean flagC, final boolean flagD, final Modifier modifier, final int changedFlags, final int defaultFlags, final int selector) {
        this.selector = selector;
        this.firstAction = firstAction;
        this.flagA = flagA;
        this.secondAction = secondAction;
        this.flagB = flagB;
        this.thirdAction = thirdAction;
        this.flagC = flagC;
        this.flagD = flagD;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.selector) {
            default: {
                return LinkedStoresOnboardingScreenKt.h(this.firstAction, this.flagA, this.secondAction, this.flagB, this.thirdAction, this.flagC, this.flagD, this.modifier, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 0: {
                // o must be a Composer and o2 a non-null Integer, or the casts throw before E
                // runs.
                return LinkedStoresOnboardingScreenKt.E(this.firstAction, this.flagA, this.secondAction, this.flagB, this.thirdAction, this.flagC, this.flagD, this.modifier, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
        }
    }
}
