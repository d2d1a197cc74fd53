/*
 * A composable lambda holding a long key, two captured objects and a flags int. It dispatches by
 * kind to a social link label, a ListItem helper, a navigation item helper or a pull refresh
 * indicator. Compose calls invoke with a Composer and a boxed Integer, and both are unpacked and
 * passed after the captured values. What key, first and second mean changes with kind, so the kind
 * must agree with the constructor and the types supplied.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsSocialLinksSectionKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposableLambda implements Function2 {
    public final int kind;
    /**
     * key is passed in every branch, but in second position for kind 0 and the default branch, and
     * first for kinds 1 and 2.
     */
    public final long key;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * This overload types second as a Kotlin Function, matching kinds 1 and 2, which cast it to
     * Function2 and Function0 respectively.
     */
    public SwitchedComposableLambda(long key, Object first, Function second, int flags, int kind) {
        this.kind = kind;
        this.key = key;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * This overload types second as a Modifier, matching kind 0 and the default branch. Neither
     * constructor checks the kind, so callers must keep the pairing right.
     */
    public SwitchedComposableLambda(Object first, long key, Modifier second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.key = key;
        this.second = second;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes obj2 with intValue, so a null changed mask throws
        // NullPointerException.
        switch(this.kind){
            case 0:
                String str = (String) this.first;
                Modifier modifier = (Modifier)this.second;
                Composer composer = (Composer) obj;
                int changed = ((Integer)obj2).intValue();
                // Kind 0 passes the label String first and the key second.
                return AnalyticsSocialLinksSectionKt.socialLinkLabel(str, this.key, modifier, this.flags, composer, changed);
            case 1:
                TypographyKeyTokens typographyKeyTokens = (TypographyKeyTokens) this.first;
                Function2 function2 = (Function2)this.second;
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer)obj2).intValue();
                // Kinds 1 and 2 put the key ahead of the captured token or shape.
                return ListItemKt.e(this.key, typographyKeyTokens, function2, this.flags, composer2, changed2);
            case 2:
                Shape shape = (Shape) this.first;
                Function0 function0 = (Function0)this.second;
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer)obj2).intValue();
                return NavigationItemKt.l(this.key, shape, function0, this.flags, composer3, changed3);
            default:
                PullRefreshState pullRefreshState = (PullRefreshState) this.first;
                Modifier modifier2 = (Modifier)this.second;
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer)obj2).intValue();
                // Any kind other than 0, 1 or 2 lands here, treating first as a PullRefreshState.
                return PullRefreshIndicatorKt.e(pullRefreshState, this.key, modifier2, this.flags, composer4, changed4);
        }
    }
}
