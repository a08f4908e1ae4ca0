/*
 * Shows one fragment at a time inside a container that the callback supplies. Each switch hides
 * every fragment tracked so far, then either shows the fragment already registered under the
 * bean's id tag or creates, configures and adds a new one. The bean last switched to is remembered
 * so callers can fetch the visible fragment.
 */
package com.jalnedor.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalnedor.bean.global.FragmentBean;

import java.util.HashMap;
import java.util.Map;

public class FragmentController {

    CallBack callBack;
    /**
     * Keyed by bean id. Entries are never removed, so hideAllFragment hides every fragment
     * switched to before.
     */
    Map<Integer, Fragment> addedFragments = new HashMap<>();
    FragmentBean currentShownFragmentBean;

    public FragmentController(CallBack callBack) {
        this.callBack = callBack;
    }

    public void switchItem(FragmentBean fragmentBean) {
        String tag = String.valueOf(fragmentBean.getId());
        String clzName = fragmentBean.getFragmentClass().getName();
        // A fragment the manager already holds under this tag is reused rather than added twice,
        // even if it is not in addedFragments.
        final Fragment mFragment = callBack.getActivityFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = callBack.getActivityFragmentManager().beginTransaction();
        // The hiding goes into the same transaction as the show or add, so the swap is applied as
        // one commit.
        hideAllFragment(transaction);
        if (mFragment == null) {
            // Built from the class name through the manager's FragmentFactory. With the default
            // factory, the class needs a public no-argument constructor.
            Fragment fragment = callBack.getActivityFragmentManager().getFragmentFactory()
                    .instantiate(callBack.getClassLoader(), clzName);
            if (fragmentBean.getBundle() != null) {
                fragment.setArguments(fragmentBean.getBundle());
            }
            // commit is asynchronous, so findFragmentByTag may not see this fragment until the
            // transaction runs, while the map entry below is available at once.
            transaction.add(callBack.getFrameLayoutId(), fragment, tag).commit();
            addedFragments.put(fragmentBean.getId(), fragment);
        } else {
            transaction.show(mFragment).commit();
            addedFragments.put(fragmentBean.getId(), mFragment);
        }
        currentShownFragmentBean = fragmentBean;
    }

    private void hideAllFragment(FragmentTransaction transaction) {
        for (Integer key : addedFragments.keySet()) {
            Fragment fragment = addedFragments.get(key);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
    }

    /**
     * Only fragments created or shown by this instance are in the map.
     */
    public Fragment findFragmentById(int id) {
        return addedFragments.get(id);
    }

    public FragmentBean getCurrentShownFragmentBean() {
        return currentShownFragmentBean;
    }

    /**
     * Returns null before the first switch, or when the map has no fragment for the current id.
     */
    public Fragment getCurrentShownFragment() {
        if (currentShownFragmentBean != null)
            return findFragmentById(currentShownFragmentBean.getId());
        return null;
    }

    public interface CallBack {
        FragmentManager getActivityFragmentManager();

        ClassLoader getClassLoader();

        int getFrameLayoutId();
    }
}
