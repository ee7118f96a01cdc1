package http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class BuiltInConverters extends Converter.Factory {
  public boolean optionalTypesAvailable = true;

  @Override
  public Converter a(Type type) {
    // Types assignable to zi.z_2 pass through unchanged. Returning null lets other factories
    // handle the type.
    if (zi.z_2.class.isAssignableFrom(Utils.getRawType(type))) {
      return RawBodyConverter.instance;
    }
    return null;
  }

  @Override
  public Converter<zi.b0_2, ?> responseBodyConverter(
      Type type, Annotation[] annotations, rj.f0_2 retrofit) {
    if (type == zi.b0_2.class) {
      // zi.b0_2 bodies stay streaming when Utils.i finds tj.w_2 among the annotations; otherwise
      // they are fully buffered.
      return Utils.i(annotations, tj.w_2.class)
          ? PassthroughBodyConverter.instance
          : BufferedBodyConverter.instance;
    }
    if (type == Void.class) {
      return VoidBodyConverter.instance;
    }
    // Once wh.l_2 is found missing, the flag stays false so the lookup is not attempted again.
    if (optionalTypesAvailable) {
      try {
        if (type == wh.l_2.class) {
          return UnitBodyConverter.instance;
        }
      } catch (NoClassDefFoundError ignored) {
        optionalTypesAvailable = false;
      }
    }
    return null;
  }

  public static final class RawBodyConverter implements Converter<zi.z_2, zi.z_2> {
    public static final RawBodyConverter instance = new RawBodyConverter();

    @Override
    public zi.z_2 convert(zi.z_2 body) {
      return body;
    }
  }

  public static final class PassthroughBodyConverter implements Converter<zi.b0_2, zi.b0_2> {
    public static final PassthroughBodyConverter instance = new PassthroughBodyConverter();

    @Override
    public zi.b0_2 convert(zi.b0_2 body) {
      return body;
    }
  }

  public static final class BufferedBodyConverter implements Converter<zi.b0_2, zi.b0_2> {
    public static final BufferedBodyConverter instance = new BufferedBodyConverter();

    @Override
    public zi.b0_2 convert(zi.b0_2 body) throws IOException {
      try {
        // Buffer the entire body.
        return Utils.buffer(body);
      } finally {
        // Closed even when buffering throws, so the connection is always released.
        body.close();
      }
    }
  }

  public static final class ToStringConverter implements Converter<Object, String> {
    public static final ToStringConverter instance = new ToStringConverter();

    @Override
    public String convert(Object value) {
      return value.toString();
    }
  }

  public static final class VoidBodyConverter implements Converter<zi.b0_2, Void> {
    public static final VoidBodyConverter instance = new VoidBodyConverter();

    @Override
    public Void convert(zi.b0_2 value) {
      // The body is closed and discarded, and the caller always receives null.
      value.close();
      return null;
    }
  }

  public static final class UnitBodyConverter implements Converter<zi.b0_2, wh.l_2> {
    public static final UnitBodyConverter instance = new UnitBodyConverter();

    @Override
    public wh.l_2 convert(zi.b0_2 value) {
      // The body is closed and discarded, and the caller always receives the shared wh.l_2.a
      // value.
      value.close();
      return wh.l_2.a;
    }
  }
}
