// Stand-in for Room's package-private SQLiteCopyOpenHelper: before the database is first opened,
// a missing database file is copied from an asset or from a file, then the delegate opens it. The
// version argument is not checked here.
package database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Room's helper copies into a temporary file in the cache directory and then renames it over the
 * database path. This stub writes straight into the database file and deletes it only when the
 * copy throws.
 */
public class CopyOpenHelper implements SupportSQLiteOpenHelper {
    private final Context context;
    private final String assetPath;
    private final File sourceFile;
    private final SupportSQLiteOpenHelper delegate;
    private boolean checked;

    public CopyOpenHelper(Context context, String assetPath, File sourceFile, int version,
            SupportSQLiteOpenHelper delegate) {
        this.context = context;
        this.assetPath = assetPath;
        this.sourceFile = sourceFile;
        this.delegate = delegate;
    }

    private synchronized void copyIfMissing() {
        if (checked) {
            return;
        }
        checked = true;
        File target = context.getDatabasePath(getDatabaseName());
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = assetPath != null ? context.getAssets().open(assetPath) : new FileInputStream(sourceFile);
                OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            target.delete();
            throw new RuntimeException("Unable to copy database file.", e);
        }
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        copyIfMissing();
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        copyIfMissing();
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
