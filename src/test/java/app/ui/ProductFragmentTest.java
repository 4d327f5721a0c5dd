package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StoreActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class ProductFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void setUp() {
        MainFlow.signIn("1");
    }

    @Test
    public void storeListsServerProductsAndOpensThePickedOne() throws InterruptedException {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)).setup().get();
        RecyclerView products = store.findViewById(R.id.i_products);
        MainFlow.waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 3);
        assertEquals(3, products.getAdapter().getItemCount());
        products.measure(0, 0);
        products.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder first = products.findViewHolderForAdapterPosition(0);
        assertEquals("SSC GD Practice Book", ((TextView) first.itemView.findViewById(com.razorpay.R.id.title)).getText().toString());

        first.itemView.findViewById(R.id.cardLayout).performClick();
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("id"));
        StoreActivity page = Robolectric.buildActivity(StoreActivity.class, next).setup().get();
        TextView title = page.findViewById(R.id.i_product_title);
        MainFlow.waitFor(() -> "SSC GD Practice Book".equals(title.getText().toString()));
        assertEquals("SSC GD Practice Book", title.getText().toString());
    }
}
