package app.api;

import android.content.Context;

import app.util.AppUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import zn.ServiceBuilder;

/**
 * The one client of the program's server API. getApi() gives the ApiService; every request goes to
 * the base URL that AppUtils.getBaseUrl() holds at the time of the request.
 */
public final class ApiClient {
    private static ApiClient instance;

    private final ApiService api;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        api = new ServiceBuilder(client, AppUtils::getBaseUrl).create(ApiService.class);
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
