/*
 * Injects the coroutine dispatchers into a TemplatePickerPageFragment from a single Dagger
 * provider. injectMembers fetches one value from the provider on every call and hands it to
 * injectDispatchers, which assigns the fragment's dispatchers field directly. That static method
 * can also be called with a value obtained elsewhere.
 */
package com.torlavio.unfold.uicomponent.templatepicker.page;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplatePickerPageFragment_MembersInjector implements MembersInjector<TemplatePickerPageFragment> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public TemplatePickerPageFragment_MembersInjector(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  public static MembersInjector<TemplatePickerPageFragment> create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TemplatePickerPageFragment_MembersInjector(dispatchersProvider);
  }

  @Override
  public void injectMembers(TemplatePickerPageFragment instance) {
    injectDispatchers(instance, dispatchersProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageFragment.dispatchers")
  public static void injectDispatchers(TemplatePickerPageFragment instance,
      CoroutineDispatchers dispatchers) {
    // Direct assignment needs the dispatchers field to be visible from this package, so it cannot
    // be private.
    instance.dispatchers = dispatchers;
  }
}
