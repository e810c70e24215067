/*
 * Wires Hilt injection into a ToolbarActivity. The constructor registers an
 * InjectionContextListener, and componentManager lazily creates the ActivityComponentManager that
 * generatedComponent delegates to. The default ViewModel factory is wrapped by Hilt's activity
 * factory. onCreate fetches the component's SavedStateHandleHolder, and onDestroy clears it, so
 * both depend on the same manager instance.
 */
package com.garvevia.login.wechat.wxapi;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.InjectionContextListener;
import com.garvevia.base.base.ToolbarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WXEntryActivity extends ToolbarActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile is needed for the double-checked creation in componentManager, so that other
     * threads never see a partly constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_WXEntryActivity() {
        // The listener is registered in the constructor so it is in place before the activity's
        // context becomes available.
        this.addOnContextAvailableListener(new InjectionContextListener(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, so ViewModels can be built through the
        // activity component while falling back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Checks once without locking, then again under lock, so at most one manager is created and
     * later calls avoid the monitor.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the component and the creation extras are available before
        // the holder is fetched.
        super.onCreate(savedInstanceState);
        // savedStateHandleHolder is set only when the Application implements GeneratedComponentManager;
        // otherwise it stays null and onDestroy skips the reset.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only fill in the creation extras when none are set yet
            if (holder.isInvalid()) {
                holder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Releases the holder's saved-state data when the activity is destroyed.
            holder.clear();
        }
    }
}
