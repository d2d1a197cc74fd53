/*
 * Turns a stored target and an id into a dialog key listener. It returns the chosen handler's
 * result, which tells the dialog whether the key event was consumed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.canhub.cropper.CropImageActivity;
import com.torlavio.unfold.dialog.DialogKtxKt;

import kotlin.jvm.functions.Function0;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Object target;
    public final int classId;

    public DialogKeyListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int id = this.classId;
        Object obj = this.target;
        // Id 0 treats the target as a CropImageActivity. Any other id treats it as a Function0 and
        // hands it to handleDialogKey.
        switch (id) {
            case 0:
                return CropImageActivity.u((CropImageActivity) obj, dialogInterface, i, keyEvent);
            default:
                return DialogKtxKt.handleDialogKey((Function0) obj, dialogInterface, i, keyEvent);
        }
    }
}
