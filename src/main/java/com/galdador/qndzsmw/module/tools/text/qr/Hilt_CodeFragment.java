/*
 * Sets up Hilt for a data-binding fragment before its subclass code runs. A lazily built
 * FragmentComponentManager supplies the component. The host context is wrapped once, so
 * getContext() and the layout inflater resolve through that component, and view models without an
 * explicit factory go through Hilt's factory. Both onAttach overloads build the wrapper and then
 * run the injector step once.
 */
package com.galdador.qndzsmw.module.tools.text.qr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.galdador.qndzsmw.module.base.BaseFragment;
import com.galdador.qndzsmw.module.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CodeFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, built once by initializeComponentContext; nothing here
     * clears it, so later attaches reuse it.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix together with the wrapper; when true, getContext() keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector step, so the step runs at most once per instance even though both
     * onAttach overloads reach it.
     */
    public boolean injected = false;

    // Lazily creates the component manager (double-checked locking).
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call, while no wrapper exists, builds it and reads the flag; repeated
        // calls from getContext() and onAttach change nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and disableGetContextFix was never set true.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            // With a null host context this branch runs only when the flag is true, and it then
            // returns the wrapper built earlier.
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is handed to Hilt, and the result is used whenever a view model is
        // requested without a factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() already returns the host context
        // the wrapper is built around.
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component returned by generatedComponent() must implement CodeFragmentInjector or this cast
            // throws; getClass() throws NullPointerException if generatedComponent() returned null.
            CodeFragmentInjector injector = (CodeFragmentInjector) this.generatedComponent();
            CodeFragment codeFragment = (CodeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper, so views inflated by this
        // fragment receive that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        // A first attach has no wrapper and passes; a later attach passes only if the activity
        // behind the stored wrapper is the one given now.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Because of the injected flag, whichever onAttach overload arrives first does the
        // injector step and the other skips it.
        if (!this.injected) {
            this.injected = true;
            CodeFragmentInjector injector = (CodeFragmentInjector) this.generatedComponent();
            CodeFragment codeFragment = (CodeFragment) this;
            injector.getClass();
        }
    }
}
