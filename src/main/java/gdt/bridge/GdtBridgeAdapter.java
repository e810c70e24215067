/*
 * Bridges a host's numeric function calls to an ad SDK through the adapter. call() converts each
 * ValueSet and hands it to applyFunction, which switches on the function id: 8240 builds an
 * AdConfig, stores it, answers the host callback and starts the helper. Later ids read the stored
 * slot or run helper work either inline or on ReportUtil with a bounded wait. The report methods
 * build SparseArray messages and pass them to the config's callback, so they depend on config
 * having been set by 8240.
 */
package gdt.bridge;

import android.content.Context;
import android.util.SparseArray;

import app.task.DraftExpiryOrAdConfigRunnable;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import handlers.ValueHolder;

import app.ads.LazyHelperAdapter;

import worker.DialogTask;
import worker.FetchTask;
import worker.ReportUtil;
import worker.SdkHelper;
import worker.VersionTask;

import settings.AdConfig;
import settings.ParamValue;

import mediation.MediationAdapter;
import mediation.ValueSets;

import util.TypeUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.json.JSONObject;

public abstract class GdtBridgeAdapter extends MediationAdapter implements Bridge {

    /**
     * Within this class, config is assigned only in the 8240 branch, and the report methods
     * dereference it without a null check.
     */
    public AdConfig config;

    /**
     * Sends the host callback a fixed failure payload: code 80000, a FALSE flag and the text "gdt
     * init fail". If the config has no callback, nothing is sent.
     */
    public final void reportInitFailure(String message) {
        Function function = config.getCallback();
        if (function != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-999903, Boolean.FALSE);
            values.put(-999900, 80000);
            values.put(-999901, "gdt init fail");

            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8123);
            params.put(-99999985, Void.class);
            params.put(8022, new ParamValue(ValueSets.shared, 1));
            // The same inner values array is stored under two outer keys, so both entries refer to
            // one object.
            params.put(-999902, values);
            params.put(-99999979, values);
            function.apply(params);
        }
    }

    /**
     * After the 8240 branch finishes, execution falls through the remaining id checks, none of
     * which match 8240, and ends with the default value for type.
     */
    @Override
    public final Object applyFunction(int functionId, SparseArray params, Class type) {
        // Initialisation request: build the config, notify the host and start the SDK
        if (functionId == 8240) {
            // Lookups go through TypeUtils.cast with an explicit fallback, so a missing or
            // mistyped entry gives that fallback (here null) rather than a value of the wrong
            // type.
            Context context = (Context) TypeUtils.cast(params.get(8009), Context.class, null);

            // Nested maps under 8457 and 8475 become extraParams and customParams. They are read
            // only when the top-level config map exists.
            SparseArray<Object> configMap = ValueSets.toSparseArray(TypeUtils.cast(params.get(8424), Object.class, null));
            AdConfig adConfig = new AdConfig(3);

            if (configMap != null) {
                adConfig.params = configMap;
                Object extrasObj = TypeUtils.cast(configMap.get(8457), Object.class, null);
                if (extrasObj != null) {
                    adConfig.extraParams = ValueSets.toSparseArray(extrasObj);
                }
                Object extraObj = TypeUtils.cast(configMap.get(8475), Object.class, null);
                if (extraObj != null) {
                    adConfig.customParams = ValueSets.toSparseArray(extraObj);
                }
            }

            SparseArray<Object> extras = adConfig.params;
            boolean enabled = extras != null && (Boolean) TypeUtils.cast(extras.get(1), Boolean.class, Boolean.FALSE);

            extras = adConfig.params;
            enabled = extras != null && (Boolean) TypeUtils.cast(extras.get(1), Boolean.class, Boolean.FALSE);

            // enabled ends up as hasParams(), which guards several of the following reads of
            // extras.
            enabled = adConfig.hasParams();
            extras = adConfig.params;
            if (enabled) {
                String appId = (String) TypeUtils.cast(extras.get(8010), String.class, null);
            }
            // extras still holds the params reference taken before normalize(), and the reads
            // below use that reference.
            adConfig.normalize();
            if (adConfig.hasParams()) {
                String appName = (String) TypeUtils.cast(extras.get(8), String.class, null);
            }
            if (adConfig.hasParams()) {
                String userId = (String) TypeUtils.cast(extras.get(8003), String.class, null);
            }
            if (adConfig.hasParams()) {
                String phone = (String) TypeUtils.cast(extras.get(8005), String.class, null);
            }
            String tFunction = Objects.toString(adConfig.getCallback());
            if (adConfig.hasParams()) {
                int gender = (Integer) TypeUtils.cast(extras.get(7), Integer.class, 0);
            }

            if (extras != null) {
                String keywords = (String) TypeUtils.cast(extras.get(8410), String.class, null);
            }
            SparseArray<Object> latest = adConfig.params;
            if (latest != null) {
                String interests = (String) TypeUtils.cast(latest.get(8411), String.class, null);
            }
            if (extras != null) {
                String city = (String) TypeUtils.cast(extras.get(8412), String.class, null);
            }
            if (extras != null) {
                String country = (String) TypeUtils.cast(extras.get(8413), String.class, null);
            }
            if (extras != null) {
                String income = (String) TypeUtils.cast(extras.get(8414), String.class, null);
            }
            if (extras != null) {
                String occupation = (String) TypeUtils.cast(extras.get(8417), String.class, null);
            }

            configMap = adConfig.params;
            // Objects.toString turns a null into "null". For example, a missing 8425 entry gives
            // "null", while a null configMap gives "{}" from the empty HashMap.
            String customMap = Objects.toString(configMap != null ? (Map<String, String>) TypeUtils.cast(configMap.get(8425), Map.class, null) : new HashMap<>());

            adConfig.refresh();

            extras = adConfig.extraParams;
            // Each boolean flag defaults to false when extraParams is null or the key is absent,
            // because && short-circuits before the cast.
            boolean isSandbox = extras != null && (Boolean) TypeUtils.cast(extras.get(8458), Boolean.class, Boolean.FALSE);
            extras = adConfig.extraParams;
            if (extras != null) {
                String consent = (String) TypeUtils.cast(extras.get(8459), String.class, null);
            }
            extras = adConfig.extraParams;
            if (extras != null) {
                String shortConsent = (String) TypeUtils.cast(extras.get(8460), String.class, null);
            }
            extras = adConfig.extraParams;
            boolean doNotSell = extras != null && (Boolean) TypeUtils.cast(extras.get(8461), Boolean.class, Boolean.FALSE);

            extras = adConfig.extraParams;
            String protocolMap = Objects.toString(extras != null ? (Map<String, Object>) TypeUtils.cast(extras.get(8462), Map.class, null) : new HashMap<>());

            extras = adConfig.extraParams;
            String jsonExtras = Objects.toString(extras != null ? (JSONObject) TypeUtils.cast(extras.get(8463), JSONObject.class, null) : null);

            extras = adConfig.extraParams;
            if (extras != null) {
                String extraInfo = (String) TypeUtils.cast(extras.get(8464), String.class, null);
            }
            extras = adConfig.extraParams;
            boolean serverSide = extras != null && (Boolean) TypeUtils.cast(extras.get(8465), Boolean.class, Boolean.FALSE);
            extras = adConfig.extraParams;
            boolean testMode = extras != null && (Boolean) TypeUtils.cast(extras.get(8466), Boolean.class, Boolean.FALSE);
            extras = adConfig.extraParams;
            boolean strict = extras != null && (Boolean) TypeUtils.cast(extras.get(8467), Boolean.class, Boolean.FALSE);

            // The config is stored before the callback fires, so report methods called from inside
            // the callback can already find it.
            config = adConfig;
            Function callback = adConfig.getCallback();
            if (callback != null) {
                SparseArray<Object> response = new SparseArray<>();
                ResultValues.put(8266, response, -99999987, -99999985, Void.class);
                response.put(8021, this);
                callback.apply(response);
            }

            AdConfig current = config;
            ((LazyHelperAdapter) this).adSlot = current;
            // The lock is class-wide, so instances cannot interleave the initialized check. The
            // first caller runs init; later callers report ready at once.
            synchronized (LazyHelperAdapter.class) {
                if (!((LazyHelperAdapter) this).initialized) {
                    ((LazyHelperAdapter) this).getHelper().init(context, (LazyHelperAdapter) this, current);
                } else {
                    ((LazyHelperAdapter) this).reportReady();
                }
            }
        }

        // This cast runs for every function id, so every concrete instance must be a
        // LazyHelperAdapter or this line throws ClassCastException.
        LazyHelperAdapter adapter = (LazyHelperAdapter) this;

        if (functionId == 8101) {
            return "4.670.1540.0";
        }

        // When the helper is async or has no delegate, FetchTask runs through ReportUtil and the
        // call waits up to 1000 ms. A timeout or failure prints the trace and returns null;
        // otherwise SdkHelper.fetch is called inline.
        if (functionId == 8103) {
            Map mapData = (Map) TypeUtils.cast(params.get(8006), Map.class, null);
            SdkHelper handler = adapter.getHelper();
            if (handler.async || handler.delegate == null) {
                Map result = null;
                Future future = ReportUtil.submit(new FetchTask(handler, mapData));
                try {
                    Map value = (Map) future.get(1000L, TimeUnit.MILLISECONDS);
                    if (value != null) {
                        result = value;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            } else {
                return SdkHelper.fetch(mapData);
            }
        }

        // The version query works the same way but waits 500 ms. "0.0" is returned on a timeout, a
        // null result or any Throwable.
        if (functionId == 8104) {
            String version = "0.0";
            try {
                SdkHelper handler2 = adapter.getHelper();
                if (handler2.async || handler2.delegate == null) {
                    Future future = ReportUtil.submit(new VersionTask(handler2));
                    try {
                        String temp = (String) future.get(500L, TimeUnit.MILLISECONDS);
                        return (temp != null) ? temp : version;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return version;
                    }
                } else {
                    return SDKStatus.getIntegrationSDKVersion();
                }
            } catch (Throwable th) {
                return version;
            }
        }

        if (functionId == 8105) {
            // adSlot is assigned in the 8240 branch, and this branch reads it without a null
            // check. With null params the result is "", and with a missing key it is null.
            SparseArray<Object> params2 = adapter.adSlot.params;
            return params2 != null ? (String) TypeUtils.cast(params2.get(8411), String.class, null) : "";
        } else if (functionId == 8126) {
            int result2 = 0;
            SdkHelper handler3 = adapter.getHelper();
            // The condition is the inverse of the other branches: the SDK dialog is shown inline
            // only when the helper is synchronous and has a delegate. Otherwise DialogTask runs
            // with a 500 ms wait. Any failure leaves the result at 0.
            if (!handler3.async && handler3.delegate != null) {
                try {
                    result2 = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new ValueHolder(26, handler3));
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            } else {
                Future future2 = ReportUtil.submit(new DialogTask(handler3));
                try {
                    Integer result3 = (Integer) future2.get(500L, TimeUnit.MILLISECONDS);
                    if (result3 != null) {
                        result2 = result3;
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            return result2;
        } else if (functionId == 8124) {
            // A new object under 8517 replaces customParams; without one, the existing
            // customParams are kept. In both cases refresh() runs before the config is applied.
            Object object = TypeUtils.cast(params.get(8517), Object.class, null);
            AdConfig slot = adapter.adSlot;
            if (object != null) {
                slot.customParams = ValueSets.toSparseArray(object);
            }
            slot.refresh();
            try {
                SdkHelper handler4 = adapter.getHelper();
                AdConfig adSlot = adapter.adSlot;
                // Async helpers get the update posted through ReportUtil, while synchronous ones
                // apply it inline. Throwables from either path are printed, not propagated.
                if (handler4.async) {
                    ReportUtil.post(new DraftExpiryOrAdConfigRunnable(5, handler4, adSlot));
                } else {
                    SdkHelper.applyConfig(adSlot);
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
        // This is reached for every id not returned above, including 8240 and 8124.
        return TypeUtils.defaultValue(type);
    }

    /**
     * Forwards one timing sample to the host callback: the function id goes under 8557, the
     * timestamp under 8555 and the value under 8556.
     */
    public final void reportTiming(int function, long timestamp, long value) {
        Function callback = config.getCallback();
        if (callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            ResultValues.put(8270, values, -99999987, -99999985, Void.class);
            values.put(8557, function);
            values.put(8555, timestamp);
            values.put(8556, value);
            callback.apply(values);
        }
    }

    /**
     * Sends the host callback this adapter under key 8021, the same key the 8240 response uses.
     */
    public final void reportReady() {
        Function callback = config.getCallback();
        if (callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            ResultValues.put(8122, values, -99999987, -99999985, Void.class);
            values.put(8021, this);
            callback.apply(values);
        }
    }

    /**
     * The returned object is cast unchecked to T, so a mismatch surfaces as a ClassCastException
     * at the caller's use site.
     */
    @Override
    public <T> T call(int type, ValueSet set, Class<T> returnType) {
        SparseArray object = ValueSets.toSparseArray(set);
        Object result = applyFunction(type, object, returnType);
        return (T) result;
    }

    /**
     * get() and values() both return null.
     */
    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
