/*
 * Service the widget list binds to. Each onGetViewFactory call returns a new
 * CollectionWidgetDataProvider built on the application context.
 */
package com.welvetia.isaving.ui.widget.config;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class CollectionWidgetService extends RemoteViewsService {

    public CollectionWidgetService() {
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new CollectionWidgetDataProvider(getApplicationContext(), intent);
    }
}
