// Stand-in for the Alipay SDK's H5 pay page internals (merged into WebClientDelegate kind 1): the SSL error answer of the pay page (it refuses the page and closes it).
package app.worker;

import android.app.Activity;
import android.webkit.SslErrorHandler;

import n.PayWebSession;

public class SslProceedRunnable implements Runnable {
    private final PayWebSession session;
    private final Activity activity;
    private final SslErrorHandler handler;

    public SslProceedRunnable(PayWebSession session, Activity activity, SslErrorHandler handler, int kind) {
        this.session = session;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.cancel();
        session.quit(false);
    }
}
