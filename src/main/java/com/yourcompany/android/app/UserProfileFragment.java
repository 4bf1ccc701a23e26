/*
 * Displays the cached user in an editable form and sends the edits as a PUT to the "user"
 * endpoint. The form stays hidden until UserProfileLoaderCallbacks reads the user through loader
 * 1000 and calls setUserInfo, then setLoaded(true). dateOfBirth and gender are kept in fields
 * rather than views, and change only through their setters, which keep the displayed text in step.
 * submitChanges validates the required fields, builds the request body and hands the request to a
 * LevelUpWorkerFragment with a UserRefreshCallback.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;
import com.meldelia.levelup.ui.callback.UserRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shows the cached user and saves the edits (names, email, date of birth, gender, new password)
 * to the web API; the returned user is stored.
 */
public final class UserProfileFragment extends BaseFragment {

    /**
     * Fields checked by FieldValidator before a submit; any failure stops the submit.
     */
    private static final int[] REQUIRED_FIELD_IDS = { R.id.levelup_user_first_name,
            R.id.levelup_user_last_name, R.id.levelup_user_email };

    /**
     * Null when unset or unreadable; a null date is left out of the request.
     */
    Date dateOfBirth;

    /**
     * The gender string as entered; null leaves it out of the request.
     */
    String gender;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Id 1000 is the only id UserProfileLoaderCallbacks accepts; any other id throws
        // AssertionError.
        getLoaderManager().initLoader(1000, null, new UserProfileLoaderCallbacks(this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.levelup_fragment_user_profile, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the form until the loader delivers the user.
        setLoaded(false);
        final UserProfileClickListener listener = new UserProfileClickListener(this);
        view.findViewById(R.id.levelup_user_date_of_birth).setOnClickListener(listener);
        view.findViewById(R.id.levelup_user_gender).setOnClickListener(listener);
        view.findViewById(android.R.id.button1).setOnClickListener(listener);
    }

    /**
     * @param loaded true once the user has been read: shows the form.
     */
    void setLoaded(final boolean loaded) {
        setContentShown(loaded);
    }

    private static TextView field(final UserProfileFragment fragment, final int id) {
        return (TextView) fragment.getView().findViewById(id);
    }

    /** @return the web API's date format. */
    private static DateFormat apiDateFormat() {
        // A fresh instance per call avoids sharing a SimpleDateFormat, which is not thread-safe. Z
        // writes the offset as a sign plus four digits, which is +0000 here because the zone is
        // UTC.
        final DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US);
        format.setTimeZone(DateUtil.utcTimeZone());
        return format;
    }

    static void setUserInfo(final UserProfileFragment fragment, final User user) {
        field(fragment, R.id.levelup_user_first_name).setText(user.getFirstName());
        field(fragment, R.id.levelup_user_last_name).setText(user.getLastName());
        field(fragment, R.id.levelup_user_email).setText(user.getEmail());
        Date date = null;
        if (null != user.getBornAt()) {
            try {
                // The stored born_at is parsed as UTC; a null born_at and a parse failure both
                // pass null on, which clears the field.
                date = DateUtil.parseDate(user.getBornAt(), DateUtil.utcTimeZone());
            } catch (final ParseException e) {
                // An unreadable date shows as unset.
            }
        }
        setDateOfBirthInput(fragment, date);
        setGenderInput(fragment, user.getGender());
    }

    static void setDateOfBirthInput(final UserProfileFragment fragment, final Date date) {
        fragment.dateOfBirth = date;
        // The display uses the default locale's medium date style; the value sent is formatted
        // separately by apiDateFormat.
        field(fragment, R.id.levelup_user_date_of_birth).setText(null == date ? null
                : DateFormat.getDateInstance(DateFormat.MEDIUM).format(date));
    }

    static void setGenderInput(final UserProfileFragment fragment, final String gender) {
        fragment.gender = gender;
        field(fragment, R.id.levelup_user_gender).setText(gender);
    }

    static void showDateOfBirthDialog(final UserProfileFragment fragment) {
        // The picker starts from the current date of birth, which may be null, and lives in the
        // child fragment manager.
        DatePickerFragment.newInstance(fragment.dateOfBirth).show(
                fragment.getChildFragmentManager(), DatePickerFragment.class.getName());
    }

    static void showGenderDialog(final UserProfileFragment fragment) {
        TextEntryFragment.newInstance(fragment.gender).show(fragment.getChildFragmentManager(),
                TextEntryFragment.class.getName());
    }

    /**
     * Sends the edits unless a required field is blank.
     */
    static void submitChanges(final UserProfileFragment fragment) {
        boolean valid = true;
        // &= does not short-circuit, so validate runs for every required field even after one has
        // failed.
        for (final int id : REQUIRED_FIELD_IDS) {
            valid &= FieldValidator.validate(fragment.getView(), id);
        }
        if (!valid) {
            return;
        }
        final Map<String, Object> user = new HashMap<String, Object>();
        user.put("first_name", field(fragment, R.id.levelup_user_first_name).getText().toString());
        user.put("last_name", field(fragment, R.id.levelup_user_last_name).getText().toString());
        user.put("email", field(fragment, R.id.levelup_user_email).getText().toString());
        // An unset date or gender is omitted rather than sent as null.
        if (null != fragment.dateOfBirth) {
            user.put("born_at", apiDateFormat().format(fragment.dateOfBirth));
        }
        if (null != fragment.gender) {
            user.put("gender", fragment.gender);
        }
        final String password = field(fragment, R.id.levelup_user_new_password).getText()
                .toString();
        // An empty password field means no change, so the key is omitted.
        if (!TextUtils.isEmpty(password)) {
            user.put("password", password);
        }
        // PUT to v14 "user" with the map as the body, authorised through
        // AccessTokenCacheRetriever.
        final AbstractRequest request = new LevelUpRequest(fragment.getActivity(), HttpMethod.PUT,
                "v14", "user", user, new AccessTokenCacheRetriever());
        final String tag = UserRefreshCallback.class.getName();
        // A worker already under this tag means a submit is in flight, so a second tap sends
        // nothing.
        if (null == fragment.getFragmentManager().findFragmentByTag(tag)) {
            fragment.getFragmentManager().beginTransaction().add(LevelUpWorkerFragment
                    .newInstance(request, new UserRefreshCallback(request, tag)), tag).commit();
        }
    }
}
