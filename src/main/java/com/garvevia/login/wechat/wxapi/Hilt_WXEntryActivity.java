package com.garvevia.login.wechat.wxapi;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.InjectionContextListener;
import com.garvevia.base.base.ToolbarActivity;

import dagger.hilt.android.internal.managers.j_2;

import jb.d;

public abstract class Hilt_WXEntryActivity extends ToolbarActivity implements lb.b {

    public volatile dagger.hilt.android.internal.managers.b activityComponent;

    public j_2 componentManager;

    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_WXEntryActivity() {
        // Registered in the constructor so the listener runs once the context is available, before
        // onCreate.
        this.addOnContextAvailableListener(new InjectionContextListener(this, 3));
    }

    @Override
    public final Object b() {
        return this.getActivityComponent().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: lock ensures a single instance is created, and volatile makes the
     * fully built instance visible to other threads.
     */
    public final dagger.hilt.android.internal.managers.b getActivityComponent() {
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.activityComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager is set only when the Application implements lb.b; otherwise it stays
        // null and onDestroy skips the reset.
        if (this.getApplication() instanceof lb.b) {
            j_2 holder = this.getActivityComponent().c();
            this.componentManager = holder;
            // Only fill in the creation extras when none are set yet
            if (holder.a == null) {
                holder.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j_2 holder = this.componentManager;
        if (holder != null) {
            // Clearing on destroy keeps the holder from retaining this activity's creation extras.
            holder.a = null;
        }
    }
}
