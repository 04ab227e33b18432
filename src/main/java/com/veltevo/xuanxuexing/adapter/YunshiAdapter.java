/*
 * Supplies five pages for one named xingzuo, in the order today, tomorrow, week, month and year.
 * Each page is a fragment created with a period key and the name given to the constructor. getItem
 * builds a page's fragment on its first request and keeps it in a field, so later requests for
 * that page return the same instance. getCount fixes the page count at five, matching positions 0
 * to 4.
 */
package com.veltevo.xuanxuexing.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltevo.xuanxuexing.fragment.WeekAndMonthYunshiFragment;
import com.veltevo.xuanxuexing.fragment.YearYunshiFragment;
import com.veltevo.xuanxuexing.fragment.YunshiFragment;

public class YunshiAdapter extends FragmentPagerAdapter {
    private String mXingzuo;
    private Context mContext;
    private YunshiFragment todayFragment;
    private YunshiFragment tomorrowFragment;
    private WeekAndMonthYunshiFragment weekFragment;
    private WeekAndMonthYunshiFragment monthYunshiFragment;
    private YearYunshiFragment yearYunshiFragment;

    public YunshiAdapter(FragmentManager fm, Context context, String xingzuoname) {
        super(fm);
        this.mContext = context;
        this.mXingzuo = xingzuoname;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                if (todayFragment == null) {
                    // Today and tomorrow both use YunshiFragment and differ only in the period
                    // key. Week and month share WeekAndMonthYunshiFragment in the same way.
                    todayFragment = YunshiFragment.newInstance("today", mXingzuo);
                }
                return todayFragment;
            case 1:
                if (tomorrowFragment == null) {
                    tomorrowFragment = YunshiFragment.newInstance("tomorrow", mXingzuo);
                }
                return tomorrowFragment;
            case 2:
                if (weekFragment == null) {
                    weekFragment = WeekAndMonthYunshiFragment.newInstance("week", mXingzuo);
                }
                return weekFragment;
            case 3:
                if (monthYunshiFragment == null) {
                    monthYunshiFragment = WeekAndMonthYunshiFragment.newInstance("month", mXingzuo);
                }
                return monthYunshiFragment;

            case 4:
                if (yearYunshiFragment == null) {
                    yearYunshiFragment = YearYunshiFragment.newInstance("year", mXingzuo);
                }
                return yearYunshiFragment;
            default:
                // Positions outside 0 to 4 return null. The pager asks only for positions below
                // getCount, which is five, so it does not reach this branch.
                return null;

        }
    }

    @Override
    public int getCount() {
        return 5;
    }
}
