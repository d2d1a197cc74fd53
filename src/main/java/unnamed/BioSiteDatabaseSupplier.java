/*
 * Defers a call to one of three static BioSiteDatabase_Impl members, chosen by kind, until
 * invoke() runs, passing the database captured at construction straight through.
 */
package unnamed;

import com.torlavio.unfold.biosite.data.database.BioSiteDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class BioSiteDatabaseSupplier implements Function0 {
    public final BioSiteDatabase_Impl database;
    // Selects which database accessor invoke() forwards to.
    public final int kind;

    public BioSiteDatabaseSupplier(BioSiteDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BioSiteDatabase_Impl database = this.database;
        switch (kind) {
            case 0:
                return BioSiteDatabase_Impl.f(database);
            case 1:
                return BioSiteDatabase_Impl.g(database);
            // Kind 2 and every other value, including negatives, end up here.
            default:
                return BioSiteDatabase_Impl.e(database);
        }
    }
}
