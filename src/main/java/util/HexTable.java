/*
 * Lowercase hex digits and a 64-char buffer, two chars for each byte of a 32-byte hash.
 */
package util;

public final class HexTable {
  public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
  /** Shared output buffer of a SHA-256 key in hex; lock it while in use. */
  public static final char[] HASH_CHARS = new char[64];

  private HexTable() {}
}
