// Stand-in for work-runtime's package-private main-thread executor of WorkManagerTaskExecutor: it
// posts each task to the main-thread Handler in the holder's secondary slot. The kind argument of
// the merged class is not needed here.
package task;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.ui.holder.MultiHolder;

public class MainThreadExecutor implements Executor {
    private final MultiHolder holder;

    public MainThreadExecutor(int kind, MultiHolder holder) {
        this.holder = holder;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) holder.secondary).post(command);
    }
}
