/*
 * Adapts one of five GroupQueries builders to a six-argument function selected by kind: 0 the
 * seasonal builder, 1 the all builder, 2 the search-result builder, 3 the by-id builder, and any
 * other value the collection builder.
 */
package unnamed;

import com.mellevik.templatedatakit.db.templatepreview.GroupQueries;

import kotlin.jvm.functions.Function6;

public final class GroupQueryFunction implements Function6 {
    public final int kind;

    public GroupQueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        int kind = this.kind;
        // All six arguments are cast to String before the switch, so a non-String argument fails
        // before any builder runs, whichever kind is set.
        String s1 = (String)p1;
        String s2 = (String)p2;
        String s3 = (String)p3;
        String s4 = (String)p4;
        String s5 = (String)p5;
        String s6 = (String)p6;
        switch (kind) {
            case 0: {
                return GroupQueries.buildSeasonalGroup(s1, s2, s3, s4, s5, s6);
            }
            case 1: {
                return GroupQueries.buildAllGroup(s1, s2, s3, s4, s5, s6);
            }
            case 2: {
                return GroupQueries.buildSearchResultGroup(s1, s2, s3, s4, s5, s6);
            }
            case 3: {
                return GroupQueries.buildGroupById(s1, s2, s3, s4, s5, s6);
            }
        }
        return GroupQueries.buildCollectionGroup(s1, s2, s3, s4, s5, s6);
    }
}
