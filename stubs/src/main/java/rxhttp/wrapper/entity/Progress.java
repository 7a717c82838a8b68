package rxhttp.wrapper.entity;

/** Stand-in for RxHttp 2.x's download Progress (not served here): percent, bytes so far, total bytes. */
public class Progress {
    private final int progress;
    private final long currentSize;
    private final long totalSize;

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public int getProgress() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    /** -1 when the server did not send a length. */
    public long getTotalSize() {
        return totalSize;
    }
}
