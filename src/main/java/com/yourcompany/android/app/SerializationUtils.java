/*
 * Round-trips objects through Java serialization in memory: serialize writes one object into a
 * byte array, and deserialize reads one object back. Checked IOException and
 * ClassNotFoundException are rethrown wrapped in RuntimeException, so callers see unchecked
 * failures.
 */
package com.yourcompany.android.app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Provides utility methods for serializing/deserializing objects into/out-of byte arrays.
 */
public final class SerializationUtils {

    /**
     * Convert a {@link Serializable} object into a byte[].
     * 
     * @param serializable
     * @return the serialized object.
     */
    public static byte[] serialize(final Serializable serializable) {
        ByteArrayOutputStream albos = null;
        ObjectOutputStream bos = null;
        try {
            albos = new ByteArrayOutputStream();
            bos = new ObjectOutputStream(albos);

            bos.writeObject(serializable);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {

            // Closing the ObjectOutputStream flushes its buffered bytes into albos; toByteArray is
            // read only after this, so the array holds the complete stream.
            if (null != bos) {
                try {
                    bos.close();
                } catch (IOException e) {
                    throw new RuntimeException();
                }
            }

            if (null == albos) {
                throw new RuntimeException(new IOException(
                        "could not allocate ByteArrayOutputStream"));
            }
            try {
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns its
                // contents afterwards.
                albos.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        return albos.toByteArray();
    }

    /**
     * Convert a byte[] into a {@link Serializable} object.
     * 
     * @param array
     * @return the deserialized object.
     */
    public static Serializable deserialize(final byte[] array) {
        ByteArrayInputStream albis = null;
        ObjectInputStream ois = null;
        try {
            albis = new ByteArrayInputStream(array);
            ois = null;
            // The constructor reads the serialization header at once, so an array that serialize
            // did not produce fails here with an IOException, which is rethrown wrapped.
            ois = new ObjectInputStream(albis);
            return (Serializable) ois.readObject();

        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // Thrown when the class of the stored object cannot be loaded in this process.
            throw new RuntimeException(e);
        } finally {
            if (null != ois) {
                try {
                    ois.close();
                } catch (IOException e) {
                    throw new RuntimeException();
                }
            }

            if (null != albis) {
                try {
                    albis.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
