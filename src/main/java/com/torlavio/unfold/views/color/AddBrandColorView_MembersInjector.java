/*
 * Dagger members injector for AddBrandColorView's unfoldProMediaHandler field. create wraps a
 * provider, and injectMembers asks that provider for a handler and assigns it through the static
 * injectUnfoldProMediaHandler. Code that already holds a handler can call the static method
 * directly.
 */
package com.torlavio.unfold.views.color;

import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddBrandColorView_MembersInjector implements MembersInjector<AddBrandColorView> {
  private final Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider;

  private AddBrandColorView_MembersInjector(
      Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider) {
    this.unfoldProMediaHandlerProvider = unfoldProMediaHandlerProvider;
  }

  public static MembersInjector<AddBrandColorView> create(
      Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider) {
    return new AddBrandColorView_MembersInjector(unfoldProMediaHandlerProvider);
  }

  @Override
  public void injectMembers(AddBrandColorView instance) {
    // get() runs on every injection, so whether two views share one handler depends on how the
    // provider's binding is scoped.
    injectUnfoldProMediaHandler(instance, unfoldProMediaHandlerProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.views.color.AddBrandColorView.unfoldProMediaHandler")
  public static void injectUnfoldProMediaHandler(AddBrandColorView instance,
      UnfoldProMediaHandler unfoldProMediaHandler) {
    // The field is written directly from another class, so it cannot be private.
    instance.unfoldProMediaHandler = unfoldProMediaHandler;
  }
}
