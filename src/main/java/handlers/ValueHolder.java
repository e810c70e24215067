/*
 * Stores a kind and a value, and exposes the value as files when it is a File array. As the GDT
 * app-dialog listener, it records the clicked button in choice only for kind 26.
 */
package handlers;

import com.qq.e.comm.managers.GDTAdManager;

import java.io.File;

/**
 * One class for three uses, by kind: 0 a disk-cache entry (its files), 26 the GDT app-dialog click listener
 * (it keeps the button chosen), 28 the screen size (DisplayMetrics).
 */
public final class ValueHolder implements GDTAdManager.AppDialogClickListener {
  public final int kind;
  public final Object value;
  public final File[] files;
  /**
   * Stays -1 until a click arrives; volatile so a thread reading it sees the latest click.
   */
  public volatile int choice = -1;

  public ValueHolder(int kind, Object value) {
    this.kind = kind;
    this.value = value;
    this.files = value instanceof File[] ? (File[]) value : null;
  }

  @Override
  public void onButtonClick(int which) {
    if (kind == 26) {
      choice = which;
    }
  }

}
