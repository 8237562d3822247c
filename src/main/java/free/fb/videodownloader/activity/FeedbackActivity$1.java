package free.fb.videodownloader.activity;

import android.widget.Toast;

import free.fb.videodownloader.R;

import unnamed.ApiResponse;
import unnamed.ResponseCallback;

/**
 * Closes the feedback screen whether the submission succeeds or fails.
 */
final class FeedbackActivity$1 implements ResponseCallback<Void> {
    final FeedbackActivity activity;


    FeedbackActivity$1(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ApiResponse<Void> response) {
        // finish() only schedules the close, so the toast and the field resets below still run on
        // live views.
        this.activity.finish();
        Toast.makeText(this.activity, this.activity.getString(R.string.feedback_submitted), Toast.LENGTH_LONG).show();
        /*Setting all views to blank*/
        activity.feedbackInput.setText("");
        activity.nameInput.setText("");
        activity.emailInput.setText("");
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.activity.finish();

        // A fixed English string, unlike the success text, which comes from resources.
        String feedback = "There was an error!";
        Toast.makeText(this.activity, feedback, Toast.LENGTH_LONG).show();
    }
}
