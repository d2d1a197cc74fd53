/*
 * Pairs a timeline project DAO with one entity so that a database operation can run later against
 * whatever SQLiteConnection is supplied. Kind 0 runs the first entity statement, and any other
 * kind runs the second.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.video.timeline.editor.data.database.dao.TimelineProjectDao_Impl;
import com.torlavio.unfold.video.timeline.editor.data.database.entity.TimelineProjectEntity;

import kotlin.jvm.functions.Function1;

public final class TimelineProjectDaoAction implements Function1 {
    public final int kind;
    public final TimelineProjectEntity entity;
    public final TimelineProjectDao_Impl dao;

    public TimelineProjectDaoAction(TimelineProjectDao_Impl dao, TimelineProjectEntity entity,
                                    int kind) {
        this.kind = kind;
        this.entity = entity;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return TimelineProjectDao_Impl.executeFirstEntityStatement(this.dao, this.entity,
                        (SQLiteConnection)object);
            default:
                return TimelineProjectDao_Impl.executeSecondEntityStatement(this.dao, this.entity,
                        (SQLiteConnection)object);
        }
    }
}
