/*
 * One call per file: the encoder writes data into file, guided by options.
 */
package load;

import java.io.File;

/** Writes data to a file; false when nothing was written. */
public interface FileEncoder {
  boolean encode(Object data, File file, EncodeOptions options);
}
