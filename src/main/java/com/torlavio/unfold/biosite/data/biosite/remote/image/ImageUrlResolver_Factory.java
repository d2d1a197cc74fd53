/*
 * Creates ImageUrlResolver objects, each wrapping an ImageUploaderAgent taken from the stored
 * provider; the provider is typed to the interface, so whatever binding supplies
 * ImageUploaderAgent decides which implementation the resolver uses.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.image;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageUrlResolver_Factory implements Factory<ImageUrlResolver> {
  private final Provider<ImageUploaderAgent> imageUploaderAgentProvider;

  private ImageUrlResolver_Factory(Provider<ImageUploaderAgent> imageUploaderAgentProvider) {
    this.imageUploaderAgentProvider = imageUploaderAgentProvider;
  }

  @Override
  public ImageUrlResolver get() {
    // A new resolver is built on every call, around whatever agent the provider returns at that
    // moment.
    return newInstance(imageUploaderAgentProvider.get());
  }

  public static ImageUrlResolver_Factory create(
      Provider<ImageUploaderAgent> imageUploaderAgentProvider) {
    return new ImageUrlResolver_Factory(imageUploaderAgentProvider);
  }

  public static ImageUrlResolver newInstance(ImageUploaderAgent imageUploaderAgent) {
    return new ImageUrlResolver(imageUploaderAgent);
  }
}
