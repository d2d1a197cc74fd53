/*
 * GraphRequest completion callback that passes the finished GraphResponse, together with the
 * captured DeviceAuthDialog, to one of two static dialog methods.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.DeviceAuthDialog;

public final class DeviceAuthDialogCallback implements GraphRequest.Callback {
    public final int kind;
    public final DeviceAuthDialog dialog;

    public DeviceAuthDialogCallback(DeviceAuthDialog deviceAuthDialog, int i) {
        this.kind = i;
        this.dialog = deviceAuthDialog;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        int i = this.kind;
        DeviceAuthDialog deviceAuthDialog = this.dialog;
        // Kind 0 calls g and any other kind calls c.
        switch (i) {
            case 0:
                DeviceAuthDialog.g(deviceAuthDialog, graphResponse);
                return;
            default:
                DeviceAuthDialog.c(deviceAuthDialog, graphResponse);
                return;
        }
    }
}
