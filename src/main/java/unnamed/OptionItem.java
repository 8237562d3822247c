package unnamed;

/**
 * One row of the video link dialog: a title and an icon.
 */
public final class OptionItem {
    public final int titleRes;
    public final int iconRes;

    public OptionItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
