/*
 * Binds a Map so it can act as a one-argument function: kind 0 resolves a StoryItemField through
 * MediaExportUtil, and any other kind passes a CachedResponseData to UnlimitedStorage.a.
 */
package unnamed;

import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.util.MediaExportUtil;

import io.ktor.client.plugins.cache.storage.CachedResponseData;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapLookupFunction implements Function1 {
    public final int kind;
    /**
     * The map is held by reference, so changes made to it after construction are seen by later
     * invoke calls.
     */
    public final Map map;

    public MapLookupFunction(Map map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Map map = this.map;
        switch (kind) {
            case 0:
                return MediaExportUtil.resolveField(map, (StoryItemField) o);
            default:
                return UnlimitedStorage.a(map, (CachedResponseData) o);
        }
    }
}
