/*
 * Second stage of the WeChat login chain: it collects a WechatAccessTokenFlow with a collector
 * that takes each access token on to the app-server login. LoginCodeWork builds it with kind 1
 * over a code flow of kind 0, so the downstream sees the logged-in user or null. TokenRefreshWork
 * uses kind 0 over a refresh flow of kind 1, so the downstream only receives Unit once login is
 * done. The suspension marker passes through as in the first stage.
 */
package com.garvevia.login.wechat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * source is cast to WechatAccessTokenFlow on every collect, so passing any other Flow fails with
 * ClassCastException only once collection starts.
 */
public final class WechatServerLoginFlow implements Flow {
    public final Flow source;
    public final WeChatLoginPlugin plugin;
    public final int kind;

    public WechatServerLoginFlow(Flow source, WeChatLoginPlugin plugin, int kind) {
        this.kind = kind;
        this.source = source;
        this.plugin = plugin;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // kind 0 wraps the collector in WechatTokenSignalCollector; any other value uses
        // WechatLoginCollector.
        switch (kind) {
            case 0: {
                WechatTokenSignalCollector signalCollector = new WechatTokenSignalCollector(collector, plugin);
                Object result = ((WechatAccessTokenFlow) source).collect(signalCollector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default: {
                WechatLoginCollector loginCollector = new WechatLoginCollector(collector, plugin);
                Object result = ((WechatAccessTokenFlow) source).collect(loginCollector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
