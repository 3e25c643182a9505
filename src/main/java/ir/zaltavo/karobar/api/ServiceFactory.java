package ir.zaltavo.karobar.api;

import retrofit2.Retrofit;
import app.network.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ServiceFactory
{
    private Retrofit retrofit;
    private ApiService service = null;
    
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
                    .baseUrl("http://backend.example/api/v1/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
        }
        return service;
    }
    
    // Shares the cached service with getService()
    public ApiService getBelrotroService()
    {
        if (service == null)
        {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .writeTimeout(80, TimeUnit.SECONDS)
                    .readTimeout(80, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .build();
            retrofit = new  Retrofit.Builder()
                    .baseUrl("https://api.belrotro.org/v1/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
        }
        return service;
    }
}
