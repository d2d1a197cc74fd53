/*
 * Replays one of two Instagram account menu composables with arguments captured at construction.
 * The constructor stores a modifier, four strings, two callbacks and two flag integers. invoke
 * adds the Composer and the integer handed in by Compose and forwards everything, in the same
 * order, to recomposeMenu on either the connect menu or the learn-more menu. Both targets take an
 * identical parameter list, so one field set serves both.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.planner.presentation.accounts.connect.ConnectToInstagramAccountMenuKt;
import com.torlavio.unfold.planner.presentation.accounts.learn.LearnMoreAboutInstagramPersonalAccountsMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InstagramAccountMenuLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * These integers are passed through ahead of the Composer. The integer invoke receives at call
     * time is a separate argument appended last.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public InstagramAccountMenuLambda(Modifier modifier, String firstText, String secondText, String thirdText,
            String fourthText, Function0 firstAction, Function0 secondAction, int changedFlags, int defaultFlags,
            int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // 0 replays the connect menu, and 1 or any other value replays the learn-more menu.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // A null or non-Integer second argument fails here, before any menu code runs.
                int intValue = (Integer) changedArg;
                return ConnectToInstagramAccountMenuKt.recomposeMenu(modifier, firstText, secondText, thirdText,
                        fourthText, firstAction, secondAction, changedFlags, defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return LearnMoreAboutInstagramPersonalAccountsMenuKt.recomposeMenu(modifier, firstText, secondText,
                        thirdText, fourthText, firstAction, secondAction, changedFlags, defaultFlags, composer,
                        intValue);
            }
        }
    }
}
