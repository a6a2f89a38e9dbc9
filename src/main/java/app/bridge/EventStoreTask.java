/*
 * Bundles several unrelated callbacks, each reading source and payload as the types it needs. run
 * deletes a batch of events or records dropped-event counts, depending on kind. apply reads events
 * for a destination from SQLite, tops them up from the other priorities and attaches stored
 * metadata. onApplyWindowInsets sizes two views from the inset values and requests layout;
 * onFinish registers a completion handler on a job. Only run consults kind, so each creator must
 * pair the method it uses with matching source and payload objects.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import builders.MultiBuilder;

import composite.CompositeBuilder;

import drops.DropReason;

import eventstore.EventStore;
import eventstore.MetadataEntry;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import eventstore.StoredEvent;

import futures.Completer;
import futures.CompleterResolver;

import geometry.EdgeInsets;

import handlers.CompletionHandler;

import insets.InsetsListener;
import insets.WindowInsetsState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import jobs.DeferredJob;
import jobs.JobBase;

import priorities.EventPriority;

import sync.GuardedSection;

import transport.Destination;
import transport.EventRecord;

import uploads.UploadTask;

public final class EventStoreTask implements InsetsListener, GuardedSection, StoreFunction, CompleterResolver {
    /**
     * Only run reads this: 1 deletes events, and any other value records dropped counts.
     */
    public final int kind;
    public final Object source;
    public final Object payload;

    public EventStoreTask(Object source, int kind, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 1:
                {
                    EventStore store = (EventStore) ((UploadTask) source).eventStore;
                    Iterable events = (Iterable) payload;
                    // An empty batch issues no statement at all.
                    if (events.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(events);
                        store.getDatabase().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    UploadTask task = (UploadTask) source;
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
                        // Each map value is an Integer count widened to long and recorded under
                        // its string key with the same drop reason.
                        long count = ((Integer) entry.getValue()).intValue();
                        DropReason reason = DropReason.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        ((EventStore) task.metricsStore).recordDropped(count, reason, key);
                    }
                    return null;
                }
        }
    }

    @Override
    public Object apply(Object db) {
        EventStore store = (EventStore) source;
        SQLiteDatabase database = (SQLiteDatabase) db;
        StoreConfig configuration = store.config;
        int maxEventsToFetch = configuration.maxEvents;
        Destination request = (Destination) payload;

        // The first query uses the requested priority with the full limit; each other priority, in
        // declaration order, then fills the remaining room. Example: a limit of 200 with 150 found
        // leaves 50 for the next priority, and the loop stops once the total reaches 200.
        List fetchedEvents = store.loadEvents(database, request, maxEventsToFetch);
        // Fetch remaining events
        for (EventPriority lowerPriority : EventPriority.values()) {
            if (lowerPriority != request.priority) {
                int currentCount = fetchedEvents.size();
                int remaining = configuration.maxEvents - currentCount;
                if (remaining <= 0) {
                    break;
                }
                // The new request differs from the original only in priority, keeping its backend
                // name and extras.
                MultiBuilder builder = Destination.builder();
                builder.setBackendName(request.backendName);
                if (lowerPriority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.option = lowerPriority;
                builder.values = request.extras;
                Destination newRequest = builder.buildDestination();
                List moreEvents = store.loadEvents(database, newRequest, remaining);
                fetchedEvents.addAll(moreEvents);
            }
        }

        Map result = new HashMap();
        // Builds a WHERE clause listing every fetched id; for example, ids 3, 7 and 9 give
        // event_id IN (3,7,9).
        StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        for (int i = 0; i < fetchedEvents.size(); i++) {
            StoredEvent event = (StoredEvent) fetchedEvents.get(i);
            sb.append(event.id);
            if (i < fetchedEvents.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        String query = sb.toString();

        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, query, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Rows are grouped into one set per event id, created when the first row for that
                // id is seen.
                Set metadataSet = (Set) result.get(eventId);
                if (metadataSet == null) {
                    metadataSet = new HashSet();
                    result.put(eventId, metadataSet);
                }
                String name = cursor.getString(1);
                String value = cursor.getString(2);
                MetadataEntry metadata = new MetadataEntry(name, value);
                metadataSet.add(metadata);
            }
        } finally {
            // Closed in finally so the cursor is released even when reading a row throws.
            cursor.close();
        }

        ListIterator iterator = fetchedEvents.listIterator();
        while (iterator.hasNext()) {
            StoredEvent currentEvent = (StoredEvent) iterator.next();
            // Events without metadata rows stay as fetched. The others are rebuilt with each
            // name/value pair put through the builder and replaced in place, so list order is
            // kept.
            if (result.containsKey(currentEvent.id)) {
                CompositeBuilder metadataBuilder = currentEvent.event.toBuilder();
                long currentEventId = currentEvent.id;

                for (MetadataEntry metadata : (Set<MetadataEntry>) result.get(currentEventId)) {
                    metadataBuilder.put(metadata.name, metadata.value);
                }

                EventRecord newMetadata = metadataBuilder.build();
                StoredEvent newEvent = new StoredEvent(currentEventId, currentEvent.context, newMetadata);
                iterator.set(newEvent);
            }
        }

        return fetchedEvents;
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        // 7 selects the system bars
        EdgeInsets insetCompat = insets.impl.getInsets(7);

        View targetView = (View) source;

        ViewGroup.LayoutParams topParams = targetView.getLayoutParams();
        // The first view's height follows the top inset and the second view's height follows the
        // bottom inset.
        topParams.height = insetCompat.top;

        View bottomView = (View) payload;
        ViewGroup.LayoutParams bottomParams = bottomView.getLayoutParams();
        bottomParams.height = insetCompat.bottom;

        // LayoutParams are changed in place, so requestLayout is what makes the new heights take
        // effect.
        targetView.requestLayout();
        bottomView.requestLayout();
        return WindowInsetsState.CONSUMED;
    }

    @Override
    public Object onFinish(Completer updateReference) {
        JobBase parentJob = (DeferredJob) source;
        // The handler receives the completer and the parent job; the value returned is payload,
        // not a result of the job.
        parentJob.onCompletion(false, true, new CompletionHandler(updateReference, 1, parentJob));
        return payload;
    }
}
