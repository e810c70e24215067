/*
 * Routes adapter work onto two executors: post queues a Runnable on the main looper, and submit
 * hands a Callable to one shared cached thread pool and returns its Future. report writes a debug
 * log naming the source and the context's package.
 */
package worker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Where the GDT adapter runs its work: post on the main thread, submit on a background thread.
 */
public class ReportUtil {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

  public static void post(Runnable task) {
    MAIN.post(task);
  }

  public static Future submit(Callable task) {
    return BACKGROUND.submit(task);
  }

  /** Logs that a task of the given class ran in this context. */
  public static void report(String source, Context context) {
    Log.d("ReportUtil", source + " ran in " + context.getPackageName());
  }
}
