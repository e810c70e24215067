/*
 * When called, shows the GDT open-or-install-app dialog and returns its int result; a kind-26
 * ValueHolder wrapping helper records the clicked button.
 */
package worker;

import com.qq.e.comm.managers.GDTAdSdk;

import handlers.ValueHolder;

import java.util.concurrent.Callable;

public final class DialogTask implements Callable<Integer> {
  public final SdkHelper helper;

  public DialogTask(SdkHelper helper) {
    this.helper = helper;
  }

  @Override
  public Integer call() {
    return GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new ValueHolder(26, helper));
  }
}
