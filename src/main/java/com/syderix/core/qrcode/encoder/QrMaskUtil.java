/*
 * Scores a byte matrix of 0/1 cells with four penalty rules: runs of equal cells, 2x2 same-valued
 * blocks, finder-like 1011101 patterns, and imbalance between ones and other cells. It also
 * decides, for mask patterns 0 to 7, whether a cell's formula yields zero. All methods are static
 * and read the matrix through getMatrix without changing it.
 */
package com.syderix.core.qrcode.encoder;

final class QrMaskUtil {

  private static final int PENALTY_RUN = 3;
  private static final int PENALTY_FINDER = 40;
  private static final int PENALTY_BALANCE = 10;
  private static final int PENALTY_BLOCK = 3;

  private QrMaskUtil() {
    
  }

  static int calcRunPenalty(ByteMatrix matrix) {
    return countRunPenalty(matrix, true) + countRunPenalty(matrix, false);
  }

  static int calcBlockPenalty(ByteMatrix matrix) {
    byte[][] data = matrix.getMatrix();
    int w = matrix.getWidth();
    int h = matrix.getHeight();
    int penalty = 0;
    // Stopping one short of each edge keeps i+1 and j+1 inside the grid; overlapping blocks each
    // count, so a 3x3 square of one value scores 4 blocks, or 12 points.
    for (int i = 0; i < h - 1; i++) {
      for (int j = 0; j < w - 1; j++) {
        byte value = data[i][j];
        if (value == data[i][j + 1] && value == data[i + 1][j] && value == data[i + 1][j + 1]) {
          penalty++;
        }
      }
    }
    return PENALTY_BLOCK * penalty;
  }

  static int calcFinderPenalty(ByteMatrix matrix) {
    byte[][] data = matrix.getMatrix();
    int w = matrix.getWidth();
    int h = matrix.getHeight();
    int penalty = 0;
    for (int i = 0; i < h; i++) {
      for (int j = 0; j < w; j++) {
        byte[] line = data[i];
        // A 1011101 run counts only when the four cells before or after it hold no 1; those ranges
        // are clipped to the grid, so a pattern touching an edge counts as clear on that side.
        if (j + 6 < w && line[j] == 1 && line[j + 1] == 0 && line[j + 2] == 1 && line[j + 3] == 1 && line[j + 4] == 1 && line[j + 5] == 0 && line[j + 6] == 1 && (isRangeClear(line, j - 4, j) || isRangeClear(line, j + 7, j + 11))) {
          penalty++;
        }
        if (i + 6 < h && data[i][j] == 1 && data[i + 1][j] == 0 && data[i + 2][j] == 1 && data[i + 3][j] == 1 && data[i + 4][j] == 1 && data[i + 5][j] == 0 && data[i + 6][j] == 1 && (isColumnRangeClear(data, j, i - 4, i) || isColumnRangeClear(data, j, i + 7, i + 11))) {
          penalty++;
        }
      }
    }
    return PENALTY_FINDER * penalty;
  }

  private static boolean isRangeClear(byte[] line, int start, int end) {
    // Clipping makes out-of-grid cells count as clear, and values other than 1 also count as
    // clear.
    start = Math.max(start,0);
    end = Math.min(end,line.length);
    for (int i = start; i < end; i++) {
      if (line[i] == 1) {
        return false;
      }
    }
    return true;
  }

  private static boolean isColumnRangeClear(byte[][] data, int col, int start, int end) {
    start = Math.max(start,0);
    end = Math.min(end,data.length);
    for (int row = start; row < end; row++) {
      if (data[row][col] == 1) {
        return false;
      }
    }
    return true;
  }

  static int calcBalancePenalty(ByteMatrix matrix) {
    byte[][] data = matrix.getMatrix();
    int w = matrix.getWidth();
    int h = matrix.getHeight();
    int penalty = 0;
    for (int i = 0; i < h; i++) {
      byte[] line = data[i];
      for (int j = 0; j < w; j++) {
        if (line[j] == 1) {
          penalty++;
        }
      }
    }
    int size = matrix.getHeight() * matrix.getWidth();
    // Multiplying before dividing keeps integer precision: 441 cells with 150 ones give
    // |300-441|=141, then 1410/441=3, times 10 is 30, so each full 5% step away from half adds 10.
    return Math.abs(2 * penalty - size) * PENALTY_BALANCE / size * PENALTY_BALANCE;
  }

  static boolean isMasked(int pattern, int x, int y) {
    int ret = 0;
    switch (pattern) {

      case 0:
        // Addition binds tighter than &, so this is (x+y)&1, which is zero where x+y is even.
        ret = y + x & 1;
        break;
      case 1:
        ret = y & 1;
        break;
      case 2:
        ret = x % 3;
        break;
      case 3:
        ret = (x + y) % 3;
        break;
      case 4:
        ret = (y / 2 + x / 3) & 1;
        break;
      case 5:
        ret = y * x;
        ret = (ret & 1) + ret % 3;
        break;
      case 6:
        ret = (y * x % 3 + (y * x & 1)) & 1;
        break;
      case 7:
        ret = ((y + x & 1) + y * x % 3 & 1);
        break;
      default:
        throw new IllegalArgumentException("Invalid mask pattern: " + pattern);
    }
    return ret == 0;
  }

  private static int countRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
    final int h = isHorizontal ? matrix.getHeight() : matrix.getWidth();
    final int w = isHorizontal ? matrix.getWidth() : matrix.getHeight();
    final byte[][] data = matrix.getMatrix();
    int penalty = 0;
    for (int i = 0; i < h; i++) {
      int runLen = 0;
      // -1 never equals a 0 or 1 cell, so the first cell always starts a new run.
      byte prevData = -1;
      for (int j = 0; j < w; j++) {
        byte curData = isHorizontal ? data[i][j] : data[j][i];
        if (curData == prevData) {
          runLen++;
        } else {
          if (runLen >= 5) {
            // A run of length n>=5 adds 3+(n-5), so seven equal cells add 5.
            penalty += PENALTY_RUN + runLen - 5;
          }
          runLen = 1;
          prevData = curData;
        }
      }
      // A run reaching the end of the line has no closing change, so it is scored here.
      if (runLen >= 5) {
        penalty += PENALTY_RUN + runLen - 5;
      }
    }
    return penalty;
  }
}
