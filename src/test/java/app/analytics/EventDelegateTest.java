/*
 * Checks EventDelegate, whose constructor argument picks its role, in each of those roles. The
 * roles are protobuf field writing compared byte for byte with CodedOutputStream, JSON encoding,
 * level-based logging, referrer storage and session timeout, upload responses and client events,
 * trace-to-metric conversion, an accessibility node provider with swipe dismissal, and a component
 * graph.
 */
package app.analytics;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.perf.metrics.Trace;
import com.google.protobuf.*;

import java.io.IOException;
import java.io.StringWriter;
import java.util.*;

import counters.Counter;
import inject.ComponentGraph;
import metrics.TraceMetric;
import app.AndroidCase;
import org.junit.*;
import org.robolectric.shadows.ShadowLog;
import providers.Provider;
import sessions.PerfSession;

public class EventDelegateTest extends AndroidCase {
    @Test
    public void protobufFields() throws Exception {
        // Both 200-byte buffers start zeroed, so equal arrays mean the delegate wrote the same
        // bytes, to the same length, as the library.
        byte[] ours = new byte[200], real = new byte[200], bytes = new byte[7];
        CodedOutputStream r = CodedOutputStream.newInstance(real);
        EventDelegate w = new EventDelegate(CodedOutputStream.newInstance(ours));
        Int32Value msg = Int32Value.of(150);
        w.writeBool(1, true); r.writeBool(1, true);
        ByteString ab = ByteString.copyFromUtf8("ab");
        w.writeBytes(2, ab); r.writeBytes(2, ab);
        w.writeDouble(3, -1.5); r.writeDouble(3, -1.5);
        w.writeEnum(4, -1); r.writeEnum(4, -1);
        w.writeFixed32(5, -7); r.writeFixed32(5, -7);
        w.writeFixed64(6, Long.MIN_VALUE); r.writeFixed64(6, Long.MIN_VALUE);
        w.writeFloat(7, 0.5f); r.writeFloat(7, 0.5f);
        // The delegate takes a schema for groups and messages, while the library writes the
        // message directly.
        w.writeGroup(8, new ProtoSchema(), msg); r.writeGroup(8, msg);
        w.writeInt32(9, -2); r.writeInt32(9, -2);
        w.writeInt64(10, -3L); r.writeInt64(10, -3L);
        w.writeSFixed32(12, -4); r.writeSFixed32(12, -4);
        w.writeSFixed64(13, -5L); r.writeSFixed64(13, -5L);
        w.writeSInt64(15, -3L); r.writeSInt64(15, -3L);
        w.writeUInt32(16, 300); r.writeUInt32(16, 300);
        w.writeUInt64(17, -1L); r.writeUInt64(17, -1L);
        assertArrayEquals(real, ours);
        // Fields 14 and 11 go into a buffer of exactly their size, so the bytes can be spelled
        // out.
        w = new EventDelegate(CodedOutputStream.newInstance(bytes));
        w.writeSInt32(14, -2);
        w.writeMessage(11, new ProtoSchema(), msg);
        // tag 14 varint, zigzag(-2) = 3; tag 11 length-delimited, length 3, then 08 96 01
        assertArrayEquals(new byte[] {0x70, 3, 0x5a, 3, 8, (byte) 0x96, 1}, bytes);
        EventDelegate full = w;
        // The 7 bytes are now full, so any further write fails with the library's out-of-space
        // IOException.
        assertThrows(IOException.class, () -> full.writeFixed64(1, 1L));
    }

    @Test
    public void json() throws Exception {
        StringWriter out = new StringWriter();
        new EventDelegate(new JsonDataEncoderBuilder().registerEncoder(Locale.class,
                (ObjectEncoder<Locale>) (l, c) -> c.add("tag", l.toLanguageTag()))).encode(List.of(Locale.FRANCE, 2), out);
        assertEquals("[{\"tag\":\"fr-FR\"},2]", out.toString());
    }

    @Test
    public void logByLevel() {
        EventDelegate log = new EventDelegate(new MeasurementComponent(new MeasurementLogger("M")));
        // The fourth flag gives error and warning tags the -svc suffix and wins over the fifth
        // flag, which gives -int. With neither flag set, the tag is M alone.
        log.logWithLevel(Log.ERROR, "e", List.of(1), true, true);
        log.logWithLevel(Log.ERROR, "e", List.of(1, 2), false, true);
        log.logWithLevel(Log.ERROR, "e", List.of(), false, false);
        log.logWithLevel(Log.WARN, "w", List.of(1, 2, 3), true, false);
        log.logWithLevel(Log.WARN, "w", List.of(), false, true);
        // Debug, verbose and info use the plain tag and drop the arguments, whatever the flags
        // are.
        log.logWithLevel(Log.DEBUG, "d", List.of(1, 2, 3, 4), true, true);
        log.logWithLevel(Log.VERBOSE, "v", List.of(), false, false);
        log.logWithLevel(Log.INFO, "i", List.of(), false, false);
        String seen = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only tags starting with M are kept, so other framework logging is ignored. Each
            // entry is the Android level number (6 error, 5 warn, 3 debug, 2 verbose, 4 info),
            // then the tag, then the message. Arguments follow the message after a colon, joined
            // by commas, and an empty list adds nothing.
            seen += item.tag.startsWith("M") ? item.type + item.tag + item.msg + "|" : "";
        }
        assertEquals("6M-svce: 1|6M-inte: 1, 2|6Me|5M-svcw: 1, 2, 3|5M-intw|3Md|2Mv|4Mi|", seen);
    }

    @Test
    public void referrerAndSessionTimeout() {
        MeasurementPreferences prefs = new MeasurementPreferences(app, "m");
        Scheduler worker = new Scheduler(Thread.currentThread());
        // The scheduler is bound to the current thread, so stores made from here are allowed.
        EventDelegate runtime = new EventDelegate(new MeasurementRuntime(worker, prefs, new MeasurementFlags(), false));
        assertFalse(runtime.isSessionTimedOut());
        Bundle bundle = new Bundle();
        bundle.putString("a", "1");
        runtime.storeReferrer(null, bundle);
        runtime.storeReferrer("src", new Bundle());
        new EventDelegate(new MeasurementRuntime(worker, prefs, null, true)).storeReferrer("src", bundle);
        // After the three calls, the stored referrer is the bundle's one entry written as a query
        // after the auto origin.
        assertEquals("auto?a=1", prefs.getPreferences().getString("referrer_uri", null));
        assertTrue(runtime.hasLastSessionTime());
        assertFalse(runtime.isSessionTimedOut());
        // A referrer time 31 minutes in the past is enough for the session to count as timed out,
        // while the time stored a moment ago was not.
        prefs.referrerTime.set(System.currentTimeMillis() - 31 * 60 * 1000L);
        assertTrue(runtime.isSessionTimedOut());
        // A scheduler bound to another thread rejects a store made from this one with
        // IllegalStateException.
        EventDelegate away = new EventDelegate(new MeasurementRuntime(new Scheduler(new Thread()), prefs, null, false));
        assertThrows(IllegalStateException.class, () -> away.storeReferrer("src", bundle));
    }

    @Test
    public void uploadResponseAndClientEvent() {
        UploadController uploads = new UploadController();
        uploads.pending.add("app");
        // A 503 counts one failure for the app, and a 204 afterwards removes the app from the
        // pending set.
        new EventDelegate(uploads).onResponse("app", 503, null, null, null);
        assertEquals(1, (int) uploads.failures.get("app"));
        new EventDelegate(uploads).onResponse("app", 204, null, null, null);
        assertTrue(uploads.pending.isEmpty());
        EventFrontend events = new EventFrontend();
        Bundle params = new Bundle();
        long now = System.currentTimeMillis();
        // A null origin is recorded as auto with the current time, while the origin app is
        // refused.
        new EventDelegate(events).logEvent(null, "open", params);
        assertThrows(IllegalStateException.class, () -> new EventDelegate(events).logEvent("app", "x", params));
        long time = events.events.get(0).timeMillis();
        assertTrue(time >= now);
        assertEquals(List.of(new EventFrontend.Event("auto", "open", params, time)), events.events);
    }

    @Test
    public void traceMetric() {
        // The duration comes from the second timer fields divided by 1000: (4_000_000 - 1_000_000)
        // / 1000 = 3000, and for the subtrace (2_000 - 0) / 1000 = 2. The start time is the first
        // field, 5.
        Trace trace = new Trace("main", new Trace.Timer(5, 1_000_000), new Trace.Timer(9, 4_000_000));
        Counter hits = new Counter("hits");
        hits.count.set(2);
        trace.counters.put("hits", hits);
        trace.subtraces.add(new Trace("sub", new Trace.Timer(6, 0), new Trace.Timer(7, 2_000)));
        trace.attributes.put("k", "v");
        trace.sessions.add(new PerfSession("s1"));
        // The null session is dropped, leaving one, and the subtrace gets none of the parent's
        // sessions.
        trace.sessions.add(null);
        TraceMetric m = new EventDelegate(trace).buildTraceMetric();
        TraceMetric sub = m.subtraces.get(0);
        assertEquals("main 5 3000 {hits=2} {k=v} 1 s1 sub 2 0", m.name + " " + m.clientStartTimeUs + " " + m.durationUs
                + " " + m.counters + " " + m.customAttributes + " " + m.perfSessions.size() + " "
                + m.perfSessions.get(0).sessionId + " " + sub.name + " " + sub.durationUs + " " + sub.perfSessions.size());
    }

    @Test
    public void nodeProviderAndSwipeDismiss() {
        // With 1, the delegate yields a node provider that both getters return and that gives no
        // info for node 0. With 2, it yields nothing.
        EventDelegate nodes = new EventDelegate(1);
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) nodes.get();
        assertSame(provider, nodes.getValue());
        assertNull(provider.createAccessibilityNodeInfo(0));
        assertNull(new EventDelegate(2).get());
        SwipeBehavior<View> behavior = new SwipeBehavior<>();
        behavior.setSwipeDirection(SwipeBehavior.SWIPE_DIRECTION_END_TO_START);
        View view = new View(app);
        // The view is 300 wide, so an end-to-start swipe moves its left edge to -300 and fades it
        // out. A start-to-end swipe then moves it 300 back to 0.
        view.layout(0, 0, 300, 10);
        assertTrue(new EventDelegate(behavior).perform(view, null));
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        behavior.setSwipeDirection(SwipeBehavior.SWIPE_DIRECTION_START_TO_END);
        new EventDelegate(behavior).perform(view, null);
        assertEquals(0, view.getLeft());
    }

    @Test
    public void componentGraph() {
        // The inner delegate holds the application. Wrapping it builds a graph whose base provider
        // returns that application and whose root provider returns one cached AppUpdateManager.
        ComponentGraph graph = new EventDelegate(new EventDelegate(app)).newComponentBuilder();
        assertSame(app, ((Provider) graph.baseProvider).get());
        Object manager = ((Provider) graph.rootProvider).get();
        assertTrue(manager instanceof AppUpdateManager);
        assertSame(manager, ((Provider) graph.rootProvider).get());
        // With no inner delegate set, the builder refuses with this exact message.
        assertEquals("app.analytics.EventDelegate must be set",
                assertThrows(IllegalStateException.class, () -> new EventDelegate().newComponentBuilder()).getMessage());
    }
}
