/*
 * Packages a DefaultHeartBeatController as a Callable. Whoever runs it gets the helper's result or
 * its thrown exception. The id chooses between two static helpers on the controller: id 0 selects
 * one, and every other id selects the other.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartBeatCallable implements Callable {
    public final DefaultHeartBeatController controller;
    public final int classId;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.classId = i;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        int i = this.classId;
        DefaultHeartBeatController defaultHeartBeatController = this.controller;
        switch (i) {
            case 0:
                return DefaultHeartBeatController.a(defaultHeartBeatController);
            default:
                return DefaultHeartBeatController.d(defaultHeartBeatController);
        }
    }
}
