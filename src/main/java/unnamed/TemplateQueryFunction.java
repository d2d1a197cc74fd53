/*
 * Turns eighteen positional values into a result by casting each one to String or Long and passing
 * them, in the same order, to one of five TemplateQueries builders chosen by classId. The instance
 * holds no other state.
 */
package unnamed;

import com.mellevik.templatedatakit.db.templatepreview.TemplateQueries;

import kotlin.jvm.functions.Function18;

public final class TemplateQueryFunction implements Function18 {
    public final int classId;

    public TemplateQueryFunction(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function18
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18) {
        // Every branch casts the same way: p9, p10, p13 and p16 to p18 become Long, and the rest
        // become String. A null passes any cast, but a Long in a String position, or the reverse,
        // throws ClassCastException. classId 4 and any unlisted value reach
        // buildTemplateByGroupId.
        switch (this.classId) {
            case 0:
                return TemplateQueries.buildAllTemplate((String) p1, (String) p2, (String) p3, (String) p4, (String) p5, (String) p6, (String) p7, (String) p8, (Long) p9, (Long) p10, (String) p11, (String) p12, (Long) p13, (String) p14, (String) p15, (Long) p16, (Long) p17, (Long) p18);
            case 1:
                return TemplateQueries.buildRecentTemplate((String) p1, (String) p2, (String) p3, (String) p4, (String) p5, (String) p6, (String) p7, (String) p8, (Long) p9, (Long) p10, (String) p11, (String) p12, (Long) p13, (String) p14, (String) p15, (Long) p16, (Long) p17, (Long) p18);
            case 2:
                return TemplateQueries.buildTemplate((String) p1, (String) p2, (String) p3, (String) p4, (String) p5, (String) p6, (String) p7, (String) p8, (Long) p9, (Long) p10, (String) p11, (String) p12, (Long) p13, (String) p14, (String) p15, (Long) p16, (Long) p17, (Long) p18);
            case 3:
                return TemplateQueries.buildShuffledTemplate((String) p1, (String) p2, (String) p3, (String) p4, (String) p5, (String) p6, (String) p7, (String) p8, (Long) p9, (Long) p10, (String) p11, (String) p12, (Long) p13, (String) p14, (String) p15, (Long) p16, (Long) p17, (Long) p18);
            default:
                return TemplateQueries.buildTemplateByGroupId((String) p1, (String) p2, (String) p3, (String) p4, (String) p5, (String) p6, (String) p7, (String) p8, (Long) p9, (Long) p10, (String) p11, (String) p12, (Long) p13, (String) p14, (String) p15, (Long) p16, (Long) p17, (Long) p18);
        }
    }
}
