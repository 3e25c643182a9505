package ir.zaltavo.karobar.api;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Server;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.CompanyRequest;
import ir.zaltavo.karobar.model.Credentials;
import ir.zaltavo.karobar.model.JobPost;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.SearchQuery;
import ir.zaltavo.karobar.model.SignupForm;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.model.UserStatus;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's ApiService, as ServiceFactory builds it, against the stand-in server of stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {
    private static final String CITY = "تهران";
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream stdout;
    private Server server;
    private ApiService api;

    @Before
    public void startServer() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(console, true, "UTF-8"));
        server = Server.start(0);
        System.setProperty("karobar.server", "http://127.0.0.1:" + server.port());
        api = new ServiceFactory().getService();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("karobar.server");
        System.setOut(stdout);
    }

    private String signIn(String mobile) throws Exception {
        UserStatus login = new UserStatus();
        login.setMobile(mobile);
        assertEquals("1", api.checkUserStatus(login).execute().body().getStatus());
        Matcher sms = Pattern.compile(mobile + "\\D*(\\d{5})").matcher(console.toString("UTF-8"));
        assertTrue(sms.find());
        User validated = api.isValidPhoneNumber(new Credentials(mobile, sms.group(1))).execute().body();
        assertEquals("0", validated.getStatus());
        SignupForm form = new SignupForm();
        form.setMobile(mobile);
        form.setName("مریم");
        User registered = api.registerNewUser(validated.getApiToken(), form).execute().body();
        assertEquals("1", registered.getStatus());
        return registered.getApiToken();
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private int expertiseId(String title, String token) throws Exception {
        for (Category category : api.getExpertiseCategories(token).execute().body())
            if (category.getTitle().equals(title)) return category.getCategoryId();
        throw new AssertionError(title);
    }

    @Test
    public void signInWithThePrintedCodeThenUserRegisterReturnsTheUser() throws Exception {
        String token = signIn("09121234567");
        User user = api.getUserInfo(token).execute().body();
        assertEquals("09121234567", user.getMobile());
        assertEquals("مریم", user.getName());
        assertEquals(token, user.getApiToken());
    }

    @Test
    public void newShopIsListedForItsCityAndFoundByItsCategoryWithItsPicture() throws Exception {
        String token = signIn("09120000001");
        byte[] photo = {1, 2, 3};
        MultipartBody.Part pic = MultipartBody.Part.createFormData("shop_pic[0]", "1.jpg", RequestBody.create(MediaType.parse("image/*"), photo));
        api.storeShop(Collections.singletonList(pic), null, text("نان سنگک"), text("نانوایی"), null, text("تهران"), text(CITY),
                text("ونک"), text("35.7"), text("51.4"), null, text("7:00"), text("13:00"), null, null, null, null,
                null, null, null, null, null, null, null, token).execute();

        PageResult.Shop listed = api.getIndexShop(CITY, 1, token).execute().body().getShops().get(0);
        assertEquals("نان سنگک", listed.getTitle());
        SearchQuery query = new SearchQuery();
        query.setQuery("نانوایی");
        assertEquals(listed.getId(), api.search(CITY, 1, query, token).execute().body().getShops().get(0).getId());
        String url = ServiceFactory.serverUrl("http://app-server.example/pic_shop/") + listed.getPictures().get(0).getFileName();
        assertArrayEquals(photo, api.downloadFile(url).execute().body().bytes());
    }

    @Test
    public void newEmployerAdIsListedForItsCityAndExpertise() throws Exception {
        String token = signIn("09120000002");
        CompanyRequest stored = api.storeCooperation(Collections.<MultipartBody.Part>emptyList(), null, text("شرکت نمونه"), null,
                text("تهران"), text(CITY), null, null, null, null, null, null, null, text("طراح وب"), text("تمام وقت"),
                text("استخدام طراح وب"), text("حضوری"), text("1"), text("20000000"), null, null, null, token).execute().body();

        List<CompanyPage.CompanyListing> inCity = api.fetchCooperations(CITY, 1, token).execute().body().getData();
        assertEquals(stored.getId(), inCity.get(0).getId());
        List<CompanyPage.CompanyListing> inExpertise = api.fetchCooperationsByCategory(CITY, expertiseId("طراح وب", token), 1, token)
                .execute().body().getData();
        assertEquals("شرکت نمونه", inExpertise.get(0).getCompany());
    }

    @Test
    public void newWorkForceAdIsListedForItsCityAndExpertise() throws Exception {
        String token = signIn("09120000003");
        JobPost stored = api.storeJob(Collections.<MultipartBody.Part>emptyList(), null, text(CITY), text("تهران"), text("تجریش"),
                null, null, null, null, null, null, text("برنامه‌نویس اندروید"), text("حضوری"), text("پاره وقت"),
                text("15000000"), null, token).execute().body();

        List<PageResponse.JobDetail> inCity = api.getIndexJob(CITY, 1, token).execute().body().getData();
        assertEquals(stored.getJobId(), inCity.get(0).getId());
        List<PageResponse.JobDetail> inExpertise = api.fetchJobsByCategory(CITY, expertiseId("برنامه‌نویس اندروید", token), 1, token)
                .execute().body().getData();
        assertEquals(stored.getJobId(), inExpertise.get(0).getId());
        assertTrue(api.fetchJobsByCategory(CITY, expertiseId("آشپز", token), 1, token).execute().body().getData().isEmpty());
    }

    @Test
    public void wrongTokenIsRefusedWith404() throws Exception {
        Response<User> user = api.getUserInfo("no-such-token").execute();
        assertEquals(404, user.code());
        assertFalse(api.getBookmarkedShops("no-such-token").execute().isSuccessful());
    }
}
