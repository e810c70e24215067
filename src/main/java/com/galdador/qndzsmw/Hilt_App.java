package com.galdador.qndzsmw;

import com.garvevia.base.base.BaseApp;
import com.garvevia.commonbase.plugin.login.LoginPlugin;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Optional;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import hilt.ComponentFactory;

import config.AdConfig;

/**
 * Injects the application's fields from the generated component before the base application's
 * onCreate runs.
 */
public abstract class Hilt_App extends BaseApp implements GeneratedComponentManager {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentFactory(this));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag stops a repeated onCreate call from running the injection a second time.
    if (!injected) {
      injected = true;
      // Inject the application's dependencies once, before BaseApp starts up
      AppComponent component = (AppComponent) componentManager.generatedComponent();
      // This cast requires the runtime class to be App.
      BaseApp app = (App) this;
      AppComponentImpl componentImpl = (AppComponentImpl) component;
      app.adConfig = (AdConfig) componentImpl.adConfigProvider.get();
      // Optional.of throws NullPointerException if a provider returns null.
      app.primaryLoginPlugin = Optional.of((LoginPlugin) componentImpl.primaryLoginPluginProvider.get());
      app.secondaryLoginPlugin = Optional.of((LoginPlugin) componentImpl.secondaryLoginPluginProvider.get());
    }
    super.onCreate();
  }
}
