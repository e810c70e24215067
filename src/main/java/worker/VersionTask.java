/*
 * A Callable that returns the integrated SDK version from SDKStatus each time it is called.
 */
package worker;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class VersionTask implements Callable<String> {
  public final SdkHelper helper;

  public VersionTask(SdkHelper helper) {
    this.helper = helper;
  }

  @Override
  public String call() {
    return SDKStatus.getIntegrationSDKVersion();
  }
}
