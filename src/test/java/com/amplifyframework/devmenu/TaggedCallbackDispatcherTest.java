package com.amplifyframework.devmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

import f7.b_2;

/** The developer menu's file-issue, copy and hide actions, and the datatransport upload. */
@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackDispatcherTest {
    private HttpServer http;
    private final List<String> received = new ArrayList<>();
    private final b_2 backend = new b_2(5000, (body, writer) -> {
        writer.write(new Gson().toJson(body));
        writer.flush();
    });

    @After
    public void stopHttp() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** A collector answering every upload with the status, Location and reply given. */
    private URL collector(int status, String location, String reply) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/log", exchange -> {
            received.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8)
                    + " key=" + exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            if (location != null) {
                exchange.getResponseHeaders().add("Location", location);
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        return new URL("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/log");
    }

    private b_2.b_3 upload(URL url, b_2 through) throws IOException {
        return (b_2.b_3) new TaggedCallbackDispatcher(through, 0)
                .a(new b_2.a_2(url, Collections.singletonMap("event", "open"), "key-1"));
    }

    @Test
    public void uploadSendsTheGzippedEventsAndReadsTheWait() throws IOException {
        b_2.b_3 answer = upload(collector(200, null, "{\"nextRequestWaitMillis\": 3000}"), backend);
        assertEquals(200, answer.code);
        assertEquals(3000L, answer.nextRequestMillis);
        assertNull(answer.redirectUrl);
        assertEquals(Collections.singletonList("{\"event\":\"open\"} key=key-1"), received);
    }

    @Test
    public void uploadReturnsRedirectsAndFailures() throws IOException {
        URL moved = collector(302, "https://collector.example/log", "");
        b_2.b_3 redirect = upload(moved, backend);
        assertEquals(302, redirect.code);
        assertEquals(new URL("https://collector.example/log"), redirect.redirectUrl);

        b_2 failing = new b_2(5000, (body, writer) -> {
            throw new IOException("cannot encode");
        });
        assertEquals(400, upload(moved, failing).code);
        http.stop(0);
        http = null;
        assertEquals(500, upload(moved, backend).code);
    }

    @Test
    public void developerMenuFilesCopiesAndHides() {
        DeveloperMenuActivity menu = Robolectric.buildActivity(DeveloperMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Button> buttons = new ArrayList<>();
        collectButtons(menu.getWindow().getDecorView(), buttons);
        DevMenuFileIssueFragment page = (DevMenuFileIssueFragment) menu.getSupportFragmentManager().getFragments().get(0);
        page.description.setText("Video stops at 2:10");

        button(buttons, "File issue").performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Video stops at 2:10", send.getStringExtra(Intent.EXTRA_TEXT));

        button(buttons, "Copy").performClick();
        ClipboardManager clipboard = (ClipboardManager) menu.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Video stops at 2:10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        button(buttons, "Close").performClick();
        assertTrue(menu.isFinishing());
    }

    private static Button button(List<Button> buttons, String text) {
        for (Button b : buttons) {
            if (text.contentEquals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static void collectButtons(View view, List<Button> buttons) {
        if (view instanceof Button) {
            buttons.add((Button) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
