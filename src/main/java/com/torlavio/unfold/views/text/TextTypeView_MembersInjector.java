/*
 * Dagger members injector for the two repository fields of TextTypeView. create stores a
 * FontRepository provider and a FontTypeRepository provider. injectMembers then pulls one instance
 * from each provider and assigns them through the two static inject methods. Each static method
 * can also be called on its own with an instance that is already available.
 */
package com.torlavio.unfold.views.text;

import com.torlavio.unfold.data.font.FontRepository;
import com.torlavio.unfold.data.font.FontTypeRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TextTypeView_MembersInjector implements MembersInjector<TextTypeView> {
  private final Provider<FontRepository> fontRepositoryProvider;

  private final Provider<FontTypeRepository> fontTypeRepositoryProvider;

  private TextTypeView_MembersInjector(Provider<FontRepository> fontRepositoryProvider,
      Provider<FontTypeRepository> fontTypeRepositoryProvider) {
    this.fontRepositoryProvider = fontRepositoryProvider;
    this.fontTypeRepositoryProvider = fontTypeRepositoryProvider;
  }

  public static MembersInjector<TextTypeView> create(
      Provider<FontRepository> fontRepositoryProvider,
      Provider<FontTypeRepository> fontTypeRepositoryProvider) {
    return new TextTypeView_MembersInjector(fontRepositoryProvider, fontTypeRepositoryProvider);
  }

  @Override
  public void injectMembers(TextTypeView instance) {
    // The font repository is assigned first and the font type repository second, and each
    // provider's get() runs once per injection. Sharing between views therefore depends on how
    // each provider is scoped.
    injectFontRepository(instance, fontRepositoryProvider.get());
    injectFontTypeRepository(instance, fontTypeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.views.text.TextTypeView.fontRepository")
  public static void injectFontRepository(TextTypeView instance, FontRepository fontRepository) {
    // This assignment and the one in injectFontTypeRepository reach into TextTypeView from another
    // class, so both fields must be non-private.
    instance.fontRepository = fontRepository;
  }

  @InjectedFieldSignature("com.torlavio.unfold.views.text.TextTypeView.fontTypeRepository")
  public static void injectFontTypeRepository(TextTypeView instance,
      FontTypeRepository fontTypeRepository) {
    instance.fontTypeRepository = fontTypeRepository;
  }
}
