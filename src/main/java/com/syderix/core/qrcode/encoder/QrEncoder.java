/*
 * Work runs one way: encode turns the text into bytes, picks the smallest version whose data
 * capacity fits, builds padded data codewords, splits them into blocks with Reed-Solomon bytes and
 * interleaves them, then builds one full matrix per mask and keeps the cheapest. Each matrix
 * starts at -1 and embedData fills only cells still at -1, so every function pattern must be
 * placed before it. EXP and LOG are static tables filled once at class load.
 */
package com.syderix.core.qrcode.encoder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes text as a QR code in byte mode, versions 1 to 10. The result holds 1 for a dark module
 * and 0 for a light one, without the quiet zone. The mask is the one with the lowest QrMaskUtil
 * penalty.
 */
public final class QrEncoder {

  /** Error correction levels in the order L, M, Q, H, and their format-information bits. */
  private static final String LEVELS = "LMQH";
  /**
   * Indexed by position in LEVELS, so the order of the two must agree; buildMatrix puts
   * LEVEL_BITS[level] above the three mask bits in the format information.
   */
  private static final int[] LEVEL_BITS = {1, 0, 3, 2};

  /**
   * Per version (1 to 10) and level (L, M, Q, H): error-correction bytes per block, then pairs of
   * (block count, data bytes per block).
   */
  private static final int[][][] BLOCKS = {
      {{7, 1, 19}, {10, 1, 16}, {13, 1, 13}, {17, 1, 9}},
      {{10, 1, 34}, {16, 1, 28}, {22, 1, 22}, {28, 1, 16}},
      {{15, 1, 55}, {26, 1, 44}, {18, 2, 17}, {22, 2, 13}},
      {{20, 1, 80}, {18, 2, 32}, {26, 2, 24}, {16, 4, 9}},
      {{26, 1, 108}, {24, 2, 43}, {18, 2, 15, 2, 16}, {22, 2, 11, 2, 12}},
      {{18, 2, 68}, {16, 4, 27}, {24, 4, 19}, {28, 4, 15}},
      {{20, 2, 78}, {18, 4, 31}, {18, 2, 14, 4, 15}, {26, 4, 13, 1, 14}},
      {{24, 2, 97}, {22, 2, 38, 2, 39}, {22, 4, 18, 2, 19}, {26, 4, 14, 2, 15}},
      {{30, 2, 116}, {22, 3, 36, 2, 37}, {20, 4, 16, 4, 17}, {24, 4, 12, 4, 13}},
      {{18, 2, 68, 2, 69}, {26, 4, 43, 1, 44}, {24, 6, 19, 2, 20}, {28, 6, 15, 2, 16}},
  };

  /** Alignment pattern centre coordinates per version (1 to 10). */
  private static final int[][] ALIGNMENT = {
      {}, {6, 18}, {6, 22}, {6, 26}, {6, 30}, {6, 34},
      {6, 22, 38}, {6, 24, 42}, {6, 26, 46}, {6, 28, 50},
  };

  /** Format information positions around the top-left finder, least significant bit first. */
  private static final int[][] TYPE_INFO_COORDINATES = {
      {8, 0}, {8, 1}, {8, 2}, {8, 3}, {8, 4}, {8, 5}, {8, 7}, {8, 8},
      {7, 8}, {5, 8}, {4, 8}, {3, 8}, {2, 8}, {1, 8}, {0, 8},
  };

  /**
   * Doubled to 512 entries so multiply can add two logs, each at most 254, and index EXP directly
   * without reducing mod 255.
   */
  private static final int[] EXP = new int[512];
  private static final int[] LOG = new int[256];

  static {
    // Repeated doubling; once bit 8 is set, XOR with 0x11D clears it and keeps x within 8 bits,
    // e.g. 128 doubles to 256 and becomes 29, so EXP[8] is 29.
    int x = 1;
    for (int i = 0; i < 255; i++) {
      EXP[i] = x;
      LOG[x] = i;
      x <<= 1;
      if ((x & 0x100) != 0) {
        x ^= 0x11D;
      }
    }
    // Makes EXP[i] equal EXP[i mod 255] across all 512 entries.
    for (int i = 255; i < 512; i++) {
      EXP[i] = EXP[i - 255];
    }
  }

  private QrEncoder() {
  }

  /**
   * ecLevel is one of "L", "M", "Q", "H". Content longer than version 10 holds at that level
   * throws IllegalArgumentException.
   */
  public static ByteMatrix encode(String content, String charset, String ecLevel)
      throws UnsupportedEncodingException {
    int level = LEVELS.indexOf(ecLevel == null || ecLevel.isEmpty() ? "L" : ecLevel.toUpperCase());
    if (level < 0) {
      throw new IllegalArgumentException("Invalid error correction level: " + ecLevel);
    }
    byte[] bytes = content.getBytes(charset == null || charset.isEmpty() ? "ISO-8859-1" : charset);

    int version = 0;
    // Needed bits are 4 for the mode, 8 or 16 for the count, and 8 per byte; at level L, 17 bytes
    // need 148 of version 1's 152 bits, while 18 bytes need 156 and move to version 2.
    for (int v = 1; v <= BLOCKS.length; v++) {
      int countBits = v < 10 ? 8 : 16;
      if (4 + countBits + 8 * bytes.length <= 8 * dataCapacity(v, level)) {
        version = v;
        break;
      }
    }
    if (version == 0) {
      throw new IllegalArgumentException("Content too long: " + bytes.length + " bytes");
    }

    byte[] data = dataCodewords(bytes, version, level);
    byte[] codewords = interleave(data, BLOCKS[version - 1][level]);

    ByteMatrix best = null;
    int minPenalty = Integer.MAX_VALUE;
    // Strict less-than keeps the lowest-numbered mask when penalties tie.
    for (int mask = 0; mask < 8; mask++) {
      ByteMatrix matrix = buildMatrix(codewords, version, level, mask);
      int penalty = QrMaskUtil.calcRunPenalty(matrix) + QrMaskUtil.calcBlockPenalty(matrix)
          + QrMaskUtil.calcFinderPenalty(matrix) + QrMaskUtil.calcBalancePenalty(matrix);
      if (penalty < minPenalty) {
        minPenalty = penalty;
        best = matrix;
      }
    }
    return best;
  }

  /**
   * Index 0 of a spec is the EC byte count, so only pairs from index 1 are summed: version 5 at Q,
   * {18, 2, 15, 2, 16}, gives 2*15 + 2*16 = 62.
   */
  private static int dataCapacity(int version, int level) {
    int[] spec = BLOCKS[version - 1][level];
    int total = 0;
    for (int i = 1; i < spec.length; i += 2) {
      total += spec[i] * spec[i + 1];
    }
    return total;
  }

  /** Mode, count, data, terminator and pad bytes, filled up to the data capacity. */
  private static byte[] dataCodewords(byte[] bytes, int version, int level) {
    int capacity = dataCapacity(version, level);
    List<Boolean> bits = new ArrayList<>();
    appendBits(bits, 0x4, 4);
    appendBits(bits, bytes.length, version < 10 ? 8 : 16);
    for (byte b : bytes) {
      appendBits(bits, b & 0xFF, 8);
    }
    // Up to four zero bits, fewer when data nearly fills capacity; 148 bits in version 1 L's 152
    // leave exactly 4 and no pad bytes.
    int terminator = Math.min(4, capacity * 8 - bits.size());
    appendBits(bits, 0, terminator);
    // Capacity is whole bytes and bits never exceed it, so rounding up to a byte boundary keeps
    // filled at most capacity.
    while (bits.size() % 8 != 0) {
      bits.add(false);
    }
    byte[] result = new byte[capacity];
    int filled = bits.size() / 8;
    for (int i = 0; i < filled; i++) {
      int value = 0;
      for (int j = 0; j < 8; j++) {
        value = (value << 1) | (bits.get(i * 8 + j) ? 1 : 0);
      }
      result[i] = (byte) value;
    }
    for (int i = filled; i < capacity; i++) {
      result[i] = (byte) ((i - filled) % 2 == 0 ? 0xEC : 0x11);
    }
    return result;
  }

  /**
   * Appends the low count bits of value, most significant first; a count of 0 appends nothing.
   */
  private static void appendBits(List<Boolean> bits, int value, int count) {
    for (int i = count - 1; i >= 0; i--) {
      bits.add(((value >> i) & 1) == 1);
    }
  }

  /** Splits the data into blocks, adds each block's error-correction bytes and interleaves. */
  private static byte[] interleave(byte[] data, int[] spec) {
    int ecBytes = spec[0];
    List<ByteBlockPair> blocks = new ArrayList<>();
    int offset = 0;
    int maxData = 0;
    for (int i = 1; i < spec.length; i += 2) {
      for (int n = 0; n < spec[i]; n++) {
        byte[] block = new byte[spec[i + 1]];
        System.arraycopy(data, offset, block, 0, block.length);
        offset += block.length;
        maxData = Math.max(maxData, block.length);
        blocks.add(new ByteBlockPair(block, errorCorrection(block, ecBytes)));
      }
    }
    byte[] result = new byte[data.length + blocks.size() * ecBytes];
    int index = 0;
    // Data bytes go out column by column across blocks, and a shorter block drops out once
    // exhausted: for version 5 Q (15, 15, 16, 16), index 15 comes only from the last two blocks.
    for (int i = 0; i < maxData; i++) {
      for (ByteBlockPair block : blocks) {
        if (i < block.getDataBytes().length) {
          result[index++] = block.getDataBytes()[i];
        }
      }
    }
    for (int i = 0; i < ecBytes; i++) {
      for (ByteBlockPair block : blocks) {
        result[index++] = block.getEccBytes()[i];
      }
    }
    return result;
  }

  /** Reed-Solomon remainder over GF(256) with the generator roots alpha^0 .. alpha^(n-1). */
  private static byte[] errorCorrection(byte[] data, int ecBytes) {
    // The generator is the product of (x + alpha^i) for i from 0 to ecBytes-1, stored highest
    // degree first, so generator[0] stays 1 and only entries 1 to ecBytes are used below.
    int[] generator = {1};
    for (int i = 0; i < ecBytes; i++) {
      int[] next = new int[generator.length + 1];
      for (int j = 0; j < next.length; j++) {
        int coefficient = j < generator.length ? generator[j] : 0;
        next[j] = coefficient ^ (j > 0 ? multiply(generator[j - 1], EXP[i]) : 0);
      }
      generator = next;
    }
    int[] remainder = new int[ecBytes];
    // Long division as a shift register: each data byte XORed with the leading remainder gives the
    // factor, then the remainder shifts left and takes generator times factor.
    for (byte b : data) {
      int factor = (b & 0xFF) ^ remainder[0];
      System.arraycopy(remainder, 1, remainder, 0, ecBytes - 1);
      remainder[ecBytes - 1] = 0;
      for (int i = 0; i < ecBytes; i++) {
        remainder[i] ^= multiply(generator[i + 1], factor);
      }
    }
    byte[] result = new byte[ecBytes];
    for (int i = 0; i < ecBytes; i++) {
      result[i] = (byte) remainder[i];
    }
    return result;
  }

  private static int multiply(int a, int b) {
    // LOG[0] is never set and reads 0, the same as LOG[1], so without the zero test a times 0
    // would come out as a.
    return a == 0 || b == 0 ? 0 : EXP[LOG[a] + LOG[b]];
  }

  private static ByteMatrix buildMatrix(byte[] codewords, int version, int level, int mask) {
    // Version 1 gives 21 modules per side, version 10 gives 57.
    int size = 17 + 4 * version;
    ByteMatrix matrix = new ByteMatrix(size, size);
    matrix.fill((byte) -1);
    embedFinder(matrix, 0, 0);
    embedFinder(matrix, size - 7, 0);
    embedFinder(matrix, 0, size - 7);
    for (int i = 0; i < 8; i++) {
      matrix.set(i, 7, 0);
      matrix.set(size - 8 + i, 7, 0);
      matrix.set(i, size - 8, 0);
      matrix.set(7, i, 0);
      matrix.set(size - 8, i, 0);
      matrix.set(7, size - 8 + i, 0);
    }
    matrix.set(8, size - 8, 1);
    int[] positions = ALIGNMENT[version - 1];
    for (int cy : positions) {
      for (int cx : positions) {
        // Centres already set lie inside a finder and are skipped; at version 7 (size 45,
        // positions 6, 22, 38), (6,6), (38,6) and (6,38) are skipped and six are drawn.
        if (matrix.get(cx, cy) == -1) {
          embedAlignment(matrix, cx, cy);
        }
      }
    }
    // Runs after alignment and writes only free cells, so no alignment pattern is overwritten;
    // cell 8 gets (8+1)%2 = 1, so even positions are dark.
    for (int i = 8; i < size - 8; i++) {
      if (matrix.get(i, 6) == -1) {
        matrix.set(i, 6, (i + 1) % 2);
      }
      if (matrix.get(6, i) == -1) {
        matrix.set(6, i, (i + 1) % 2);
      }
    }
    int typeInfo = (LEVEL_BITS[level] << 3) | mask;
    // Level and mask make 5 bits, shifted up by 10 and joined with the 10-bit bch remainder, then
    // XORed with the fixed 0x5412 to give 15 bits.
    int typeBits = ((typeInfo << 10) | bch(typeInfo, 0x537)) ^ 0x5412;
    for (int i = 0; i < 15; i++) {
      int bit = (typeBits >> i) & 1;
      matrix.set(TYPE_INFO_COORDINATES[i][0], TYPE_INFO_COORDINATES[i][1], bit);
      // The second copy splits: bits 0 to 7 run leftwards along row 8 from the right edge, bits 8
      // to 14 down column 8 to the bottom; at size 21, bit 0 lands at (20, 8) and bit 8 at (8,
      // 14).
      if (i < 8) {
        matrix.set(size - i - 1, 8, bit);
      } else {
        matrix.set(8, size - 7 + (i - 8), bit);
      }
    }
    if (version >= 7) {
      // 18 bits, the version above a 12-bit bch remainder, written as a 6-by-3 block near the
      // bottom-left and its transpose near the top-right.
      int versionBits = (version << 12) | bch(version, 0x1F25);
      int bitIndex = 0;
      for (int i = 0; i < 6; i++) {
        for (int j = 0; j < 3; j++) {
          int bit = (versionBits >> bitIndex) & 1;
          bitIndex++;
          matrix.set(i, size - 11 + j, bit);
          matrix.set(size - 11 + j, i, bit);
        }
      }
    }
    embedData(matrix, codewords, mask);
    return matrix;
  }

  private static void embedFinder(ByteMatrix matrix, int left, int top) {
    for (int y = 0; y < 7; y++) {
      for (int x = 0; x < 7; x++) {
        boolean ring = x == 0 || x == 6 || y == 0 || y == 6;
        boolean centre = x >= 2 && x <= 4 && y >= 2 && y <= 4;
        matrix.set(left + x, top + y, ring || centre ? 1 : 0);
      }
    }
  }

  private static void embedAlignment(ByteMatrix matrix, int cx, int cy) {
    for (int y = -2; y <= 2; y++) {
      for (int x = -2; x <= 2; x++) {
        boolean dark = Math.max(Math.abs(x), Math.abs(y)) != 1;
        matrix.set(cx + x, cy + y, dark ? 1 : 0);
      }
    }
  }

  /** Zigzag placement from the bottom-right corner, two columns at a time, skipping column 6. */
  private static void embedData(ByteMatrix matrix, byte[] codewords, int mask) {
    int size = matrix.getWidth();
    int bitIndex = 0;
    int totalBits = codewords.length * 8;
    int direction = -1;
    int x = size - 1;
    int y = size - 1;
    // Column pairs run from (size-1, size-2) down to (1, 0); x jumps from 6 to 5 to step over the
    // vertical timing column, and the loop ends at x = -1.
    while (x > 0) {
      if (x == 6) {
        x -= 1;
      }
      while (y >= 0 && y < size) {
        for (int i = 0; i < 2; i++) {
          int xx = x - i;
          if (matrix.get(xx, y) != -1) {
            continue;
          }
          boolean bit = false;
          // Once the codewords run out, remaining free cells get a 0 bit before masking.
          if (bitIndex < totalBits) {
            bit = ((codewords[bitIndex / 8] >> (7 - bitIndex % 8)) & 1) == 1;
            bitIndex++;
          }
          if (QrMaskUtil.isMasked(mask, xx, y)) {
            bit = !bit;
          }
          matrix.set(xx, y, bit);
        }
        y += direction;
      }
      // The inner loop stops one step past the edge, so y is stepped back in before the next pair
      // runs the other way.
      direction = -direction;
      y += direction;
      x -= 2;
    }
  }

  private static int bch(int value, int poly) {
    // polyMsb is the bit length of poly, 11 for 0x537 and 13 for 0x1F25, so the remainder returned
    // has 10 or 12 bits.
    int polyMsb = 32 - Integer.numberOfLeadingZeros(poly);
    value <<= polyMsb - 1;
    while (32 - Integer.numberOfLeadingZeros(value) >= polyMsb) {
      value ^= poly << (32 - Integer.numberOfLeadingZeros(value) - polyMsb);
    }
    return value;
  }
}
