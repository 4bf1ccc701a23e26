/*
 * Provides the categories table's content Uri, built on the first call and then cached, and maps a
 * Category to ContentValues holding its id and name columns.
 */
package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.Category;

public final class CategoryContract implements BaseColumns {
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    /**
     * Same double-checked locking as the other contracts: the first caller's context builds the
     * Uri, and later calls return it unchanged.
     */
    public static Uri getContentUri(final Context context) {
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("categories").build();
                }
            }
        }

        return returnValue;
    }

    public static ContentValues toContentValues(final Category category) {
        final ContentValues values = new ContentValues();
        values.put("id", category.getId());
        values.put("name", category.getName());

        return values;
    }
}
