/*
 * Robolectric tests of AboutActivity's five-row list. They check each row's title and image, and
 * that the fanhui button and the back key both finish the page. They also check what tapping rows
 * 0, 3 and 4 starts. tap clicks a row and returns the intent that the click started. Row 0's
 * intent is then handed to WebviewActivity to check that the name is shown and the page is loaded.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garbeno.yuwenbubian602.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own fresh activity
     * and list.
     */
    private final AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
    private final ListView list = (ListView) activity.findViewById(R.id.MyListView);

    private Intent tap(int position) {
        // A fresh row view is built for the click, and the position doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Takes the oldest started intent not yet read, so each call returns what its own tap
        // started, or null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsFiveEntriesAndFanhuiAndBackFinish() {
        assertEquals(5, list.getAdapter().getCount());
        // Expected images in row order, compared by the resource id each drawable was created
        // from.
        int[] images = {R.mipmap.img01, R.mipmap.img02, R.mipmap.img03, R.mipmap.img04, R.mipmap.img05};
        for (int i = 0; i < 5; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertTrue(((TextView) row.findViewById(R.id.title)).getText().length() > 0);
            ImageView image = (ImageView) row.findViewById(R.id.image);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        activity.findViewById(R.id.fanhui).performClick();
        assertTrue(activity.isFinishing());

        // A second activity is needed because the first is already finishing after the button
        // click.
        AboutActivity other = Robolectric.setupActivity(AboutActivity.class);
        // Only the key-down event is sent, so the page must finish on that event alone.
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }

    @Test
    public void agreementOpensInTheWebview() {
        Intent intent = tap(0);
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("用户服务协议", intent.getStringExtra("name"));
        assertEquals("http://www.sample-studio.example/xieyi.html", intent.getStringExtra("weburl"));

        // The tapped intent is given unchanged to WebviewActivity, so the extras this list sends
        // are the ones that page reads.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("用户服务协议", ((TextView) page.findViewById(R.id.name)).getText().toString());
        WebView web = (WebView) page.findViewById(R.id.webview);
        assertEquals("http://www.sample-studio.example/xieyi.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void emailOpensAChooserOfMailApps() {
        Intent chooser = tap(3);
        // Row 3 starts a chooser wrapping the mail intent, not the mail intent itself.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@sample-studio.example", mail.getDataString());
        // The mailto address is also expected as the only CC entry.
        assertArrayEquals(new String[] {"contact@sample-studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
    }

    @Test
    public void qqOpensAChatOrSaysItIsMissing() {
        Intent chat = tap(4);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", chat.getDataString());

        // With checking on, startActivity throws for an intent that no installed activity handles,
        // which the chat intent is here.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(4);
        // This passes only if AboutActivity catches that failure and shows a toast with this text.
        assertEquals("本机未安装QQ", ShadowToast.getTextOfLatestToast());
    }
}
