/*
 * Routes a view click to one of three static handlers, chosen by an integer kind that is fixed at
 * construction. The first constructor stores a camera preview fragment, a flag, two Ref holders, a
 * Uri and a kind chosen by the caller. The second constructor stores a string, a selection set, an
 * adapter, a flag and a view holder. onClick casts the stored fields back to the types its branch
 * expects and passes the clicked view as the last argument.
 */
package unnamed

import android.net.Uri
import android.view.View
import com.torlavio.unfold.adapters.InstagramPhotoAdapter
import com.torlavio.unfold.ui.camera.CameraPreviewFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Click listener that forwards the click, together with its captured values,
 * to the handler selected by [kind].
 */
class ClickRouter : View.OnClickListener {
    @JvmField val kind: Int
    @JvmField val owner: Any?
    @JvmField val flag: Boolean
    @JvmField val payload: Serializable?
    @JvmField val extra: Any?
    @JvmField val target: Any?

    constructor(
        fragment: CameraPreviewFragment?,
        flag: Boolean,
        ref: Ref.ObjectRef<*>?,
        intRef: Ref.IntRef?,
        uri: Uri?,
        kind: Int
    ) {
        this.kind = kind
        owner = fragment
        this.flag = flag
        payload = ref
        extra = intRef
        target = uri
    }

    constructor(
        text: String?,
        selection: LinkedHashSet<*>?,
        adapter: InstagramPhotoAdapter?,
        flag: Boolean,
        holder: InstagramPhotoAdapter.InstagramPhotoViewHolder?
    ) {
        // Kind 2 falls into the else branch of onClick. Any value other than 0 or 1 passed to the
        // first constructor also lands there, so that constructor needs 0 or 1 for its fields to
        // match the casts.
        kind = 2
        owner = text
        payload = selection
        extra = adapter
        this.flag = flag
        target = holder
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> CameraPreviewFragment.onPrimaryActionClick(
                owner as CameraPreviewFragment?, flag, payload as Ref.ObjectRef<*>?,
                extra as Ref.IntRef?, target as Uri?, view
            )
            1 -> CameraPreviewFragment.onSecondaryActionClick(
                owner as CameraPreviewFragment?, flag, payload as Ref.ObjectRef<*>?,
                extra as Ref.IntRef?, target as Uri?, view
            )
            else -> InstagramPhotoAdapter.InstagramPhotoViewHolder.onPhotoClicked(
                owner as String?, payload as LinkedHashSet<*>?, extra as InstagramPhotoAdapter?,
                flag, target as InstagramPhotoAdapter.InstagramPhotoViewHolder?, view
            )
        }
    }
}
