/*
 * Starts the GDT SDK in two steps and, once it has started, keeps the SDK manager on the helper
 * and marks the adapter ready. Static helpers build a status map for a request and hold the custom
 * params copied from an AdConfig.
 */
package worker;

import android.content.Context;

import app.ads.LazyHelperAdapter;

import com.qq.e.comm.managers.GDTAdManager;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.HashMap;
import java.util.Map;

import settings.AdConfig;

/**
 * Starts the GDT SDK for the adapter and answers its queries. Until the SDK has started there is
 * no delegate, and queries go the async way.
 */
public class SdkHelper {
  public volatile boolean async;
  public volatile GDTAdManager delegate;
  /** The custom params last applied (function 8124). */
  public static volatile Map<Integer, Object> customParams = new HashMap<>();

  public void init(Context context, LazyHelperAdapter adapter, AdConfig config) {
    // The SDK is set up with the value under key 8010 of config.params before start is called; the
    // cast throws if that value is not a String.
    GDTAdSdk.initWithoutStart(context, (String) config.params.get(8010));
    GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
      @Override
      public void onStartSuccess() {
        // delegate is assigned before the adapter is flagged and told, so whatever reportReady
        // sets off already finds the manager; on failure delegate stays null.
        delegate = GDTAdSdk.getGDTAdManger();
        adapter.initialized = true;
        adapter.reportReady();
      }

      @Override
      public void onStartFailed(Exception e) {
        adapter.reportInitFailure(e.getMessage());
      }
    });
  }

  /** The SDK facts asked for (function 8103), added to the request's map. */
  public static Map fetch(Map request) {
    // Copies the request so the caller's map is never changed; a null request starts from an empty
    // map, and the two keys below overwrite any entries of the same name.
    Map<Object, Object> result = request == null ? new HashMap<>() : new HashMap<>(request);
    result.put("sdk_version", SDKStatus.getIntegrationSDKVersion());
    result.put("started", GDTAdSdk.isStarted());
    return result;
  }

  public static void applyConfig(AdConfig config) {
    Map<Integer, Object> params = new HashMap<>();
    if (config.customParams != null) {
      for (int i = 0; i < config.customParams.size(); i++) {
        params.put(config.customParams.keyAt(i), config.customParams.valueAt(i));
      }
    }
    // A new map replaces the reference in one write, so readers of the volatile field see either
    // the old set or the complete new one; null customParams leaves it empty.
    customParams = params;
  }
}
