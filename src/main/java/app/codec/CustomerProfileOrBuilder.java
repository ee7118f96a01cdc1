package app.codec;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side of app.components.CustomerProfile, shared by the message and its builder.
 */
public interface CustomerProfileOrBuilder extends MessageLiteOrBuilder {
}
