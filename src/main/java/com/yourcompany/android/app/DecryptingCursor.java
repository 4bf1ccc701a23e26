package com.yourcompany.android.app;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.meldelia.levelup.core.storage.AESObfuscator;
import com.meldelia.levelup.core.storage.AESObfuscator.ValidationException;
import com.meldelia.levelup.core.storage.provider.EncryptingLevelUpProvider;

import java.util.Arrays;

/**
 * A {@link CursorWrapper} that decrypts columns whose indexes are passed to it.
 */
public final class DecryptingCursor extends CursorWrapper {
    private final String packageName;

    private final String deviceId;

    /* package */ final int[] encryptedColumnIndexes;

    /**
     * Create a decrypting cursor.
     *
     * @param deviceId The device ID this is running on.
     * @param packageName The application package name.
     * @param cursor The cursor to decrypt columns in.
     * @param encryptedColumnIndexes Array of column indexes whose values will be decrypted.
     */
    public DecryptingCursor(final String deviceId, final String packageName,
            final Cursor cursor, final int[] encryptedColumnIndexes) {
        // Arrays.sort reorders the caller's array in place, and the same array is kept.
        super(cursor);

        // Sort the indexes in increasing order so they can be binary-searched.
        Arrays.sort(encryptedColumnIndexes);
        this.encryptedColumnIndexes = encryptedColumnIndexes;
        this.deviceId = deviceId;
        this.packageName = packageName;
    }

    @Override
    public final String getString(final int columnIndex) {
        // Only getString decrypts. Other getters inherited from CursorWrapper return the stored
        // values unchanged.
        String value = super.getString(columnIndex);

        // If we are supposed to decrypt this column, do so.
        if (value != null && Arrays.binarySearch(encryptedColumnIndexes, columnIndex) >= 0) {
            // Create the obfuscator to de-obfuscate the data.
            final AESObfuscator aesObfuscator = new AESObfuscator(
                    EncryptingLevelUpProvider.KEY_SALT, this.packageName, this.deviceId);
            try {
                value = aesObfuscator.unobfuscate(value);
            } catch (ValidationException e) {
                throw new RuntimeException(e);
            }
        }

        // Null values and columns not listed are returned exactly as stored.
        return value;
    }
}
