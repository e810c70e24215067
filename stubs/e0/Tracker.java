// Stand-in for the Alipay SDK's H5 pay page internals (merged into WebClientDelegate kind 1): the per-payment event record.
package e0;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public final List<String> events = new ArrayList<>();
    public final ErrorReporter errorReporter = new ErrorReporter(this);
}
