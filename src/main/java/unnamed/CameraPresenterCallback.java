/*
 * Wraps a CameraPresenter as a one-argument function. The kind fixed at construction decides
 * whether the argument goes to handleCursor as a Cursor or to handleList as a List.
 */
package unnamed;

import android.database.Cursor;

import com.torlavio.unfold.ui.camera.CameraPresenter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CameraPresenterCallback implements Function1 {
    public final int kind;
    public final CameraPresenter presenter;

    public CameraPresenterCallback(CameraPresenter cameraPresenter, int i) {
        this.kind = i;
        this.presenter = cameraPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast follows kind, so an argument of the other type throws ClassCastException. Any
        // kind except 0 takes the List branch.
        switch (this.kind) {
            case 0:
                return CameraPresenter.handleCursor(this.presenter, (Cursor) obj);
            default:
                return CameraPresenter.handleList(this.presenter, (List) obj);
        }
    }
}
