/*
 * Receives the outcome of the feedback submission on the main thread. On either outcome the
 * activity is finished and a toast shows success or a fixed error message; on success the three
 * input fields are also cleared.
 */
package free.fb.videodownloader.activity;

import android.widget.Toast;

import free.fb.videodownloader.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class FeedbackCallback implements Callback<Void> {
    final FeedbackActivity activity;


    FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        this.activity.finish();
        Toast.makeText(this.activity, this.activity.getString(R.string.feedback_submitted), Toast.LENGTH_LONG).show();
        /*Setting all views to blank*/
        activity.feedbackInput.setText("");
        activity.nameInput.setText("");
        activity.emailInput.setText("");
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable throwable) {
        // Reached when the request could not be completed, such as on a network error; HTTP error
        // statuses go to onResponse instead.
        this.activity.finish();

        String feedback = "There was an error!";
        Toast.makeText(this.activity, feedback, Toast.LENGTH_LONG).show();
    }
}
