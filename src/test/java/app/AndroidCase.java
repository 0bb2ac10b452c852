package app;

import android.app.Application;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Robolectric with a plain Application, for tests of classes that need no particular app class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class AndroidCase {
    protected final Application app = RuntimeEnvironment.getApplication();
}
