/*
 * Object encoder of last resort: instead of writing anything it fails with an EncodingException
 * that names the class it was given.
 */
package app.encoding.proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackObjectEncoder implements ObjectEncoder<Object> {

    // Used when no registered encoder matches the object's type.
    @Override
    public void encode(Object object, ObjectEncoderContext objectEncoderContext) {
        // getCanonicalName returns null for anonymous or local classes, so for those the message
        // ends in null.
        throw new EncodingException(
                "Couldn't find encoder for type " + object.getClass().getCanonicalName());
    }
}
