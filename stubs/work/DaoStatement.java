// Stand-in for WorkManager's generated delete statement of the SystemIdInfo table (package-private
// in work-runtime's SystemIdInfoDao_Impl). The owner and kind arguments of the merged class are
// not needed here.
package work;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DaoStatement extends SharedSQLiteStatement {
    public DaoStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
