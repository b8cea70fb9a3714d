/*
 * Serialises objects into protobuf wire format by implementing the encoder context that object
 * encoders call back into. Each field is written as a key, (tag << 3) | wire type, as a varint,
 * followed by a varint, fixed little-endian bytes or a length-prefixed block. encodeObject
 * dispatches on the value's type and, for other classes, consults the shared encoder maps before
 * the fallback. Nested messages go through encodeNested, which temporarily points the shared out
 * field at a byte counter to measure a message before writing it for real.
 */
package app.encoding.proto;

import com.google.firebase.encoders.EncodingException;
import app.field.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes fields in protobuf wire format to an output stream.
 */
public final class ProtobufWriter implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * KEY and VALUE carry tags 1 and 2 in their Protobuf property; EMPTY_ENCODER is the encoder
     * that encodeObject passes for every map entry.
     */
    public static final FieldDescriptor KEY;
    public static final FieldDescriptor VALUE;
    public static final EmptyEncoder EMPTY_ENCODER;

    /**
     * One context shared by every value-encoder call; encodeObject overwrites its fields before
     * each use.
     */
    public final ValueContext valueContext = new ValueContext(this);

    /**
     * Not final: encodeNested points it at a CountingOutputStream during the measuring pass and
     * restores it afterwards, which is why the constructor's ByteArrayOutputStream is stored as a
     * plain OutputStream.
     */
    public OutputStream out;
    public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders;
    public final FallbackObjectEncoder fallbackEncoder;

    static {
        ProtobufImpl keyTag = new ProtobufImpl(1);
        HashMap<Class<?>, Object> keyProperties = new HashMap<>();
        keyProperties.put(Protobuf.class, keyTag);
        KEY = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)));
        ProtobufImpl valueTag = new ProtobufImpl(2);
        HashMap<Class<?>, Object> valueProperties = new HashMap<>();
        valueProperties.put(Protobuf.class, valueTag);
        VALUE = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)));
        EMPTY_ENCODER = new EmptyEncoder();
    }

    public ProtobufWriter(
            ByteArrayOutputStream out,
            HashMap<Class<?>, ObjectEncoder<?>> objectEncoders,
            HashMap<Class<?>, ValueEncoder<?>> valueEncoders,
            FallbackObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the field has no Protobuf property, and the cast means only
     * ProtobufImpl values are accepted.
     */
    public static int tagOf(FieldDescriptor field) {
        final Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
        if (annotation != null) {
            return ((ProtobufImpl) annotation).tag;
        }
        throw new EncodingException(
                "Field has no @Protobuf config");
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        encodeDouble(field, value, true);
        return this;
    }

    public void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        // Zero is the protobuf default and is omitted when skipDefault is set; since -0.0 == 0
        // holds, negative zero is omitted too.
        if (skipDefault && value == 0) {
            return;
        }

        // Example: tag 3 gives key (3 << 3) | 1 = 25, followed by the 8 value bytes, lowest byte
        // first.
        writeVarint((tagOf(field) << 3) | 1); // wire type 1 - 64 bit
        out.write(
                ByteBuffer.allocate(8)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putDouble(value)
                        .array());
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    public void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        // Zero is skipped when skipDefault is set; otherwise, e.g. tag 1 and value 150 produce key
        // 0x08 followed by varint 0x96 0x01.
        if (skipDefault && value == 0) {
            return;
        }

        final Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // write tag and wire type (0 - VarInt) first
        writeVarint(((ProtobufImpl) annotation).tag << 3);
        writeVarint(value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Unlike the int and double paths there is no skipDefault flag here: a zero long is always
        // omitted.
        if (value == 0) {
            return this;
        }

        final Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // write tag and wire type (0 - VarInt) first
        writeVarint(((ProtobufImpl) annotation).tag << 3);
        // writeVarint64 keeps all 64 bits; a negative long takes ten bytes.
        writeVarint64(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        encodeObject(field, obj, true);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void encodeObject(FieldDescriptor field, Object obj, boolean skipDefault)
            throws IOException {

        if (obj == null) {
            return; // skip
        }

        if (obj instanceof CharSequence) {
            CharSequence charSeq = (CharSequence) obj;
            if (skipDefault && charSeq.length() == 0) {
                return;
            }

            // write tag and wire type (2 - Length-Delimited) first
            writeVarint((tagOf(field) << 3) | 2);

            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes, so
            // its prefix is 2.
            byte[] encoded = charSeq.toString().getBytes(UTF_8);
            writeVarint(encoded.length);
            out.write(encoded);
        } else if (obj instanceof Collection) {
            // Each element becomes its own field under the same tag, with skipDefault false so
            // zeros and empty strings inside a collection are still written.
            for (Object element : (Collection) obj) {
                encodeObject(field, element, false);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                // Each entry is written as a nested length-delimited field under this field's tag,
                // with skipDefault false so an entry of size 0 is kept.
                encodeNested(EMPTY_ENCODER, field, entry, false);
            }
        } else if (obj instanceof Double) {
            // Double and Float are tested before the general Number branch; otherwise they would
            // be truncated to a long and written as a varint.
            encodeDouble(field, (double) obj, skipDefault);
        } else if (obj instanceof Float) {
            float fValue = (float) obj;
            if (skipDefault && fValue == 0.0f) {
                return;
            }

            // Wire type 5 is four little-endian bytes; e.g. tag 2 gives key (2 << 3) | 5 = 21.
            writeVarint((tagOf(field) << 3) | 5); // wire type 5 - 32bit
            out.write(
                    ByteBuffer.allocate(4)
                            .order(ByteOrder.LITTLE_ENDIAN)
                            .putFloat(fValue)
                            .array());
        } else if (obj instanceof Number) {
            // Every other Number, such as Integer, Short, Byte or Long, goes through longValue
            // into a 64-bit varint with wire type 0.
            long lValue = ((Number) obj).longValue();
            if (skipDefault && lValue == 0) {
                return;
            }

            final Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
            if (annotation == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }

            writeVarint(((ProtobufImpl) annotation).tag << 3);
            writeVarint64(lValue);
        } else if (obj instanceof Boolean) {
            encodeInt(field, (boolean) obj ? 1 : 0, skipDefault);
        } else if (obj instanceof byte[]) {
            byte[] byteArray = (byte[]) obj;
            if (skipDefault && byteArray.length == 0) {
                return;
            }

            // write tag and wire type (2 - Length-Delimited) first
            writeVarint((tagOf(field) << 3) | 2);

            writeVarint(byteArray.length);
            out.write(byteArray);
        } else {
            // A registered object encoder wins over value encoders and the ProtoEnum and Enum
            // branches; the lookup uses the exact runtime class, so a subclass does not match its
            // parent's entry.
            ObjectEncoder<Object> ObjEncoder =
                    (ObjectEncoder<Object>)
                            objectEncoders.get(obj.getClass());
            if (ObjEncoder != null) {
                encodeNested(ObjEncoder, field, obj, skipDefault);
            } else {
                ValueEncoder valueEncoder =
                        (ValueEncoder)
                                valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    // The shared valueContext receives this call's field and skipDefault, and its
                    // encoded flag is cleared, before the value encoder runs.
                    valueContext.encoded = false;
                    valueContext.field = field;
                    valueContext.skipDefault = skipDefault;
                    valueEncoder.encode(obj, valueContext);
                } else if (obj instanceof ProtoEnum) {
                    // Enums always skip their default (number or ordinal 0), whatever skipDefault
                    // the caller passed.
                    encodeInt(field, ((ProtoEnum) obj).getNumber(), true);
                } else if (obj instanceof Enum) {
                    encodeInt(field, ((Enum) obj).ordinal(), true);
                } else {
                    // With no match anywhere the object goes to the fallback encoder, which for
                    // FallbackObjectEncoder throws EncodingException.
                    encodeNested(fallbackEncoder, field, obj, skipDefault);
                }
            }
        }
    }

    /**
     * Writes obj as a length-delimited nested message by encoding it twice: first into a counter
     * to learn its size, then into the real stream after the key and the size. The encoder has to
     * emit the same bytes on both passes, or the length prefix won't match the body.
     */
    @SuppressWarnings("unchecked")
    public void encodeNested(
            ObjectEncoder objectEncoder, FieldDescriptor field, Object obj, boolean skipDefault)
            throws IOException {

        CountingOutputStream actualOut = new CountingOutputStream();
        try {
            // write object to count the bytes
            OutputStream inMemoryOut = out;
            out = actualOut;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring out in finally keeps the writer pointed at the real stream even if the
                // measuring pass throws.
                out = inMemoryOut;
            }

            final long size = actualOut.count;

            // An empty nested message is omitted when skipDefault is set; collection elements and
            // map entries pass false, so they are still written with length 0.
            if (skipDefault && size == 0) {
                return;
            }

            // write the message length to the output
            // write tag and wire type (2 - Length-Delimited) first
            writeVarint((tagOf(field) << 3) | 2);
            writeVarint64(size);

            objectEncoder.encode(obj, this);
        } finally {
            actualOut.close();
        }
    }

    /**
     * Emits 7 bits per byte, lowest first, setting the high bit on every byte but the last; >>>
     * treats negatives as unsigned 32-bit, so -1 becomes the five bytes 0xFF 0xFF 0xFF 0xFF 0x0F.
     */
    public void writeVarint(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value & 0x7F);
    }

    /**
     * Same scheme over 64 bits; the int cast keeps the low bits that the mask needs, and a
     * negative value takes ten bytes.
     */
    public void writeVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((((int) value) & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(((int) value) & 0x7F);
    }
}
