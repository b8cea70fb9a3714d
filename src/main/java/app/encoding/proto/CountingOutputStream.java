/*
 * Discards every byte written to it and only adds up how many there were, so a caller can learn an
 * encoded size before writing anything for real.
 */
package app.encoding.proto;

import java.io.OutputStream;

/**
 * A helper class that counts bytes written through it.
 */
public final class CountingOutputStream extends OutputStream {

    public long count;

    @Override
    public void write(int oneByte) {
        count++;
    }

    @Override
    public void write(byte[] buffer) {
        count += buffer.length;
    }

    @Override
    public void write(byte[] buffer, int offset, int len) {
        // Bad ranges are rejected before counting; the offset + len < 0 test catches int overflow,
        // e.g. offset 1 with len Integer.MAX_VALUE wraps negative and would pass the other checks.
        if (offset < 0 || offset > buffer.length || len < 0
                || offset + len > buffer.length || offset + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }
}
