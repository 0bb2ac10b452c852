// Stand-in for WorkManager's generated insert statement of the SystemIdInfo table (package-private
// in work-runtime's SystemIdInfoDao_Impl). The owner and kind arguments of the merged class are
// not needed here.
package work;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

public class EntityAdapter extends EntityInsertionAdapter<SystemIdInfo> {
    public EntityAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, SystemIdInfo value) {
        if (value.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.workSpecId);
        }
        statement.bindLong(2, value.systemId);
    }
}
