package base.network.interceptor;

import okhttp3.Interceptor;

/** Base of the app's OkHttp interceptors. */
public abstract class BaseInterceptor implements Interceptor {
}
