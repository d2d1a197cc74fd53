/*
 * Adapts a row mapper into a one-argument function over a SQL cursor. invoke hands the stored
 * eighteen-argument mapper and the cursor to the row-mapping helper of the query the selector
 * names.
 */
package unnamed;

import app.cash.sqldelight.db.SqlCursor;

import com.mellevik.templatedatakit.db.templatepreview.TemplateQueries;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function18;

/**
 * Maps a cursor row with the given row mapper; the query is chosen by {@code ret_val}.
 */
public final class TemplateQueryMapper implements Function1 {
  public final int ret_val;
  /**
   * Passed unchanged to every branch. The chosen helper decides how the cursor's columns fill its
   * eighteen parameters.
   */
  public final Function18 selectStatement;

  public TemplateQueryMapper(final kotlin.jvm.functions.Function18 selectStatement, final int ret_val) {
    this.ret_val = ret_val;
    this.selectStatement = selectStatement;
  }

  @Override
  public Object invoke(java.lang.Object obj) {
    // Values 0 to 3 pick the shuffled, all, plain and group-id helpers. 4 and any other value pick
    // the recent-templates helper.
    return switch(ret_val) {
      case 0 -> TemplateQueries.mapShuffledTemplatesRow((Function18) selectStatement, (SqlCursor) obj);
      case 1 -> TemplateQueries.mapAllTemplatesRow((Function18) selectStatement, (SqlCursor) obj);
      case 2 -> TemplateQueries.mapTemplatesRow((Function18) selectStatement, (SqlCursor) obj);
      case 3 -> TemplateQueries.mapTemplatesByGroupIdRow((Function18) selectStatement, (SqlCursor) obj);
      default -> TemplateQueries.mapRecentTemplatesRow((Function18) selectStatement, (SqlCursor) obj);
    };
  }
}
