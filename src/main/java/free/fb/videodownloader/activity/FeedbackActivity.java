/*
 * Collects feedback text, a name and an email, and posts them asynchronously through a Retrofit
 * form service. submitFeedback first checks that none of the fields is blank. It then builds the
 * service against a base URL that a stored preference may override. The result goes to
 * FeedbackCallback, which reads the three input fields back from this activity.
 */
package free.fb.videodownloader.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import free.fb.videodownloader.R;

import retrofit2.Retrofit;

import unnamed.FormSubmitService;

public class FeedbackActivity extends AppCompatActivity {

    /**
     * Package-visible so FeedbackCallback can clear them after a successful submit.
     */
    EditText feedbackInput;
    EditText nameInput;
    EditText emailInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing);
        collapsingToolbar.setTitle(getString(R.string.app_name));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        feedbackInput = findViewById(R.id.feedback_input);
        nameInput = findViewById(R.id.name_input);
        emailInput = findViewById(R.id.email_input);

        findViewById(R.id.submit_button).setOnClickListener(this::submitFeedback);

    }

    private void submitFeedback(View v) {

        // Whitespace-only input counts as empty. If any field fails, all three show errors at
        // once, not only the empty ones.
        if(feedbackInput.getText().toString().trim().length() == 0||
                nameInput.getText().toString().trim().length() == 0 ||
                emailInput.getText().toString().trim().length() == 0){
            feedbackInput.setError(getString(R.string.feedback_input_hint));
            nameInput.setError(getString(R.string.valid_name));
            emailInput.setError(getString(R.string.valid_email));
            Toast.makeText(this, getString(R.string.fill_field), Toast.LENGTH_LONG).show();
            return;
        }

        String url = "https://docs.google.com/forms/d/e/";
        // The stored feedback_base_url value replaces the default only when present; Retrofit
        // rejects a base URL that does not end in a slash.
        url = PreferenceManager.getDefaultSharedPreferences(this).getString("feedback_base_url", url);
        // Posting through a main-looper handler makes Retrofit deliver callbacks on the UI thread,
        // where FeedbackCallback touches views and shows toasts.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        FormSubmitService formSubmitService = new Retrofit.Builder()
                .baseUrl(url)
                .callbackExecutor(mainHandler::post)
                .build()
                .create(FormSubmitService.class);

        // Asynchronous. The result arrives in FeedbackCallback through the callback executor.
        formSubmitService.submit(feedbackInput.getText().toString(), nameInput.getText().toString(),
                emailInput.getText().toString()).enqueue(new FeedbackCallback(this));
    }

}
