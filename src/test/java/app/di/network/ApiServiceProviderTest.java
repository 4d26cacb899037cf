package app.di.network;

import static org.junit.Assert.assertEquals;

import app.data.network.LocalDataSource;
import app.data.network.Repository;
import app.data.network.UseCase;
import app.model.request.BaseRequest;
import backend.BackendServer;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiServiceProviderTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void postRequestSendsTheJsonBodyToBackendUrlAndReturnsTheReply() throws Exception {
        ApiClient client = new ApiClient(RuntimeEnvironment.getApplication(), "https://backend.example/");
        ApiService api = new ApiServiceProvider(client,
                new UseCase(client, new Repository(client, new LocalDataSource(client)))).get();
        BaseRequest request = new BaseRequest();
        request.userName = "9000000001";
        request.password = "wrong";

        Response<Object> reply = api.postRequest("user/v1/signin", request).execute();

        Map<?, ?> body = (Map<?, ?>) reply.body();
        assertEquals(400.0, body.get("status"));
        request.password = "admin123";
        body = (Map<?, ?>) api.postRequest("user/v1/signin", request).execute().body();
        assertEquals(200.0, body.get("status"));
        assertEquals("9000000001", ((Map<?, ?>) body.get("user")).get("mobileNumber"));
    }
}
