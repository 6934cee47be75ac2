package fe.application.katakanadic.utils;

import fe.application.katakanadic.models.ResultJsonRequest;
import fe.application.katakanadic.models.TestJsonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The dictionary server's test API
 */
public interface RecommendTestService {

    // Recommended word ids for the country, as {"wordIDs":[{"wordID":3},...]}
    @GET("api/test/recommend")
    Call<TestJsonResponse> listWordTest(@Query("country") String country);

    // Upload of pronunciation test results
    @POST("api/test/result")
    Call<Void> sendResult(@Body ResultJsonRequest request);
}
