/*
 * Forwards a bound click to the activity's onActionClick, so the activity field must be assigned
 * before any click arrives.
 */
package com.galdador.qndzsmw.databinding;

import com.galdador.qndzsmw.module.main.BuyVipActivity;

import callback.ClickCallback;

public final class BuyVipActivityAction implements ClickCallback {
    public BuyVipActivity activity;

    @Override
    public final void onClick() {
        this.activity.onActionClick();
    }
}
