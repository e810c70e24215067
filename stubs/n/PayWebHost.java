// Stand-in for the Alipay SDK's H5 pay page internals (merged into WebClientDelegate kind 1): the page hosting the pay WebView.
package n;

import android.view.View;

public interface PayWebHost {
    Object getSession();

    View getRefreshButton();
}
