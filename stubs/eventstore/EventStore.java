// Stand-in for the event store; compile-only.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import drops.DropReason;

import java.util.ArrayList;
import java.util.List;

import transport.Destination;

public class EventStore {
    public StoreConfig config = new StoreConfig();

    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            list.append(list.length() > 1 ? "," : "").append(id);
        }
        return list.append(')').toString();
    }

    /**
     * Always throws, unlike the real store, which opens its database.
     */
    public SQLiteDatabase getDatabase() { throw new UnsupportedOperationException(); }

    public void recordDropped(long count, DropReason reason, String key) {
    }

    /**
     * Never queries; always empty.
     */
    public List loadEvents(SQLiteDatabase database, Destination destination, int limit) { return new ArrayList(); }
}
