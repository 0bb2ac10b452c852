/*
 * Checks that the review listener starts the in-app review flow only from a successful request
 * task. A failed task launches nothing. A task from the fake manager's request launches with the
 * very ReviewInfo that task produced.
 */
package listeners;

import static org.junit.Assert.*;

import android.app.Activity;
import app.AndroidCase;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import org.junit.Test;

public class ReviewCompleteListenerTest extends AndroidCase {
    @Test
    public void launchesTheReviewFlowOnlyWhenTheRequestSucceeded() {
        // A one-slot array lets the anonymous subclass record the ReviewInfo it was handed.
        ReviewInfo[] launched = {null};
        // Records each launch and then keeps the fake's normal result.
        FakeReviewManager manager = new FakeReviewManager(app) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                launched[0] = info;
                return super.launchReviewFlow(activity, info);
            }
        };
        ReviewCompleteListener listener = new ReviewCompleteListener(manager, null);
        // This task has already failed with a ReviewException, so launchReviewFlow must not be
        // reached.
        listener.onComplete(Tasks.forException(new ReviewException(-1)));
        assertNull(launched[0]);
        // The task is read with getResult below without waiting, so it must already be complete.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        listener.onComplete(request);
        assertSame(request.getResult(), launched[0]);
    }
}
