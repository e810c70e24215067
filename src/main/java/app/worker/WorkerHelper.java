package app.worker;

import worker.SdkHelper;

/**
 * The GDT SdkHelper, under the name LazyHelperAdapter uses.
 */
public final class WorkerHelper extends SdkHelper {}
