package app.ui.holder

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.MenuItem

import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DispatchRunnable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.recyclerview.widget.RecyclerView

import com.wellabex.gtav.R
import com.google.android.gms.internal.ads.VideoLifecycleCallbacks
import com.google.android.gms.internal.ads.ti

import actions.ActionItem
import actions.ErrorDialogHost
import actions.ShareFailureListener
import adsclient.LifecycleCallbacksWrapper
import adsclient.VideoControllerClient
import adsutil.AdLog
import adsutil.AdVersionInfo
import base.Callback
import browser.UrlOpener
import callback.ActionCallback
import common.ConsentStore
import androidx.room.util.CursorUtil
import common.StorageActionHandler
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import content.ContentInfoImpl
import androidx.activity.result.contract.ActivityResultContract
import core.Component
import database.CopyOpenHelper
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.datatransport.Priority
import androidx.work.impl.utils.SerialExecutor
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.core.content.res.ResourcesCompat
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import host.ActivityHost
import host.TwilightState
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer
import model.ServiceItem
import androidx.sqlite.db.SupportSQLiteOpenHelper
import openhelper.OpenHelperFactory
import provider.FactoryProvider
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag
import share.ShareCallbacks
import storage.StorageKeys
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.res.ResourcesCompat.FontCallback
import task.MainThreadExecutor
import task.TaskExecutor
import com.google.android.datatransport.runtime.TransportContext
import ui.UiRefs
import util.AppUtils
import util.UiUtils
import work.DaoStatement
import work.EntityAdapter
import androidx.work.impl.model.SystemIdInfo

import java.io.File
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.regex.Pattern

import org.json.JSONObject

// kind decides what the three slots below hold
class MultiHolder : Component, Callback, OpenHelperFactory, TaskExecutor, ListStateCallback, ContentInfoImpl,
    StorageActionHandler {
    @JvmField
    var kind: Int

    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 23 gets three mutable lists for insertSortedEntry, and kind 21 gets a plain object used
     * as the lock in the video controller methods. Kinds 19, 20 and 29 leave every slot null. Any
     * other kind gets read-only empty lists in primary and secondary.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
                tertiary = ArrayList<Any?>()
            }
            21 -> primary = Any()
            19, 20, 29 -> {}
            else -> {
                primary = emptyList<Any?>()
                secondary = emptyList<Any?>()
            }
        }
    }

    constructor(context: Context, attrs: TypedArray) {
        kind = 6
        primary = context
        secondary = attrs
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 5
        tertiary = TwilightState()
        primary = context
        secondary = locationManager
    }

    constructor(context: Context, versionInfo: AdVersionInfo) {
        kind = 26
        primary = context
        secondary = context.packageName
        tertiary = versionInfo.version
    }

    /**
     * Stores data in primary, action in secondary and type in tertiary under kind 12, which
     * toString and getUri read back.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 12, 0)

    constructor(registry: androidx.activity.result.ActivityResultRegistry, key: String, contract: ActivityResultContract<*, *>) {
        kind = 3
        tertiary = registry
        primary = key
        secondary = contract
    }

    /**
     * Handler() binds to the calling thread's Looper and throws on a thread that has none.
     */
    constructor(provider: androidx.lifecycle.LifecycleOwner) {
        kind = 10
        primary = LifecycleRegistry(provider)
        secondary = Handler()
    }

    /**
     * The Int argument is ignored, and empty extras become the defaults.
     */
    constructor(store: ViewModelStore, factory: Factory) : this(store, factory, 0)

    constructor(store: ViewModelStore, factory: Factory, unused: Int) : this(store, factory, CreationExtras.Empty)

    constructor(store: ViewModelStore, factory: Factory, defaultExtras: CreationExtras) {
        kind = 11
        primary = store
        secondary = factory
        tertiary = defaultExtras
    }

    /**
     * The factory comes from the owner when it is a j, and otherwise a new-instance factory is
     * used.
     */
    constructor(owner: ViewModelStoreOwner) : this(
        owner.viewModelStore,
        if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else NewInstanceFactory.instance,
        UiUtils.defaultCreationExtras(owner)
    )

    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(owner.viewModelStore, factory, UiUtils.defaultCreationExtras(owner))

    constructor(type: ti, context: Context, uri: Uri) {
        kind = 24
        secondary = type
        primary = context
        tertiary = uri
    }

    /**
     * The parameter order differs from the slot order: the first argument goes into tertiary, the
     * second into primary and the third into secondary.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        tertiary = third
        primary = first
        secondary = second
    }

    /**
     * Unlike the four-argument constructor, the slots are filled in argument order, and the
     * trailing Int is ignored.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, unused: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * The copy-on-write list lets hasRunningWork iterate while entries are added or removed.
     */
    constructor(root: Runnable) {
        kind = 8
        secondary = CopyOnWriteArrayList<Any>()
        tertiary = HashMap<Any, Any>()
        primary = root
    }

    constructor(service: String, item: ServiceItem, factoryProvider: FactoryProvider) {
        kind = 27
        tertiary = service
        primary = item
        secondary = factoryProvider
    }

    /**
     * getExecutor returns tertiary, and runnables given to execute2 go through the serial
     * executor.
     */
    constructor(executorService: ExecutorService) {
        kind = 17
        secondary = Handler(Looper.getMainLooper())
        tertiary = MainThreadExecutor(0, this)
        primary = SerialExecutor(executorService)
    }

    constructor(container: ConstraintWidgetContainer) {
        kind = 7
        secondary = ArrayList<Any>()
        primary = Measure()
        tertiary = container
    }

    constructor(database: RoomDatabase) {
        kind = 16
        primary = database
        secondary = EntityAdapter(this, database, 2)
        tertiary = DaoStatement(this, database, 2)
    }

    constructor(host: ActivityHost, kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                primary = host
                tertiary = SparseArray<Any>()
            }
            2 -> {
                primary = host
                // When the reference is missing or cleared, tertiary stays null and the offline
                // dialog is skipped.
                val hostRef = UiRefs.networkErrorHost
                if (hostRef != null) {
                    tertiary = hostRef.get() as ErrorDialogHost?
                }
            }
            else -> primary = host
        }
    }

    override fun getNullValue(): Any? = null
    override fun noOp() {}
    /**
     * secondary (the byte array) is optional. All missing required fields are collected into one
     * message, for example "Missing required properties: backendName priority".
     */
    fun buildEventTransport(): TransportContext {
        var missingFields = ""
        if (primary == null) missingFields += " backendName"
        if (tertiary == null) missingFields += " priority"
        if (missingFields.isNotEmpty()) throw IllegalStateException("Missing required properties:" + missingFields)
        return TransportContext.builder().setBackendName(primary as String).setExtras(secondary as ByteArray?).setPriority(tertiary as Priority).build()
    }
    /**
     * All three values are required, and every missing one is listed in the exception.
     */
    fun buildDeltaConfig(): SchedulerConfig.ConfigValue {
        var missingFields = ""
        if (primary == null) missingFields += " delta"
        if (secondary == null) missingFields += " maxAllowedDelay"
        if (tertiary == null) missingFields += " flags"
        if (missingFields.isNotEmpty()) throw IllegalStateException("Missing required properties:" + missingFields)
        return SchedulerConfig.ConfigValue.builder().setDelta(primary as Long).setMaxAllowedDelay(secondary as Long).setFlags(tertiary as Set<Flag>).build()
    }
    /**
     * Kind 0 needs only the list. Any other kind also needs at least one view holder registered in
     * tertiary.
     */
    fun createAdapter(): MultiTypeAdapter {
        return if (kind == 0) {
            val singleTypeData = secondary as ArrayList<Any?>? ?: throw IllegalStateException("list must be " +
                    "set" +
                    " to the adapter by setList.")
            MultiTypeAdapter(this, primary as Context, singleTypeData, 0)
        } else {
            if ((tertiary as SparseArray<*>).size() == 0) throw IllegalStateException(
                "You need to attach for minimum one ViewHolder to the adapter by calling addViewHolder")
            val multiTypeData = secondary as ArrayList<Any?>? ?: throw IllegalStateException("list must be " +
                    "set" +
                    " to the adapter by setList.")
            MultiTypeAdapter(this, primary as Context, multiTypeData, 1)
        }
    }

    fun setVideoController(controller: VideoControllerClient?) {
        // primary must be non-null because it is the lock, and kind 21 supplies one. Callbacks
        // stored earlier are reapplied to the new controller, so the two setters work in either
        // order.
        synchronized(primary!!) {
            secondary = controller
            (tertiary as VideoLifecycleCallbacks?)?.let { t: VideoLifecycleCallbacks -> setVideoLifecycleCallbacks(t) }
        }
    }

    fun setVideoLifecycleCallbacks(callbacks: VideoLifecycleCallbacks) {
        // The same monitor is re-entered when this is called from setVideoController, which the
        // JVM allows.
        synchronized(primary!!) {
            tertiary = callbacks
            try {
                (secondary as VideoControllerClient?)?.setLifecycleCallbacks(LifecycleCallbacksWrapper(callbacks))
            } catch (e: RemoteException) {
                // The failure is only logged, and the callbacks stay stored so that a later
                // controller still receives them.
                AdLog.e("Unable to call setVideoLifecycleCallbacks on video controller.", e)
            }
        }
    }

    /**
     * Only the first matching row is returned, and null is returned when there is none. A null id
     * binds SQL NULL, which never satisfies "=", so it always yields null.
     */
    fun findSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val query = RoomSQLiteQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1)
        if (workSpecId == null) query.bindNull(1) else query.bindString(1, workSpecId)
        (primary as RoomDatabase).assertNotMainThread()
        val c: Cursor = (primary as RoomDatabase).query(query)
        // The cursor is closed and the query released even when reading throws.
        return try {
            val workSpecIdColumn = CursorUtil.getColumnIndexOrThrow(c, "work_spec_id")
            val systemIdColumn = CursorUtil.getColumnIndexOrThrow(c, "system_id")
            if (c.moveToFirst()) {
                val id = c.getString(workSpecIdColumn)
                val systemId = c.getInt(systemIdColumn)
                SystemIdInfo(id, systemId)
            } else {
                null
            }
        } finally {
            c.close()
            query.release()
        }
    }

    fun insertSystemIdInfo(info: SystemIdInfo) {
        (primary as RoomDatabase).assertNotMainThread()
        (primary as RoomDatabase).beginTransaction()
        // setTransactionSuccessful is reached only when the insert returns normally.
        try {
            (secondary as EntityInsertionAdapter<SystemIdInfo>).insert(info)
            (primary as RoomDatabase).setTransactionSuccessful()
        } finally {
            (primary as RoomDatabase).endTransaction()
        }
    }

    fun deleteByWorkSpecId(workSpecId: String?) {
        (primary as RoomDatabase).assertNotMainThread()
        // The shared statement is released in the finally block, even when execution fails, so it
        // can be reused.
        val statement = (tertiary as SharedSQLiteStatement).acquire()
        if (workSpecId == null) statement.bindNull(1) else statement.bindString(1, workSpecId)
        (primary as RoomDatabase).beginTransaction()
        try {
            statement.execute()
            (primary as RoomDatabase).setTransactionSuccessful()
        } finally {
            (primary as RoomDatabase).endTransaction()
            (tertiary as SharedSQLiteStatement).release(statement)
        }
    }

    /**
     * The stored minimums are cleared while the size is set and are restored afterwards, with a
     * negative saved value restored as 0. For example, a saved minWidth of -1 comes back as 0. The
     * layout then runs on tertiary, not on the container passed in.
     */
    fun layoutChild(container: ConstraintWidgetContainer, width: Int, height: Int) {
        val horizontalWrapMax = container.minWidth
        val verticalWrapMax = container.minHeight

        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)

        container.minWidth = if (horizontalWrapMax < 0) 0 else horizontalWrapMax
        container.minHeight = if (verticalWrapMax < 0) 0 else verticalWrapMax

        (tertiary as ConstraintWidgetContainer).layout()
    }

    fun measureChild(measurer: Measurer, child: ConstraintWidget, optimize: Boolean): Boolean {
        (primary as Measure).horizontalBehavior = child.mListDimensionBehaviors[0]
        (primary as Measure).verticalBehavior = child.mListDimensionBehaviors[1]
        (primary as Measure).horizontalDimension = child.getWidth()
        (primary as Measure).verticalDimension = child.getHeight()
        (primary as Measure).measuredNeedsSolverPass = false
        (primary as Measure).measureStrategy = if (optimize) Measure.TRY_GIVEN_DIMENSIONS else Measure.SELF_DIMENSIONS
        val horizontalBehavior = (primary as Measure).horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val verticalBehavior = (primary as Measure).verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalDimensionFixed = horizontalBehavior && child.dimensionRatio > 0
        val verticalDimensionFixed = verticalBehavior && child.dimensionRatio > 0
        // When a dimension has behaviour 3, a positive ratio and match mode 4, its behaviour is
        // switched to 1 before measuring.
        if (horizontalDimensionFixed && child.mResolvedMatchConstraintDefault[0] == 4) (primary as Measure).horizontalBehavior = DimensionBehaviour.FIXED
        if (verticalDimensionFixed && child.mResolvedMatchConstraintDefault[1] == 4) (primary as Measure).verticalBehavior = DimensionBehaviour.FIXED
        measurer.measure(child, (primary as Measure))
        // The shared Measure has optimize reset after measuring, so it does not carry over to the
        // next child.
        child.setWidth((primary as Measure).measuredWidth)
        child.setHeight((primary as Measure).measuredHeight)
        child.hasBaseline = (primary as Measure).measuredHasBaseline
        // This overwrites the assignment above, so hasBaseline ends up true only when the measured
        // baseline is positive. The baseline is also stored on the child.
        child.hasBaseline = ((primary as Measure).measuredBaseline.also { child.baselineDistance = it }) > 0
        (primary as Measure).measureStrategy = Measure.SELF_DIMENSIONS
        return (primary as Measure).measuredNeedsSolverPass
    }

    override fun getDescription(): ClipDescription? = secondary as ClipDescription?
    fun getLastKnownLocation2(provider: String): Location? {
        // Disabled providers return null without a query, and any exception, such as a missing
        // location permission, is logged and yields null.
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }
    override fun getUri(): Uri? = primary as Uri?

    override fun handleStorageAction(fKey: String, config: JSONObject): Boolean {
        // "write" and "clear" return true even when keys fail or the arguments are bad. Any other
        // action returns false.
        when (fKey) {
            "write" -> {
                val mContext = primary as Application

                // One editor is kept per preferences group, so every file gets a single batch of
                // edits and a single apply, however many keys it has.
                val sharedPrefs = HashMap<String, SharedPreferences.Editor>()
                val keys = config.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val rule = config.opt(key)
                    Log.d("UserMessagingPlatform", "Writing to storage: [$key] $rule")
                    val parsedKey = StorageKeys.getParsedStorageKey(mContext, key)
                    if (parsedKey != null) {
                        val mGroup = parsedKey.first as String
                        if (!sharedPrefs.containsKey(mGroup)) {
                            sharedPrefs[mGroup] =
                                mContext.getSharedPreferences(mGroup, Context.MODE_PRIVATE).edit()
                        }

                        val editor = sharedPrefs[mGroup]!!
                        // org.json yields Integer, Long or Double for numbers. Any other value
                        // type, such as a nested object, array or JSONObject.NULL, falls through
                        // to the failure log and is not recorded.
                        if (rule is Int) {
                            editor.putInt(parsedKey.second as String, rule)
                            (secondary as ConsentStore).writtenKeys.add(key)
                            continue
                        }
                        if (rule is Long) {
                            editor.putLong(parsedKey.second as String, rule)
                            (secondary as ConsentStore).writtenKeys.add(key)
                            continue
                        }
                        // A Double is narrowed to a float, so precision is lost. For example, 0.1
                        // is stored as 0.1f.
                        if (rule is Double) {
                            editor.putFloat(parsedKey.second as String, rule.toFloat())
                            (secondary as ConsentStore).writtenKeys.add(key)
                            continue
                        }
                        if (rule is Float) {
                            editor.putFloat(parsedKey.second as String, rule)
                            (secondary as ConsentStore).writtenKeys.add(key)
                            continue
                        }
                        if (rule is Boolean) {
                            editor.putBoolean(parsedKey.second as String, rule)
                            (secondary as ConsentStore).writtenKeys.add(key)
                            continue
                        }
                        if (rule is String) {
                            editor.putString(parsedKey.second as String, rule)
                            (secondary as ConsentStore).writtenKeys.add(key)
                            continue
                        }
                    }
                    // This is reached both for unparsable keys and for unsupported value types.
                    // Such keys are not added to writtenKeys.
                    Log.d("UserMessagingPlatform", "Failed writing key: $key")
                }

                (secondary as ConsentStore).preferences.edit().putStringSet("written_values",
        (secondary as ConsentStore).writtenKeys).apply()
                // apply() writes to disk asynchronously, so the values may not be persisted yet
                // when this returns.
                sharedPrefs.values.forEach { it.apply() }
                return true
            }
            "clear" -> {
                val keys = config.optJSONArray("keys")
                // A missing or empty "keys" array is logged and still reported as handled.
                if (keys == null || keys.length() == 0) {
                    Log.d("UserMessagingPlatform", "Action[clear]: wrong args.$config")
                    return true
                }

                // The set collapses duplicate keys, and empty strings are skipped.
                val toClear = HashSet<String>()
                for (i in 0 until keys.length()) {
                    val key = keys.optString(i)
                    if (TextUtils.isEmpty(key)) {
                        Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: $i")
                        continue
                    }
                    toClear.add(key)
                }

                val mContext = primary as Application
                val sharedPrefs = HashMap<String, SharedPreferences.Editor>()
                for (key in toClear) {
                    val parsedKey = StorageKeys.getParsedStorageKey(mContext, key)
                    // An unparsable key is skipped without stopping the others.
                    if (parsedKey == null) {
                        Log.d("UserMessagingPlatform", "clearKeys: unable to process key: " + key)
                        continue
                    }
                    val mGroup = parsedKey.first as String
                    if (!sharedPrefs.containsKey(mGroup)) {
                        sharedPrefs[mGroup] =
                            mContext.getSharedPreferences(mGroup, Context.MODE_PRIVATE).edit()
                    }
                    sharedPrefs[mGroup]!!.remove(parsedKey.second as String)
                }

                sharedPrefs.values.forEach { it.apply() }
                return true
            }
            else -> {
                return false
            }
        }
    }

    fun getStringAttr(index: Int): String? = (secondary as TypedArray).getString(index)
    /**
     * Returns null when the attribute has no font resource or the context is restricted. The
     * TypedValue is created on first use and then reused across calls.
     */
    fun getFontAttr(index: Int, fallbackId: Int, fontCallback: FontCallback): Typeface? {
        val fontId = (secondary as TypedArray).getResourceId(index, 0)
        if (fontId == 0) return null
        if (tertiary == null) tertiary = TypedValue()
        val context = primary as Context
        val value = tertiary as TypedValue
        return if (!context.isRestricted) {
            ResourcesCompat.getFont(context, fontId, value, fallbackId, fontCallback)
        } else {
            null
        }
    }
    fun hasValue2(index: Int): Boolean = (secondary as TypedArray).hasValue(index)
    fun getText2(index: Int): CharSequence? = (secondary as TypedArray).getText(index)
    /**
     * After this call the TypedArray must not be used again, so every attribute getter here fails.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }
    fun getDimensionPixelOffsetAttr(index: Int, fallbackValue: Int): Int = (secondary as TypedArray).getDimensionPixelOffset(index, fallbackValue)
    fun getDimensionPixelSizeAttr(index: Int, fallbackValue: Int): Int = (secondary as TypedArray).getDimensionPixelSize(index, fallbackValue)
    /**
     * The resource lookup is preferred, and the TypedArray's own value is used when the attribute
     * is not a resource or the lookup returns null.
     */
    fun getColorStateListAttr(index: Int): ColorStateList? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resId = (secondary as TypedArray).getResourceId(index, 0)
            if (resId != 0) {
                val value = AppCompatResources.getColorStateList(primary as Context, resId)
                if (value != null) return value
            }
        }
        return (secondary as TypedArray).getColorStateList(index)
    }
    /**
     * Unlike getDrawableCompat, this falls back to the TypedArray's drawable when the attribute is
     * not a resource.
     */
    fun getDrawableAttr(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val context = primary as Context
                return AppCompatResources.getDrawable(context, resourceId)
            }
        }
        return (secondary as TypedArray).getDrawable(index)
    }
    fun getResourceIdAttr(index: Int, fallbackValue: Int): Int = (secondary as TypedArray).getResourceId(index, fallbackValue)
    fun getBooleanAttr(index: Int, fallbackValue: Boolean): Boolean = (secondary as TypedArray).getBoolean(index, fallbackValue)
    fun getIntAttr(index: Int, fallbackValue: Int): Int = (secondary as TypedArray).getInt(index, fallbackValue)
    /**
     * Returns null when the attribute is missing or is not a resource id.
     */
    fun getDrawableCompat(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = AppCompatDrawableManager.get()
                val context = primary as Context
                // Access to the shared manager is serialised on that instance.
                return synchronized(manager) { manager.getDrawable(context, resourceId) }
            }
        }
        return null
    }

    /**
     * true hides the list in primary and shows the view in secondary, and false does the reverse.
     */
    override fun showCheatsList(visible: Boolean) {
        val cheatContainer: View = primary as RecyclerView
        val alertLayout = secondary as View

        if (visible) {
            cheatContainer.visibility = View.GONE
            alertLayout.visibility = View.VISIBLE
        } else {
            alertLayout.visibility = View.GONE
            cheatContainer.visibility = View.VISIBLE
        }
    }

    // Runs the chosen action when online, otherwise shows the network error dialog
    fun openNetworkAction() {
        // When there is no connectivity service or no connected network, the code falls through to
        // the error dialog at the end. When the device is online but there is no callback, nothing
        // happens.
        val manager = (primary as Context).getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager?
        if (manager != null) {
            val networkInfo = manager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                val callback = secondary as ActionCallback?
                if (callback != null) {
                    val item = callback as ActionItem
                    val ctx = item.context
                    // Type 1 opens the store page of this package, 2 shares a text link, 3 opens
                    // the developer page, and any other type composes an email.
                    when (item.type) {
                        1 -> {
                            val opener = UrlOpener(ctx, 2)
                            opener.openUrl("https://play.google.com/store/apps/details?id=" +
                                    (opener.context as Context).packageName)
                            return
                        }
                        2 -> {
                            // When the reference is missing or cleared, share failures go
                            // unreported.
                            var listener: ShareFailureListener? = null
                            val listenerRef = ShareCallbacks.listener
                            if (listenerRef != null) {
                                listener = listenerRef.get() as ShareFailureListener?
                            }
                            val shareSubject = ctx.getString(R.string.string_share_subject)
                            val shareMessage = ctx.getString(R.string.string_share_message)
                            try {
                                val emailIntent = Intent(Intent.ACTION_SEND)
                                emailIntent.type = "text/plain"
                                val shareLink =
                                    "https://play.google.com/store/apps/details?id=" + ctx.packageName
                                // The message is followed by a blank line and then the link.
                                val shareMessageWithLink = shareMessage + "\n\n" + shareLink
                                emailIntent
                                    .putExtra(Intent.EXTRA_SUBJECT, shareSubject)
                                emailIntent
                                    .putExtra(Intent.EXTRA_TEXT, shareMessageWithLink)
                                // startActivity is attempted only when some app can handle the
                                // send intent.
                                if (emailIntent.resolveActivity(ctx.packageManager) != null) {
                                    ctx.startActivity(
                                        Intent.createChooser(
                                            emailIntent,
                                            ctx.getString(R.string.string_share_using)
                                        )
                                    )
                                    return
                                }
                                listener?.onFailure(2)
                                return
                            } catch (exception: Exception) {
                                Log.e(
                                    "UrlManager",
                                    "Failed to open URL",
                                    exception
                                )
                                listener?.onFailure(2)
                                return
                            }
                        }
                        3 -> {
                            UrlOpener(ctx, 2).openUrl("https://play.google.com/store/apps/developer?id=" +
                                    ctx.getString(R.string.developer_name))
                            return
                        }
                        else -> {
                            ArrayList<Any?>()
                            var host: ErrorDialogHost? = null
                            val hostRef = UiRefs.emailErrorHost
                            if (hostRef != null) {
                                host = hostRef.get() as ErrorDialogHost?
                            }
                            val subject = ctx.getString(R.string.string_send_email)
                            // Every recipient must match the pattern below. The first one that
                            // fails aborts with a dialog, shown only when a host exists.
                            val emails: List<String> = Arrays.asList(ctx.getString(R.string.contact_email))
                            val mailTo: String = ctx.getString(R.string.app_name) ?: ""
                            val recipients = emails
                            if (recipients.isEmpty()) {
                                if (host != null) {
                                    val activity = host.activity
                                    val dialog = UiUtils.infoDialog(activity)
                                    dialog.message = activity.getString(AppUtils.emailErrorMessage(3))
                                    dialog.show()
                                }
                                return
                            }
                            val uriBuilder = Uri.Builder()
                            uriBuilder.scheme("mailto")
                            for (email in recipients) {
                                val mEmailPattern = Pattern.compile(
                                    "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$"
                                )
                                if (mEmailPattern.matcher(email).matches()) {
                                    uriBuilder.appendQueryParameter("to", email)
                                    continue
                                }
                                if (host == null) return
                                val activity = host.activity
                                val dialog = UiUtils.infoDialog(activity)
                                dialog.message = activity.getString(AppUtils.emailErrorMessage(1))
                                dialog.show()
                                return
                            }
                            // The subject is taken from app_name and is added to the URI and the
                            // extras only when it is non-empty.
                            if (!mailTo.isEmpty()) uriBuilder.appendQueryParameter("subject", mailTo)
                            val uri = uriBuilder.build()
                            val emailIntent = Intent(
                                Intent.ACTION_SENDTO, uri
                            )
                            emailIntent.putExtra(
                                Intent.EXTRA_EMAIL, recipients.toTypedArray()
                            )
                            if (!mailTo.isEmpty()) {
                                emailIntent.putExtra(
                                    Intent.EXTRA_SUBJECT, mailTo
                                )
                            }
                            // Only ActivityNotFoundException is handled here, and any other
                            // exception propagates.
                            try {
                                ctx.startActivity(
                                    Intent.createChooser(
                                        emailIntent,
                                        subject
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                if (host == null) return
                                val activity = host.activity
                                val dialog = UiUtils.infoDialog(activity)
                                dialog.message = activity.getString(AppUtils.emailErrorMessage(2))
                                dialog.show()
                            }
                            return
                        }
                    }
                }
                return
            }
        }
        // The host may be null for kinds other than 2, or when its reference was cleared, and then
        // no dialog is shown.
        val host = tertiary as ErrorDialogHost?
        if (host != null) {
            val dialog = UiUtils.infoDialog(host.activity)
            dialog.title = ((dialog.context as Context).getString(R.string.string_internet_error))
            dialog.message = ((dialog.context as Context).getString(R.string.string_network_failed))
            dialog.icon = (AppCompatResources.getDrawable(dialog.context as Context, R.drawable.no_internet))
            dialog.show()
        }
    }

    fun execute2(runnable: Runnable?) {
        (primary as SerialExecutor).execute(runnable!!)
    }
    override fun getExecutor(): Executor? = tertiary as Executor?

    fun postDispatch(event: Lifecycle.Event) {
        // Any dispatch still held from the previous call is run directly before it is replaced.
        // The new one is then posted at the front of the handler queue rather than the back.
        val previous = tertiary as DispatchRunnable?
        previous?.run()
        val dispatch = DispatchRunnable(primary as LifecycleRegistry, event)
        tertiary = dispatch
        (secondary as Handler).postAtFrontOfQueue(dispatch)
    }

    /**
     * Local and anonymous classes have a null canonical name, so they are rejected here. For a
     * class a.B, the key is "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B".
     */
    fun getViewModel(c: Class<*>): ViewModel {
        val canonicalName = c.canonicalName
        require(canonicalName != null) { "Local and anonymous classes can not be ViewModels" }
        return this.getOrCreateViewModel(
            c,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        )
    }

    /**
     * An existing entry under name is reused only when it is an instance of c. Otherwise a new one
     * is created and stored under name. Any value it displaces has onCleared() called on it.
     */
    fun getOrCreateViewModel(c: Class<*>, name: String): ViewModel {
        val store: ViewModelStore = primary as ViewModelStore
        val existing: ViewModel? = store.get(name)
        if (c.isInstance(existing)) {
            val factory = secondary as Factory?
            if (factory is OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing as ViewModel
        } else {
            // The extras are copied before the key is added, so the defaults held in tertiary are
            // never modified.
            val extras = MutableCreationExtras(tertiary as CreationExtras)
            extras.set(NewInstanceFactory.VIEW_MODEL_KEY, name)
            var viewModel: ViewModel
            try {
                viewModel = (secondary as Factory).create(c as Class<ViewModel>, extras)
            } catch (e: AbstractMethodError) {
                // AbstractMethodError means the factory has no runtime implementation of c, so the
                // single-argument create is used instead.
                viewModel = (secondary as Factory).create(c as Class<ViewModel>)
            }
            // put() clears (onCleared) any view model it displaces
            store.put(name, viewModel)
            return viewModel
        }
    }

    override fun getFallbackUri(): Uri? = tertiary as Uri?
    fun insertSortedEntry(query: String, upperBound: Double, lowerBound: Double) {
        // Keeps the three parallel lists sorted together, ascending by upperBound (in tertiary)
        // with ties broken by lowerBound (in secondary), and query at the same index in primary.
        // Only kind 23 gives this method mutable lists. The other kinds from the Int constructor
        // hold read-only empty lists, and adding to them throws. The scan is linear. For example,
        // with upper bounds [1.0, 3.0], inserting 2.0 lands at index 1.
        for (i in (primary as List<String>?)!!.indices) {
            val upperBoundI = (tertiary as List<Double>?)!![i]
            val lowerBoundI = (secondary as List<Double>?)!![i]

            // The new entry goes before the first entry that is strictly greater, so an exact
            // duplicate (upperBound, lowerBound) pair is placed after the existing equal ones. For
            // example, with pairs [(2.0, 5.0)], inserting (2.0, 1.0) goes to index 0, while
            // inserting (2.0, 5.0) is appended.
            if (upperBound < upperBoundI || upperBoundI == upperBound && lowerBound < lowerBoundI) {
                (primary as MutableList<String>?)!!.add(i, query)
                (tertiary as MutableList<Double>?)!!.add(i, upperBound)
                (secondary as MutableList<Double>?)!!.add(i, lowerBound)
                return
            }
        }

        (primary as MutableList<String>?)!!.add(query)
        (tertiary as MutableList<Double>?)!!.add(upperBound)
        (secondary as MutableList<Double>?)!!.add(lowerBound)
    }

    /**
     * null is rejected immediately, so buildEventTransport only ever reports backendName as
     * missing when it was never set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = priority
    }

    fun hasRunningWork(item: MenuItem): Boolean {
        return (secondary as CopyOnWriteArrayList<MenuProvider>).any { it.onMenuItemSelected(item) }
    }

    override fun createSqlDelegate(delegate: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return CopyOpenHelper(
            delegate.context as Context,
            primary as String?,
            secondary as File?,
            (delegate.callback as SupportSQLiteOpenHelper.Callback).version,
            (tertiary as OpenHelperFactory).createSqlDelegate(delegate)
        )
    }

    /**
     * Kind 12 prints only the parts that are non-null, for example "NavDeepLinkRequest{ uri=x
     * action=y }". Other kinds use the default format.
     */
    override fun toString(): String {
        when (kind) {
            12 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                if ((primary as Uri?) != null) {
                    builder.append(" uri=")
                    builder.append((primary as Uri?).toString())
                }
                if ((secondary as String?) != null) {
                    builder.append(" action=")
                    builder.append(secondary as String?)
                }
                if ((tertiary as String?) != null) {
                    builder.append(" mimetype=")
                    builder.append(tertiary as String?)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

 companion object {
     @JvmField
     var INSTANCE_CACHE: MultiHolder? = null

     /**
      * The caller must call recycleAttributes when it is done. No default style resource is
      * passed.
      */
     @JvmStatic
     fun obtainStyled(context: Context, attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int): MultiHolder {
         return MultiHolder(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0))
     }
 }
}
