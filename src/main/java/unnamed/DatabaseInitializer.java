/*
 * Defers creation of one DAO from a TemplateInfoDatabase_Impl until invoke() runs, with type
 * selecting which of four factory methods is called. Types 0 to 2 map to the discover-section,
 * template-picker-family and favorite-template factories, and any other value maps to the
 * template-info factory. Each invoke() calls the factory again with the same stored database.
 */
package unnamed;

import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DatabaseInitializer implements Function0 {

    public final int type;

    public final TemplateInfoDatabase_Impl database;

    public DatabaseInitializer(TemplateInfoDatabase_Impl database, int type) {
        this.type = type;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        TemplateInfoDatabase_Impl database = this.database;
        switch (type) {
            case 0:
                return TemplateInfoDatabase_Impl.newDiscoverScreenSectionDao(database);
            case 1:
                return TemplateInfoDatabase_Impl.newTemplatePickerFamilyDao(database);
            case 2:
                return TemplateInfoDatabase_Impl.newFavoriteTemplateDao(database);
            default:
                return TemplateInfoDatabase_Impl.newTemplateInfoDao(database);
        }
    }
}
