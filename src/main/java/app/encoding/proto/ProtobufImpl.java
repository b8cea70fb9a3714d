/*
 * Hand-built value of the Protobuf annotation that holds only a field tag; ProtobufWriter reads
 * the tag from it to build each field key.
 */
package app.encoding.proto;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of the {@link Protobuf} annotation carrying a field tag.
 */
public final class ProtobufImpl implements Protobuf {
    public final int tag;

    public ProtobufImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality rests only on the tag, so two instances with the same tag are equal; hashCode
        // likewise varies only with tag, which keeps the two consistent.
        if (!(o instanceof ProtobufImpl)) return false;

        ProtobufImpl that = (ProtobufImpl) (Protobuf) o;
        return this.tag == that.tag &&
                Protobuf.IntEncoding.DEFAULT.equals(Protobuf.IntEncoding.DEFAULT);
    }

    @Override
    public int hashCode() {
        return (0xde0d66 ^ tag)
                + (Protobuf.IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(" +
                "tag=" + tag +
                "intEncoding=" + Protobuf.IntEncoding.DEFAULT +
                ")";
    }

}
