package unnamed;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The feedback form: one form-encoded POST of the feedback, name and email.
 */
public interface FormSubmitService {
    @FormUrlEncoded
    @POST("formResponse")
    Call<Void> submit(@Field("feedback") String feedback, @Field("name") String name,
            @Field("email") String email);
}
