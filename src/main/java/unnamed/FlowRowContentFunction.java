/*
 * Acts as a three-argument function for two unrelated jobs, chosen by a selector. One job forwards
 * two integers and a list to AmbiguousColumnResolver.b. The other passes flow-row arguments to
 * AnalyticsSocialLinksSectionKt.socialLinksFlowRowContent. Both reuse the captured target, list
 * and count, whose types depend on the selector.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.room.AmbiguousColumnResolver;

import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsSocialLinksSectionKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class FlowRowContentFunction implements Function3 {
    public final int selector;
    public final Object target;
    public final List list;
    public final int count;

    /**
     * The selector is the last parameter and count is the third, so the argument order differs
     * from the field order.
     */
    public FlowRowContentFunction(Object obj, List list, int i, int i2) {
        this.selector = i2;
        this.target = obj;
        this.list = list;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.selector;
        Object obj4 = this.target;
        int i2 = this.count;
        List list = this.list;
        switch (i) {
            case 0:
                // Selector 0 requires the target to be a String[] and the list to be an ArrayList.
                // Any other List implementation throws ClassCastException.
                String[] strArr = (String[]) obj4;
                ArrayList arrayList = (ArrayList) list;
                return AmbiguousColumnResolver.b(strArr, arrayList, i2, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), (List) obj3);
            default:
                // Any selector other than 0 treats the target as a List. The call arguments must
                // then be a FlowRowScope, a Composer and a boxed Integer, in that order.
                List list2 = (List) obj4;
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return AnalyticsSocialLinksSectionKt.socialLinksFlowRowContent(list2, list, i2, flowRowScope, composer, intValue);
        }
    }
}
