/*
 * Wraps another n20 so that null can pass through it. Non-null values go to the wrapped
 * serializer, and null is written and read as a missing value. The descriptor is a
 * WrappedDescriptor built once from the wrapped c().
 */
package unnamed;

import android.os.BaseBundle;

public final class NullableSerializer implements n20 {

    public final n20 serializer;
    public final WrappedDescriptor descriptor;

    public NullableSerializer(n20 serializer) {
        this.serializer = serializer;
        this.descriptor = new WrappedDescriptor(serializer.c());
    }

    @Override
    public final void a(Encoder encoder, Object value) {
        if (value != null) {
            encoder.encodeValue(this.serializer, value);
        } else {
            // Null is stored as a null string under the encoder's key. The getClass call throws on
            // a null key before the bundle is touched.
            BaseBundle bundle = encoder.bundle;
            String key = encoder.key;
            key.getClass();
            bundle.putString(key, null);
        }
    }

    @Override
    public final Object b(FileIo fileIo) {
        // Decodes with the wrapped serializer only when hasValue reports a value; otherwise it
        // returns null without reading anything.
        return fileIo.hasValue() ? fileIo.decode(this.serializer) : null;
    }

    @Override
    public final TreeNode c() {
        return this.descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && NullableSerializer.class == obj.getClass() && this.serializer.equals(((NullableSerializer) obj).serializer);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }
}
