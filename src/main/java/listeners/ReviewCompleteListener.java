/*
 * Receives the result of a review-info request and, on success, hands that ReviewInfo with the
 * held activity to the review manager to show the review flow.
 */
package listeners;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Launches the in-app review flow once its request succeeds; a failed request launches nothing.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {

    public final ReviewManager manager;
    public final Activity activity;

    public ReviewCompleteListener(ReviewManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // getResult is read only after isSuccessful, because on a failed task it throws instead of
        // giving a ReviewInfo.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult());
        }
    }
}
