package optimizer;

/**
 * Immutable encoder state: the chain of emitted tokens, the current mode, the number of bytes in a
 * pending binary run and the total number of bits used so far.
 */
public final class ParseNode {
  /**
   * Starting state: empty token chain, mode 0, no pending binary run and no bits used.
   */
  public static final ParseNode START = new ParseNode(OutputToken.EMPTY, 0, 0, 0);

  public final int symbolType; // current mode
  public final int lengthBytes; // bytes in the pending binary run
  public final int bitsUsed; // bits used up to this node
  public final OutputToken previous; // last emitted token

  public ParseNode(OutputToken previous, int symbolType, int lengthBytes, int bitsUsed) {
    this.previous = previous;
    this.symbolType = symbolType;
    this.lengthBytes = lengthBytes;
    this.bitsUsed = bitsUsed;
  }

  public final ParseNode advance(int pos) {
    OutputToken baseNode = previous;
    int symbolType = this.symbolType;
    int bitsUsed = this.bitsUsed;

    // Modes 4 and 2 are left for mode 0 before the byte is added.
    if (symbolType == 4 || symbolType == 2) {
      int freq = ModeTables.LATCH_CODES[symbolType][0];
      // Each LATCH_CODES entry holds the code in its low 16 bits and the code's bit width above
      // them.
      int freqCode = 0xffff & freq;
      int freqBits = freq >> 16;

      baseNode = new BitRun(baseNode, freqCode, freqBits);
      symbolType = 0;
      bitsUsed += freqBits;
    }

    int lengthBytes = this.lengthBytes + 1;

    // Bytes are costed by symbolBits before the count grows. pos + 1 makes the closed run include
    // the byte at pos.
    ParseNode node = new ParseNode(baseNode, symbolType, lengthBytes, bitsUsed + symbolBits());
    // A run of this length is closed right away.
    return lengthBytes == 2078 ? node.maybeWriteDistance(pos + 1) : node;
  }

  // Cost of one more byte, which depends on how many bytes the run already holds.
  private int symbolBits() {
    int length = this.lengthBytes;
    // For example, the 1st and 32nd bytes of a run cost 18 bits, the 63rd costs 9, and all others
    // cost 8.
    return length == 0 || length == 31 ? 18 :
        (length == 62 ? 9 : 8);
  }

  public final ParseNode maybeWriteDistance(int pos) {
    int length = this.lengthBytes;
    // Closes a pending binary run into a token covering the bytes that end before pos.
    if (length == 0) {
      return this;
    } else {
      // The run ends just before pos. For example, pos 10 and length 3 cover bytes 7, 8 and 9.
      OutputToken baseNode = new ByteRunToken(previous, pos - length, length);
      // bitsUsed is unchanged because each byte of the run was already charged in advance.
      ParseNode node = new ParseNode(baseNode, symbolType, 0, this.bitsUsed);
      return node;
    }
  }

  public final boolean isCheaperThan(ParseNode other) {
    // This node pays the latch to the other node's mode before the two are compared. A tie counts
    // as cheaper.
    int symbolBits = ModeTables.LATCH_CODES[symbolType][other.symbolType] >> 16;
    int bitsUsed = this.bitsUsed + symbolBits;
    int myLength = lengthBytes;
    int otherLength = other.lengthBytes;
    // Extra cost when the other node holds a binary run that this one lacks or exceeds.
    if (otherLength > 0 && (myLength == 0 || myLength > otherLength)) {
      bitsUsed += 10;
    }
    return bitsUsed <= other.bitsUsed;
  }

  /**
   * Latches to the mode toIndex if needed and appends codedByte with that mode's code width.
   */
  public final ParseNode withLiteralCode(int toIndex, int codedByte) {
    int bitsUsed = this.bitsUsed;
    // prevLength holds the current mode, not a length.
    int prevLength = symbolType;
    OutputToken baseNode = previous;
    // No latch is written when the node is already in the target mode.
    if (toIndex != prevLength) {
      int code = ModeTables.LATCH_CODES[prevLength][toIndex];
      int freqCode = 0xffff & code;
      int freqBits = code >> 16;

      baseNode = new BitRun(baseNode, freqCode, freqBits);
      bitsUsed += freqBits;
    }

    // Mode 2 uses 4-bit codes. Every other mode uses 5-bit codes.
    int symbolBitSize = toIndex == 2 ? 4 : 5;
    baseNode = new BitRun(baseNode, codedByte, symbolBitSize);
    return new ParseNode(baseNode, toIndex, 0, bitsUsed + symbolBitSize);
  }

  /**
   * Appends the shift code to the mode toIndex, followed by codedExtraBits in 5 bits.
   * The current mode is kept.
   */
  public final ParseNode withExtraCode(int toIndex, int codedExtraBits) {
    OutputToken baseNode = this.previous;
    // lengthBytes holds the current mode, not a byte count. The new node stays in this mode.
    int lengthBytes = this.symbolType;
    int symbolBitSize = lengthBytes == 2 ? 4 : 5;

    // SHIFT_CODES entries are written whole. Their width comes from the current mode.
    int code = ModeTables.SHIFT_CODES[symbolType][toIndex];
    baseNode = new BitRun(baseNode, code, symbolBitSize);
    baseNode = new BitRun(baseNode, codedExtraBits, 5);

    return new ParseNode(baseNode, lengthBytes, 0, this.bitsUsed + symbolBitSize + 5);
  }

  @Override
  public final String toString() {
    return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[symbolType], bitsUsed,
        lengthBytes);
  }
}
