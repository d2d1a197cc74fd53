/*
 * Binds a string and a list to a one-argument action chosen by kind. Three kinds run a DAO helper
 * on a SQLiteConnection, and the remaining kind binds data to a SduiTemplateCarouselView. The
 * string and list are forwarded unchanged, and the argument's required type depends on kind.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDao_Impl;
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionDao_Impl;
import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao_Impl;
import com.torlavio.unfold.sdui.presentation.components.SduiTemplateCarouselView;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesContainerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Static lambdas from BioSiteDao_Impl, DiscoverScreenSectionDao_Impl, PlannerMediaDao_Impl and SduiFavoriteTemplatesContainerKt
public final class SqliteConnectionAction implements Function1 {
    public final int kind;
    public final String s;
    /**
     * The reference passed in is kept, not copied, so the list's contents at call time are what
     * the helper receives.
     */
    public final List list;
    
    public SqliteConnectionAction(final String s, final List list, final int kind) {
        this.kind = kind;
        this.s = s;
        this.list = list;
    }
    
    @Override
    public final Object invoke(final Object connection) {
        // Kind 0 calls runDeleteBioSite, 1 calls queryAllSectionsByTypes and 2 calls
        // queryMediasInIdList, each with a SQLiteConnection. Any other value, e.g. 3, expects a
        // SduiTemplateCarouselView and throws ClassCastException if given a connection.
        return switch (this.kind) {
            default -> SduiFavoriteTemplatesContainerKt.bindCarouselTitleAndTemplates(this.s, this.list, (SduiTemplateCarouselView)connection);
            case 2 -> PlannerMediaDao_Impl.queryMediasInIdList(this.s, this.list, (SQLiteConnection)connection);
            case 1 -> DiscoverScreenSectionDao_Impl.queryAllSectionsByTypes(this.s, this.list, (SQLiteConnection)connection);
            case 0 -> BioSiteDao_Impl.runDeleteBioSite(this.s, this.list, (SQLiteConnection)connection);
        };
    }
}
