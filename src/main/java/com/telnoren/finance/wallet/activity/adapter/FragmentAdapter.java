package com.telnoren.finance.wallet.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a detail screen's pager, each with its tab title, in the order added.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    private final List<String> titles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * The page the fragment manager restored for this pager and position (after the activity is
     * recreated), under the tag FragmentPagerAdapter gives it, or else the given new one.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F restoredOr(FragmentManager fm, int pagerId, int position, F fresh) {
        Fragment restored = fm.findFragmentByTag("android:switcher:" + pagerId + ":" + position);
        return restored != null ? (F) restored : fresh;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
