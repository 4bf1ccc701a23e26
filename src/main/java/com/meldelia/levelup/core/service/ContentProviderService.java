/*
 * Static helpers that apply content provider batches through the resolver. When the first batch
 * fails with OperationApplicationException, a second batch is tried instead. Checked failures are
 * rethrown as IllegalStateException, so callers need no try block.
 */
package com.meldelia.levelup.core.service;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Applies batches of content provider operations, with a fallback batch for when the first one's
 * assert fails. The batches take effect before the methods return.
 */
public final class ContentProviderService {
    /**
     * Only static methods are offered, so instances are not created.
     */
    private ContentProviderService() {
    }

    /**
     * Applies {@code operations}; if one of them fails (e.g. an assert), applies
     * {@code fallbackOperations} instead, when given.
     */
    public static void applyBatch(final Context context, final String authority,
            final ArrayList<ContentProviderOperation> operations,
            final ArrayList<ContentProviderOperation> fallbackOperations) {
        try {
            try {
                // When the provider runs the batch in one transaction, a failed operation leaves
                // no partial changes behind before the fallback runs.
                context.getContentResolver().applyBatch(authority, operations);
            } catch (final OperationApplicationException e) {
                // With no fallback, the first failure is swallowed and the method returns
                // normally.
                if (null != fallbackOperations) {
                    context.getContentResolver().applyBatch(authority, fallbackOperations);
                }
            }
        } catch (final OperationApplicationException e) {
            throw new IllegalStateException(e);
        } catch (final RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The upsert of {@link com.yourcompany.android.app.UpsertUtil}: the update batch, else the
     * insert batch.
     */
    public static void applyUpsert(final Context context, final String authority,
            final ArrayList<ContentProviderOperation> updateOperations,
            final ArrayList<ContentProviderOperation> insertOperations) {
        // Works only if the update batch fails when no row matches, e.g. through an assert;
        // otherwise the insert batch never runs.
        applyBatch(context, authority, updateOperations, insertOperations);
    }
}
