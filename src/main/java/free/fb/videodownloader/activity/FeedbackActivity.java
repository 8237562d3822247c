package free.fb.videodownloader.activity;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import free.fb.videodownloader.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.FormSubmitService;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.ParsedUrl;
import unnamed.RestClient;
import unnamed.RestClient$1;
import unnamed.RestUtils;

public class FeedbackActivity extends AppCompatActivity {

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

        // If any field is blank after trimming, all three fields show errors, not only the blank
        // one, and no request is sent.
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

        RestClient.Builder builder = new RestClient.Builder();
        RestUtils.checkNotNull(url, "baseUrl == null");
        ParsedUrl baseUrl = ParsedUrl.parse(url);
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: ".concat(String.valueOf(url)));
        }
        RestUtils.checkNotNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments;
        // The base URL must end in "/", which parses to an empty last path segment. Without the
        // slash this throws before any client is built.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: ".concat(String.valueOf(baseUrl)));
        }
        builder.baseUrl = baseUrl;
        if (builder.baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        HttpCall.Factory builderCallFactory = builder.callFactory;
        // If the builder has no call factory or executor, a new HttpClient and the platform's
        // default callback executor are used.
        HttpCall.Factory callFactory = builderCallFactory == null ? new HttpClient() : builderCallFactory;
        Executor builderExecutor = builder.callbackExecutor;
        Executor callbackExecutor = builderExecutor == null ? builder.platform.defaultCallbackExecutor() : builderExecutor;
        List callAdapterFactories = new ArrayList<>(builder.callAdapterFactories);
        // The platform default adapter is appended after any adapters supplied by the builder.
        callAdapterFactories.add(builder.platform.defaultCallAdapterFactory(callbackExecutor));
        ArrayList converterFactories = new ArrayList<>(builder.converterFactories);
        RestClient retrofitPost = new RestClient(callFactory, builder.baseUrl, converterFactories,
                callAdapterFactories, callbackExecutor, builder.validateEagerly);
        // The interface is checked before the proxy is made. Its methods are preloaded only when
        // validateEagerly is set.
        RestUtils.validateServiceInterface(FormSubmitService.class);
        if (retrofitPost.validateEagerly) {
            retrofitPost.preloadServiceMethods(FormSubmitService.class);
        }

        // Every method called on this proxy is handled by RestClient$1 against retrofitPost.
        FormSubmitService formSubmitService = (FormSubmitService) Proxy.newProxyInstance(
                FormSubmitService.class.getClassLoader(), new Class[]{FormSubmitService.class},
                new RestClient$1(retrofitPost, FormSubmitService.class));

        feedbackInput.getText();
        nameInput.getText();
        emailInput.getText();

        // Asynchronous. The result arrives in FeedbackActivity$1 through the callback executor.
        formSubmitService.submit().enqueue(new FeedbackActivity$1(this));
    }

}
