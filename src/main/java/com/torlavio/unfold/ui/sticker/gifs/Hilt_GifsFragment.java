/*
 * Wraps the fragment's context and layout inflater so they carry its dependency component, and
 * fills its injected fields on attach. The base class attaches first, then the host context is
 * wrapped once and the fields are injected once. Later getContext calls return that wrapper.
 * componentManager creates the manager on first use, which generatedComponent and inject then
 * read. The wrapper, manager and injected flag are kept for the fragment object's whole life.
 */
package com.torlavio.unfold.ui.sticker.gifs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for GifsFragment. It wraps the fragment's context in its component's context once attached, and
 * injects the fields of GifsFragment then.
 */
public abstract class Hilt_GifsFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   Hilt_GifsFragment() {
      super();
   }

   Hilt_GifsFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null) {
         return null;
      }
      // Wraps lazily, so a getContext call made right after attach still gets the wrapper even
      // when it comes before initializeComponentContext.
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Views inflated through this fragment receive a context wrapped for the fragment's
      // component, not the plain host context.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Checked again under the lock, so two threads that both saw null still build only one
      // manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   protected void inject() {
      // Guarded by the flag, so a second attach never injects the fields again.
      if (!this.injected) {
         this.injected = true;
         (((GifsFragment_GeneratedInjector) this.generatedComponent())).injectGifsFragment(UnsafeCasts.<GifsFragment>unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base class's factory, so view models obtained through this fragment are built by
      // the factory that DefaultViewModelFactories returns for it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
