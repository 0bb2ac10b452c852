package app.logging;

/**
 * The base of the app's log request: the transport library's CCT log request, whose seven getters
 * LogRequest answers from its fields.
 */
public abstract class LogRequestBase extends com.google.android.datatransport.cct.internal.LogRequest {
}
