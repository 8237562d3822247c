/*
 * Builds a HistoryItem for a video file, first from the MediaStore row whose DATA column matches
 * the path, then from the file's own metadata if no row is found or reading it fails. A MediaStore
 * hit keeps its row id, while the fallbacks use id -1; if the metadata cannot be read, width,
 * height and duration are 0.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.TextUtils;

import free.fb.videodownloader.model.HistoryItem;

public final class VideoItemLoader {
    public static HistoryItem findVideoItem(Context context, String videoPath) {
        // LIKE without added wildcards matches the path as given, though any % or _ in it acts as
        // a wildcard.
        Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DURATION},
                MediaStore.Video.Media.DATA + " like ?", new String[]{videoPath}, null);
        if (c != null) {
            try {
                if (c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        int columnIndex_id = c.getColumnIndex(MediaStore.Video.Media._ID);
                        int columnIndex_title = c.getColumnIndex(MediaStore.Video.Media.TITLE);
                        int columnIndex_data = c.getColumnIndex(MediaStore.Video.Media.DATA);
                        int columnIndex_width = c.getColumnIndex(MediaStore.Video.Media.WIDTH);
                        int columnIndex_height = c.getColumnIndex(MediaStore.Video.Media.HEIGHT);
                        int columnIndex_duration = c.getColumnIndex(MediaStore.Video.Media.DURATION);

                        int id = c.getInt(columnIndex_id);
                        String videoTitle = c.getString(columnIndex_title);
                        String path = c.getString(columnIndex_data);
                        // An empty title is rebuilt from the file name:
                        // "/sdcard/VIDEO_FB/clip.mp4" gives "clip"; any exception here is caught
                        // below and the metadata path is tried.
                        if (TextUtils.isEmpty(videoTitle)) {
                            videoTitle = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
                        }
                        long duration = c.getLong(columnIndex_duration);
                        int width = c.getInt(columnIndex_width);
                        int height = c.getInt(columnIndex_height);

                        return new HistoryItem(id, videoTitle, path, width, height, duration);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path, including the early return.
                c.close();
            }

        }
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            // extractMetadata returns null for a missing key, which makes the parse throw and
            // sends control to the catch.
            long duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            
            int videoWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int videoHeight = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            mmr.release();
            String videoTitle = videoPath.substring(videoPath.lastIndexOf("/") + 1, videoPath.lastIndexOf("."));
            return new HistoryItem(-1,videoTitle,videoPath, videoWidth, videoHeight, duration);
        } catch (Exception e) {
            try {
                // mmr is null if the constructor threw, and release may fail again; both cases are
                // swallowed.
                mmr.release();
            } catch (Exception ignored) {
            }
            // Without a dot after the last slash, the whole file name is the title.
            int nameStart = videoPath.lastIndexOf("/") + 1;
            int dot = videoPath.lastIndexOf(".");
            // For "/a.b/clip" the dot at 2 lies before nameStart 5, so the title is "clip"; for
            // "/v/x.mp4" it is "x".
            String videoTitle = videoPath.substring(nameStart, dot >= nameStart ? dot : videoPath.length());
            return new HistoryItem(-1,videoTitle,videoPath, 0, 0, 0);
        }
    }
}
