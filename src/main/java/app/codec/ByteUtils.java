/*
 * Provides shared protobuf and byte helpers: charset constants, a shared zero-length byte array, a
 * type-checked message merge, a long-to-int hash fold, and small interfaces for flag, number and
 * list sources. The static initializer runs once, on first use of the class. It must finish
 * without throwing, or no member of the class can be reached afterwards.
 */
package app.codec;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ByteUtils {

    public static final Charset ASCII_CHARSET = Charset.forName("US-ASCII");
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    /**
     * Assigned in the static block rather than inline so the array exists before the zero-length
     * buffer and stream below are built over it.
     */
    public static final byte[] EMPTY_BYTES;

    static {
        // Looked up only for its side effect; the instance is not kept.
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer emptyBuffer = ByteBuffer.wrap(EMPTY_BYTES);
        // Sets a zero limit on a zero-length stream. An InvalidProtocolBufferException is rethrown
        // unchecked, so class initialization then fails with ExceptionInInitializerError.
        CodedInputStream codedInputStream = CodedInputStream.newInstance(EMPTY_BYTES, 0, 0);
        try {
            codedInputStream.pushLimit(0);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            throw new IllegalArgumentException(invalidProtocolBufferException);
        }
    }

    /**
     * Creates the builder from source's type, but newBuilderForType starts it empty, so the
     * returned message carries other's fields and none of source's. Both arguments must be
     * MessageLite or a ClassCastException is thrown. If other is a different generated class,
     * IllegalArgumentException is thrown.
     */
    public static GeneratedMessageLite mergeMessage(Object source, Object other) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) ((MessageLite) source).newBuilderForType();
        MessageLite message = (MessageLite) other;
        if (builder.getDefaultInstanceForType().getClass().isInstance(message)) {
            builder.mergeFrom((GeneratedMessageLite) message);
            return (GeneratedMessageLite) builder.build();
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public interface BooleanSource {
        boolean isSet();
    }

    public interface IntSource {
        int getNumber();
    }

    /**
     * Folds the upper 32 bits into the lower 32 with XOR and keeps the low half. For example,
     * 0x100000001 gives 1 ^ 1 = 0, and -1 gives 0xFFFFFFFF ^ 0xFFFFFFFF = 0.
     */
    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }

    /**
     * A random-access list that makeImmutable can freeze, and that mutableCopyWithCapacity can
     * copy into a new list sized to the given capacity.
     */
    public interface ListWithCapacity<E> extends List<E>, RandomAccess {

        boolean isMutable();

        void makeImmutable();

        ListWithCapacity<E> mutableCopyWithCapacity(int capacity);
    }
}
