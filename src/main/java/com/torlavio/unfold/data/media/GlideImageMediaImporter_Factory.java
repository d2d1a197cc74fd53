/*
 * Supplies GlideImageMediaImporter objects for Dagger from five providers: a Context, a
 * FilesRepository, a MediaTypeIdentifier keyed on Uri, CoroutineDispatchers and an ErrorReporter.
 * create captures the providers without resolving them. get resolves all five on every call and
 * passes them through newInstance to the importer's constructor, so instance sharing follows the
 * providers' own scoping.
 */
package com.torlavio.unfold.data.media;

import android.content.Context;
import android.net.Uri;

import com.torlavio.unfold.domain.file.FilesRepository;
import com.torlavio.unfold.media_info.MediaTypeIdentifier;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlideImageMediaImporter_Factory implements Factory<GlideImageMediaImporter> {
  private final Provider<Context> contextProvider;

  private final Provider<FilesRepository> fileRepositoryProvider;

  /**
   * The type argument Uri is part of the binding key, so Dagger must have a
   * MediaTypeIdentifier<Uri> binding for this provider to be satisfied.
   */
  private final Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private GlideImageMediaImporter_Factory(Provider<Context> contextProvider,
      Provider<FilesRepository> fileRepositoryProvider,
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.mediaTypeIdentifierProvider = mediaTypeIdentifierProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public GlideImageMediaImporter get() {
    // Resolution happens in parameter order; if one provider throws, the ones before it have
    // already been called and no importer is built.
    return newInstance(contextProvider.get(), fileRepositoryProvider.get(), mediaTypeIdentifierProvider.get(), dispatchersProvider.get(), errorReporterProvider.get());
  }

  public static GlideImageMediaImporter_Factory create(
      Provider<Context> contextProvider, Provider<FilesRepository> fileRepositoryProvider,
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new GlideImageMediaImporter_Factory(contextProvider, fileRepositoryProvider, mediaTypeIdentifierProvider, dispatchersProvider, errorReporterProvider);
  }

  /**
   * Takes already-resolved values; the five arguments must be passed in constructor order.
   */
  public static GlideImageMediaImporter newInstance(Context context,
      FilesRepository fileRepository, MediaTypeIdentifier<Uri> mediaTypeIdentifier,
      CoroutineDispatchers dispatchers, ErrorReporter errorReporter) {
    return new GlideImageMediaImporter(context, fileRepository, mediaTypeIdentifier, dispatchers, errorReporter);
  }
}
