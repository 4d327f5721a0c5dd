package com.defence.zone;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

import app.util.AppUtils;
import server.ApiServer;

/** Runs the API server stand-in for one test and points the app at it. */
public final class ServerRule extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Throwable {
        // The view model factory keeps the first Application it saw; each Robolectric test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = ApiServer.start(0);
        AppUtils.setBaseUrl(server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Switches (JSON) laid over the configuration that the server serves to the splash from now on. */
    public void configure(String configuration) {
        server.configure(configuration);
    }

    public ApiServer server() {
        return server;
    }

    /** How often the server has seen the class (content) of that id played. */
    public String views(String contentId) {
        for (JsonElement c : server.records("contents")) {
            if (contentId.equals(c.getAsJsonObject().get("id").getAsString())) {
                return c.getAsJsonObject().get("views").getAsString();
            }
        }
        return null;
    }
}
