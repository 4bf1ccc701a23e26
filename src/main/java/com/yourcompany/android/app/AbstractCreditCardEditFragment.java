/*
 * Lists the stored credit cards in a list fed by an IdOrderedLoader and checks the promoted one. A
 * tap builds a PUT to credit_cards/{id}/promote, and a confirmed long press builds a DELETE to
 * credit_cards/{id}. Each request goes to a worker fragment the subclass creates, and the button
 * opens the add card activity. Every load replaces the cards field, and the click handlers index
 * that field by list position, so rows and cards must come from the same load. addWorker skips a
 * worker whose class already has an attached fragment.
 */
package com.yourcompany.android.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stored cards, the default one checked: a tap promotes a card to the default, a long press
 * removes it after a confirmation; a button opens the add card screen.
 */
public abstract class AbstractCreditCardEditFragment extends BaseFragment implements
        LoaderCallbacks, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        View.OnClickListener {

    /**
     * Starts as an empty list rather than null, so the loops and lookups never need a null check
     * before the first load.
     */
    private List<CreditCard> cards = Collections.emptyList();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loader id 1000; this fragment receives the results.
        getLoaderManager().initLoader(1000, null, this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.levelup_fragment_edit_credit_cards, container,
                false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ListView list = (ListView) view.findViewById(android.R.id.list);
        list.setOnItemClickListener(this);
        list.setOnItemLongClickListener(this);
        view.findViewById(android.R.id.button1).setOnClickListener(this);
    }

    @Override
    public BaseLoader onCreateLoader(final int id, final Bundle args) {
        // The id and args are ignored; each call returns a new IdOrderedLoader.
        return new IdOrderedLoader(getActivity());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onLoadFinished(final BaseLoader loader, final Object data) {
        // A result that lands while the activity is finishing is dropped and the list stays as it
        // was.
        if (getActivity().isFinishing()) {
            return;
        }
        // A null result is treated as having no cards.
        cards = null == data ? Collections.<CreditCard>emptyList() : (List<CreditCard>) data;
        // Labels are built in the same order as cards, so list position i shows cards.get(i).
        final List<String> labels = new ArrayList<String>();
        for (final CreditCard card : cards) {
            labels.add(card.getDescription());
        }
        final ListView list = (ListView) getView().findViewById(android.R.id.list);
        list.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_single_choice, labels));
        // Clears the earlier checks, so only cards marked promoted in this load end up checked.
        list.clearChoices();
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).isPromoted()) {
                list.setItemChecked(i, true);
            }
        }
    }

    @Override
    public void onLoaderReset(final BaseLoader loader) {
        // Nothing to release.
    }

    @Override
    public void onClick(final View view) {
        startActivity(IntentFactory.createIntent(getActivity(),
                StringResourceIds.levelup_activity_add_card));
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
            final long id) {
        // The position indexes cards directly, which holds because the adapter was built from the
        // same list.
        final CreditCard card = cards.get(position);
        // Example: a card with id 42 gives the path credit_cards/42/promote with the PUT method
        // and no body.
        addWorker(createPromoteWorkerFragment(new LevelUpRequest(getActivity(), HttpMethod.PUT,
                "v14", "credit_cards/" + card.getId() + "/promote", null,
                new AccessTokenCacheRetriever()), card));
    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        // Captured before the dialog opens, so OK acts on the pressed card even if a later load
        // replaces cards.
        final CreditCard card = cards.get(position);
        new AlertDialog.Builder(getActivity())
                .setMessage(StringResourceIds.levelup_cc_edit_remove_confirm_dialog_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        addWorker(createRemoveWorkerFragment(new LevelUpRequest(getActivity(),
                                HttpMethod.DELETE, "v14", "credit_cards/" + card.getId(), null,
                                new AccessTokenCacheRetriever()), card));
                    }
                }).show();
        // Returning true consumes the long press, so it isn't also handled as a click.
        return true;
    }

    private void addWorker(final LevelUpWorkerFragment worker) {
        // The tag is the worker's class name, so a second worker of the same class is not added
        // while the first is still attached.
        final String tag = worker.getClass().getName();
        // Nothing is added when this fragment is no longer attached, for example when the dialog's
        // OK arrives after it was removed.
        if (isAdded() && null == getFragmentManager().findFragmentByTag(tag)) {
            getFragmentManager().beginTransaction().add(worker, tag).commit();
        }
    }

    /**
     * @return the worker promoting {@code originalCard} to the default card.
     */
    protected abstract LevelUpWorkerFragment createPromoteWorkerFragment(AbstractRequest request,
            CreditCard originalCard);

    /**
     * @return the worker removing {@code originalCard}.
     */
    protected abstract LevelUpWorkerFragment createRemoveWorkerFragment(
            AbstractRequest request, CreditCard originalCard);
}
