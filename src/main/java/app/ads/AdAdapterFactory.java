/*
 * Maps a numeric ad type to a new adapter or loader instance on each call; the params and argument
 * inputs are not read.
 */
package app.ads;

import android.util.SparseArray;

import factory.AdapterProvider;

public final class AdAdapterFactory extends AdapterProvider {

  @Override
  public final SparseArray get() {
    return null;
  }

  @Override
  public final Object applyFunction(int adType, SparseArray params, Class argument) {
    if (adType == 10000) {
      LazyHelperAdapter gdtAdapter = new LazyHelperAdapter();
      gdtAdapter.initialized = false;
      return gdtAdapter;
    } else if (adType == 20001) {
      return new ActivityAdLoader();
    } else if (adType == 20002) {
      return new TypedAdLoader(0);
    } else if (adType == 20003) {
      return new ExpressAdLoader();
    } else if (adType == 20004) {
      return new FeedAdLoader();
    } else if (adType == 20005) {
      return new TypedAdLoader(1);
    } else if (adType == 20006) {
      return new NativeAdLoader();
    } else {
      // Any type other than 10000 or 20001 to 20007 yields null, so callers must handle a missing
      // adapter; 20002 and 20005 share TypedAdLoader with modes 0 and 1.
      return adType == 20007 ? new InterstitialAdLoader() : null;
    }
  }
}
