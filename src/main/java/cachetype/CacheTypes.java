/*
 * Maps cache type codes 1, 2 and 3 to the bytes 0, 1 and 2 and to the names HARD, SOFT and
 * DYNAMIC.
 */
package cachetype;

public final class CacheTypes {

  public static byte toCacheTypeByte(int value) {
    switch (value) {
      case 1:
        return 0;
      case 2:
        return 1;
      case 3:
        return 2;
      default:
        // `throw null` raises a NullPointerException for any other code.
        throw null;
    }
  }

  public static String toCacheTypeName(int value) {
    switch (value) {
      case 1:
        return "HARD";
      case 2:
        return "SOFT";
      case 3:
        return "DYNAMIC";
      default:
        // This returns the four-letter string, not a null reference.
        return "null";
    }
  }
}
