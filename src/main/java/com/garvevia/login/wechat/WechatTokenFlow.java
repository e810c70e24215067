package com.garvevia.login.wechat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * source is cast to WechatLoginFlow on every collect, so passing any other Flow fails with
 * ClassCastException only once collection starts.
 */
public final class WechatTokenFlow implements Flow {
    public final Flow source;
    public final WeChatLoginPlugin mapper;
    public final int kind;

    public WechatTokenFlow(Flow source, WeChatLoginPlugin mapper, int kind) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // kind 0 wraps the collector in WechatTokenSignalCollector; any other value uses
        // WechatLoginCollector.
        switch (kind) {
            case 0: {
                WechatTokenSignalCollector signalCollector = new WechatTokenSignalCollector(collector, mapper);
                Object result = ((WechatLoginFlow) source).collect(signalCollector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default: {
                WechatLoginCollector loginCollector = new WechatLoginCollector(collector, mapper);
                Object result = ((WechatLoginFlow) source).collect(loginCollector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
