/*
 * Hosts the intro pager, with one GuidPagerFragment per row of GuidManager.guidData, all sharing a
 * single callBack. Next moves to the following page, or opens MainActivity from the last page.
 * Skip opens MainActivity from any page. The guide is marked as shown in initView, before the user
 * finishes or skips it.
 */
package com.galvafen.camp.ui.guid;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.MainActivity;
import com.galvafen.camp.app.GuidManager;
import com.galvafen.camp.databinding.ActivityGuidBinding;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.utils.LL;

public class GuidActivity extends BaseActivity<ActivityGuidBinding> {

    public static void actionStart(Activity activity){
        Intent intent=new Intent(activity, GuidActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        mBinding.viewPager.setAdapter(new GuiPagerAdapter(getSupportFragmentManager()));
        GuidManager.setGuidShown();
    }

    /**
     * Shared by every page. index is the position of the page that was clicked. This activity is
     * not finished here when MainActivity is opened.
     */
    GuidPagerFragment.CallBack callBack=new GuidPagerFragment.CallBack() {
        @Override
        public void onClickNext(int index) {
            LL.V("onClickNext:"+index);
            // 显示下一页或者开启新页面
            boolean isFinishSlide= GuidManager.guidData.length-1 <=index;
            // Advances unless index is the last row. With 3 rows, index 0 or 1 moves to the next
            // page, and index 2 (since 3-1 <= 2) opens MainActivity.
            if (!isFinishSlide){
                // 显示下一页
                mBinding.viewPager.setCurrentItem(index+1);
            } else {
                // 开启新页面
                MainActivity.actionStart(mActivity);
            }
        }

        @Override
        public void onClickSkip(int index) {
            LL.V("onClickSkip:"+index);
            MainActivity.actionStart(mActivity);
        }
    };


    private class GuiPagerAdapter extends FragmentStatePagerAdapter {


        public GuiPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new fragment is built for each requested position. The callback is set on the
            // instance rather than in its arguments; GuidPagerFragment checks it for null before
            // use.
            GuidPagerFragment guidPagerFragment = GuidPagerFragment.newInstance(position);
            guidPagerFragment.setCallBack(callBack);
            return guidPagerFragment;
        }

        @Override
        public int getCount() {
            // Page count follows the guide data rows, which keeps every index passed to
            // newInstance within guidData.
            return GuidManager.guidData.length;
        }

    }
}
