/*
 * Forwards each adapter item click to the list fragment's onListItemClick. The adapter view is
 * cast to ListView, so the listener has to be attached to a ListView.
 */
package com.yourcompany.android.app;

import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
	final ListFragment fragment;
	
	ListItemClickListener(ListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> lv, View v, int position, long id) {
		fragment.onListItemClick((ListView)lv, v, position, id);
	}
}
