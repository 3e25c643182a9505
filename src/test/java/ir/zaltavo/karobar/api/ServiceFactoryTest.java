/*
 * Checks that the service factory keeps one API service and that this service builds requests with
 * the expected address, token header, method and JSON body. Requests are only built through
 * call.request() and never sent, so no server is needed.
 */
package ir.zaltavo.karobar.api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.zaltavo.karobar.model.UserStatus;
import okhttp3.Request;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {

    @Test
    public void serviceIsBuiltOnceAndSendsPathTokenAndJson() throws Exception {
        ServiceFactory factory = new ServiceFactory();
        ApiService service = factory.getService();
        // A second call returns the very same instance.
        assertSame(service, factory.getService());

        Request request = service.getUserInfo("tok").request();
        assertEquals("http://backend.example/api/v1/user/register", request.url().toString());
        assertEquals("tok", request.header("token"));

        UserStatus status = new UserStatus();
        status.setMobile("09121234567");
        Request login = service.checkUserStatus(status).request();
        Buffer body = new Buffer();
        // The body is copied into an okio Buffer to read it as text; only mobile was set, and only
        // mobile appears in the JSON.
        login.body().writeTo(body);
        assertEquals("POST", login.method());
        assertEquals("{\"mobile\":\"09121234567\"}", body.readUtf8());
    }
}
