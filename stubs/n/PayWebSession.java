// Stand-in for the Alipay SDK's H5 pay page internals (merged into WebClientDelegate kind 1): one pay page's state.
package n;

import android.app.Activity;

import e0.Tracker;

public class PayWebSession {
    public Tracker tracker;
    public Activity activity;
    public boolean hasError;
    public boolean loaded;
    public final JsBridge jsBridge = new JsBridge();

    public void onLoaded() {
        loaded = true;
    }

    public void onJsBridgeCall(String call) {
        jsBridge.send("alipayjsbridge://" + call);
    }

    public void quit(boolean paid) {
        if (activity != null) activity.finish();
    }

    /** Messages the page sends to the SDK, in order. */
    public static class JsBridge {
        public final java.util.List<String> sent = new java.util.ArrayList<>();

        public void send(String url) {
            sent.add(url);
        }
    }
}
