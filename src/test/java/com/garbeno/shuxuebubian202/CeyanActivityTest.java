/*
 * Launches the package as a launcher would, and checks that this opens CeyanActivity. It then
 * checks the list's 35 rows, that header rows are disabled, and which test rows show the item
 * image. Tapping the sixth test must start Zhanshi1Activity with its kebenNum, title and
 * shengziOr.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CeyanActivityTest {

    /** Starts the app as a launcher does: the activity the manifest names MAIN/LAUNCHER. */
    static Activity launch() throws ClassNotFoundException {
        // The manifest's launcher entry is resolved here, so the test fails if the start activity
        // becomes a different class.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garbeno.shuxuebubian202");
        // asSubclass throws if the launch class is not an Activity.
        Class<? extends Activity> start =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, intent).setup().get();
    }

    @Test
    public void listsTestsUnderHeadersAndOpensATappedTest() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof CeyanActivity);
        ListView list = (ListView) activity.findViewById(R.id.MyListView);
        ListAdapter adapter = list.getAdapter();
        // Five headers plus five units of six tests gives 35 rows.
        assertEquals(35, adapter.getCount());
        // Row 0 is the first unit header and row 1 is the first test.
        assertFalse(adapter.isEnabled(0));
        assertTrue(adapter.isEnabled(1));
        assertEquals(View.GONE, adapter.getView(5, null, list).findViewById(R.id.itemImage).getVisibility());
        // Row 6 is unit one's sixth test, built when kebenNum was 5, hence the expected extra "5".
        View row = adapter.getView(6, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.itemImage).getVisibility());

        String title = ((TextView) row.findViewById(R.id.itemTitle)).getText().toString();
        // Position 6 reaches the listener as its position, which indexes listData.
        list.performItemClick(row, 6, 6);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Zhanshi1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("kebenNum"));
        assertEquals(title, next.getStringExtra("kebenName"));
        assertEquals("yes", next.getStringExtra("shengziOr"));
    }
}
