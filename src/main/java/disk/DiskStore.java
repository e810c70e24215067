/*
 * Callers open the store, reserve a key with edit, write the editor's temporary file, then call
 * completeEdit. On success the temp file replaces the entry and the directory is trimmed; on
 * failure the temp file is deleted. get marks an entry as recently used by touching its
 * modification time, which trimToSize later sorts on. Every public method holds the store's
 * monitor.
 */
package disk;

import handlers.ValueHolder;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * A size-bounded file cache in one directory: entry "key" is the file key.0, written through a
 * temporary file; the least recently used entries go when the total passes maxSize.
 */
public final class DiskStore {
  private final File directory;
  private final long maxSize;
  private final Set<String> editing = new HashSet<>();

  private DiskStore(File directory, long maxSize) {
    this.directory = directory;
    this.maxSize = maxSize;
  }

  public static DiskStore open(File directory, long maxSize) {
    directory.mkdirs();
    return new DiskStore(directory, maxSize);
  }

  private File entryFile(String key) {
    return new File(directory, key + ".0");
  }

  File tempFile(String key) {
    return new File(directory, key + ".0.tmp");
  }

  public synchronized ValueHolder get(String key) throws IOException {
    File file = entryFile(key);
    if (!file.isFile()) {
      return null;
    }
    // Touching the file on read makes trimToSize evict by least recent use rather than by write
    // time.
    file.setLastModified(System.currentTimeMillis());
    return new ValueHolder(0, new File[] {file});
  }

  /** Null while another edit of the key is open. */
  public synchronized StoreEditor edit(String key) throws IOException {
    if (!editing.add(key)) {
      return null;
    }
    return new StoreEditor(this, key);
  }

  public static void completeEdit(DiskStore cache, StoreEditor editor, boolean success) throws IOException {
    synchronized (cache) {
      // The key is released first, so a new edit of it can start even after a failed rename.
      cache.editing.remove(editor.key);
      File temp = cache.tempFile(editor.key);
      if (!success) {
        temp.delete();
        return;
      }
      File file = cache.entryFile(editor.key);
      file.delete();
      if (!temp.renameTo(file)) {
        throw new IOException("cannot commit " + file);
      }
      cache.trimToSize();
    }
  }

  public synchronized void remove(String key) throws IOException {
    File file = entryFile(key);
    if (file.exists() && !file.delete()) {
      throw new IOException("cannot delete " + file);
    }
  }

  private void trimToSize() {
    File[] files = directory.listFiles((dir, name) -> name.endsWith(".0"));
    if (files == null) {
      return;
    }
    long size = 0;
    for (File f : files) {
      size += f.length();
    }
    Arrays.sort(files, Comparator.comparingLong(File::lastModified));
    // Example: maxSize 100 with files of 40, 50 and 30 bytes, oldest first, totals 120. Deleting
    // the 40-byte file leaves 80, and the loop stops.
    for (int i = 0; size > maxSize && i < files.length; i++) {
      size -= files[i].length();
      files[i].delete();
    }
  }
}
