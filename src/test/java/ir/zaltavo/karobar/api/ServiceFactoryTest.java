package ir.zaltavo.karobar.api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import ir.zaltavo.karobar.model.UserStatus;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {

    @Test
    public void serviceIsBuiltOnceAndSendsPathTokenAndJson() throws Exception {
        ServiceFactory factory = new ServiceFactory();
        ApiService service = factory.getService();
        assertSame(service, factory.getService());

        Request request = service.getUserInfo("tok").request();
        assertEquals("http://backend.example/api/v1/user/register", request.url().toString());
        assertEquals("tok", request.header("token"));

        UserStatus status = new UserStatus();
        status.setMobile("09121234567");
        Request login = service.checkUserStatus(status).request();
        Buffer body = new Buffer();
        login.body().writeTo(body);
        assertEquals("POST", login.method());
        assertEquals("{\"mobile\":\"09121234567\"}", body.readUtf8());
    }

    @Test
    public void multipartAdSendsEachFieldAsItsOwnPart() throws Exception {
        ApiService service = new ServiceFactory().getService();
        RequestBody text = RequestBody.create(MediaType.parse("text/plain"), "x");
        MultipartBody.Part photo = MultipartBody.Part.createFormData("pic[]", "a.jpg",
                RequestBody.create(MediaType.parse("image/*"), new byte[]{1}));
        Request request = service.storeJob(Collections.singletonList(photo), text, text, text, text, text, text,
                text, text, text, text, text, text, text, text, text, "tok").request();
        Buffer body = new Buffer();
        request.body().writeTo(body);
        String sent = body.readUtf8();
        assertEquals("http://backend.example/api/v1/job/store", request.url().toString());
        assertTrue(sent.contains("name=\"work_conditions\""));
        assertTrue(sent.contains("filename=\"a.jpg\""));
    }
}
