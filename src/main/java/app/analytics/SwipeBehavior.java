package app.analytics;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * material's SwipeDismissBehavior, which keeps the direction it is given where the swipe-dismiss
 * command (EventDelegate.perform) can read it; the library keeps its own copy private.
 */
public class SwipeBehavior<V extends View> extends SwipeDismissBehavior<V> {
    public int swipeDirection = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        swipeDirection = direction;
    }
}
