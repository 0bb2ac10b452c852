package albelia.navigation.manager;

import adapters.TabItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Gives each tab the icon and title of its TabItem, in the pager's order (kind 6, the home tabs).
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<TabItem> items;

    public TabConfigurator(Fragment fragment, int kind, List<TabItem> items) {
        this.items = items;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        TabItem item = items.get(position);
        tab.setIcon(item.iconRes).setText(item.title);
    }
}
