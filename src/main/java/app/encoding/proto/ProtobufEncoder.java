/*
 * Entry point for protobuf encoding. It wraps the caller's stream in a ProtobufWriter that shares
 * this object's encoder maps and fallback, then hands the message to the object encoder registered
 * under B3.a_2's class. That encoder writes fields by calling back into the writer, which looks up
 * any further encoders in the same maps.
 */
package app.encoding.proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtobufEncoder {

    public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders;
    public final FallbackObjectEncoder fallbackEncoder;

    public ProtobufEncoder(
            HashMap<Class<?>, ObjectEncoder<?>> objectEncoders,
            HashMap<Class<?>, ValueEncoder<?>> valueEncoders,
            FallbackObjectEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static final class ProtobufConfigurator
            implements K4.a_2<ProtobufConfigurator> {
        public static final FallbackObjectEncoder FALLBACK = new FallbackObjectEncoder();
    }

    // Encodes the message into the stream with the encoder registered for its class.
    @SuppressWarnings("unchecked")
    public void encode(B3.a_2 message, ByteArrayOutputStream stream) throws IOException {
        Object charset = ProtobufWriter.UTF_8;
        ProtobufWriter dataMap =
                new ProtobufWriter(stream, objectEncoders, valueEncoders, fallbackEncoder);
        final Object type = B3.a_2.class;
        // The lookup key is the fixed class B3.a_2, not the runtime class of message, so only an
        // encoder registered under exactly that key is used; with none, the method throws before
        // writing anything.
        final ObjectEncoder<Object> Objectencoder = (ObjectEncoder<Object>) objectEncoders.get(type);
        if (Objectencoder != null) {
            Objectencoder.encode(message, dataMap);
        } else {
            throw new EncodingException(
                    "No encoder for " + String.valueOf(type));
        }
    }
}
