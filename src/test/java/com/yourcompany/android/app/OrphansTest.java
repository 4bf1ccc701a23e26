/*
 * Covers small helpers directly: string building, serialization, raw-resource copying and event
 * tagging, each checked by a round trip or by exact output. The event test reuses one EventHost
 * for two task runs, so the second run sees the session opened between them.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The helpers no screen's test passes through. */
@RunWith(RobolectricTestRunner.class)
public class OrphansTest {

    /**
     * Drains the stream into memory in 512-byte reads until read reports the end, then closes it;
     * used to compare two streams byte for byte.
     */
    private static byte[] read(final InputStream in) throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buff = new byte[512];
        for (int n; (n = in.read(buff)) > 0;) {
            out.write(buff, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    @Test
    public void textHelpers() {
        // The expected text fixes the format: the simple class name, then name=value pairs in
        // insertion order, with a null value written as null.
        assertEquals("Object{a=1, b=null}", ToStringHelperFactory.newHelper(new Object())
                .addValue("a", 1).addValue("b", null).toString());
    }

    @Test
    public void serializedObjectComesBackEqual() {
        // The list holds a string, an integer and a null, so the round trip must keep element
        // types, order and the null entry.
        final ArrayList<Object> list = new ArrayList<Object>(Arrays.asList("a", 1, null));
        assertEquals(list, SerializationUtils.deserialize(SerializationUtils.serialize(list)));
    }

    @Test
    public void rawResourceIsCopiedWhole() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final File file = RawResourceCopier.copyRawResource(context, "beep.copy", R.raw.beep);
        // The copied file must match the resource byte for byte, not just in length.
        assertArrayEquals(read(context.getResources().openRawResource(R.raw.beep)),
                read(new FileInputStream(file)));
    }

    @Test
    public void eventWithoutSessionGetsOneCarryingOnlyTheSessionKeys() {
        final EventHost host = new EventHost();
        final Map<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.SESSION_KEY_2, "s");
        params.put("other", "o");
        new TagEventTask(host, "claimed", params).run();
        // With no open session, the event's third slot carries only the session keys, so "other"
        // is dropped, and running the task leaves no session open.
        assertEquals(Collections.singletonMap(ParamKeys.SESSION_KEY_2, "s"),
                ((Object[]) host.events.get(0))[2]);
        assertNull(EventHost.findOpenSession(host.store));

        host.openSession(false, null);
        new TagEventTask(host, "scanned", params).run();
        // Once a session is open, the third slot is empty and the second slot carries every
        // parameter.
        assertEquals(Collections.emptyMap(), ((Object[]) host.events.get(1))[2]);
        assertEquals(params, ((Object[]) host.events.get(1))[1]);
    }
}
