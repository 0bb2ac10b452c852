package adapters;

import androidx.fragment.app.Fragment;

/**
 * One home tab: its icon, the page it shows and its title.
 */
public final class TabItem {
    public final int iconRes;
    public final Fragment page;
    public final String title;

    public TabItem(int iconRes, Fragment page, String title) {
        this.iconRes = iconRes;
        this.page = page;
        this.title = title;
    }
}
