/*
 * Abstract contract for a login provider: bind it to a ComponentActivity, start or cancel the
 * login, pass activity results to handleResult, and later detach it.
 */
package com.garvevia.commonbase.plugin.login;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public abstract class LoginPlugin {

    /**
     * A single shared companion instance, created when the class loads.
     */
    public static final LoginPluginCompanion DEFAULT = new LoginPluginCompanion();

    public abstract void start();

    public abstract void cancel();

    public abstract void attach(ComponentActivity activity);

    public abstract void detach();

    public abstract boolean handleResult(int requestCode, Intent data);
}
