/*
 * Builds ApiService instances on demand, each with its own logging OkHttp client and converter,
 * against one of two base URLs. Each instance is created on the first getter call and reused
 * afterwards. Both base URLs, like any address given to serverUrl, can be redirected to a single
 * server through a system property.
 */
package ir.zaltavo.karobar.api;

import retrofit2.Retrofit;
import app.network.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ServiceFactory
{
    /**
     * This field is shared by both getters and is overwritten by whichever one builds last; the
     * cached services do not depend on it.
     */
    private Retrofit retrofit;
    private ApiService service = null;
    private ApiService belrotroService = null;

    // The setting karobar.server (a system property such as http://127.0.0.1:8080) points every
    // server address the app names (API, map service, file downloads) at one server, path kept;
    // without it each address stays as written.
    public static String serverUrl(String url)
    {
        String server = System.getProperty("karobar.server");
        if (server == null || server.isEmpty())
            return url;
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }
    
    public ApiService getService()
    {
        
        if (service == null)
        {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(80, TimeUnit.SECONDS)
                    .writeTimeout(80, TimeUnit.SECONDS)
                    .readTimeout(80, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .build();
            retrofit = new  Retrofit.Builder()
                    .baseUrl(serverUrl("http://backend.example/api/v1/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
        }
        return service;
    }
    
    // Keeps its own cached service, separate from getService()
    public ApiService getBelrotroService()
    {
        if (belrotroService == null)
        {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // No connect timeout is set here, so OkHttp's default applies, unlike the 80 seconds
            // used in getService.
            OkHttpClient client = new OkHttpClient.Builder()
                    .writeTimeout(80, TimeUnit.SECONDS)
                    .readTimeout(80, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .build();
            retrofit = new  Retrofit.Builder()
                    .baseUrl(serverUrl("https://api.belrotro.org/v1/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            belrotroService = retrofit.create(ApiService.class);
        }
        return belrotroService;
    }
}
