/*
 * Grid of byte cells stored row-major as bytes[y][x], while every accessor takes (x, y). getMatrix
 * exposes that same array, so readers index it row first.
 */
package com.syderix.core.qrcode.encoder;

public final class ByteMatrix {

  private final byte[][] bytes;
  private final int width;
  private final int height;

  public ByteMatrix(int width, int height) {
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  /**
   * Column x, row y; out-of-range indices throw ArrayIndexOutOfBoundsException.
   */
  public byte get(int x, int y) {
    return bytes[y][x];
  }

  public byte[][] getMatrix() {
    return bytes;
  }

  public void set(int x, int y, byte value) {
    bytes[y][x] = value;
  }

  /**
   * Keeps only the low eight bits of value.
   */
  public void set(int x, int y, int value) {
    bytes[y][x] = (byte) value;
  }

  public void set(int x, int y, boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  public void fill(byte value) {
    for (int y = 0; y < height; ++y) {
      for (int x = 0; x < width; ++x) {
        bytes[y][x] = value;
      }
    }
  }

  @Override
  public String toString() {
    // Zero prints as space-0, one prints as space-1 and any other value prints as two spaces, with
    // a newline after each row.
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      for (int x = 0; x < width; ++x) {
        switch (bytes[y][x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
