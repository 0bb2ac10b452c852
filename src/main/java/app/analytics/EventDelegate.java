/*
 * Adapts one stored object, delegate, to several unrelated interfaces: measurement logging and
 * referrer storage, upload responses, client event logging, provider-graph construction,
 * performance trace conversion, a swipe-to-dismiss accessibility action, JSON encoding and
 * protobuf field writing. Each method casts delegate to the one type it needs and forwards to it,
 * so the object given at construction decides which methods can run, and any other method throws
 * ClassCastException. delegate is the only state. storeReferrer writes a timestamp that
 * hasLastSessionTime and isSessionTimedOut later read.
 */
package app.analytics;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import albelia.navigation.manager.NavigationViewManager;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.perf.metrics.Trace;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import counters.Counter;
import factories.IndexedFactory;
import factories.InstanceFactory;
import inject.ComponentGraph;
import inject.ContextProvider;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import metrics.PerfSessionMessage;
import metrics.TraceMetric;
import metrics.TraceMetricBuilder;
import providers.CachingProvider;
import providers.Provider;
import sessions.PerfSession;
import suppliers.CombinedFactory;
import suppliers.ValueSupplier;
import values.ValueHolder;
import androidx.core.view.ViewCompat;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class EventDelegate extends AccessibilityNodeProviderCompat implements EventLogger, SessionListener, AccessibilityViewCommand, ValueSupplier, ValueHolder {
    /**
     * Set by a constructor and read by every forwarding method. It is null after the no-argument
     * constructor or kind 2, and its runtime type must match whatever the called method casts it
     * to.
     */
    public Object delegate;

    /**
     * kind 2 leaves delegate null. Any other value stores the object returned by the inherited
     * getProvider().
     */
    public EventDelegate(int kind) {
        if (kind != 2) {
            delegate = getProvider();
        }
    }

    /**
     * Picks a channel on the logger from a 1-based level mapped through
     * LogLevelMapping.ordinalMap, so level must be at least 1 and within the map's length or
     * indexing throws. For the error and warning mappings, isService takes precedence: when
     * isService is true, the service channel is used whatever isInternal is.
     */
    public void logWithLevel(int level, String message, List args, boolean isService, boolean isInternal) {
        LogChannel channel;
        switch (LogLevelMapping.ordinalMap[level - 1]) {
            case 1:
                channel = ((MeasurementComponent) delegate).getLogger().debug;
                break;
            case 2: {
                MeasurementLogger logger = ((MeasurementComponent) delegate).getLogger();
                if (isService) {
                    channel = logger.serviceError;
                    break;
                }
                if (!isInternal) {
                    channel = logger.error;
                    break;
                }
                channel = logger.internalError;
                break;
            }
            case 3: {
                MeasurementLogger logger = ((MeasurementComponent) delegate).getLogger();
                if (isService) {
                    channel = logger.serviceWarning;
                    break;
                }
                if (!isInternal) {
                    channel = logger.warning;
                    break;
                }
                channel = logger.internalWarning;
                break;
            }
            case 4:
                channel = ((MeasurementComponent) delegate).getLogger().verbose;
                break;
            // Mapped values other than 1 to 4 go to the info channel.
            default:
                channel = ((MeasurementComponent) delegate).getLogger().info;
                break;
        }
        // Only one, two or three arguments are passed on. An empty list, or one with four or more
        // entries, logs the bare message, so with four args none of them reach the channel.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logWithArg(message, args.get(0));
    }

    /**
     * Encodes bundle as the query of a relative URI and saves it with the current wall-clock time.
     * It must run on the worker thread and does nothing when the runtime is disabled. Example:
     * source null and bundle {a="1"} give path "auto" and the stored string "auto?a=1".
     */
    public void storeReferrer(String source, Bundle bundle) {
        MeasurementRuntime runtime = (MeasurementRuntime) this.delegate;
        Scheduler scheduler = runtime.worker;
        MeasurementRuntime.requireReady(scheduler);
        scheduler.checkOnWorkerThread();
        if (!runtime.isDisabled()) {
            String uri;
            if (bundle.isEmpty()) {
                uri = null;
            } else {
                String path = source == null || source.isEmpty() ? "auto" : source;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    // Values are read with getString, which gives null for entries not stored as
                    // strings.
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            // An empty bundle gives a null uri, which skips both writes and leaves any earlier
            // referrer and time in place.
            if (!TextUtils.isEmpty(uri)) {
                MeasurementPreferences preferences = runtime.preferences;
                MeasurementRuntime.requireInitialized(preferences);
                preferences.referrerUri.setValue(uri);
                MeasurementPreferences timePreferences = runtime.preferences;
                MeasurementRuntime.requireInitialized(timePreferences);
                // hasLastSessionTime and isSessionTimedOut compare against this timestamp.
                long currentTimeMillis = System.currentTimeMillis();
                timePreferences.referrerTime.set(currentTimeMillis);
            }
        }
    }

    // Builds the provider graph around this delegate's context object.
    public ComponentGraph newComponentBuilder() {
        // A non-null delegate that is not an EventDelegate fails this cast with ClassCastException
        // before the null check. A null delegate reaches the IllegalStateException.
        EventDelegate context = (EventDelegate) this.delegate;
        if (context == null) {
            throw new IllegalStateException(String.valueOf(EventDelegate.class.getCanonicalName()).concat(" must be set"));
        }
        ComponentGraph graph = new ComponentGraph();
        // Each later provider reads graph fields assigned above, so these assignments must keep
        // this order.
        graph.self = graph;
        InstanceFactory contextFactory = (InstanceFactory) (graph.contextFactory = new InstanceFactory(context));
        Provider baseProvider = (Provider) (graph.baseProvider = CachingProvider.wrap(new ContextProvider(contextFactory)));
        graph.combinedProvider = CachingProvider.wrap(new NavigationViewManager((Provider) graph.contextFactory, 27, baseProvider));
        Provider secondaryProvider = (Provider) (graph.secondaryProvider = CachingProvider.wrap(new IndexedFactory((Provider) graph.contextFactory, 0)));
        // rootProvider wraps aggregateProvider. aggregateProvider wraps combinedProvider,
        // secondaryProvider and the context factory, and combinedProvider wraps baseProvider, so
        // the root depends on every provider built here.
        Provider aggregateProvider = CachingProvider.wrap(new CombinedFactory((Provider) graph.combinedProvider, secondaryProvider, (Provider) graph.contextFactory, 4));
        graph.aggregateProvider = aggregateProvider;
        graph.rootProvider = CachingProvider.wrap(new IndexedFactory(aggregateProvider, 1));
        return graph;
    }

    /**
     * A stored referrer time of zero or less counts as no session time.
     */
    public boolean hasLastSessionTime() {
        MeasurementPreferences preferences = ((MeasurementRuntime) this.delegate).preferences;
        MeasurementRuntime.requireInitialized(preferences);
        return preferences.referrerTime.get() > 0L;
    }

    /**
     * Elapsed wall-clock milliseconds since the stored referrer time must be strictly greater than
     * the configured referrerTimeout. Example: stored 1000, now 5000 and timeout 3000 give 4000 >
     * 3000, so true; a timeout of 4000 gives false. With no stored time it returns false without
     * reading the config.
     */
    public boolean isSessionTimedOut() {
        if (!this.hasLastSessionTime()) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        MeasurementPreferences preferences = ((MeasurementRuntime) this.delegate).preferences;
        MeasurementRuntime.requireInitialized(preferences);
        return currentTimeMillis - preferences.referrerTime.get() > ((MeasurementRuntime) this.delegate).config.getLong(null, MeasurementFlags.referrerTimeout);
    }

    /**
     * Returns delegate unchanged; get() below does the same.
     */
    @Override
    public Object getValue() {
        return this.delegate;
    }

    /**
     * Forwards the upload result unchanged to the delegate, which must be an UploadController.
     */
    @Override
    public void onResponse(String appId, int status, Throwable error, byte[] body, Map headers) {
        ((UploadController) this.delegate).handleResponse(appId, status, error, body, headers);
    }

    /**
     * Only a null or empty origin is accepted; any non-empty origin throws. The event is always
     * re-logged with origin "auto", both boolean flags true and the current wall-clock time in
     * milliseconds.
     */
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventFrontend frontend = (EventFrontend) this.delegate;
        frontend.clock();
        frontend.logEvent("auto", name, params, true, true, System.currentTimeMillis());
    }

    /**
     * Converts the wrapped Trace into a TraceMetric with its name, start time in microseconds,
     * duration from start to end time, each counter's current count, nested subtrace metrics,
     * custom attributes and the non-null perf sessions. Subtraces are converted by recursion
     * through a new instance per subtrace, so the metric nests as deep as the trace.
     */
    public TraceMetric buildTraceMetric() {
        TraceMetricBuilder builder = TraceMetric.newBuilder();
        builder.setName(((Trace) this.delegate).name);
        builder.setClientStartTimeUs(((Trace) this.delegate).startTime.micros);
        Trace trace = (Trace) this.delegate;
        builder.setDurationUs(trace.startTime.microsUntil(trace.endTime));
        for (Counter counter : (Collection<Counter>) ((Trace) this.delegate).counters.values()) {
            builder.putCounter(counter.name, counter.count.get());
        }
        ArrayList subtraces = ((Trace) this.delegate).subtraces;
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) subtraces) {
                builder.addSubtrace(new EventDelegate(subtrace).buildTraceMetric());
            }
        }
        Map<String, String> attributes = ((Trace) this.delegate).getAttributes();
        // copyOnWrite comes before each direct change to builder.instance, as protobuf-lite
        // builders need before their instance is edited.
        builder.copyOnWrite();
        TraceMetric.mutableCustomAttributes((TraceMetric) builder.instance).putAll(attributes);
        Trace current = (Trace) this.delegate;
        List sessions;
        // The lock on sessions is held only while copying and dropping null sessions. buildProtos runs on
        // the unmodifiable copy outside the lock.
        synchronized (current.sessions) {
            ArrayList nonNullSessions = new ArrayList<>();
            for (PerfSession session : (List<PerfSession>) current.sessions) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            sessions = Collections.unmodifiableList(nonNullSessions);
        }
        // When buildProtos returns null, no sessions are added to the metric.
        PerfSessionMessage[] sessionMessages = PerfSession.buildProtos(sessions);
        if (sessionMessages != null) {
            List sessionList = Arrays.asList(sessionMessages);
            builder.copyOnWrite();
            TraceMetric.addAllPerfSessions((TraceMetric) builder.instance, (List) sessionList);
        }
        return (TraceMetric) builder.build();
    }

    /**
     * Returns null for every id, so this provider offers no virtual nodes. findFocus and
     * performAction below likewise report no focus and no action taken.
     */
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * When canSwipeDismissView(view) is false the view stays put. Otherwise the view moves one full
     * width sideways and becomes invisible. Direction 0 in RTL, or 1 in LTR, moves it left: width
     * 300, direction 1, LTR gives -300.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        boolean canDismiss = ((SwipeDismissBehavior) this.delegate).canSwipeDismissView(view);
        int isRtl = 0;
        if (canDismiss) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                isRtl = 1;
            }
            // delegate is cast to both SwipeDismissBehavior and SwipeBehavior here, so it must be
            // an instance of both.
            int direction = ((SwipeBehavior) this.delegate).swipeDirection;
            ViewCompat.offsetLeftAndRight(view, direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl != 0 || direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && isRtl == 0 ? -view.getWidth() : view.getWidth());
            // Alpha drops to zero only on the dismiss path, after the offset. Returning true
            // reports that the command was performed.
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    /**
     * A new DataEncoder is built from the builder on every call. An IOException from writing to
     * writer propagates to the caller.
     */
    public void encode(Object value, Writer writer) throws IOException {
        DataEncoder encoder = ((JsonDataEncoderBuilder) this.delegate).build();
        encoder.encode(value, writer);
    }

    @Override
    public Object get() {
        return this.delegate;
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    // The write methods below emit a tag (field number plus wire type) followed by the value.
    public void writeBool(int fieldNumber, boolean value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        // A bool varint is always one byte, 0 or 1, so writing the raw byte gives the same bytes
        // as a varint.
        output.write((byte) (value ? 1 : 0));
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.writeBytesNoTag(value);
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        // The double's raw IEEE 754 bits go out as a fixed64 field. writeFixed64 with a field
        // number writes its own tag.
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        // writeInt32NoTag sign-extends negative values, so -1 takes a ten-byte varint here, the
        // same as in writeInt32.
        output.writeInt32NoTag(value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.delegate).writeFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.delegate).writeFixed64(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        // The float's raw bits go out as a fixed32 field, whose tag writeFixed32 writes itself.
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeGroup(int fieldNumber, ProtoSchema schema, Object value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        MessageLite message = (MessageLite) value;
        // wire types 3 and 4 open and close the group
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
        // No length prefix is written. A reader finds the group's end at the end-group tag with
        // the same field number, so writeTo must finish before that tag.
        schema.writeTo(message, output);
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        output.writeInt32NoTag(value);
    }

    /**
     * int64 and uint64 share one varint encoding, so writeUInt64 serves both. A negative value
     * such as -1 takes ten bytes.
     */
    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.delegate).writeUInt64(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, ProtoSchema schema, Object value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        MessageLite message = (MessageLite) value;
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        // getSerializedSize must equal the byte count writeTo then produces, because readers use
        // this prefix to find the message's end.
        output.writeUInt32NoTag(schema.getSerializedSize(message));
        schema.writeTo(message, output);
    }

    /**
     * Signed and unsigned fixed32 share writeFixed32 because the int's two's-complement bits are
     * sent as they are: -1 becomes four 0xFF bytes. The 64-bit pair below works the same way.
     */
    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.delegate).writeFixed32(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.delegate).writeFixed64(fieldNumber, value);
    }

    public void writeSInt32(int fieldNumber, int value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        // zigzag encoding
        output.writeUInt32NoTag(value >> 31 ^ value << 1);
    }

    public void writeSInt64(int fieldNumber, long value) throws IOException {
        // zigzag encoding
        ((CodedOutputStream) this.delegate).writeUInt64(fieldNumber, value >> 63 ^ value << 1);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        // The int is treated as unsigned, so -1 is written as 4294967295 in a five-byte varint.
        output.writeUInt32NoTag(value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.delegate).writeUInt64(fieldNumber, value);
    }

    /**
     * Wraps the given object directly. buildTraceMetric uses this form for each subtrace.
     */
    public EventDelegate(Object obj) {
        this.delegate = obj;
    }

    /**
     * Leaves delegate null, so it must be assigned before any forwarding method is called.
     */
    public EventDelegate() {
    }
}
