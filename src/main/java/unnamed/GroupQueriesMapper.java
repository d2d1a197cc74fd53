/*
 * Turns one SQLDelight cursor row into a result by passing the stored Function6 row mapper and the
 * cursor to a GroupQueries row helper. The kind fixed at construction chooses which helper reads
 * the row.
 */
package unnamed;

import app.cash.sqldelight.db.SqlCursor;

import com.mellevik.templatedatakit.db.templatepreview.GroupQueries;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

// Maps a cursor row through the stored Function6 mapper; kind selects the GroupQueries row helper.
public final class GroupQueriesMapper implements Function1 {
    public final int kind;
    public final Function6 function;

    public GroupQueriesMapper(Function6 function6, int i) {
        this.kind = i;
        this.function = function6;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-cursor argument fails for every kind. Kind
        // 4, and any value outside 0 to 3, goes to mapCollectionRow.
        SqlCursor sqlCursor = (SqlCursor) obj;
        switch (this.kind) {
            case 0:
                return GroupQueries.mapAllGroupsRow(this.function, sqlCursor);
            case 1:
                return GroupQueries.mapSearchResultRow(this.function, sqlCursor);
            case 2:
                return GroupQueries.mapSeasonalGroupRow(this.function, sqlCursor);
            case 3:
                return GroupQueries.mapGroupByIdRow(this.function, sqlCursor);
            default:
                return GroupQueries.mapCollectionRow(this.function, sqlCursor);
        }
    }
}
