// Stand-in for SmartRefreshLayout 1.x (not served here): a small working replacement written from this app's callers.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as handed to the refresh and load-more listeners. The app's listeners only
 * receive it and never call it, so it declares nothing.
 */
public interface RefreshLayout {
}
