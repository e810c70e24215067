/*
 * getFile is the temporary file, so nothing written to it reaches get until completeEdit renames
 * it. abort completes the edit as failed, which deletes that file and releases the key.
 */
package disk;

import java.io.File;
import java.io.IOException;

/** One open edit of a DiskStore entry: write getFile(), then complete or abort. */
public final class StoreEditor {
  public final Object cache;
  public final String key;
  public boolean committed;

  StoreEditor(DiskStore cache, String key) {
    this.cache = cache;
    this.key = key;
  }

  public File getFile() {
    return ((DiskStore) cache).tempFile(key);
  }

  public void abort() throws IOException {
    DiskStore.completeEdit((DiskStore) cache, this, false);
  }
}
