package unnamed;

/**
 * Posted on the event bus each time a download's info changes.
 */
public final class DownloadEvent {
    public final DownloadInfo info;

    public DownloadEvent(DownloadInfo info) {
        this.info = info;
    }
}
