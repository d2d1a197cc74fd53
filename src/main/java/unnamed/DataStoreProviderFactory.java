package unnamed;

import bo.app.g7;
import bo.app.jc;
import bo.app.mg;
import bo.app.qg;

import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class DataStoreProviderFactory implements Function0 {
    /**
     * Values 0 to 5 have their own cases; any other value goes to qg.a.
     */
    public final int kind;
    /**
     * The map is held by reference, so entries added to or removed from it after construction are
     * seen by every later invoke.
     */
    public final LinkedHashMap map;

    public DataStoreProviderFactory(LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.map = linkedHashMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        LinkedHashMap linkedHashMap = this.map;
        switch (i) {
            case 0:
                return PushDeliveryDataStoreProvider$Companion.b(linkedHashMap);
            case 1:
                return PushMaxDataStoreProvider$Companion.c(linkedHashMap);
            case 2:
                return SessionStorageDataStoreProvider$Companion.b(linkedHashMap);
            case 3:
                return g7.a(linkedHashMap);
            case 4:
                return jc.a(linkedHashMap);
            case 5:
                return mg.a(linkedHashMap);
            default:
                return qg.a(linkedHashMap);
        }
    }
}
