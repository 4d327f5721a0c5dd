package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appx.core.model.SignInResponse;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import zn.b_2;
import zn.d_2;
import zn.x_2;

/** A call through ApiService goes over HTTP to the server and comes back parsed, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private x_2<SignInResponse> login(String password) throws InterruptedException {
        AtomicReference<x_2<SignInResponse>> result = new AtomicReference<>();
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).getApi()
                .loginUser("asha@example.com", password, "", "").C(new d_2<SignInResponse>() {
                    @Override
                    public void onResponse(b_2<SignInResponse> call, x_2<SignInResponse> response) {
                        assertTrue(Looper.getMainLooper().isCurrentThread());
                        result.set(response);
                    }

                    @Override
                    public void onFailure(b_2<SignInResponse> call, Throwable t) {
                        throw new AssertionError(t);
                    }
                });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void signInComesBackAsTheDeclaredModel() throws InterruptedException {
        x_2<SignInResponse> response = login("secret123");
        assertTrue(response.a());
        assertEquals(200, response.b.getStatus());
        assertEquals("Asha Verma", response.b.getData().getName());
    }
}
