// Stand-in for the Alipay SDK's H5 pay page internals (merged into WebClientDelegate kind 1): the local copy of the pay pages (none here: disabled).
package o0;

import java.util.HashMap;
import java.util.Map;

public final class LocalPayManagerHolder {
    public static final Manager manager = new Manager();

    public static final class Manager {
        public boolean isEnabled;
        public String localDir = "";
        public final Map<String, Object> pathMap = new HashMap<>();
    }
}
