// Stand-in for the event uploader's task; compile-only.
package uploads;

public class UploadTask {
    public Object eventStore;
    public Object metricsStore;
}
