// Part of the Pangle / GroMore SDK stand-in: the mediation adapters, loaded by class name as the SDK
// loads them, and talked to through the Bridge protocol (factory code 10000 = init adapter, function
// 8240 = init with context 8009 and params 8424; code 20007 = interstitial loader, function 8135 = load
// with context 8009 and position id 8011; the SDK's event callback under 8018; events: -99999987 =
// 8122 ready, 8123 init failed, 8140 load failed with -999900 code, -999901 message).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.SparseArray;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import java.util.function.BiConsumer;
import java.util.function.Function;

final class MediationAdapters {
    /** The GDT adapter factory, under its class name in this app. */
    static final String GDT_FACTORY = "app.ads.AdAdapterFactory";
    private static Bridge gdtFactory;
    private static volatile boolean gdtReady;

    private MediationAdapters() {}

    static void load(Context context, TTAdConfig config) {
        try {
            Bridge factory = (Bridge) Class.forName(GDT_FACTORY).getDeclaredConstructor().newInstance();
            Bridge init = factory.call(10000, ValueSet.of(new SparseArray<>()), Bridge.class);
            SparseArray<Object> params = new SparseArray<>();
            params.put(8010, config.appId);
            params.put(8018, (Function<SparseArray<Object>, Object>) event -> {
                Object code = event.get(-99999987);
                if (Integer.valueOf(8122).equals(code)) gdtReady = true;
                if (Integer.valueOf(8123).equals(code)) gdtReady = false;
                return null;
            });
            SparseArray<Object> call = new SparseArray<>();
            call.put(8009, context.getApplicationContext());
            call.put(8424, ValueSet.of(params));
            init.call(8240, ValueSet.of(call), Void.class);
            gdtFactory = factory;
        } catch (ReflectiveOperationException | ClassCastException e) {
            gdtFactory = null; // adapter not packaged
        }
    }

    /** Asks the GDT adapter for an interstitial; false when no adapter is ready. */
    static boolean requestInterstitial(Context context, String codeId, BiConsumer<Integer, String> onFail) {
        if (gdtFactory == null || !gdtReady) return false;
        Bridge loader = gdtFactory.call(20007, ValueSet.of(new SparseArray<>()), Bridge.class);
        if (loader == null) return false;
        SparseArray<Object> call = new SparseArray<>();
        call.put(8009, context);
        call.put(8011, codeId);
        call.put(8018, (Function<SparseArray<Object>, Object>) event -> {
            if (Integer.valueOf(8140).equals(event.get(-99999987))) {
                onFail.accept((Integer) event.get(-999900), (String) event.get(-999901));
            }
            return null;
        });
        loader.call(8135, ValueSet.of(call), Void.class);
        return true;
    }
}
