/*
 * Holds the outcome of matching a content Uri: the table's base Uri, the table name, the MIME
 * type, and whether the Uri addressed one row. A match counts as recognized exactly when a table
 * name was given. Each of the four getters calls checkRecognized first, so reading any of them
 * from an unrecognized match throws IllegalStateException, while the public isRecognizedMatch
 * field stays readable. equals and hashCode cover all five fields, null ones included, so two
 * unrecognized matches built from the same values are equal.
 */
package com.yourcompany.android.app;

import android.net.Uri;

/**
 * For a matched {@link Uri}, this object contains information about that URI.
 */
public final class AppUriMatch {
    /**
     * Package-private, like mimeType, so code in this package can read it without the recognition
     * check that getBaseUri applies.
     */
    final Uri baseUri;

    private final boolean idUri;

    public final boolean isRecognizedMatch;

    final String mimeType;

    private final String tableName;

    /**
     * An instance is recognized when the URI matched a table; an unmatched URI has none.
     */
    public AppUriMatch(final Uri baseUri, final String tableName, final String mimeType,
            final boolean isIdUri) {
        this.baseUri = baseUri;
        this.idUri = isIdUri;
        // Only tableName decides recognition: a non-null baseUri or mimeType paired with a null
        // tableName still gives an unrecognized match.
        this.isRecognizedMatch = null != tableName;
        this.mimeType = mimeType;
        this.tableName = tableName;
    }

    /**
     * @return true if the URI is an id URI.
     */
    public final boolean isIdUri() {
        checkRecognized();
        return idUri;
    }

    /**
     * @return the table name associated with the URI.
     */
    public final String getTableName() {
        checkRecognized();
        return tableName;
    }

    /**
     * @return the table URI, without an id.
     */
    public final Uri getBaseUri() {
        checkRecognized();
        return baseUri;
    }

    /**
     * @return the MIME type of the URI.
     */
    public final String getMimeType() {
        checkRecognized();
        return mimeType;
    }

    /**
     * Guard shared by the four getters; it has package access, so same-package code can run the
     * check on its own.
     */
    final void checkRecognized() {
        if (!isRecognizedMatch) {
            throw new IllegalStateException("The match isn't recognized");
        }
    }

    @Override
    public final String toString() {
        // Reads the fields directly rather than through the getters, so it also works on an
        // unrecognized match.
        return String
                .format("AppUriMatch [mBaseUri=%s, mIsIdUri=%s, mIsRecognizedMatch=%s, mMimeType=%s, mTableName=%s]",
                        baseUri, idUri, isRecognizedMatch, mimeType, tableName);
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((baseUri == null) ? 0 : baseUri.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (idUri ? 1231 : 1237);
        result = prime * result + (isRecognizedMatch ? 1231 : 1237);
        result = prime * result + ((mimeType == null) ? 0 : mimeType.hashCode());
        result = prime * result + ((tableName == null) ? 0 : tableName.hashCode());
        return result;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The classes must be exactly equal; since this class is final, only AppUriMatch objects
        // get past this test.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AppUriMatch other = (AppUriMatch) obj;
        if (baseUri == null) {
            if (other.baseUri != null) {
                return false;
            }
        } else if (!baseUri.equals(other.baseUri)) {
            return false;
        }
        if (idUri != other.idUri) {
            return false;
        }
        if (isRecognizedMatch != other.isRecognizedMatch) {
            return false;
        }
        if (mimeType == null) {
            if (other.mimeType != null) {
                return false;
            }
        } else if (!mimeType.equals(other.mimeType)) {
            return false;
        }
        if (tableName == null) {
            if (other.tableName != null) {
                return false;
            }
        } else if (!tableName.equals(other.tableName)) {
            return false;
        }
        return true;
    }
}
