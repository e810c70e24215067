/*
 * Wraps an upstream Flow. On each collection it routes upstream emissions through one of two
 * collector wrappers, chosen by kind. Each wrapper receives the downstream collector and the QQ
 * plugin. Collection runs in the caller's coroutine through the passed continuation.
 */
package com.garvevia.login.qq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class QqLoginFlow implements Flow {
    public final Flow upstream;
    public final QqLoginPlugin plugin;
    public final int kind;

    public QqLoginFlow(Flow upstream, QqLoginPlugin plugin, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.plugin = plugin;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // kind 0 selects the token collector. Every other value, including negatives, selects the
        // login-signal collector.
        switch (kind) {
            case 0: {
                QqTokenCollector tokenCollector = new QqTokenCollector(collector, plugin);
                Object result = upstream.collect(tokenCollector, continuation);
                // The suspension marker is passed back untouched so the coroutine machinery
                // resumes later. Any other result is replaced with Unit to signal that the flow
                // finished.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default: {
                QqLoginSignalCollector signalCollector = new QqLoginSignalCollector(collector, plugin);
                Object result = upstream.collect(signalCollector, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
