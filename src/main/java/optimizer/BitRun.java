package optimizer;

import bits.BitVector;

public final class BitRun extends OutputToken {
  public final short value;
  public final short bitCount;

  public BitRun(OutputToken previous, int value, int bitCount) {
    super(previous);
    // Both fields are shorts, so only the low 16 bits of value and bitCount are kept.
    this.value = (short) value;
    this.bitCount = (short) bitCount;
  }

  @Override
  public final void write(BitVector vector, byte[] input) {
    vector.appendBits(value, bitCount);
  }

  @Override
  public final String toString() {
    // A leading 1 bit keeps the leading zeros of the value; substring(1) drops it again.
    int limit = 1 << bitCount;
    int mask = (1 << bitCount) - 1;
    // For example, value 5 with bitCount 4 gives 10101, shown as <0101>.
    return "<"
        + Integer.toBinaryString(limit | (value & mask)).substring(1)
        + ">";
  }
}
