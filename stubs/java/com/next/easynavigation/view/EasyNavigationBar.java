// Stand-in for EasyNavigationBar (not served here): a small working replacement written from this app's callers.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A whole-screen view: the fragment of the selected tab fills the top, and a row of tabs (icon
 * over title) sits at the bottom under a thin line. Set it up with the chained calls, then
 * build(); the first tab is shown. A tab click first asks the tab click listener, which may
 * consume it; otherwise that tab's fragment is shown and the others hidden.
 */
public class EasyNavigationBar extends LinearLayout {

    /** Fixed so that fragments restored after a recreation find their container again. */
    private static final int CONTAINER_ID = 0x00EA5E01;

    public interface OnTabClickListener {
        /** Returns true to consume the click, so the tab does not switch. */
        boolean onTabClickEvent(View view, int position);
    }

    private final FrameLayout container;
    private final View line;
    private final LinearLayout tabs;

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectIcons = new int[0];
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener tabClickListener;
    private int iconSize = 24;
    private int navigationHeight = 60;
    private int tabTextSize = 12;
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private int current = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(CONTAINER_ID);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        tabs = new LinearLayout(context);
        tabs.setBackgroundColor(Color.WHITE);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, dp(navigationHeight)));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        normalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        selectIcons = icons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    /** Icon width and height in dp. */
    public EasyNavigationBar iconSize(int dp) {
        iconSize = dp;
        return this;
    }

    /** Accepted and ignored: this bar shows no message dots. */
    public EasyNavigationBar msgPointSize(int dp) {
        return this;
    }

    /** Accepted and ignored: this bar shows no message dots. */
    public EasyNavigationBar msgPointTextSize(int sp) {
        return this;
    }

    /** Height of the tab row in dp. */
    public EasyNavigationBar navigationHeight(int dp) {
        navigationHeight = dp;
        return this;
    }

    public EasyNavigationBar lineColor(int color) {
        line.setBackgroundColor(color);
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        selectTextColor = color;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    /** Title size in sp. */
    public EasyNavigationBar tabTextSize(int sp) {
        tabTextSize = sp;
        return this;
    }

    public EasyNavigationBar navigationBackground(int color) {
        tabs.setBackgroundColor(color);
        return this;
    }

    /** The manager the tab fragments are added to; required. */
    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
        return this;
    }

    /**
     * Lays out one tab per title, adds every fragment not yet added to the container (hidden) and
     * shows the first tab. Calling it again rebuilds the tabs from the current settings.
     */
    public EasyNavigationBar build() {
        tabs.removeAllViews();
        tabs.getLayoutParams().height = dp(navigationHeight);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> selectTab(position));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                transaction.add(CONTAINER_ID, fragment);
            }
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        current = -1;
        show(0);
        return this;
    }

    /**
     * Behaves as a click on the tab at position: the tab click listener may consume it, otherwise
     * the tab is shown. Positions outside the tabs are ignored.
     */
    public void selectTab(int position) {
        if (position < 0 || position >= tabs.getChildCount()) {
            return;
        }
        if (tabClickListener != null && tabClickListener.onTabClickEvent(tabs.getChildAt(position), position)) {
            return;
        }
        show(position);
    }

    private void show(int position) {
        if (position == current || position >= tabs.getChildCount()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabs.getChildAt(i);
            boolean selected = i == position;
            int[] icons = selected ? selectIcons : normalIcons;
            if (i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectTextColor : normalTextColor);
            tab.setSelected(selected);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
