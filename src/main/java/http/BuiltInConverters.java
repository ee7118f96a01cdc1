/*
 * Retrofit converter factory for body types that need no real parsing. RequestBody values pass
 * straight through. ResponseBody results are either streamed or buffered. Void and kotlin.Unit
 * results close the body and yield null or Unit.INSTANCE. Both factory methods return null for
 * other types, which lets Retrofit try the next factory. ToStringConverter is a separate converter
 * that the factory methods never return.
 */
package http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public final class BuiltInConverters extends Converter.Factory {
  /**
   * A public, non-volatile flag held per factory instance. Once set to false, Unit responses are
   * no longer recognized by this instance.
   */
  public boolean optionalTypesAvailable = true;

  @Override
  public Converter<?, RequestBody> requestBodyConverter(
      Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Types assignable to RequestBody pass through unchanged. Returning null lets other factories
    // handle the type.
    if (RequestBody.class.isAssignableFrom(getRawType(type))) {
      // Each converter here is a stateless singleton, so one instance serves all calls.
      return RawBodyConverter.instance;
    }
    return null;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit retrofit) {
    // This is an identity check, so only the exact ResponseBody class matches. The request side
    // uses isAssignableFrom instead, which also accepts subclasses.
    if (type == ResponseBody.class) {
      // ResponseBody bodies stay streaming when Utils.isAnnotationPresent finds Streaming among the
      // annotations; otherwise they are fully buffered.
      return Utils.isAnnotationPresent(annotations, Streaming.class)
          ? PassthroughBodyConverter.instance
          : BufferedBodyConverter.instance;
    }
    // Only the boxed Void class matches. A primitive void type falls through.
    if (type == Void.class) {
      return VoidBodyConverter.instance;
    }
    // Once kotlin.Unit is found missing, the flag stays false so the lookup is not attempted again.
    if (optionalTypesAvailable) {
      try {
        // Evaluating Unit.class loads kotlin.Unit. Without the Kotlin runtime, this throws the
        // NoClassDefFoundError caught below.
        if (type == Unit.class) {
          return UnitBodyConverter.instance;
        }
      } catch (NoClassDefFoundError ignored) {
        optionalTypesAvailable = false;
      }
    }
    return null;
  }

  public static final class RawBodyConverter implements Converter<RequestBody, RequestBody> {
    public static final RawBodyConverter instance = new RawBodyConverter();

    @Override
    public RequestBody convert(RequestBody body) {
      return body;
    }
  }

  public static final class PassthroughBodyConverter implements Converter<ResponseBody, ResponseBody> {
    public static final PassthroughBodyConverter instance = new PassthroughBodyConverter();

    @Override
    public ResponseBody convert(ResponseBody body) {
      return body;
    }
  }

  public static final class BufferedBodyConverter implements Converter<ResponseBody, ResponseBody> {
    public static final BufferedBodyConverter instance = new BufferedBodyConverter();

    @Override
    public ResponseBody convert(ResponseBody body) throws IOException {
      try {
        // Buffer the entire body.
        return Utils.buffer(body);
      } finally {
        // The source is closed whether or not buffering succeeds, so callers must use only the
        // returned body.
        body.close();
      }
    }
  }

  public static final class ToStringConverter implements Converter<Object, String> {
    public static final ToStringConverter instance = new ToStringConverter();

    @Override
    public String convert(Object value) {
      // A null value throws NullPointerException here.
      return value.toString();
    }
  }

  public static final class VoidBodyConverter implements Converter<ResponseBody, Void> {
    public static final VoidBodyConverter instance = new VoidBodyConverter();

    @Override
    public Void convert(ResponseBody value) {
      // The body is closed before the caller gets null, so any content is discarded.
      value.close();
      return null;
    }
  }

  public static final class UnitBodyConverter implements Converter<ResponseBody, Unit> {
    public static final UnitBodyConverter instance = new UnitBodyConverter();

    @Override
    public Unit convert(ResponseBody value) {
      // The body is closed and discarded, and the caller always receives the shared Unit.INSTANCE
      // value.
      value.close();
      return Unit.INSTANCE;
    }
  }
}
