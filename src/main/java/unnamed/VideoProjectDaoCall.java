/*
 * Packages a video project DAO and one entity into a Function1 that runs insertProject or
 * updateProject on whatever SQLiteConnection it receives. The entity is fixed at construction, so
 * an instance writes the same entity each time it is invoked.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.video_editor.data.database.VideoProjectDao_Impl;
import com.torlavio.unfold.video_editor.data.database.VideoProjectRoomEntity;

import kotlin.jvm.functions.Function1;

public final class VideoProjectDaoCall implements Function1 {
    // Selects which DAO operation runs on the connection.
    public final int kind;
    public final VideoProjectDao_Impl dao;
    public final VideoProjectRoomEntity entity;

    public VideoProjectDaoCall(VideoProjectDao_Impl dao, VideoProjectRoomEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
                return VideoProjectDao_Impl.insertProject(this.dao, this.entity, (SQLiteConnection) connection);
            // Any kind other than 0 performs an update, not an insert.
            default:
                return VideoProjectDao_Impl.updateProject(this.dao, this.entity, (SQLiteConnection) connection);
        }
    }
}
