/*
 * Checks the text AppUtils gives for durations and sizes against fixed inputs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppUtilsTest {
    @Test
    public void durationShowsHoursOnlyWhenThereAreAny() {
        // 3723000 ms is 1 h 2 min 3 s; 123000 ms holds no whole hour, so only minutes and seconds
        // show.
        assertEquals("01:02:03", AppUtils.formatDuration(3723000));
        assertEquals("02:03", AppUtils.formatDuration(123000));
        assertEquals("00:00", AppUtils.formatDuration(-5));
    }

    @Test
    public void sizeProgressIsInMebibytes() {
        assertEquals("5.00M/10.00M", AppUtils.formatSizeProgress(5242880, 10485760));
    }
}
