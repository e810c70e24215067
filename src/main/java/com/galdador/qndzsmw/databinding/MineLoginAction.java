/*
 * A click starts a login through ResultUtil with a new ResultCallback only when no user is logged
 * in; otherwise the click does nothing.
 */
package com.galdador.qndzsmw.databinding;

import com.garvevia.base.util.ResultCallback;
import com.garvevia.base.util.ResultUtil;
import com.galdador.qndzsmw.module.main.MineFragment;

import callback.ClickCallback;

public final class MineLoginAction implements ClickCallback {
    public MineFragment fragment;

    @Override
    public final void onClick() {
        if (!ResultUtil.isLoggedIn()) {
            ResultUtil.login(new ResultCallback(9));
        }
    }
}
