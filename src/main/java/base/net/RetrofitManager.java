package base.net;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Holds the one Retrofit instance the app's API interfaces are made from. */
public class RetrofitManager {
    private static volatile RetrofitManager instance;
    private Retrofit retrofit;

    public static RetrofitManager getInstance() {
        // Double-checked locking: volatile makes the fully built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client and Retrofit for baseUrl. builder may be null; each interceptor is added
     * as an application interceptor, in order.
     */
    public void init(String baseUrl, OkHttpClient.Builder builder, Interceptor... interceptors) {
        if (builder == null) {
            builder = new OkHttpClient.Builder();
        }
        for (Interceptor interceptor : interceptors) {
            // Application interceptors run once per call, before redirects and retries.
            builder.addInterceptor(interceptor);
        }
        // baseUrl must end in "/" or Retrofit throws. Each init replaces the Retrofit, and
        // services created earlier keep the old one.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public <T> T create(Class<T> service) {
        // init must have run first; before it, retrofit is null.
        return retrofit.create(service);
    }
}
