package com.obrinia.ui.emptyview;

import android.content.Context;

/**
 * Name of the default empty view: it is the LoadingEmptyView, and EmptyView.Builder is its
 * builder.
 */
public final class EmptyView {
    private EmptyView() {
    }

    public static class Builder extends LoadingEmptyView.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
