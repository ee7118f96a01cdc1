package json2;

import bb.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Number, or a Boolean.
 */
public final class JsonPrimitive extends JsonElement {

  /**
   * Every constructor rejects null, so this always holds a Boolean, a Number or a String.
   */
  public final Serializable value;

  /**
   * Create a primitive containing a boolean value.
   * 
   * @param bool the value to create the primitive with.
   */
  public JsonPrimitive(Boolean bool) {
    value = Objects.requireNonNull(bool);
  }

  /**
   * Create a primitive containing a {@link Number}.
   *
   * @param number the value to create the primitive with.
   */
  public JsonPrimitive(Number number) {
    value = Objects.requireNonNull(number);
  }

  /**
   * Create a primitive containing a String value.
   *
   * @param string the value to create the primitive with.
   */
  public JsonPrimitive(String string) {
    value = Objects.requireNonNull(string);
  }

  /**
   * Only BigInteger and the fixed-width integer boxes count. Double, Float and LazilyParsedNumber
   * do not, so they fall through to double comparison.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (!(primitive.value instanceof Number)) {
      return false;
    }
    Number number = (Number) primitive.value;
    return number instanceof BigInteger || number instanceof Long || number instanceof Integer
        || number instanceof Short || number instanceof Byte;
  }

  public final Number getAsNumber() {
    // A String value is wrapped in a LazilyParsedNumber rather than parsed here.
    return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
  }

  /**
   * Convenience method to get this primitive as a boolean.
   *
   * @return this primitive as a boolean.
   */
  @Override
  public final boolean getAsBoolean() {
    // Non-Boolean values go through their string form. Boolean.parseBoolean is true only for
    // "true" in any case, so the number 1 gives false.
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
  }

  /**
   * Convenience method to get this primitive value as an integer.
   *
   * @return this primitive value as an integer.
   */
  @Override
  public final int getAsInt() {
    // Numbers truncate through intValue, so 3.9 gives 3. A String goes to Integer.parseInt, which
    // throws NumberFormatException for "1.5"; a Boolean throws the same way.
    return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }
    // Integral values compare by long, so Integer 1 equals Long 1.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // An integral value paired with a floating one compares as doubles, so Integer 1 equals Double
    // 1.0.
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      // two NaN values are treated as equal
      return (a == b) || (Double.isNaN(a) && Double.isNaN(b));
    }
    return value.equals(other.value);
  }

  @Override
  public final int hashCode() {
    if (value == null) {
      return 31;
    }
    // Folds the high 32 bits into the low ones; for 1 this gives 1.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    // Hashes the bit pattern of the double value.
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  @Override
  public final String getAsString() {
    if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      return (String) value;
    }
  }
}
