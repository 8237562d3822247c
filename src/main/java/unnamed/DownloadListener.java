package unnamed;

/**
 * The steps of one download, in the order they happen.
 */
public interface DownloadListener {
    void onStart();

    void onConnected(long totalSize);

    void onProgress(long currentProgress, long totalProgress, int progress);

    void onComplete();

    void onPause();

    void onCancel();

    void onError();
}
