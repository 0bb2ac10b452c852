/*
 * Exercises MultiHolder, whose constructor overload, often with an int kind, picks one of many
 * unrelated roles, with its primary, secondary and tertiary fields holding that role's state. The
 * roles covered include RecyclerView adapters, list and empty-view toggling, drawer actions that
 * start activities or show error dialogs, JSON-driven preference storage, WorkManager system ids,
 * constraint measuring, locations, styled attributes, view models, lifecycle dispatch, executors,
 * sorted inserts, builders, video callbacks, a copied database, deep links and menus. Each test
 * builds its own holder.
 */
package app.ui.holder;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.R;
import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.database.sqlite.SQLiteDatabase;
import android.location.*;
import android.net.*;
import android.os.*;
import android.util.SparseArray;
import android.view.*;
import android.widget.*;

import androidx.constraintlayout.core.widgets.*;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.*;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.*;
import androidx.lifecycle.Lifecycle.*;
import androidx.recyclerview.widget.*;
import androidx.sqlite.db.*;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.*;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.gms.internal.ads.VideoLifecycleCallbacks;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.*;

import actions.*;
import app.ui.holder.ItemBinding.*;
import adsclient.*;
import common.ConsentStore;
import host.ActivityHost;
import share.ShareCallbacks;
import ui.UiRefs;

// the app's own Application would start the ads
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    /**
     * A concrete ActivityHost that Robolectric can build and drive through setup.
     */
    public static class Host extends ActivityHost { }

    /**
     * Records onCleared so a test can see when the store drops it.
     */
    public static class Vm extends ViewModel {
        boolean cleared;
        protected void onCleared() { cleared = true; }
    }

    /**
     * A second view model type, used to take over the key that Vm holds.
     */
    public static class OtherVm extends ViewModel { }

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds an activity taken through setup, so its views, dialogs and view model store are
     * usable.
     */
    private static Host host() { return Robolectric.buildActivity(Host.class).setup().get(); }

    private static String text(View view) { return ((TextView) view).getText().toString(); }

    /**
     * Passes only if running throws a RuntimeException whose message matches exactly.
     */
    private static void fails(String message, Runnable run) {
        assertEquals(message, assertThrows(RuntimeException.class, run::run).getMessage());
    }

    /**
     * Laying out at 400 by 800 makes the RecyclerView create and bind its rows at once, so
     * children can be read without running the looper.
     */
    private static RecyclerView show(Host host, RecyclerView.Adapter<?> adapter) {
        var list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        list.layout(0, 0, 400, 800);
        return list;
    }

    @Test
    public void listAdapter() {
        var host = host();
        var h = new MultiHolder(host, 1);
        // Kind 1 keeps one ItemBinding per view type in a SparseArray.
        var bindings = (SparseArray<ItemBinding>) h.tertiary;
        // createAdapter checks the bindings before the list, so it fails first on no bindings and
        // then on a missing list.
        fails("You need to attach for minimum one ViewHolder to the adapter by calling addViewHolder", h::createAdapter);
        bindings.put(1, new ItemBinding(R.layout.simple_list_item_1, (row, item, at) -> ((TextView) row).setText("one " + at)));
        bindings.put(2, new ItemBinding(R.layout.simple_list_item_1, (row, item, at) -> ((TextView) row).setText("two " + at)));
        fails("list must be set to the adapter by setList.", h::createAdapter);
        // Each item reports its view type, so the first item, of type 2, is bound by the second
        // binding at position 0.
        h.secondary = new ArrayList<Object>(asList((Typed) () -> 2, (Typed) () -> 1));
        var list = show(host, h.createAdapter());
        assertEquals(asList("two 0", "one 1"), asList(text(list.getChildAt(0)), text(list.getChildAt(1))));

        // kind 0: rows made by the binder, and a click
        var single = new MultiHolder(host, 0);
        single.secondary = new ArrayList<Object>(asList("a", "b"));
        var clicked = new ArrayList<>();
        // Kind 0 uses a single binding whose RowBinder both makes and fills rows, plus a click
        // handler that gets the item and its position.
        single.tertiary = new ItemBinding(new RowBinder() {
            public void bind(View row, Object item, int at) { ((TextView) row).setText((String) item); }
            public View createRow(LayoutInflater inflater, ViewGroup parent) { return new TextView(host); }
        }, (item, at) -> clicked.add(item + ":" + at));
        list = show(host, single.createAdapter());
        assertEquals("b", text(list.getChildAt(1)));
        list.getChildAt(1).performClick();
        assertEquals(asList("b:1"), clicked);
    }

    @Test
    public void showCheatsList() {
        var list = new RecyclerView(app);
        var empty = new View(app);
        var h = new MultiHolder(null, list, empty, 4);
        // true hides the list and shows the empty view, and false does the reverse.
        h.showCheatsList(true);
        assertEquals(asList(View.GONE, View.VISIBLE), asList(list.getVisibility(), empty.getVisibility()));
        h.showCheatsList(false);
        assertEquals(asList(View.VISIBLE, View.GONE), asList(list.getVisibility(), empty.getVisibility()));
    }

    // as the drawer menu does it
    private static Intent action(Host host, int type) {
        // Kind 2 turns the ActionItem's type into an intent and starts it, so the returned intent
        // is null when nothing was started.
        var h = new MultiHolder(host, 2);
        h.secondary = new ActionItem(host, type);
        h.openNetworkAction();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void drawerActions() {
        var host = host();
        var store = "https://play.google.com/store/apps/details?id=" + host.getPackageName();
        // Type 1 opens the store details page for this package, and type 3 opens the developer
        // page.
        assertEquals(store, action(host, 1).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Developer name", action(host, 3).getDataString());

        var failures = new ArrayList<Integer>();
        // Share failures reach the listener through this weak reference, which records the action
        // type.
        ShareCallbacks.listener = new WeakReference<ShareFailureListener>(failures::add);
        // With no app for plain-text sends, the share starts nothing and reports type 2.
        assertNull(action(host, 2));
        assertEquals(asList(2), failures);
        var sender = new ResolveInfo();
        sender.activityInfo = new ActivityInfo();
        sender.activityInfo.packageName = "p";
        // Once an app answers ACTION_SEND for text/plain, the share starts a chooser. Its wrapped
        // intent carries the subject, and the message followed by a blank line and the store link.
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sender);
        Intent share = action(host, 2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share subject", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Share message\n\n" + store, share.getStringExtra(Intent.EXTRA_TEXT));

        // Type 0 wraps a mailto intent in a chooser, with the @ of the address percent-encoded.
        Intent mail = action(host, 0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:?to=contact%40email.example&subject=Cheats", mail.getDataString());

        // no app takes the e-mail: the e-mail error host shows it
        UiRefs.emailErrorHost = new WeakReference<>(new ErrorDialogHost(host));
        // Checking activities makes a start that no activity resolves throw, which sends the
        // e-mail action to the dialog host set above.
        shadowOf((Application) app).checkActivities(true);
        action(host, 0);
        assertEquals("No email app", text(ShadowDialog.getLatestDialog().findViewById(R.id.message)));

        // offline: the network error dialog
        shadowOf(host.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // With no active network, type 1 starts nothing and shows the network error dialog with
        // its title, message and icon.
        UiRefs.networkErrorHost = new WeakReference<>(new ErrorDialogHost(host));
        assertNull(action(host, 1));
        var dialog = ShadowDialog.getLatestDialog();
        assertEquals("Network failed", text(dialog.findViewById(R.id.message)));
        assertEquals("Internet error", text(dialog.findViewById(androidx.appcompat.R.id.alertTitle)));
        assertNotNull(((ImageView) dialog.findViewById(R.id.icon)).getDrawable());
    }

    @Test
    public void consentStorage() throws Exception {
        var own = app.getSharedPreferences("consent", 0);
        // The consent store's own preferences record which keys were written.
        var h = new MultiHolder(null, app, new ConsentStore(own), 4);
        // A key of the form file:name goes to that preferences file, and a key with no colon goes
        // to the default preferences. 5 stays an int, 12345678901 is past the int range and
        // becomes a long, 0.5 is stored as a float, and strings and booleans keep their type. The
        // object and the key with an empty file part are left out of the written set.
        assertTrue(h.handleStorageAction("write", new JSONObject(
                "{'f:i':5,'f:l':12345678901,'f:d':0.5,'f:s':'x','plain':true,'f:o':{},':k':1}")));
        var f = app.getSharedPreferences("f", 0);
        assertEquals(asList(5, 12345678901L, 0.5f, "x", false),
                asList(f.getInt("i", 0), f.getLong("l", 0), f.getFloat("d", 0), f.getString("s", null), f.contains("o")));
        // The default preferences file is the package name followed by _preferences.
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getBoolean("plain", false));
        assertEquals(new HashSet<>(asList("f:i", "f:l", "f:d", "f:s", "plain")), own.getStringSet("written_values", null));

        // clear removes the listed keys and ignores the empty one, leaving l and d in file f.
        assertTrue(h.handleStorageAction("clear", new JSONObject("{'keys':['f:i','','f:s']}")));
        assertEquals(new HashSet<>(asList("l", "d")), f.getAll().keySet());
        // A clear with no keys still reports success, while read is not handled and returns false.
        assertTrue(h.handleStorageAction("clear", new JSONObject("{}")));
        assertFalse(h.handleStorageAction("read", new JSONObject("{}")));
    }

    @Test
    public void systemIdInfo() {
        // An in-memory test database whose queries run inline on the calling thread.
        var db = WorkDatabase.create(app, Runnable::run, true);
        var h = new MultiHolder(db);
        db.workSpecDao().insertWorkSpec(new WorkSpec("w", "W")); // the row's foreign key
        h.insertSystemIdInfo(new SystemIdInfo("w", 7));
        assertEquals(new SystemIdInfo("w", 7), h.findSystemIdInfo("w"));
        // A null id finds nothing rather than failing.
        assertNull(h.findSystemIdInfo(null));
        h.deleteByWorkSpecId("w");
        assertNull(h.findSystemIdInfo("w"));
    }

    @Test
    public void constraintChild() {
        var container = new ConstraintWidgetContainer();
        var h = new MultiHolder(container);
        var child = new ConstraintWidget(10, 20);
        child.setHorizontalDimensionBehaviour(DimensionBehaviour.MATCH_CONSTRAINT);
        // A match-constraint width with ratio 2 and resolved default 4 reaches the measurer as a
        // fixed 10, the child's current width, with TRY_GIVEN_DIMENSIONS.
        child.mDimensionRatio = 2;
        child.mResolvedMatchConstraintDefault[0] = 4;
        var seen = new ArrayList<>();
        assertTrue(h.measureChild(new Measurer() {
            public void measure(ConstraintWidget widget, Measure m) {
                seen.addAll(asList(m.horizontalBehavior, m.horizontalDimension, m.measureStrategy));
                m.measuredWidth = 30;
                m.measuredBaseline = 5;
                m.measuredNeedsSolverPass = true;
            }
            public void didMeasures() { }
        }, child, true));
        // The measured width 30 and baseline 5 are copied onto the child, and the shared Measure
        // kept in primary is reset to SELF_DIMENSIONS afterwards.
        seen.addAll(asList(child.getWidth(), child.getBaselineDistance(), child.hasBaseline(), ((Measure) h.primary).measureStrategy));
        assertEquals(asList(DimensionBehaviour.FIXED, 10, Measure.TRY_GIVEN_DIMENSIONS, 30, 5, true, Measure.SELF_DIMENSIONS), seen);

        container.setMinWidth(15);
        // layoutChild sets the container to 100 by 50 and leaves its minimum width of 15
        // untouched.
        h.layoutChild(container, 100, 50);
        assertEquals(asList(100, 50, 15), asList(container.getWidth(), container.getHeight(), container.getMinWidth()));
    }

    @Test
    public void lastKnownLocation() {
        var manager = app.getSystemService(LocationManager.class);
        var gps = LocationManager.GPS_PROVIDER;
        var fix = new Location(gps);
        shadowOf(manager).setLastKnownLocation(gps, fix);
        var h = new MultiHolder(app, manager);
        // The last fix is returned only while its provider is enabled.
        shadowOf(manager).setProviderEnabled(gps, true);
        assertEquals(fix, h.getLastKnownLocation2(gps));
        shadowOf(manager).setProviderEnabled(gps, false);
        assertNull(h.getLastKnownLocation2(gps));
    }

    @Test
    public void typedAttributes() {
        var attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.textColor, "#ff0000")
                .addAttribute(R.attr.text, "hi").addAttribute(R.attr.src, "@drawable/no_internet").build();
        var a = MultiHolder.obtainStyled(host(), attrs, new int[] {R.attr.textColor, R.attr.text,
                R.attr.src, R.attr.fontFamily}, 0);
        // #ff0000 has no alpha digits, so the colour comes back fully opaque as 0xffff0000.
        assertEquals(0xffff0000, a.getColorStateListAttr(0).getDefaultColor());
        assertNotNull(a.getDrawableAttr(2));
        assertNotNull(a.getDrawableCompat(2));
        // getDrawableCompat gives null for index 1, which holds text, and getFontAttr gives null
        // for the unset fontFamily.
        assertNull(a.getDrawableCompat(1));
        assertNull(a.getFontAttr(3, 0, new ResourcesCompat.FontCallback() {
            public void onFontRetrieved(android.graphics.Typeface font) { }
            public void onFontRetrievalFailed(int reason) { }
        }));
        assertEquals("hi", a.getStringAttr(1));
        // After recycling, reads throw, so every attribute must be read first.
        a.recycleAttributes();
        assertThrows(RuntimeException.class, () -> a.getStringAttr(1));
    }

    @Test
    public void viewModels() {
        var h = new MultiHolder(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory());
        // getViewModel stores under a default key built from the canonical class name, so a second
        // call returns the same instance.
        var vm = (Vm) h.getViewModel(Vm.class);
        assertSame(vm, h.getViewModel(Vm.class));
        var key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + Vm.class.getCanonicalName();
        // Storing a different type under Vm's key replaces Vm and clears it.
        assertTrue(h.getOrCreateViewModel(OtherVm.class, key) instanceof OtherVm);
        assertTrue(vm.cleared);
        // An anonymous class has no canonical name, so no key can be made and the call fails.
        fails("Local and anonymous classes can not be ViewModels", () -> h.getViewModel(new ViewModel() {
        }.getClass()));
        var host = host();
        // Built from an owner, the holder uses that owner's store under the same default key.
        assertSame(new MultiHolder((ViewModelStoreOwner) host).getViewModel(Vm.class), host.getViewModelStore().get(key));
    }

    @Test
    public void lifecycleDispatch() {
        var h = new MultiHolder((LifecycleOwner) () -> null);
        // The holder creates a LifecycleRegistry for the owner and keeps it in primary.
        var registry = (LifecycleRegistry) h.primary;
        // The event is only queued, so the state has not moved yet.
        h.postDispatch(Event.ON_CREATE);
        assertEquals(State.INITIALIZED, registry.getCurrentState());
        // the pending dispatch runs first
        h.postDispatch(Event.ON_START);
        assertEquals(State.CREATED, registry.getCurrentState());
        // Idling runs the queued ON_START.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.STARTED, registry.getCurrentState());
    }

    @Test
    public void executors() throws Exception {
        var h = new MultiHolder(Executors.newFixedThreadPool(3));
        var order = new CopyOnWriteArrayList<>();
        for (int i = 0; i < 5; i++) {
            int n = i;
            // Task n sleeps 5 - n ms, so on three threads the later, shorter tasks would finish
            // first. The kept order shows that execute2 runs tasks one after another.
            h.execute2(() -> { SystemClock.sleep(5 - n); order.add(n); });
        }
        var done = new CountDownLatch(1);
        // Submitted last, the latch task runs after all five.
        h.execute2(done::countDown);
        done.await(5, TimeUnit.SECONDS);
        assertEquals(asList(0, 1, 2, 3, 4), order);
        var threads = new ArrayList<>();
        // getExecutor posts to the main looper, so nothing runs until the looper idles, and the
        // task then runs on the main thread.
        h.getExecutor().execute(() -> threads.add(Thread.currentThread()));
        assertTrue(threads.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(Looper.getMainLooper().getThread()), threads);
    }

    @Test
    public void sortedInsert() {
        var h = new MultiHolder(23);
        // Entries sort by the second value, then the third, and an entry equal on both goes after
        // the existing one. c (2.0, 1.0) lands before b (2.0, 5.0), and d (2.0, 5.0) lands after
        // b.
        h.insertSortedEntry("b", 2.0, 5.0);
        h.insertSortedEntry("a", 1.0, 9.0);
        h.insertSortedEntry("c", 2.0, 1.0);
        h.insertSortedEntry("d", 2.0, 5.0);
        // Names, third values and sort keys are kept as three parallel lists.
        assertEquals(asList("a", "c", "b", "d"), h.primary);
        assertEquals(asList(9.0, 1.0, 5.0, 5.0), h.secondary);
        assertEquals(asList(1.0, 2.0, 2.0, 2.0), h.tertiary);
    }

    @Test
    public void builders() {
        var event = new MultiHolder(19);
        // The missing-properties message names each unset required property.
        fails("Missing required properties: backendName priority", event::buildEventTransport);
        // A null backend name is refused at once, not at build time.
        fails("Null backendName", () -> event.setBackendName(null));
        event.setBackendName("cct");
        event.setPriority(Priority.HIGHEST);
        assertEquals(TransportContext.builder().setBackendName("cct").setPriority(Priority.HIGHEST).build(), event.buildEventTransport());

        fails("Missing required properties: delta maxAllowedDelay flags", new MultiHolder(20)::buildDeltaConfig);
        var flags = EnumSet.of(SchedulerConfig.Flag.DEVICE_IDLE);
        // Kind 20 with flags, delta 1 and max delay 2 builds a value equal to the library's own
        // builder output.
        assertEquals(SchedulerConfig.ConfigValue.builder().setDelta(1).setMaxAllowedDelay(2).setFlags(flags).build(),
                new MultiHolder(flags, 1L, 2L, 20).buildDeltaConfig());
    }

    @Test
    public void videoController() {
        var h = new MultiHolder(21);
        var callbacks = new VideoLifecycleCallbacks();
        // a failing controller, then one that gets the callbacks
        h.setVideoController(new VideoControllerClient() {
            // This controller's RemoteException is not passed on, so setting it does not stop the
            // sequence.
            public void setLifecycleCallbacks(LifecycleCallbacksWrapper w) throws RemoteException { throw new RemoteException(); }
        });
        h.setVideoLifecycleCallbacks(callbacks);
        var controller = new VideoControllerClient();
        h.setVideoController(controller);
        // Callbacks set earlier are handed to a controller set later, inside its
        // LifecycleCallbacksWrapper.
        assertSame(callbacks, controller.lifecycleCallbacks.callbacks);
    }

    @Test
    public void copyOpenHelper() {
        var source = new File(app.getCacheDir(), "source.db");
        var seed = SQLiteDatabase.openOrCreateDatabase(source, null);
        seed.execSQL("CREATE TABLE t (x INTEGER)");
        seed.execSQL("INSERT INTO t VALUES (42)");
        // Closing the seed finishes the file before the holder copies it.
        seed.close();
        // Kind 15 copies the source file into the named database before opening it through the
        // given factory, so the copy holds the seeded 42.
        var h = new MultiHolder(null, source, (openhelper.OpenHelperFactory)
                c -> new FrameworkSQLiteOpenHelperFactory().create(c), 15, 0);
        var helper = h.createSqlDelegate(SupportSQLiteOpenHelper.Configuration.builder(app)
                .name("copy.db").callback(new SupportSQLiteOpenHelper.Callback(1) {
                    public void onCreate(SupportSQLiteDatabase db) { }
                    public void onUpgrade(SupportSQLiteDatabase db, int from, int to) { }
                }).build());
        assertEquals(42, helper.getReadableDatabase().compileStatement("SELECT x FROM t").simpleQueryForLong());
    }

    @Test
    public void deepLinkContentAndMenus() {
        var uri = Uri.parse("app://cheats/1");
        var link = new MultiHolder(new Intent(Intent.ACTION_VIEW, uri));
        // The intent's action and data form a deep link request whose string shows both.
        assertEquals("NavDeepLinkRequest{ uri=app://cheats/1 action=android.intent.action.VIEW }", link.toString());
        assertEquals(uri, link.getUri());

        var description = new ClipDescription("d", new String[0]);
        // The first uri is the fallback and the second is the content uri.
        var content = new MultiHolder(Uri.EMPTY, uri, description, 9);
        assertEquals(asList(uri, description, Uri.EMPTY),
                asList(content.getUri(), content.getDescription(), content.getFallbackUri()));

        var menus = new MultiHolder((Runnable) () -> { });
        // With no menu providers, no item counts as handled.
        assertFalse(menus.hasRunningWork(new RoboMenuItem(1)));
        ((CopyOnWriteArrayList<MenuProvider>) menus.secondary).add(new MenuProvider() {
            public void onCreateMenu(Menu menu, MenuInflater inflater) { }
            public boolean onMenuItemSelected(MenuItem item) { return item.getItemId() == 1; }
        });
        // A provider that handles item 1 makes the holder report true for it.
        assertTrue(menus.hasRunningWork(new RoboMenuItem(1)));
    }
}
