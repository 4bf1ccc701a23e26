/*
 * Shows a receipt read from the local orders table while a worker fragment refreshes the same
 * order from the web API. The order_id extra is used as the uuid in both the loader's selection
 * and the request path, so both point at the same row. A loaded order is shown on three lines:
 * merchant, location and formatted total.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.meldelia.levelup.core.model.Order;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;
import com.meldelia.levelup.ui.callback.OrderRefreshCallback;
import com.yourcompany.android.app.BaseLoader;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LoaderCallbacks;
import com.yourcompany.android.app.OrderContract;
import com.yourcompany.android.app.OrderLoader;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Receipt screen a push opens: the order named by the extra order_id, refreshed from the web API
 * into the orders table.
 */
public class ReceiptActivity extends DrawerNavigationActivity implements LoaderCallbacks {

    @Override
    protected final String getScreenName() {
        return "Receipt";
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.levelup_activity_receipt);
        setTitle(StringResourceIds.levelup_title_receipt);
        getSupportLoaderManager().initLoader(1000, null, this);
        // String.valueOf turns a missing extra into the text "null", so the request and the
        // selection then use that string rather than failing.
        final String orderId = String.valueOf(getIntent().getStringExtra("order_id"));
        final AbstractRequest request = new LevelUpRequest(this, HttpMethod.GET, "v14",
                "orders/" + orderId, null, new AccessTokenCacheRetriever());
        // The content URI, the selection "uuid = ?" and the order id tell the worker which stored
        // rows count as its cache; they match the loader's selection.
        attachWorkerFragment(getSupportFragmentManager(), request,
                new OrderRefreshCallback(request, OrderRefreshCallback.class.getName()),
                OrderContract.getContentUri(this), "uuid = ?", new String[] { orderId });
    }

    @Override
    public BaseLoader onCreateLoader(final int id, final Bundle args) {
        // Ignores id and args and rebuilds the selection from the intent's order_id, as onCreate
        // does.
        return new OrderLoader(this, "uuid = ?",
                new String[] { String.valueOf(getIntent().getStringExtra("order_id")) });
    }

    @Override
    public void onLoadFinished(final BaseLoader loader, final Object data) {
        // A null order means no stored row yet, and the text view keeps its layout text until a
        // later load delivers one.
        final Order order = (Order) data;
        if (null != order) {
            ((TextView) findViewById(android.R.id.text1)).setText(order.getMerchantName() + "\n"
                    + order.getLocationName() + "\n" + order.getTotalAmount().format(this));
        }
    }

    /**
     * Holds no data from the loader, so there is nothing to release.
     */
    @Override
    public void onLoaderReset(final BaseLoader loader) {
    }
}
