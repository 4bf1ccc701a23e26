package com.meldelia.levelup.ui.fragment.setting;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.yourcompany.android.app.BaseFragment;
import com.yourcompany.android.app.BaseLoader;
import com.yourcompany.android.app.ChoiceListAdapter;
import com.yourcompany.android.app.ColorPreference;
import com.yourcompany.android.app.ContentCursorLoader;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LoaderCallbacks;
import com.yourcompany.android.app.PreferenceContract;
import com.yourcompany.android.app.PreferenceStore;

/**
 * Defines a list that allows a user to select a theme color.
 */
public class ColorSettingFragment extends BaseFragment
        implements
            AdapterView.OnItemClickListener,
            LoaderCallbacks {

    /**
     * List of the selectable colors.
     */
    private ListView settingsListView = null;

    /**
     * @param loader the completed loader.
     * @param data the data the loader loaded.
     */
    @Override
    public final void onLoadFinished(final BaseLoader loader, final Object data) {
        // The data must be a Cursor over the "value" column projected by the loader built below.
        final Cursor preferenceCursor = (Cursor) data;

        // Skip updating the UI when the Activity is going away.
        if (getActivity().isFinishing()) {
            return;
        }

        // Defaults to the first color when no preference row exists.
        int position = 0;

        // 0 is the only id accepted here; any other value fails with AssertionError, as in the
        // other two switches.
        switch (loader.id) {
            case 0:
                setContentShown(true);

                // The stored value is the list position written by onItemClick. For example, a
                // stored "2" checks row 2 and scrolls to it.
                if (preferenceCursor.getCount() > 0) {
                    preferenceCursor.moveToPosition(0);
                    // getColumnIndexOrThrow throws IllegalArgumentException if the projection
                    // below stops including "value".
                    position = preferenceCursor.getInt(preferenceCursor
                            .getColumnIndexOrThrow("value"));
                }

                // settingsListView is null until onViewCreated, so this line needs the view to
                // exist.
                settingsListView.setItemChecked(position, true);
                settingsListView.setSelection(position);

                getLoaderManager().destroyLoader(0);
                break;

            default:
                throw new AssertionError();
        }
    }

    /**
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     *        this is the state.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLoaderManager().initLoader(0, null, this);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate any views in the
     *        fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be
     *        attached to. The fragment should not add the view itself, but this can be used to
     *        generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     *        saved state. Note that this will not be called after onDestroyView().
     * @return the created view.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.levelup_fragment_color, container, false);
    }

    /**
     * @param view the View returned by onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     *        saved state as given here.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentShown(false);

        // The layout must contain a ListView with id android.R.id.list.
        settingsListView = (ListView) view.findViewById(android.R.id.list);
        settingsListView.setAdapter(new ChoiceListAdapter(getActivity()));
        settingsListView.setOnItemClickListener(this);
    }

    /**
     * @param parent The AdapterView where the click happened.
     * @param view The view within the AdapterView that was clicked (this will be a view provided by
     *        the adapter)
     * @param position The position of the view in the adapter.
     * @param id The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position,
            final long id) {
        // Saves the tapped position as a string; for example, position 3 becomes "3". The loader
        // reads it back as an int from the "value" column.
        PreferenceStore.setValue(getActivity(), ColorPreference.KEY,
                Integer.toString(position));
    }

    /**
     * @param loaderId the id of the loader to create.
     * @param args any arguments used to create the loader.
     * @return the newly created Loader.
     */
    @Override
    public final BaseLoader onCreateLoader(final int loaderId,
            final Bundle args) {
        Uri preferenceUri;
        String[] preferenceProjection;
        String preferenceSelection;
        String[] preferenceSelectionArgs;

        switch (loaderId) {
            case 0:
                preferenceUri =
                        PreferenceContract.getContentUri(getActivity()
                                .getApplicationContext());
                preferenceProjection =
                        new String[]{"value"};
                // Produces "key = ?"; the selection argument limits the query to the color
                // preference key.
                preferenceSelection =
                        String.format("%s = ?", "key");
                preferenceSelectionArgs =
                        new String[]{ColorPreference.KEY};

                // Built with the application context rather than the activity. Only loader id 0 is
                // supported.
                return new ContentCursorLoader(getActivity()
                        .getApplicationContext(), preferenceUri,
                        preferenceProjection, preferenceSelection,
                        preferenceSelectionArgs,
                        null);
            default:
                throw new AssertionError();
        }
    }

    /**
     * @param loader the Loader being reset.
     */
    @Override
    public final void onLoaderReset(final BaseLoader loader) {
        // Unknown ids fail with AssertionError, matching the other loader switches.
        switch (loader.id) {
            case 0:
                // We don't currently do anything when this Loader is reset.
                break;
            default:
                throw new AssertionError();
        }
    }
}
