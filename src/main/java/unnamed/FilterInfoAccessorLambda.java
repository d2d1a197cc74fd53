/*
 * Defers one of four FilterInfos lookups for a captured FilterInfo until invoke. Variants 0, 1 and
 * 2 select filterInfoTask, filterInfoJob and filterInfoCall, and every other value falls to
 * filterInfoAction. The FilterInfo is passed on as captured, with no null check here.
 */
package unnamed;

import com.torlavio.unfold.db.FilterInfos;
import com.torlavio.unfold.models.FilterInfo;

import kotlin.jvm.functions.Function0;

public final class FilterInfoAccessorLambda implements Function0 {
    public final int variant;
    public final FilterInfo filterInfo;

    public FilterInfoAccessorLambda(int variant, FilterInfo filterInfo) {
        this.variant = variant;
        this.filterInfo = filterInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FilterInfos.filterInfoTask(this.filterInfo);
            case 1:
                return FilterInfos.filterInfoJob(this.filterInfo);
            case 2:
                return FilterInfos.filterInfoCall(this.filterInfo);
            default:
                return FilterInfos.filterInfoAction(this.filterInfo);
        }
    }
}
