/*
 * Acts as a reflection proxy handler: every proxied call forwards its proxy, Method and argument
 * array unchanged to the EmbeddingCompat companion and returns that result.
 */
package unnamed;

import androidx.window.embedding.EmbeddingCompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Single-override lambda wrapper.
public final class EmbeddingCompatInvocationHandler implements InvocationHandler {

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        return ((EmbeddingCompat.Companion) null).a(proxy, method, args);
    }
}
