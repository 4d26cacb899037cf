/*
 * Builds the whole network stack by hand (client, logging interceptor, HTTP client, Retrofit and
 * service) and checks sign-in against the backend at the given URL. A wrong password must yield
 * status 400, and the right one status 200 with the admin's mobile number in the user object.
 */
package app.di.network;

import static org.junit.Assert.assertEquals;

import app.data.network.HttpLoggingInterceptorProvider;
import app.data.network.OkHttpClientProvider;
import app.data.network.RetrofitProvider;
import app.model.request.BaseRequest;
import app.testing.AppTest;
import java.util.Map;
import org.junit.Test;
import retrofit2.Response;

public class ApiServiceProviderTest extends AppTest {

    @Test
    public void postRequestSendsTheJsonBodyToBackendUrlAndReturnsTheReply() throws Exception {
        ApiClient client = new ApiClient(app(), "https://backend.example/");
        ApiService api = new ApiServiceProvider(client,
                new RetrofitProvider(client, new OkHttpClientProvider(client, new HttpLoggingInterceptorProvider(client)))).get();
        BaseRequest request = new BaseRequest();
        request.userName = ADMIN;
        request.password = "wrong";

        Response<Object> reply = api.postRequest("user/v1/signin", request).execute();

        Map<?, ?> body = (Map<?, ?>) reply.body();
        // The body is an untyped map, so numbers compare as doubles: 400.0, not 400.
        assertEquals(400.0, body.get("status"));
        request.password = ADMIN_PASSWORD;
        body = (Map<?, ?>) api.postRequest("user/v1/signin", request).execute().body();
        assertEquals(200.0, body.get("status"));
        assertEquals(ADMIN, ((Map<?, ?>) body.get("user")).get("mobileNumber"));
    }
}
