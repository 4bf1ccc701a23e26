/*
 * JUnit rule around each Robolectric test: before() clears the database singleton and starts
 * WebApiServer on the port taken from the levelup_api_authority string, and after() stops the
 * server and clears the database again. The server field is shared state, set in before() and used
 * by logIn(), so logIn() only works once the rule has run. resetDatabase() reaches
 * LevelUpDatabaseHelper's private static instance field by reflection. idleUntil() pumps the main
 * looper until a condition holds or a wall-clock deadline passes.
 */
package com.yourcompany.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.meldelia.levelup.core.model.AccessToken;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Test rule: a fresh database and the web API stand-in ({@link WebApiServer}, seeded) on the port
 * of the levelup_api_authority string for each test. Use {@code @Rule public final TestApi api =
 * new TestApi();} in a Robolectric test.
 */
public final class TestApi extends ExternalResource {

    public static final String EMAIL = "user@example.com";
    public static final String PASSWORD = "secret";

    /** The running stand-in. */
    public WebApiServer server;

    @Override
    protected void before() throws Throwable {
        // A restarted server must not get pooled connections to the previous one.
        System.setProperty("http.keepAlive", "false");
        // Reset here as well as in after(), so a helper that an earlier test left open is never
        // handed to this one.
        resetDatabase();
        final String authority = RuntimeEnvironment.getApplication().getString(
                R.string.levelup_api_authority);
        // The port is the text after the last colon: an authority such as "localhost:8080" gives
        // 8080. With no colon, lastIndexOf returns -1, so the whole string is parsed and a
        // NumberFormatException follows unless it is all digits.
        server = new WebApiServer(Integer.parseInt(authority.substring(
                authority.lastIndexOf(':') + 1))).start();
    }

    @Override
    protected void after() {
        // server is never null here: ExternalResource skips after() when before() throws.
        server.stop();
        resetDatabase();
    }

    /**
     * Registers {@link #EMAIL}/{@link #PASSWORD} on the server and stores its access token as a
     * login does.
     *
     * @return the user's id on the server.
     */
    public long logIn() {
        // Needs before() to have run, since server is null until then.
        final long userId = server.addUser(EMAIL, PASSWORD);
        final Context context = RuntimeEnvironment.getApplication();
        // The token is issued for the same userId that is stored with it, so the saved AccessToken
        // and the server agree on who is logged in.
        context.getContentResolver().insert(OauthContract.getContentUri(context),
                OauthContract.toContentValues(new AccessToken(server.issueToken(userId), userId)));
        return userId;
    }

    /** Closes and forgets the database singleton, so the next use opens a new database. */
    public static void resetDatabase() {
        try {
            // The field is looked up by name, so renaming LevelUpDatabaseHelper's instance field
            // makes every test fail here with IllegalStateException.
            final Field field = LevelUpDatabaseHelper.class.getDeclaredField("instance");
            field.setAccessible(true);
            // A null target reads the static field; the singleton may not exist yet, hence the
            // null check.
            final LevelUpDatabaseHelper helper = (LevelUpDatabaseHelper) field.get(null);
            if (null != helper) {
                helper.close();
            }
            field.set(null, null);
        } catch (final ReflectiveOperationException e) {
            // Wrapped as unchecked so that callers need not declare reflection exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, letting background tasks and loaders finish, until the condition
     * holds; fails after 10 seconds.
     */
    public static void idleUntil(final Callable<Boolean> condition) throws Exception {
        // A wall-clock deadline, not looper time, because background threads run in real time and
        // the loop waits for them rather than advancing the fake clock.
        final long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idle before each check so that results posted by finished background tasks are
            // delivered first.
            shadowOf(Looper.getMainLooper()).idle();
            // Exceptions from the condition propagate at once; a null Boolean throws
            // NullPointerException on unboxing.
            if (condition.call()) {
                return;
            }
            // Checked after the condition, so a condition that turns true on the last pass still
            // succeeds; the wait can overrun 10 s by one idle plus one call.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            // The short sleep lets background threads progress without a busy spin, giving roughly
            // 1000 passes in 10 s.
            Thread.sleep(10);
        }
    }
}
