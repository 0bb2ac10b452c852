package openhelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Makes the open helper of a database from its configuration.
 */
public interface OpenHelperFactory {
    SupportSQLiteOpenHelper createSqlDelegate(SupportSQLiteOpenHelper.Configuration configuration);
}
