/*
 * Bridge adapter that creates its WorkerHelper lazily on first request.
 */
package app.ads;

import app.worker.WorkerHelper;

import gdt.bridge.GdtBridgeAdapter;

import settings.AdConfig;

public final class LazyHelperAdapter extends GdtBridgeAdapter {

  public volatile boolean initialized;
  public volatile WorkerHelper helper;
  public AdConfig adSlot;

  public LazyHelperAdapter() {
  }

  /**
   * Double-checked locking on the volatile field creates at most one helper per adapter, even
   * under concurrent calls.
   */
  public final WorkerHelper getHelper() {
    if (helper == null) {
      synchronized (WorkerHelper.class) {
        if (helper == null) {
          helper = new WorkerHelper();
        }
      }
    }
    return helper;
  }

}
