/*
 * Supplies the application's dependency component. On the first onCreate it copies the ad config
 * and two login plugins from that component into BaseApp fields, then runs BaseApp's own start-up.
 */
package com.galdador.qndzsmw;

import com.garvevia.base.base.BaseApp;
import com.garvevia.commonbase.plugin.login.LoginPlugin;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Optional;

import app.di.AppComponentImpl;
import com.garvevia.base.di.AppComponent;

import app.di.ComponentFactory;

import app.ad.AdConfig;

public abstract class Hilt_App extends BaseApp implements GeneratedComponentManager {
  /**
   * Set on the first onCreate, so a repeated call skips injection and only runs super.onCreate.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentFactory(this));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Inject the application's dependencies once, before BaseApp starts up
      AppComponent component = (AppComponent) componentManager.generatedComponent();
      // Casts to App, so this must run on an App instance or a ClassCastException is thrown.
      // Optional.of below throws if a provider returns null.
      BaseApp app = (App) this;
      AppComponentImpl componentImpl = (AppComponentImpl) component;
      app.iAdConfig = (AdConfig) componentImpl.getAdConfigs().get();
      app.qqLoginPlugin = Optional.of((LoginPlugin) componentImpl.getQqLoginHelper().get());
      app.weChatLoginPlugin = Optional.of((LoginPlugin) componentImpl.getWechatLoginHelper().get());
    }
    super.onCreate();
  }
}
