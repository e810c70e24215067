// Stand-in for the Alipay SDK's H5 pay page internals (merged into WebClientDelegate kind 1): error events of a payment.
package e0;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorReporter {
    private final Tracker tracker;

    public ErrorReporter(Tracker tracker) {
        this.tracker = tracker;
    }

    public void report(String type, String name, String detail) {
        tracker.events.add("error|" + type + "|" + name + "|" + detail);
    }

    public static String stackTraceOf(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
