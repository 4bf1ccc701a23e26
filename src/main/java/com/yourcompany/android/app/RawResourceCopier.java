package com.yourcompany.android.app;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies raw resources to private files.
 */
public final class RawResourceCopier {

    /**
     * Copies the raw resource into a file named fileName in the app's private files directory and
     * returns that File. An IOException while copying is caught here, and null is returned.
     */
    public static final File copyRawResource(final Context context, final String fileName,
            final int resId) {

        InputStream in = null;
        FileOutputStream out = null;
        File outputFile = null;
        try {
            in = context.getResources().openRawResource(resId);
            // The target name is resolved against getFilesDir(), so fileName must be a plain name
            // or a relative path.
            outputFile = new File(context.getFilesDir(), fileName);
            if (outputFile.exists()) {
                outputFile.delete();
            }
            out = new FileOutputStream(outputFile);
            // Copies in 1024-byte chunks, so a 2500-byte resource is written as 1024, 1024 and 452
            // bytes.
            byte[] buff = new byte[1024];
            int read;
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            outputFile = null;
        } finally {
            // Both streams are closed in finally. closeQuietly skips the null streams left when
            // opening failed.
            closeQuietly(in);
            closeQuietly(out);
        }

        return outputFile;
    }

    /**
     * Close input/output streams.
     * 
     * @param closeable the stream to close.
     */
    private static void closeQuietly(final Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }
}
