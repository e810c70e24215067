// Stand-in for the Alipay SDK's H5 pay page internals (merged into WebClientDelegate kind 1): event logging of a payment.
package e0;

public final class StatLogger {
    public static void log(Tracker tracker, String type, String name, String value) {
        if (tracker != null) tracker.events.add(type + "|" + name + "|" + value);
    }

    public static void logError(Tracker tracker, String type, String name, String value) {
        if (tracker != null) tracker.errorReporter.report(type, name, value);
    }
}
