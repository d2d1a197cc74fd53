/*
 * Packages a write of TemplateInfoRoomEntity rows as a function of an SQLiteConnection, so the
 * connection can be supplied later. The selector chooses between
 * TemplatePickerFamilyDao_Impl.insertTemplateInfos and upsertTemplateInfos, and the call's result
 * is returned.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoRoomEntity;
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao_Impl;

import kotlin.jvm.functions.Function1;

public final class TemplateFamilyInsertAction implements Function1 {
    public final int selector;
    public final TemplateInfoRoomEntity[] entities;
    public final TemplatePickerFamilyDao_Impl dao;

    /**
     * The DAO is taken before the entity array, the reverse of the field declaration order.
     */
    public TemplateFamilyInsertAction(TemplatePickerFamilyDao_Impl templatePickerFamilyDao_Impl, TemplateInfoRoomEntity[] templateInfoRoomEntityArr, int i) {
        this.selector = i;
        this.dao = templatePickerFamilyDao_Impl;
        this.entities = templateInfoRoomEntityArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        TemplateInfoRoomEntity[] templateInfoRoomEntityArr = this.entities;
        TemplatePickerFamilyDao_Impl templatePickerFamilyDao_Impl = this.dao;
        // This cast runs before the switch, so an argument that is not an SQLiteConnection fails
        // for every selector.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            // A value of 0 inserts. Any other value upserts the same array over the same
            // connection.
            case 0:
                return TemplatePickerFamilyDao_Impl.insertTemplateInfos(templatePickerFamilyDao_Impl, templateInfoRoomEntityArr, sQLiteConnection);
            default:
                return TemplatePickerFamilyDao_Impl.upsertTemplateInfos(templatePickerFamilyDao_Impl, templateInfoRoomEntityArr, sQLiteConnection);
        }
    }
}
