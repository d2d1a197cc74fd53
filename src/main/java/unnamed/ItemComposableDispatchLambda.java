/*
 * Binds an index and exposes one of three composable calls as a three-argument function of a
 * receiver, a Composer and boxed flags. This lets it be passed wherever a Function3 content lambda
 * is expected.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouterKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ItemComposableDispatchLambda implements Function3 {
    public final int kind;
    /**
     * Passed to every target as the first argument, ahead of the receiver. It is never checked
     * against a list size here.
     */
    public final int index;

    public ItemComposableDispatchLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiverArg, Object composerArg, Object flagsArg) {
        Composer composer;
        // Kind 0 expects a LazyItemScope receiver, while kind 1 and every other value expect a
        // List, so the receiver must match the kind chosen at construction.
        switch (kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) receiverArg;
                composer = (Composer) composerArg;
                int scopeFlags = ((Integer) flagsArg).intValue();
                return EmailAutomationsScreenRouterKt.renderEmailAutomationItem(index, lazyItemScope, composer, scopeFlags);
            case 1:
                List list = (List) receiverArg;
                composer = (Composer) composerArg;
                int listFlags = ((Integer) flagsArg).intValue();
                return TabRowKt.k(index, list, composer, listFlags);
            default:
                List otherList = (List) receiverArg;
                composer = (Composer) composerArg;
                int otherListFlags = ((Integer) flagsArg).intValue();
                return TabRowKt.a(index, otherList, composer, otherListFlags);
        }
    }
}
