/*
 * Describes one tab so it can be built later: the id, title and fragment class are fixed at
 * construction, and arguments are added afterwards. The putArgument overloads store into a Bundle
 * that is created on first use, and each returns this so a tab can be declared in one chained
 * expression.
 */
package com.jalnedor.bean.global;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One tab: its id (also the fragment tag), title, fragment class and the arguments the fragment
 * is created with.
 */
public class FragmentBean {
    private final int id;
    private final String name;
    private final Class<? extends Fragment> fragmentClass;
    /**
     * This field stays null until the first putArgument, so code that reads it must handle a tab
     * without arguments.
     */
    private Bundle bundle;

    public FragmentBean(int id, String name, Class<? extends Fragment> fragmentClass) {
        this.id = id;
        this.name = name;
        this.fragmentClass = fragmentClass;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    /**
     * Null until an argument is put.
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Putting the same key again replaces the earlier value in the bundle.
     */
    public FragmentBean putArgument(String key, int value) {
        bundle().putInt(key, value);
        return this;
    }

    public FragmentBean putArgument(String key, long value) {
        bundle().putLong(key, value);
        return this;
    }

    public FragmentBean putArgument(String key, String value) {
        bundle().putString(key, value);
        return this;
    }

    /**
     * Creates the bundle lazily, so tabs without arguments never allocate one.
     */
    private Bundle bundle() {
        if (bundle == null) bundle = new Bundle();
        return bundle;
    }
}
