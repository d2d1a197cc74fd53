/*
 * Reads one dimension of a GlTexture on demand, returning the width for id 0 and the height for
 * any other id.
 */
package unnamed;

import com.torlavio.unfold.video_engine.gl.drawable.GlTexture;

import kotlin.jvm.functions.Function0;

public final class GlTextureIntSupplier implements Function0 {
    public final int id;
    public final GlTexture texture;

    public GlTextureIntSupplier(GlTexture glTexture, int id) {
        this.id = id;
        this.texture = glTexture;
    }

    @Override
    public final Object invoke() {
        int value;
        int id = this.id;
        GlTexture glTexture = this.texture;
        switch (id) {
            case 0:
                value = GlTexture.textureWidth(glTexture);
                break;
            default:
                value = GlTexture.textureHeight(glTexture);
                break;
        }
        // The int is boxed to Integer because Function0 returns Object. It is read from the
        // texture each time invoke runs, not at construction.
        return value;
    }
}
