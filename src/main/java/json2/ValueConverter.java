package json2;

/**
 * Converts a value into a {@link JsonElement}.
 */
public interface ValueConverter<T> {

  /**
   * Converts a value to a {@link JsonElement}.
   * 
   * @param source the value to convert
   * @return the resulting {@link JsonElement}
   */
  public abstract JsonElement toElement(Object source);

}
