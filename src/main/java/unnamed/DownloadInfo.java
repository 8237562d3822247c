package unnamed;

/**
 * What is known of one download; DownloadNotifier keeps it up to date.
 */
public final class DownloadInfo {
    public String url;
    public int state;
    public int progress;
    public String sizeText = "";
    public long totalSize;

    public DownloadInfo() {
    }

    public DownloadInfo(String url) {
        this.url = url;
    }
}
