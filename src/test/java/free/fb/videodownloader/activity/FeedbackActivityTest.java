/*
 * Drives the feedback form end to end in Robolectric. Each test points the form at a local
 * MockWebServer through the feedback_base_url preference and reaches the form through the main
 * screen's exit dialog. It then fills in and submits the form, and checks the recorded request,
 * the toast and whether the activity finishes. The server starts before each test and shuts down
 * after it, so every test gets a fresh address and an empty request log.
 */
package free.fb.videodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.EditText;

import free.fb.videodownloader.AppRunner;
import free.fb.videodownloader.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Opens the form the way a user does: back, then Later in the exit dialog. */
    private FeedbackActivity openForm(String baseUrl) throws Exception {
        // commit() writes synchronously, so the address is stored before MainActivity starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("feedback_base_url", baseUrl).commit();
        MainActivity main = (MainActivity) AppRunner.start();
        main.onBackPressed();
        // Later in the exit dialog is what launches the form. Robolectric only records that start,
        // so the recorded intent is handed to AppRunner.open to get a live FeedbackActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_later).performClick();
        return (FeedbackActivity) AppRunner.open(shadowOf(main).getNextStartedActivity());
    }

    private void fill(FeedbackActivity form, String feedback, String name, String email) {
        ((EditText) form.findViewById(R.id.feedback_input)).setText(feedback);
        ((EditText) form.findViewById(R.id.name_input)).setText(name);
        ((EditText) form.findViewById(R.id.email_input)).setText(email);
        // The click only starts the submit, so callers then wait or idle before checking the
        // outcome.
        form.findViewById(R.id.submit_button).performClick();
    }

    @Test
    public void submitPostsTheThreeValuesAndThanks() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        FeedbackActivity form = openForm(server.url("/forms/").toString());

        fill(form, "Great app", "Ann", "ann@example.com");
        // The form finishes after a submit, so isFinishing is the signal that the request and its
        // toast are done.
        AppRunner.await(() -> form.isFinishing());

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The form posts to the base URL with formResponse appended. The base ends in a slash, so
        // the path becomes /forms/formResponse.
        assertEquals("/forms/formResponse", request.getPath());
        // The body is form-encoded in the order feedback, name, email; the space becomes %20 and
        // the @ becomes %40.
        assertEquals("feedback=Great%20app&name=Ann&email=ann%40example.com", request.getBody().readUtf8());
        assertEquals(app.getString(R.string.feedback_submitted), ShadowToast.getTextOfLatestToast());
        // A successful submit clears the feedback field.
        assertEquals("", form.feedbackInput.getText().toString());
    }

    @Test
    public void unreachableServerGivesTheErrorToast() throws Exception {
        String url = server.url("/forms/").toString();
        // The address is taken first and the server then stopped, so the form points at a port
        // that refuses connections.
        server.shutdown();
        FeedbackActivity form = openForm(url);

        fill(form, "Great app", "Ann", "ann@example.com");
        // The form finishes on failure too, after showing the error toast.
        AppRunner.await(() -> form.isFinishing());

        assertEquals("There was an error!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankFieldMarksAllAndSendsNothing() throws Exception {
        FeedbackActivity form = openForm(server.url("/forms/").toString());

        // A name made of a single space counts as blank.
        fill(form, "Great app", " ", "ann@example.com");
        // Idles a full second, so that a request, if one were sent, would have reached the server
        // before the count is checked.
        AppRunner.idle(1000);

        assertEquals(0, server.getRequestCount());
        assertEquals(app.getString(R.string.fill_field), ShadowToast.getTextOfLatestToast());
        // One blank field marks all three inputs with an error, not just the empty one.
        assertNotNull(form.feedbackInput.getError());
        assertNotNull(form.nameInput.getError());
        assertNotNull(form.emailInput.getError());
        assertTrue(!form.isFinishing());
    }
}
