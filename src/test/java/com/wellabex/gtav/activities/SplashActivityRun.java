/*
 * Builds each activity in turn, starting with the one named by the app's launch intent. The loop
 * is driven by an intent: the class named in the intent's component is loaded and built with that
 * intent, and the activity is given half a second before a picture is taken. It is then given ten
 * more seconds to start another activity. The loop continues with the next started intent and
 * stops when there is none. NATIVE graphics mode makes drawing onto the Canvas produce real
 * pixels, so the saved files show the screen.
 */
package com.wellabex.gtav.activities;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's run command (not a test: surefire's normal run skips it): starts the app from its
 * launcher activity, follows each hand-over to the next activity, and writes a picture of every
 * screen it reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityRun {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // screen numbers the pictures in the order the screens were reached. The loop also ends at
        // once if the package has no launch intent.
        for (int screen = 1; intent != null; screen++) {
            // The class is loaded from the component's name, so any activity in the chain can be
            // built without naming it here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Half a second lets layout and work posted at start run before the picture is taken.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            save(activity, screen + "-" + type.getSimpleName());
            // Ten more seconds let timed work start the next activity.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
            // A null result means the activity started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
            System.out.println("[run] " + type.getSimpleName() + (intent == null ? " stays" : " hands over"));
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws on a zero width or
        // height, so a root that was never laid out fails here.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/screens", name + ".png");
        // mkdirs creates target/screens the first time; when the folder already exists it returns
        // false, and that result is ignored.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[run] wrote " + file);
    }
}
