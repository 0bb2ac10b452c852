/*
 * Handles taps on the toolbar navigation icon, with the behaviour chosen by the mode that
 * ToolbarNavigationSetup passes in. The controller's toolbarState supplies the drawer flag and an
 * optional extra click listener.
 */
package albelia.navigation.manager;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Mode 0 serves top-level destinations. Any other mode calls onBackPressed on the activity's back
 * dispatcher.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final NavigationController controller;

    public NavigationClickListener(NavigationController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // packetPending is true when toolbarState was built with the Toolbar
                    // constructor of PacketReader. The drawer also has to exist for it to open.
                    if (controller.toolbarState.packetPending) {
                        DrawerLayout drawerLayout = controller.drawerLayout;
                        if (drawerLayout != null) {
                            drawerLayout.openDrawer(GravityCompat.START);
                        }
                    }
                    // pageHeader is read here as an optional extra click listener; when it is
                    // null, only the drawer step runs.
                    View.OnClickListener extraListener = (View.OnClickListener) (Object) controller.toolbarState.pageHeader;
                    if (extraListener != null) {
                        extraListener.onClick(view);
                    }
                    return;
                }
            default:
                // Going through the dispatcher lets registered back callbacks, such as
                // NavigationBackCallback, handle the tap exactly as they handle system back.
                controller.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
