package app.worker;

/**
 * The same work queues as worker.ReportUtil, under the name the ad loaders use.
 */
public final class ReportUtil extends worker.ReportUtil {}
