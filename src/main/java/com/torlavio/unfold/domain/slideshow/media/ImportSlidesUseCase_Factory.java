/*
 * Builds ImportSlidesUseCase objects from a media importer for URI image parameters, a media type
 * identifier for URIs and a slides directory. get resolves the first two immediately but wraps the
 * directory provider in a Lazy, so the directory File is produced only when the use case first
 * asks for it.
 */
package com.torlavio.unfold.domain.slideshow.media;

import android.net.Uri;

import com.torlavio.unfold.data.media.UriImageParameters;
import com.torlavio.unfold.domain.media.MediaImporter;
import com.torlavio.unfold.media_info.MediaTypeIdentifier;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

public final class ImportSlidesUseCase_Factory implements Factory<ImportSlidesUseCase> {
  private final Provider<MediaImporter<UriImageParameters>> slideImageImporterProvider;

  private final Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider;

  /**
   * Kept as a raw provider so that get can turn it into a Lazy instead of resolving it right away.
   */
  private final Provider<File> slidesDirectoryProvider;

  private ImportSlidesUseCase_Factory(
      Provider<MediaImporter<UriImageParameters>> slideImageImporterProvider,
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<File> slidesDirectoryProvider) {
    this.slideImageImporterProvider = slideImageImporterProvider;
    this.mediaTypeIdentifierProvider = mediaTypeIdentifierProvider;
    this.slidesDirectoryProvider = slidesDirectoryProvider;
  }

  @Override
  public ImportSlidesUseCase get() {
    // DoubleCheck.lazy calls the directory provider at most once, on the first Lazy.get, and
    // returns the same File afterwards; building the use case therefore never resolves the
    // directory itself.
    return newInstance(slideImageImporterProvider.get(), mediaTypeIdentifierProvider.get(), DoubleCheck.lazy(slidesDirectoryProvider));
  }

  public static ImportSlidesUseCase_Factory create(
      Provider<MediaImporter<UriImageParameters>> slideImageImporterProvider,
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<File> slidesDirectoryProvider) {
    return new ImportSlidesUseCase_Factory(slideImageImporterProvider, mediaTypeIdentifierProvider, slidesDirectoryProvider);
  }

  /**
   * The directory is taken as Lazy, so a caller building directly must also supply a Lazy rather
   * than a File.
   */
  public static ImportSlidesUseCase newInstance(MediaImporter<UriImageParameters> slideImageImporter,
      MediaTypeIdentifier<Uri> mediaTypeIdentifier, Lazy<File> slidesDirectory) {
    return new ImportSlidesUseCase(slideImageImporter, mediaTypeIdentifier, slidesDirectory);
  }
}
