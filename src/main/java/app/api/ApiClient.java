package app.api;

import android.content.Context;

import app.util.AppUtils;
import app.util.SessionHelper;

import com.appx.core.Appx;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import zn.ServiceBuilder;

/**
 * The one client of the program's server API. getApi() gives the ApiService; every request goes to
 * the base URL that AppUtils.getBaseUrl() holds at the time of the request, with the signed-in
 * user's token in the Authorization header unless the method is marked "authorize: false".
 */
public final class ApiClient {
    private static ApiClient instance;

    private final ApiService api;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(authorized(chain.request())))
                .build();
        api = new ServiceBuilder(client, AppUtils::getBaseUrl).create(ApiService.class);
    }

    private static Request authorized(Request request) {
        String token = new SessionHelper(Appx.context).getToken();
        Request.Builder builder = request.newBuilder().removeHeader("authorize");
        if (request.header("authorize") == null && token != null) {
            builder.header("Authorization", token);
        }
        return builder.build();
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }
}
