/*
 * Serializer that stores any java.io.Serializable in an Android Bundle under the key carried by a
 * bundle encoder or decoder. One shared INSTANCE is used; its descriptor has the serial name
 * java.io.Serializable and no elements.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

public final class SerializableCodec implements KSerializer {
    public static final SerializableCodec INSTANCE = new SerializableCodec();
    public final SerialDescriptorImpl descriptor = KotlinUtils.createDescriptor("java.io.Serializable", new TreeNode[0]);

    @Override
    public final void serialize(BundleEncoder bundleEncoder, Object obj) {
        // The cast throws ClassCastException for a value that is not Serializable.
        writeSerializable(bundleEncoder, (Serializable) obj);
    }

    @Override
    public final TreeNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializable deserialize(FileIo fileIo) {
        Serializable value;
        // Another decoder type is reported and yields null instead of a value.
        if (!(fileIo instanceof BundleDecoder)) {
            Logger.log(FileIo.typeMismatch(descriptor.serialName, fileIo));
            return null;
        }
        BundleDecoder decoder = (BundleDecoder) fileIo;
        Bundle source = decoder.bundle;
        String key = decoder.key;
        Class javaClass = ReflectionHolder.classOf(Serializable.class).jClass;
        // From API 34 the typed lookup is used; older releases read untyped and discard a value of
        // the wrong class.
        if (Build.VERSION.SDK_INT >= 34) {
            value = BundleApi.getSerializable(source, key, javaClass);
        } else {
            value = source.getSerializable(key);
            if (!javaClass.isInstance(value)) {
                value = null;
            }
        }
        if (value != null) {
            return value;
        }
        FileIo.missingValue(key);
        // Reached only if missingValue returns. Throwing null raises NullPointerException, so a
        // missing key never comes back as null.
        throw null;
    }

    public final void writeSerializable(BundleEncoder bundleEncoder, Serializable serializable) {
        // A null value throws NullPointerException here, before anything is written.
        serializable.getClass();
        if (bundleEncoder instanceof BundleEncoder) {
            Bundle bundle = bundleEncoder.bundle;
            String key = bundleEncoder.key;
            bundle.putSerializable(key, serializable);
            return;
        }
        Logger.log(FileIo.encoderTypeMismatch(descriptor.serialName, bundleEncoder));
    }
}
