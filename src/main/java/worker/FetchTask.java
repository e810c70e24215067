/*
 * Wraps SdkHelper.fetch as a Callable so a request map can be fetched on an executor, returning
 * whatever fetch returns.
 */
package worker;

import java.util.Map;
import java.util.concurrent.Callable;

public final class FetchTask implements Callable<Map> {
  public final SdkHelper helper;
  public final Map request;

  public FetchTask(SdkHelper helper, Map request) {
    this.helper = helper;
    this.request = request;
  }

  @Override
  public Map call() {
    return SdkHelper.fetch(request);
  }
}
