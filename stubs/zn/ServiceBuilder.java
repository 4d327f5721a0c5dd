// Stand-in for the HTTP library's service builder: makes an implementation of an interface such as
// app.api.ApiService whose methods, marked with the co.* annotations, each build a real HTTP request
// with OkHttp on the base URL and parse the JSON reply with Gson into the declared model.
package zn;

import ah.m_2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dn.c0;

import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ServiceBuilder {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final OkHttpClient client;
    private final Supplier<String> baseUrl;
    private final Gson gson = new Gson();

    /** baseUrl is read for every request, so a changed setting takes effect at once. */
    public ServiceBuilder(OkHttpClient client, Supplier<String> baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl;
    }

    public <S> S create(Class<S> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args == null ? new Object[0] : args);
                }));
    }

    private b_2<Object> call(Method method, Object[] args) {
        String httpMethod;
        String path;
        co.f_2 get = method.getAnnotation(co.f_2.class);
        co.o_2 post = method.getAnnotation(co.o_2.class);
        if (get != null) {
            httpMethod = "GET";
            path = get.value();
        } else if (post != null) {
            httpMethod = "POST";
            path = post.value();
        } else {
            throw new IllegalArgumentException(method.getName() + " has no HTTP method annotation");
        }
        boolean form = method.isAnnotationPresent(co.e.class);

        String url = path;
        Request.Builder request = new Request.Builder();
        co.k_2 headers = method.getAnnotation(co.k_2.class);
        if (headers != null) {
            for (String line : headers.value()) {
                int colon = line.indexOf(':');
                request.addHeader(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        // query parameters, in the order of the arguments; null values are left out
        java.util.List<String[]> query = new java.util.ArrayList<>();
        FormBody.Builder fields = new FormBody.Builder();
        RequestBody body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            for (Annotation a : annotations[i]) {
                if (a instanceof co.y_2) {
                    url = (String) value;
                } else if (a instanceof co.t_2) {
                    if (value != null) {
                        query.add(new String[]{((co.t_2) a).value(), String.valueOf(value)});
                    }
                } else if (a instanceof co.u_2) {
                    if (value != null) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                            if (entry.getValue() != null) {
                                query.add(new String[]{String.valueOf(entry.getKey()), String.valueOf(entry.getValue())});
                            }
                        }
                    }
                } else if (a instanceof co.c_2) {
                    if (value != null) {
                        fields.add(((co.c_2) a).value(), String.valueOf(value));
                    }
                } else if (a instanceof co.d_2) {
                    if (value != null) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                            if (entry.getValue() != null) {
                                fields.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                            }
                        }
                    }
                } else if (a instanceof co.i_2) {
                    if (value != null) {
                        request.addHeader(((co.i_2) a).value(), String.valueOf(value));
                    }
                } else if (a instanceof co.a_2) {
                    String json = value instanceof m_2 || value instanceof JsonObject ? value.toString() : gson.toJson(value);
                    body = RequestBody.create(json, JSON);
                }
            }
        }

        HttpUrl base = HttpUrl.get(withSlash(baseUrl.get()));
        HttpUrl resolved = base.resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("bad url " + url + " for " + method.getName());
        }
        HttpUrl.Builder urlBuilder = resolved.newBuilder();
        for (String[] q : query) {
            urlBuilder.addQueryParameter(q[0], q[1]);
        }
        request.url(urlBuilder.build());
        if (httpMethod.equals("POST")) {
            if (form) {
                body = fields.build();
            } else if (body == null) {
                body = RequestBody.create(new byte[0], null);
            }
            request.post(body);
        } else {
            request.get();
        }

        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        boolean streaming = method.isAnnotationPresent(co.w_2.class);
        return new b_2<>(client.newCall(request.build()), response -> read(response, type, streaming));
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /** Turns a finished HTTP reply into a zn.x_2 whose body is the declared type. */
    private x_2<Object> read(Response response, Type type, boolean streaming) throws IOException {
        ResponseBody raw = response.body();
        int code = response.code();
        if (code < 200 || code >= 300) {
            response.close();
            return new x_2<>(code, null);
        }
        if (type == c0.class) {
            if (streaming) {
                return new x_2<>(code, new c0(raw));
            }
            try {
                return new x_2<>(code, new c0(ResponseBody.create(raw.bytes(), raw.contentType())));
            } finally {
                response.close();
            }
        }
        try (Reader reader = raw.charStream()) {
            if (code == 204 || code == 205) {
                return new x_2<>(code, null);
            }
            if (type == m_2.class || type == JsonObject.class) {
                JsonElement element = JsonParser.parseReader(reader);
                return new x_2<>(code, type == JsonObject.class ? element.getAsJsonObject() : new m_2(element));
            }
            return new x_2<>(code, gson.fromJson(reader, type));
        } finally {
            response.close();
        }
    }

    /** How one call turns its reply into a zn.x_2. */
    interface Reply<T> {
        x_2<T> read(Response response) throws IOException;
    }
}
