/*
 * Maps content Uris under the app's authority to AppUriMatch results. The constructor registers
 * fourteen tables with Android's UriMatcher, each once as a collection path and once with a
 * numeric id segment, giving codes 1 to 28. match asks the UriMatcher for a code and turns it into
 * the table's content Uri from its contract class, the table name, a directory or single-item MIME
 * type, and the id flag. Any Uri that fits no registered pattern yields an unrecognized
 * AppUriMatch instead of an exception.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;

/**
 * A wrapper for dealing with the app's content {@link Uri}s.
 * 
 */
public final class AppUriMatcher {

    /**
     * The context that is in effect.
     */
    private final Context context;

    /**
     * The {@link UriMatcher} of the paths registered in the constructor.
     */
    private final UriMatcher matcher;

    /**
     * Create a new matcher.
     * 
     * @param context the {@link Context} to use.
     */
    public AppUriMatcher(final Context context) {
        // Kept because match resolves each table's content Uri through the contract classes, which
        // need a Context.
        this.context = context;

        // NO_MATCH as the root code makes UriMatcher.match return NO_MATCH for every Uri not added
        // below, which the switch in match sends to its default case.
        final UriMatcher delegate = new UriMatcher(UriMatcher.NO_MATCH);
        // The authority comes from the same base Uri that CampaignContract and the other shown
        // contracts append their table paths to, so a registered path and the baseUri that match
        // reports share one authority.
        final String authority = BaseUris.getBaseUri(this.context).getAuthority();
        // Codes come in pairs: an odd code for the bare table path and the next even code for that
        // path plus one segment, where # matches only digits. Each code must equal a case label in
        // match, so adding a table means adding a pair here and two cases there.
        delegate.addURI(authority, "preferences", 1);
        // For example, preferences/7 matches code 2, while preferences/abc and preferences/7/x
        // match nothing and end as unrecognized.
        delegate.addURI(authority, "preferences/#", 2);
delegate.addURI(authority, "oauths", 3);
        delegate.addURI(authority, "oauths/#", 4);
delegate.addURI(authority, "users", 5);
        delegate.addURI(authority, "users/#", 6);
delegate.addURI(authority, "campaigns", 7);
        delegate.addURI(authority, "campaigns/#", 8);
delegate.addURI(authority, "locations", 9);
        delegate.addURI(authority, "locations/#", 10);
delegate.addURI(authority, "loyalties", 11);
        delegate.addURI(authority, "loyalties/#", 12);
delegate.addURI(authority, "claims", 13);
        delegate.addURI(authority, "claims/#", 14);
delegate.addURI(authority, "credit_cards", 15);
        delegate.addURI(authority, "credit_cards/#", 16);
delegate.addURI(authority, "scans", 17);
        delegate.addURI(authority, "scans/#", 18);
delegate.addURI(authority, "orders", 19);
        delegate.addURI(authority, "orders/#", 20);
delegate.addURI(authority, "cause_affiliations", 21);
        delegate.addURI(authority, "cause_affiliations/#", 22);
delegate.addURI(authority, "categories", 23);
        delegate.addURI(authority, "categories/#", 24);
delegate.addURI(authority, "payment_tokens", 25);
        delegate.addURI(authority, "payment_tokens/#", 26);
// last_updates follows the same pair scheme; 27 and 28 are the highest codes, so a new table would
// take 29 and 30.
delegate.addURI(authority, "last_updates", 27);
        delegate.addURI(authority, "last_updates/#", 28);

        this.matcher = delegate;
    }

    /**
     * Match the specified URI.
     * 
     * @param uri
     * @return the {@link AppUriMatch} for the given URI.
     */
    public final AppUriMatch match(final Uri uri) {
        // These four locals are final and assigned exactly once in every branch, including
        // default, so the compiler rejects a new case that forgets one of them.
        final Uri baseUri;
        final boolean isIdUri;
        final String mimeType;
        final String tableName;
        // A Uri with another authority also returns NO_MATCH here and reaches the default case.
        switch (matcher.match(uri)) {
            // A Uri whose path is just preferences gives code 1, so the result carries
            // PreferenceContract's content Uri, table preferences, the dir MIME type and isIdUri
            // false.
            case 1: {
                baseUri = PreferenceContract.getContentUri(context);
                tableName = "preferences";
                // The vnd.android.cursor.dir prefix is Android's MIME form for a set of rows; the
                // even cases use vnd.android.cursor.item for a single row.
                mimeType = "vnd.android.cursor.dir/vnd.levelup.preference";
                isIdUri = false;
            }
                break;
            case 2: {
                // baseUri is the table Uri without the id even though the matched Uri had one; the
                // id itself is not carried in the result and must be taken from the original Uri.
                baseUri = PreferenceContract.getContentUri(context);
                tableName = "preferences";
                mimeType = "vnd.android.cursor.item/vnd.levelup.preference";
                isIdUri = true;
            }
                break;
            case 3: {
                baseUri = OauthContract.getContentUri(context);
                tableName = "oauths";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.oauth";
                isIdUri = false;
            }
                break;
            case 4: {
                baseUri = OauthContract.getContentUri(context);
                tableName = "oauths";
                mimeType = "vnd.android.cursor.item/vnd.levelup.oauth";
                isIdUri = true;
            }
                break;
            case 5: {
                // A path of users/42 lands in case 6 below with isIdUri true; users alone lands
                // here.
                baseUri = UserContract.getContentUri(context);
                tableName = "users";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.user";
                isIdUri = false;
            }
                break;
            case 6: {
                baseUri = UserContract.getContentUri(context);
                tableName = "users";
                mimeType = "vnd.android.cursor.item/vnd.levelup.user";
                isIdUri = true;
            }
                break;
            case 7: {
                // CampaignContract.getContentUri, like the other shown contracts, builds its Uri
                // on first use and returns the cached one afterwards, so repeated matches do not
                // rebuild it.
                baseUri = CampaignContract.getContentUri(context);
                tableName = "campaigns";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.campaign";
                isIdUri = false;
            }
                break;
            case 8: {
                baseUri = CampaignContract.getContentUri(context);
                tableName = "campaigns";
                mimeType = "vnd.android.cursor.item/vnd.levelup.campaign";
                isIdUri = true;
            }
                break;
            case 9: {
                baseUri = LocationContract.getContentUri(context);
                tableName = "locations";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.location";
                isIdUri = false;
            }
                break;
            case 10: {
                baseUri = LocationContract.getContentUri(context);
                tableName = "locations";
                mimeType = "vnd.android.cursor.item/vnd.levelup.location";
                isIdUri = true;
            }
                break;
            case 11: {
                baseUri = LoyaltyContract.getContentUri(context);
                tableName = "loyalties";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.loyalty";
                isIdUri = false;
            }
                break;
            case 12: {
                baseUri = LoyaltyContract.getContentUri(context);
                tableName = "loyalties";
                mimeType = "vnd.android.cursor.item/vnd.levelup.loyalty";
                isIdUri = true;
            }
                break;
            case 13: {
                baseUri = ClaimContract.getContentUri(context);
                tableName = "claims";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.claim";
                isIdUri = false;
            }
                break;
            case 14: {
                baseUri = ClaimContract.getContentUri(context);
                tableName = "claims";
                mimeType = "vnd.android.cursor.item/vnd.levelup.claim";
                isIdUri = true;
            }
                break;
            case 15: {
                // The contract class is CreditCardsContract while the MIME subtype uses
                // credit_card; the table name string is the same as the registered path.
                baseUri = CreditCardsContract.getContentUri(context);
                tableName = "credit_cards";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.credit_card";
                isIdUri = false;
            }
                break;
            case 16: {
                baseUri = CreditCardsContract.getContentUri(context);
                tableName = "credit_cards";
                mimeType = "vnd.android.cursor.item/vnd.levelup.credit_card";
                isIdUri = true;
            }
                break;
            case 17: {
                baseUri = ScanContract.getContentUri(context);
                tableName = "scans";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.scan";
                isIdUri = false;
            }
                break;
            case 18: {
                baseUri = ScanContract.getContentUri(context);
                tableName = "scans";
                mimeType = "vnd.android.cursor.item/vnd.levelup.scan";
                isIdUri = true;
            }
                break;
            case 19: {
                baseUri = OrderContract.getContentUri(context);
                tableName = "orders";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.order";
                isIdUri = false;
            }
                break;
            case 20: {
                baseUri = OrderContract.getContentUri(context);
                tableName = "orders";
                mimeType = "vnd.android.cursor.item/vnd.levelup.order";
                isIdUri = true;
            }
                break;
            case 21: {
                baseUri = CauseAffiliationContract.getContentUri(context);
                tableName = "cause_affiliations";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.cause_affiliation";
                isIdUri = false;
            }
                break;
            case 22: {
                baseUri = CauseAffiliationContract.getContentUri(context);
                tableName = "cause_affiliations";
                mimeType = "vnd.android.cursor.item/vnd.levelup.cause_affiliation";
                isIdUri = true;
            }
                break;
            case 23: {
                baseUri = CategoryContract.getContentUri(context);
                tableName = "categories";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.category";
                isIdUri = false;
            }
                break;
            case 24: {
                baseUri = CategoryContract.getContentUri(context);
                tableName = "categories";
                mimeType = "vnd.android.cursor.item/vnd.levelup.category";
                isIdUri = true;
            }
                break;
            case 25: {
                baseUri = PaymentTokenContract.getContentUri(context);
                tableName = "payment_tokens";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.payment_token";
                isIdUri = false;
            }
                break;
            case 26: {
                baseUri = PaymentTokenContract.getContentUri(context);
                tableName = "payment_tokens";
                mimeType = "vnd.android.cursor.item/vnd.levelup.payment_token";
                isIdUri = true;
            }
                break;
            case 27: {
                baseUri = LastUpdatesContract.getContentUri(context);
                tableName = "last_updates";
                mimeType = "vnd.android.cursor.dir/vnd.levelup.last_update";
                isIdUri = false;
            }
                break;
            case 28: {
                baseUri = LastUpdatesContract.getContentUri(context);
                tableName = "last_updates";
                mimeType = "vnd.android.cursor.item/vnd.levelup.last_update";
                isIdUri = true;
            }
                break;
            // An unmatched URI gives null baseUri, tableName and mimeType, and isIdUri false. The
            // result reports isRecognizedMatch false.
            default: {
                baseUri = null;
                tableName = null;
                mimeType = null;
                isIdUri = false;
            }
                break;
        }

        // Construction happens for every code, matched or not; the AppUriMatch constructor marks
        // the result recognized only when tableName is non-null, which here means a case other
        // than default ran.
        return new AppUriMatch(baseUri, tableName, mimeType, isIdUri);
    }

}
