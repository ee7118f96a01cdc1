/*
 * Growable sequence of bits packed into int words, where bit i sits at bit (i & 31) of words[i /
 * 32]. Bits are appended one at a time or in groups taken from an int, and ensureCapacity grows
 * the array before each write. size counts the bits written so far, and toString prints them in
 * groups of eight.
 */
package bits;

import java.util.Arrays;

public final class BitVector implements Cloneable {
   public int[] words;
   public int size;

   public BitVector() {
      this.size = 0;
      this.words = new int[1];
   }

   /**
    * Keeps the given array itself rather than a copy, so changes made through either reference are
    * seen by both.
    */
   public BitVector(int[] words, int size) {
      this.words = words;
      this.size = size;
   }

   public final void appendBit(boolean bit) {
      this.ensureCapacity(this.size + 1);
      if (bit) {
         int[] words = this.words;
         int size = this.size;
         int index = size / 32;
         // Only set bits are written, so a false bit depends on the bits past size already being
         // zero, as they are in newly allocated words.
         words[index] |= 1 << (size & 31);
      }

      ++this.size;
   }

   // Appends the lowest numBits bits of value, most significant first
   public final void appendBits(int value, int numBits) {
      if (numBits >= 0 && numBits <= 32) {
         this.ensureCapacity(this.size + numBits);

         while(numBits > 0) {
            boolean bit = true;
            // Reads from bit numBits - 1 down to bit 0, so value 5 with numBits 3 appends true,
            // false, true.
            if ((value >> numBits - 1 & 1) != 1) {
               bit = false;
            }

            this.appendBit(bit);
            --numBits;
         }

      } else {
         throw new IllegalArgumentException("Num bits must be between 0 and 32");
      }
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      return new BitVector((int[])this.words.clone(), this.size);
   }

   public final void ensureCapacity(int capacity) {
      // words.length << 5 is the current capacity in bits; with one word, a capacity of 33 grows
      // the array to (33 + 31) / 32 = 2 words.
      if (capacity > this.words.length << 5) {
         int[] grown = new int[(capacity + 31) / 32];
         System.arraycopy(this.words, 0, grown, 0, this.words.length);
         this.words = grown;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof BitVector) {
         if (this.size == ((BitVector)other).size && Arrays.equals(this.words, ((BitVector)other).words)) {
            return true;
         }
      }

      return false;
   }

   public final boolean getBit(int index) {
      int word = this.words[index / 32];
      return (word & 1 << (index & 31)) != 0;
   }

   @Override
   public final int hashCode() {
      return this.size * 31 + Arrays.hashCode(this.words);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(this.size / 8 + this.size + 1);

      for(int i = 0; i < this.size; ++i) {
         if ((i & 7) == 0) {
            builder.append(' ');
         }

         // A space comes before each group of eight bits, set bits print as X and clear bits as
         // '.'.
         builder.append((char)(this.getBit(i) ? 88 : '.'));
      }

      return builder.toString();
   }
}
