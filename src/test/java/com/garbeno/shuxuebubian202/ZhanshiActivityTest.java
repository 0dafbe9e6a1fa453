/*
 * Starts each of the three lesson pages with the same extras and checks its title, its image, its
 * tab row and both ways back to the list. start builds a page with kebenNum "2", title 测验3 and a
 * given shengziOr. PAGES lines up tab indexes with pages, so page i must mark tab i as current.
 * Tapping any other tab t must start PAGES[t] with the same three extras.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZhanshiActivityTest {

    /**
     * Order must match the tab indexes: the page at index t is the one tab t opens.
     */
    private static final Class<?>[] PAGES = {Zhanshi1Activity.class, Zhanshi2Activity.class, Zhanshi3Activity.class};

    private static Activity start(int page, String shengziOr) {
        Intent intent = new Intent()
                .putExtra("kebenNum", "2").putExtra("kebenName", "测验3").putExtra("shengziOr", shengziOr);
        return Robolectric.buildActivity(PAGES[page].asSubclass(Activity.class), intent).setup().get();
    }

    private static ViewGroup tabs(Activity activity) {
        return (ViewGroup) activity.findViewById(R.id.alphaIndicator);
    }

    @Test
    public void eachPageShowsItsImageAndItsTabsOpenTheOtherPages() {
        // The expected image for index 2 on pages 0, 1 and 2, in that order.
        int[] images = {R.mipmap.keben_a3, R.mipmap.xiangjie_a3, R.mipmap.daan_a3};
        for (int page = 0; page < 3; page++) {
            Activity activity = start(page, "yes");
            assertEquals("测验3", ((TextView) activity.findViewById(R.id.kebenName)).getText().toString());
            ImageView photo = (ImageView) activity.findViewById(R.id.displayPhoto);
            assertEquals(images[page], shadowOf(photo.getDrawable()).getCreatedFromResId());
            for (int tab = 0; tab < 3; tab++) {
                // Only the page's own tab is selected.
                assertEquals(tab == page, tabs(activity).getChildAt(tab).isSelected());
                tabs(activity).getChildAt(tab).performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (tab == page) {
                    // Tapping the current page's tab must start nothing.
                    assertNull(next);
                    continue;
                }
                assertEquals(PAGES[tab].getName(), next.getComponent().getClassName());
                assertEquals("2", next.getStringExtra("kebenNum"));
                assertEquals("测验3", next.getStringExtra("kebenName"));
                assertEquals("yes", next.getStringExtra("shengziOr"));
            }
        }
    }

    @Test
    public void withoutAnswerEachPageHasTwoTabs() {
        for (int page = 0; page < 3; page++) {
            // With shengziOr "no", every page drops its third tab and keeps two.
            assertEquals(2, tabs(start(page, "no")).getChildCount());
        }
    }

    @Test
    public void fanhuiAndBackOpenTheList() {
        for (int page = 0; page < 3; page++) {
            Activity activity = start(page, "yes");
            activity.findViewById(R.id.fanhui).performClick();
            assertEquals(CeyanActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The button's intent was read before this key is sent, so the next read sees only the
            // back key's intent.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(CeyanActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
