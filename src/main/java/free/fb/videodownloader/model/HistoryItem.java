/*
 * Holds one downloaded video's media-store id, title, file path, size and duration, and passes it
 * between components as a Parcelable. Items sort by title ignoring case, while equality and
 * hashing cover all six fields.
 */
package free.fb.videodownloader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryItem implements Comparable, Parcelable {
    public static final Creator<HistoryItem> CREATOR = new Creator<HistoryItem>() {
        @Override
        public final HistoryItem[] newArray(int size) {
            return new HistoryItem[size];
        }

        @Override
        public final HistoryItem createFromParcel(Parcel source) {
            return new HistoryItem(source);
        }
    };

    public int id;
    private String title;
    public String path;
    public int width;
    public int height;
    public long duration;

    public HistoryItem(int id, String title, String path, int width, int height, long duration) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later value.
     */
    protected HistoryItem(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.path = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getFileName() {
        // Takes the text between the last slash and the last dot, so "/a/b/clip.mp4" gives "clip".
        // A path without a dot, or whose last dot comes before its last slash, throws
        // StringIndexOutOfBoundsException.
        return path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
    }

    public final String getContentUri() {
        // Appends the id to the media-store external video prefix, so id 42 yields a URI ending in
        // "/42".
        return "content://media/external/video/media/" + id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HistoryItem that = (HistoryItem) o;

        if (id != that.id) {
            return false;
        }
        if (width != that.width) {
            return false;
        }
        if (height != that.height) {
            return false;
        }
        if (duration != that.duration) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return path != null ? path.equals(that.path) : that.path == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares, using 31 as the multiplier; the long duration
        // is folded into an int by XOR of its high and low halves, so equal items hash equally.
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        return result;
    }

    public final int compareTitle(HistoryItem another) {
        // An item whose own id is Integer.MIN_VALUE compares as greater than any other. Otherwise
        // titles compare ignoring case, so "apple" sorts before "Banana", and a null title throws
        // NullPointerException.
        if (id == Integer.MIN_VALUE) { // this id moves the item to the end
            return 1;
        }
        return title.compareToIgnoreCase(another.title);
    }

    @Override
    public String toString() {
        return "HistoryItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", path='" + path + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                '}';
    }


    @Override
    public int compareTo(Object o) {
        // Casts its argument, so comparing with anything other than a HistoryItem throws
        // ClassCastException.
        return compareTitle((HistoryItem) o);
    }

}
