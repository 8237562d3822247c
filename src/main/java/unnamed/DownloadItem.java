package unnamed;

/**
 * A video to download, and what is known of its download.
 */
public final class DownloadItem {
    public final String url;
    public final DownloadInfo info;

    public DownloadItem(String url) {
        this.url = url;
        this.info = new DownloadInfo(url);
    }
}
