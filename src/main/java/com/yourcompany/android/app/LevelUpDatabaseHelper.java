/*
 * Owns the single SQLite database behind the app's content tables. One lazily built instance opens
 * the file, turns on foreign key enforcement for every connection, and creates or rebuilds the
 * schema. A fresh database gets the preferences and oauths tables and then every app data table. A
 * version change drops only the app data tables and recreates them, so preferences and OAuth
 * tokens keep their rows across an upgrade. Either path then starts the preseed service with the
 * application context. Table and column names here must match the keys the contract classes write,
 * such as the credit_cards columns filled by CreditCardsContract.toContentValues and the
 * last_updates columns filled by LastUpdatesContract.buildValues.
 */
package com.yourcompany.android.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.service.DatabasePreseedService;
import com.meldelia.levelup.core.storage.provider.SQLiteTableBuilder;
import com.meldelia.levelup.core.storage.provider.SQLiteTableBuilder.DBColumnType;

import java.util.Locale;

/**
 * Database helper for LevelUp data on the device.
 */
public final class LevelUpDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Volatile so that a thread which sees a non-null reference in the unsynchronized first check
     * also sees a fully constructed helper.
     */
    private static volatile LevelUpDatabaseHelper instance;

    /**
     * Lock for synchronizing on the instance.
     */
    private static final Object[] LOCK = new Object[1];

    /**
     * Gets the singleton instance of the database helper.
     *
     * @return the instance.
     */
    public static LevelUpDatabaseHelper getInstance(final Context context) {
        // Double-checked locking: the common path reads the field without locking, and only
        // callers racing on the first use contend for LOCK. Only the Context passed on the first
        // call is used; later callers' contexts are ignored.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // outer check from each building a helper.
                    instance = new LevelUpDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which throws
     * away every app data table and its rows. Lowering it below an installed version makes the
     * open fail, because SQLiteOpenHelper's default onDowngrade throws.
     */
    private static final int VERSION = 23;

    /**
     * Changing this name opens a different file, leaving the old database on disk and starting
     * over through onCreate.
     */
    private static final String DATABASE_NAME = "com.meldelia.levelup.app.sqlite3";

    final Context appContext;

    /**
     * Create a new LevelUp database helper.
     *
     * @param context {@link Context} to use for opening the database.
     */
    private LevelUpDatabaseHelper(final Context context) {
        super(context, DATABASE_NAME, null, VERSION);

        // The application context is kept instead of the caller's, because this helper lives in a
        // static field for the life of the process and must not hold on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void onOpen(final SQLiteDatabase db) {
        super.onOpen(db);
        if (!PlatformFeatures.isAtLeastJellyBean()) {
            db.execSQL("PRAGMA foreign_keys = ON;");
            final String foreignKeyState =
                    DatabaseUtils.stringForQuery(db, "PRAGMA foreign_keys;", null);
            (new Object[1])[0] = foreignKeyState;
        }
    }

    /**
     * On API 16 and later SQLiteOpenHelper calls this before onCreate, onUpgrade and onOpen, so
     * constraints are already enforced while the schema is being built.
     */
    @TargetApi(16)
    @Override
    public final void onConfigure(final SQLiteDatabase db) {
        super.onConfigure(db);
        // for Android 4.1 and up
        db.setForeignKeyConstraintsEnabled(true);
    }

    /**
     * Runs only when the database file has no schema yet. The tables are created before the
     * preseed is started, so the preseed finds them in place.
     */
    @Override
    public final void onCreate(final SQLiteDatabase db) {
        // App data.
        createPreferencesAndOauthTables(db);

        // Preseed the database with useful data.
        DatabasePreseedService.startPreseed(appContext);
    }

    /**
     * Every version change takes the same path whatever oldVersion is: app data is discarded, not
     * migrated. For example, going from 22 to 23 empties users, orders and every other app table,
     * while preferences and oauths keep their rows because dropAllTables does not touch them.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
            final int newVersion) {
        final Object[] versions = { oldVersion, newVersion };

        // Reset the app database.
        dropAllTables(db);
        // credit_cards, scans and cause_affiliations are created with plain CREATE TABLE, with no
        // IF NOT EXISTS. This step therefore relies on dropAllTables having removed them first; a
        // table left behind would make it throw.
        createAppTables(db);

        // Preseed the database with useful data.
        DatabasePreseedService.startPreseed(appContext);
    }

    /**
     * Creates the preferences table and oauth table, and then populates the database with the app
     * table data via {@link #createAppTables(SQLiteDatabase)}
     *
     * @param db {@link SQLiteDatabase} to use.
     */
    public static void createPreferencesAndOauthTables(final SQLiteDatabase db) {
        // Preferences
        db.execSQL(String.format(Locale.US, "CREATE TABLE %s ("
        // _id (Primary Key)
                + "%s INTEGER PRIMARY KEY AUTOINCREMENT, "
                // Preference Key
                + "%s TEXT UNIQUE NOT NULL, "
                // Preference value
                + "%s TEXT)", "preferences", BaseColumns._ID, "key", "value"));

        // user_id is UNIQUE NOT NULL, so a second insert for the same user fails the constraint
        // instead of adding another token row. Replacing a token needs an update or an upsert.
        db.execSQL(String.format(Locale.US, "CREATE TABLE %s ("
        // _id (Primary Key)
                + "%s INTEGER PRIMARY KEY AUTOINCREMENT, "
                // User ID
                + "%s INTEGER UNIQUE NOT NULL, "
                // OAuth token
                + "%s TEXT NOT NULL)", "oauths", BaseColumns._ID, "user_id", "oauth_token"));

        // App data.
        createAppTables(db);
    }

    /**
     * Drops the app data tables, then the oauth and preferences tables.
     *
     * @param db {@link SQLiteDatabase} to operate on.
     */
    public static void dropAndRecreateTables(final SQLiteDatabase db) {
        // App data.
        dropAllTables(db);

        // oauths and preferences are dropped only here, after the app tables; onUpgrade calls
        // dropAllTables directly and so leaves these two in place.
        db.execSQL(dropTableSql("oauths"));
        db.execSQL(dropTableSql("preferences"));
    }

    /**
     * Creates the tables that hold application data, for use in initialization and upgrade.
     *
     * @param db {@link SQLiteDatabase} to use.
     */
    private static void createAppTables(final SQLiteDatabase db) {

        // Each builder table gets the _id primary key first and then its columns in the order
        // added. The third argument to addColumn is interpreted by SQLiteTableBuilder; copy the
        // value used by a similar column when adding one.
        final SQLiteTableBuilder userBuilder = new SQLiteTableBuilder("users");
        userBuilder.addPrimaryKey("_id");
        userBuilder.addColumn("id", DBColumnType.INTEGER, 6);
        userBuilder.addColumn("born_at", DBColumnType.TEXT, 0);
        userBuilder.addColumn("connected_to_facebook", DBColumnType.BOOLEAN, 0);
        userBuilder.addColumn("custom_attributes", DBColumnType.BLOB, 0);
        userBuilder.addColumn("email", DBColumnType.TEXT, 0);
        userBuilder.addColumn("first_name", DBColumnType.TEXT, 0);
        userBuilder.addColumn("gender", DBColumnType.TEXT, 0);
        userBuilder.addColumn("last_name", DBColumnType.TEXT, 0);
        userBuilder.addColumn("merchants_visited_count", DBColumnType.INTEGER, 2);
        userBuilder.addColumn("order_count", DBColumnType.INTEGER, 2);
        userBuilder.addColumn("terms_accepted_at", DBColumnType.TEXT, 0);
        userBuilder.addColumn("global_credit_amount", DBColumnType.INTEGER, 0);
        userBuilder.addColumn("total_savings_amount", DBColumnType.INTEGER, 0);
        db.execSQL(userBuilder.build());

        // payment_tokens keeps its whole payload in the single data column next to the id.
        final SQLiteTableBuilder tokenBuilder = new SQLiteTableBuilder("payment_tokens");
        tokenBuilder.addPrimaryKey("_id");
        tokenBuilder.addColumn("id", DBColumnType.INTEGER, 6);
        tokenBuilder.addColumn("data", DBColumnType.TEXT, 0);
        db.execSQL(tokenBuilder.build());

        final SQLiteTableBuilder campaignBuilder = new SQLiteTableBuilder("campaigns");
        campaignBuilder.addPrimaryKey("_id");
        campaignBuilder.addColumn("applies_to_all_merchants", DBColumnType.BOOLEAN, 0);
        campaignBuilder.addColumn("confirmation_html", DBColumnType.TEXT, 2);
        campaignBuilder.addColumn("id", DBColumnType.INTEGER, 6);
        campaignBuilder.addColumn("message_for_email_body", DBColumnType.TEXT, 0);
        campaignBuilder.addColumn("message_for_email_subject", DBColumnType.TEXT, 0);
        campaignBuilder.addColumn("message_for_facebook", DBColumnType.TEXT, 0);
        campaignBuilder.addColumn("message_for_email_twitter", DBColumnType.TEXT, 0);
        campaignBuilder.addColumn("name", DBColumnType.TEXT, 2);
        campaignBuilder.addColumn("offer_html", DBColumnType.TEXT, 2);
        campaignBuilder.addColumn("shareable", DBColumnType.BOOLEAN, 0);
        campaignBuilder.addColumn("share_url_email", DBColumnType.TEXT, 0);
        campaignBuilder.addColumn("share_url_facebook", DBColumnType.TEXT, 0);
        campaignBuilder.addColumn("share_url_twitter", DBColumnType.TEXT, 0);
        campaignBuilder.addColumn("sponsor", DBColumnType.TEXT, 0);
        campaignBuilder.addColumn("type", DBColumnType.TEXT, 2);
        campaignBuilder.addColumn("value_amount", DBColumnType.INTEGER, 2);
        db.execSQL(campaignBuilder.build());

        // loyalties has no id column of its own; merchant_id is the only identifying value added
        // here.
        final SQLiteTableBuilder loyaltyBuilder = new SQLiteTableBuilder("loyalties");
        loyaltyBuilder.addPrimaryKey("_id");
        loyaltyBuilder.addColumn("loyalty_enabled", DBColumnType.BOOLEAN, 0);
        loyaltyBuilder.addColumn("merchant_id", DBColumnType.INTEGER, 4);
        loyaltyBuilder.addColumn("orders_count", DBColumnType.INTEGER, 0);
        loyaltyBuilder.addColumn("progress_percentage", DBColumnType.INTEGER, 0);
        loyaltyBuilder.addColumn("merchant_earn_amount", DBColumnType.INTEGER, 0);
        loyaltyBuilder.addColumn("merchant_spend_amount", DBColumnType.INTEGER, 0);
        loyaltyBuilder.addColumn("potential_credit_amount", DBColumnType.INTEGER, 0);
        loyaltyBuilder.addColumn("savings_amount", DBColumnType.INTEGER, 0);
        loyaltyBuilder.addColumn("spend_remaining_amount", DBColumnType.INTEGER, 0);
        loyaltyBuilder.addColumn("total_volume_amount", DBColumnType.INTEGER, 0);
        db.execSQL(loyaltyBuilder.build());

        // categories must keep the name used in dropAllTables, or an upgrade would fail when
        // re-creating a table that was never dropped.
        final SQLiteTableBuilder categoryBuilder = new SQLiteTableBuilder("categories");
        categoryBuilder.addPrimaryKey("_id");
        categoryBuilder.addColumn("id", DBColumnType.INTEGER, 6);
        categoryBuilder.addColumn("name", DBColumnType.TEXT, 2);
        db.execSQL(categoryBuilder.build());

        final SQLiteTableBuilder locationBuilder = new SQLiteTableBuilder("locations");
        locationBuilder.addPrimaryKey("_id");
        locationBuilder.addColumn("id", DBColumnType.INTEGER, 6);
        locationBuilder.addColumn("categories", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("description_html", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("extended_address", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("facebook_url", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("hours", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("latitude", DBColumnType.INTEGER, 0);
        locationBuilder.addColumn("longitude", DBColumnType.INTEGER, 0);
        locationBuilder.addColumn("locality", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("menu_url", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("merchant_id", DBColumnType.INTEGER, 0);
        locationBuilder.addColumn("merchant_name", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("name", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("newsletter_url", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("opentable_url", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("phone", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("postal_code", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("region", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("shown", DBColumnType.BOOLEAN, 0);
        locationBuilder.addColumn("street_address", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("twitter_url", DBColumnType.TEXT, 0);
        locationBuilder.addColumn("yelp_url", DBColumnType.TEXT, 0);
        db.execSQL(locationBuilder.build());

        final SQLiteTableBuilder claimBuilder = new SQLiteTableBuilder("claims");
        claimBuilder.addPrimaryKey("_id");
        claimBuilder.addColumn("campaign_id", DBColumnType.INTEGER, 0);
        claimBuilder.addColumn("code", DBColumnType.TEXT, 0);
        claimBuilder.addColumn("id", DBColumnType.INTEGER, 6);
        claimBuilder.addColumn("value_amount", DBColumnType.INTEGER, 0);
        claimBuilder.addColumn("value_remaining_amount", DBColumnType.INTEGER, 0);
        db.execSQL(claimBuilder.build());

        // Placeholders and arguments are positional: the first %s takes "credit_cards", then _ID,
        // description, expiration_month, expiration_year, id, last_4, promoted, type and bin fill
        // the nine column slots in order. Adding a column means adding both a "%s TYPE, " piece
        // and its name in the same position, and a matching key in
        // CreditCardsContract.toContentValues. Because id is UNIQUE NOT NULL, a second plain
        // insert for the same card id fails, which is why UpsertUtil.upsert asserts the row count
        // before choosing update or insert.
        db.execSQL(String.format(Locale.US, "CREATE TABLE %s ("
                + "%s INTEGER PRIMARY KEY AUTOINCREMENT, " + "%s TEXT, " + "%s TEXT, "
                + "%s TEXT, " + "%s INTEGER UNIQUE NOT NULL, " + "%s TEXT, " + "%s INTEGER, "
                + "%s TEXT, " + "%s INTEGER);", "credit_cards", BaseColumns._ID,
                "description", "expiration_month",
                "expiration_year", "id",
                "last_4", "promoted", "type",
                "bin"));

        // scans holds one TEXT data value per row under the autoincrement _id.
        db.execSQL(String.format(Locale.US, "CREATE TABLE %s ("
        // _id (Primary Key)
                + "%s INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "%s TEXT);", "scans", BaseColumns._ID, "data"));

        // Unlike the other builder tables, orders has no id column; uuid is added as TEXT with the
        // same third argument the other tables give their id column.
        final SQLiteTableBuilder orderBuilder = new SQLiteTableBuilder("orders");
        orderBuilder.addPrimaryKey("_id");
        orderBuilder.addColumn("uuid", DBColumnType.TEXT, 6);
        orderBuilder.addColumn("balance_amount", DBColumnType.INTEGER, 0);
        orderBuilder.addColumn("bundle_closed_at", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("bundle_descriptor", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("contribution_amount", DBColumnType.INTEGER, 0);
        orderBuilder.addColumn("contribution_target_name", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("created_at", DBColumnType.TEXT, 2);
        orderBuilder.addColumn("credit_applied_amount", DBColumnType.INTEGER, 0);
        orderBuilder.addColumn("credit_earned_amount", DBColumnType.INTEGER, 0);
        orderBuilder.addColumn("location_extended_address", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("location_locality", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("location_name", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("location_postal_code", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("location_region", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("location_street_address", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("location_id", DBColumnType.INTEGER, 0);
        orderBuilder.addColumn("merchant_name", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("merchant_id", DBColumnType.INTEGER, 0);
        orderBuilder.addColumn("refunded_at", DBColumnType.TEXT, 0);
        orderBuilder.addColumn("spend_amount", DBColumnType.INTEGER, 0);
        orderBuilder.addColumn("tip_amount", DBColumnType.INTEGER, 0);
        orderBuilder.addColumn("total_amount", DBColumnType.INTEGER, 0);
        orderBuilder.addColumn("transacted_at", DBColumnType.TEXT, 0);
        db.execSQL(orderBuilder.build());

        // id here is a plain INTEGER without UNIQUE, so rows with the same id are accepted side by
        // side.
        db.execSQL(String.format(Locale.US, "CREATE TABLE %s ("
        // _id (Primary Key)
                + "%s INTEGER PRIMARY KEY AUTOINCREMENT, "
                // Cause affiliation ID
                + "%s INTEGER, "
                // percent_donation
                + "%s INTEGER)", "cause_affiliations", BaseColumns._ID, "id", "percent_donation"));

        // content_id receives the SHA-1 string from LastUpdatesContract.computeContentHash, and
        // updated_at receives System.currentTimeMillis(); with TEXT affinity SQLite stores that
        // number as text.
        final SQLiteTableBuilder lastUpdateBuilder = new SQLiteTableBuilder("last_updates");
        lastUpdateBuilder.addPrimaryKey("_id");
        lastUpdateBuilder.addColumn("content_id", DBColumnType.TEXT, 0);
        lastUpdateBuilder.addColumn("updated_at", DBColumnType.TEXT, 0);
        db.execSQL(lastUpdateBuilder.build());
    }

    /**
     * Drops all tables from the database.
     *
     * @param db {@link SQLiteDatabase} to use.
     */
    private static void dropAllTables(final SQLiteDatabase db) {
        // The list also names merchants, cohorts and monetary_values, which createAppTables does
        // not create; the IF EXISTS in dropTableSql lets these statements run on any database,
        // whether or not it has those tables.
        db.execSQL(dropTableSql("claims"));
        db.execSQL(dropTableSql("categories"));
        db.execSQL(dropTableSql("locations"));
        db.execSQL(dropTableSql("merchants"));
        db.execSQL(dropTableSql("cohorts"));
        db.execSQL(dropTableSql("campaigns"));
        db.execSQL(dropTableSql("loyalties"));
        db.execSQL(dropTableSql("last_updates"));
        db.execSQL(dropTableSql("monetary_values"));
        db.execSQL(dropTableSql("users"));
        db.execSQL(dropTableSql("payment_tokens"));
        db.execSQL(dropTableSql("credit_cards"));
        db.execSQL(dropTableSql("scans"));
        db.execSQL(dropTableSql("orders"));
        db.execSQL(dropTableSql("cause_affiliations"));
        db.execSQL(dropTableSql("categories"));
    }

    /**
     * Creates the SQL string to drop a table, if it exists.
     *
     * @param tableName the name of the table to drop
     * @return the SQL to pass to {@link SQLiteDatabase#execSQL(String)}
     */
    private static String dropTableSql(final String tableName) {
        // IF EXISTS turns each drop into a no-op for a missing table, so dropAllTables works on a
        // database whatever schema it holds.
        return String.format(Locale.US, "DROP TABLE IF EXISTS %s", tableName);
    }
}
