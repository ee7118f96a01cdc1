/*
 * Parse exception for malformed JSON, built from a message, from a message with a parse cause, or
 * from any cause.
 */
package json2;

import java.text.ParseException;

public final class JsonSyntaxException extends JsonParseException {
  public JsonSyntaxException(String msg) {
    super(msg);
  }

  public JsonSyntaxException(String msg, ParseException cause) {
    super(msg, cause);
  }

  public JsonSyntaxException(Exception cause) {
    super(cause);
  }
}
