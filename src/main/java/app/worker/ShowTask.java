/*
 * Holds the arguments of PopupHost.show so the call can be posted and run later, on whichever
 * thread runs the task; the context must still be an Activity.
 */
package app.worker;

import android.content.Context;

/** Shows the host's ad on the thread that runs it. */
public final class ShowTask implements Runnable {
  public final PopupHost host;
  public final Context context;
  public final int timeout;
  public final boolean flag;

  public ShowTask(PopupHost host, Context context, int timeout, boolean flag) {
    this.host = host;
    this.context = context;
    this.timeout = timeout;
    this.flag = flag;
  }

  @Override
  public void run() {
    host.show(context, timeout, flag);
  }
}
