/*
 * Wraps an upstream Flow so that each value it emits becomes a WeChat access token before it
 * reaches the downstream collector. Each collect builds a fresh wrapping collector and hands it to
 * upstream. The result follows the coroutine protocol: the suspension marker passes through, and
 * anything else becomes Unit. With kind 0 the upstream values are auth codes; otherwise they are
 * stored tokens to refresh.
 */
package com.garvevia.login.wechat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kind chooses the collector wrapped around the downstream one: 0 gives WechatTokenCollector, any
 * other value WechatTokenRefreshCollector.
 */
public final class WechatAccessTokenFlow implements Flow {

    public final int kind;
    public final Flow upstream;
    public final WeChatLoginPlugin plugin;

    public WechatAccessTokenFlow(Flow upstream, WeChatLoginPlugin plugin, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.plugin = plugin;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                WechatTokenCollector tokenCollector = new WechatTokenCollector(collector, plugin);
                Object result = upstream.collect(tokenCollector, continuation);
                // Hand back the suspension marker so the caller resumes later; otherwise
                // collection has finished and the result is Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            // Any kind other than 0 takes this branch, such as the 1 that TokenRefreshWork passes.
            default: {
                WechatTokenRefreshCollector userCollector = new WechatTokenRefreshCollector(collector, plugin);
                Object result = upstream.collect(userCollector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
