/*
 * Captures up to five objects and an int, and when invoked with a Composer and an int, casts the
 * captured objects to the types that one of six composable functions expects and calls it. Three
 * constructors fill the same fields: the general one takes the case index from the caller, while
 * the two typed ones fix it at 2 and 3 and accept only arguments of the right types. The fields
 * are typed Object, so a mismatch between caseIndex and what was stored shows up only as a
 * ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalFalseBottomSheetKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenState;
import com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorKt;
import com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * 0 to 4 each pick a specific target, and any other value runs the Transition branch.
     */
    public final int caseIndex;
    /**
     * Always passed as the first argument of the target. Its type depends on the case: a
     * BackgroundRemovalScreenState for 0, a ComposableLambdaImpl for 1, a Function2 for 4 and a
     * Transition for the default branch.
     */
    public final Object stateArg;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Captured int passed to every target just before the Composer; it is separate from the int
     * passed into invoke.
     */
    public final int intArg;

    /**
     * General constructor: the caller must pair caseIndex with objects of the types that case
     * casts to, and nothing here checks them.
     */
    public ComposeLambdaDispatcher(int intArg, int caseIndex, Object stateArg, Object firstArg, Object secondArg,
            Object thirdArg, Object fourthArg) {
        this.caseIndex = caseIndex;
        this.stateArg = stateArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.intArg = intArg;
    }

    /**
     * Fixes caseIndex at 2. The Function1 goes into fourthArg, and case 2 passes it to the target
     * second, ahead of the three Function0 values.
     */
    public ComposeLambdaDispatcher(DigitalDownloadsOnboardingScreenState stateArg, Function1 fourthArg,
            Function0 firstArg, Function0 secondArg, Function0 thirdArg, int intArg) {
        this.caseIndex = 2;
        this.stateArg = stateArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.intArg = intArg;
    }

    /**
     * Fixes caseIndex at 3. The three Function1 values fill second, third and fourth, and the
     * Function0 fills first, which case 3 passes after the three callbacks.
     */
    public ComposeLambdaDispatcher(ImageClipLengthSelectorState stateArg, Function1 secondArg, Function1 thirdArg,
            Function1 fourthArg, Function0 firstArg, int intArg) {
        this.caseIndex = 3;
        this.stateArg = stateArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.intArg = intArg;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        // Copying the fields into locals lets each branch cast them once; the order of these
        // copies has no effect.
        Object third = thirdArg;
        Object second = secondArg;
        Object fourth = fourthArg;
        Object first = firstArg;
        Object state = stateArg;
        switch (caseIndex) {
            case 0: {
                BackgroundRemovalScreenState backgroundRemovalScreenState = (BackgroundRemovalScreenState) state;
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                Function0 thirdAction = (Function0) third;
                Function0 fourthAction = (Function0) fourth;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return BackgroundRemovalFalseBottomSheetKt.restartFalseBottomSheet(backgroundRemovalScreenState,
                        firstAction,
                        secondAction,
                        thirdAction,
                        fourthAction,
                        intArg,
                        composer,
                        intValue);
            }
            case 1: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) state;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Unlike the other branches, this one passes the four captured objects without
                // casts, so they reach the target as they are.
                return ComposableLambdaImpl.n(composableLambdaImpl,
                        firstArg,
                        secondArg,
                        thirdArg,
                        fourthArg,
                        intArg,
                        composer,
                        intValue);
            }
            case 2: {
                DigitalDownloadsOnboardingScreenState digitalDownloadsOnboardingScreenState = (DigitalDownloadsOnboardingScreenState) state;
                // The argument order differs from the field order: fourth is passed before first,
                // second and third.
                Function1 callback = (Function1) fourth;
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                Function0 thirdAction = (Function0) third;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return DigitalDownloadsOnboardingScreenKt.restartOnboardingScreen(digitalDownloadsOnboardingScreenState,
                        callback,
                        firstAction,
                        secondAction,
                        thirdAction,
                        intArg,
                        composer,
                        intValue);
            }
            case 3: {
                ImageClipLengthSelectorState imageClipLengthSelectorState = (ImageClipLengthSelectorState) state;
                // The Function0 stored in first goes after the three Function1 callbacks, so the
                // field order and the call order differ here too.
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function1 thirdCallback = (Function1) fourth;
                Function0 action = (Function0) first;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return ImageClipLengthSelectorKt.restartImageClipLengthSelector(imageClipLengthSelectorState,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        action,
                        intArg,
                        composer,
                        intValue);
            }
            case 4: {
                // All five captured objects are read as Function2 values, so in this case the
                // stateArg slot carries content rather than a state object.
                Function2 firstContent = (Function2) state;
                Function2 secondContent = (Function2) first;
                Function2 thirdContent = (Function2) second;
                Function2 fourthContent = (Function2) third;
                Function2 fifthContent = (Function2) fourth;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return ListItemKt.b(firstContent,
                        secondContent,
                        thirdContent,
                        fourthContent,
                        fifthContent,
                        intArg,
                        composer,
                        intValue);
            }
            default: {
                Transition transition = (Transition) state;
                // first must be a TransitionAnimationState and fourth a FiniteAnimationSpec, while
                // secondArg and thirdArg are passed uncast.
                Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) first;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) fourth;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return TransitionKt.a(transition,
                        transitionAnimationState,
                        secondArg,
                        thirdArg,
                        finiteAnimationSpec,
                        intArg,
                        composer,
                        intValue);
            }
        }
    }
}
