package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the home pager: one per TabItem, in the same order as the tabs.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final List<TabItem> items;

    public TabPagerAdapter(FragmentActivity activity, List<TabItem> items) {
        super(activity);
        this.items = items;
    }

    @Override
    public Fragment createFragment(int position) {
        return items.get(position).page;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
