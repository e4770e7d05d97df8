/*
 * Shows a bottom dialog, 65% of the screen tall, with two image tabs over a two-page ViewPager of
 * EggRankFgm pages, whose pages are built with arguments 0 and 1. initDialogView creates the
 * ViewPagerFgmUtil2 helper, then hands it the pager, an EggFragmentPagerAdapter and an empty tab
 * callback. Taps on the tabs reach onViewClicked through EggRankDialog_ViewBinding. Each tap swaps
 * the two tab images and moves the pager to the matching page. onDestroyView drops the fragment
 * array and pager references after the base class has torn the view down.
 */
package com.jm.fyy.widget.DialogFragment;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.viewpager.ViewPagerFgmUtil2;
import com.jm.fyy.R;
import com.jm.fyy.ui.home.fgm.EggRankFgm;

/**
 * Description: 扭蛋机-排行
 */
public class EggRankDialog extends BaseCustomDialog implements DialogInterface.OnDismissListener {
    /**
     * These views are assigned by EggRankDialog_ViewBinding, whose listeners on the two tabs call
     * onViewClicked.
     */
    ImageView tvIncome;
    ImageView tvConsumption;
    ViewPager viewPager;
    private EggRankFgm[] eggRankFgms;
    private ViewPagerFgmUtil2 viewPagerFgmUtil2;

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestDialogHeight() {
        // For a 2000-pixel-tall screen this gives 2000 * 0.65 = 1300 pixels.
        return (int) (PixelsTools.getHeightPixels(getContext()) * 0.65);
    }

    @Override
    public int requestDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_dialog_egg;
    }

    /**
     * Takes no arguments, so the page shown first depends only on the pager's default position.
     */
    public static EggRankDialog newInstance() {
        EggRankDialog dialog = new EggRankDialog();
        return dialog;
    }

    @Override
    public void initDialogView(View view) {
        // Must be created before initViewPager, which skips all pager setup when this is null.
        viewPagerFgmUtil2 = new ViewPagerFgmUtil2(this);
        initViewPager();
    }

    /**
     * Tab images are updated first, then the page; ids other than the two tabs are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_income:
                selectIndex(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_consumption:
                selectIndex(1);
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 highlights the income tab; any other value highlights the consumption tab.
     */
    private void selectIndex(int index) {
        if (index == 0) {
            tvIncome.setImageResource(R.drawable.lts_cjphbjrxz);
            tvConsumption.setImageResource(R.drawable.lts_cjphbzrwxz);
        } else {
            tvIncome.setImageResource(R.drawable.lts_cjphbjrwxz);
            tvConsumption.setImageResource(R.drawable.lts_cjphbzrxz);
        }
    }

    /**
     * 适配器-
     */
    private class EggFragmentPagerAdapter extends FragmentStatePagerAdapter {

        EggFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // getCount is 2, so i is 0 or 1; position 0 builds EggRankFgm.newInstance(0), and
            // every other position builds newInstance(1).
            if (i == 0) {
                return EggRankFgm.newInstance(0);
            } else {
                return EggRankFgm.newInstance(1);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int positon, Object object) {
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    private void initViewPager() {
        // Created with two null slots, which onDestroyView clears.
        eggRankFgms = new EggRankFgm[2];
        if (viewPagerFgmUtil2 != null) {
            // The child fragment manager ties the pages to this dialog's lifecycle rather than the
            // host activity's.
            viewPagerFgmUtil2.init(viewPager, new EggFragmentPagerAdapter(getChildFragmentManager()), null, new ViewPagerFgmUtil2.TabBarCallBack() {
                @Override
                public void changeTabBar(int index) {

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Runs the base teardown first; the references below are cleared only afterwards.
        super.onDestroyView();
        if (eggRankFgms != null) {
            for (int i = 0; i < eggRankFgms.length; i++) {
                eggRankFgms[i] = null;
            }
            eggRankFgms = null;
        }
        if (viewPager != null) {
            viewPager = null;
        }
    }

}
