/*
 * Bridges the ComponentActivity context-available callback to app.di.MembersInjector. The fields
 * are set on the activity given at construction, not on the context argument.
 */
package com.garvevia.base.base

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import app.di.MembersInjector

/**
 * Injects an entry-point activity once its context is available, before onCreate runs.
 * kind names the activity (3: WXEntryActivity); every kind injects the same way.
 */
class InjectionContextListener(private val activity: ComponentActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        MembersInjector.inject(activity)
    }
}
