/*
 * Runs a loopback HTTP server and points DataRepository at it. It then checks that an interface
 * created by the repository hits the base URL and decodes the server's JSON envelope into Result.
 * It also checks that the session token goes out as a "token" header only once a user with a token
 * is saved. The handler records each request's path and token in order, so index 0 is the
 * anonymous call and index 1 the logged-in one.
 */
package com.ixrefen.framework;

import android.app.Application;

import com.ixrefen.framework.base.AppSession;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.data.DataRepository;
import com.ixrefen.framework.entity.bo.Result;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataRepositoryTest {

    interface PingApi {
        @GET("v1/ping.shtml")
        Observable<Result<String>> ping();
    }

    private HttpServer server;
    private final List<String> paths = new ArrayList<>();
    private final List<String> tokens = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back later through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                paths.add(exchange.getRequestURI().getPath());
                tokens.add(exchange.getRequestHeaders().getFirst("token"));
                // Every request gets the same envelope: code 200, message ok, data pong.
                byte[] body = "{\"code\":200,\"msg\":\"ok\",\"data\":\"pong\"}".getBytes(Charset.forName("UTF-8"));
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                // The known body length is sent as the content length before the body is written;
                // closing the stream ends the exchange.
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        FrameworkConfig.init(RuntimeEnvironment.getApplication(), false);
        // The trailing slash makes the relative path v1/ping.shtml resolve to /v1/ping.shtml, as
        // the path assertion expects.
        DataRepository.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        // Clearing the override after each test keeps later tests off this server, which is
        // stopped next.
        DataRepository.setBaseUrl(null);
        server.stop(0);
    }

    @Test
    public void requestGoesToBaseUrlWithSessionToken() {
        DataRepository repository = FrameworkConfig.getDataRepository();
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/", repository.getBaseUrl());

        // Without a session no token header is sent.
        Result<String> anonymous = repository.create(PingApi.class).ping().blockingFirst();
        assertEquals("pong", anonymous.getData());
        // getFirst returns null when the header is missing.
        assertNull(tokens.get(0));

        UserInfoBo user = new UserInfoBo("u-1");
        user.setToken("secret-token");
        AppSession.getInstance().saveUserInfo(user);

        Result<String> result = repository.create(PingApi.class).ping().blockingFirst();
        assertEquals(200, result.getCode());
        assertEquals("pong", result.getData());
        assertEquals("/v1/ping.shtml", paths.get(1));
        assertEquals("secret-token", tokens.get(1));
    }
}
