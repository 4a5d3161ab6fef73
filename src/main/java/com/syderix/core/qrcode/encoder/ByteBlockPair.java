/*
 * Pairs a block's data bytes with its error-correction bytes, keeping the given arrays without
 * copying them.
 */
package com.syderix.core.qrcode.encoder;

final class ByteBlockPair {

  private final byte[] dataBytes;
  private final byte[] eccBytes;

  ByteBlockPair(byte[] dataBytes, byte[] eccBytes) {
    this.dataBytes = dataBytes;
    this.eccBytes = eccBytes;
  }

  public byte[] getDataBytes() {
    return dataBytes;
  }

  public byte[] getEccBytes() {
    return eccBytes;
  }

}
