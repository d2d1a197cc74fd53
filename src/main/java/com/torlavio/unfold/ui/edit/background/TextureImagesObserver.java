/*
 * Connects an androidx.lifecycle Observer callback to a coroutine producer. The producer scope,
 * computation dispatcher, TextureImages owner and sending function are captured at construction.
 * On each change, they are forwarded to the textures collector launcher together with the
 * delivered list.
 */
package com.torlavio.unfold.ui.edit.background;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.ProducerScope;

public final class TextureImagesObserver implements Observer {
    public final ProducerScope producerScope;
    public final CoroutineDispatcher computationDispatcher;
    public final EditorBackgroundPickerPacksProvider.TextureImages textureImages;
    public final Function1 trySendBlocking;

    public TextureImagesObserver(ProducerScope producerScope, CoroutineDispatcher computationDispatcher, EditorBackgroundPickerPacksProvider.TextureImages textureImages, Function1 trySendBlocking) {
        this.producerScope = producerScope;
        this.computationDispatcher = computationDispatcher;
        this.textureImages = textureImages;
        this.trySendBlocking = trySendBlocking;
    }

    @Override
    public final void onChanged(Object obj) {
        // The delivered value is cast to List, so a value that is not a list throws
        // ClassCastException here before anything is launched.
        EditorBackgroundPickerPacksProvider$TextureImages$observe$1.launchTexturesCollector(this.producerScope, this.computationDispatcher, this.textureImages, this.trySendBlocking, (List) obj);
    }
}
