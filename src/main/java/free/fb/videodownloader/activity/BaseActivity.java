/*
 * Gives subclasses a fixed startup order: the activity inflates the home layout, binds its
 * annotated views with ButterKnife, and only then calls initContent with the saved state.
 */
package free.fb.videodownloader.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import free.fb.videodownloader.R;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);

        initContent(savedInstanceState);

    }

    protected abstract void initContent(Bundle bundle);
}
