/*
 * Robolectric tests that drive MainActivity through its menu and grids. Each test builds a fresh
 * activity, opens screens by clicking menu items, taps rows with synthetic touch events and checks
 * the intents the shadow records as started. The helpers idle the main looper after each step so
 * fragment transactions, RecyclerView layout and image loads finish before the assertions run. The
 * counts asserted (78 wallpapers, 2 categories, 6 about rows) pin the sizes of the app's data.
 */
package com.brarivik.undertalewallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarivik.undertalewallpapers.R;
import com.brarivik.undertalewallpapers.data.MasterData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void start() {
        // setup() runs the activity through resume, so the first AllDataFragment is committed
        // before any test body starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    /**
     * Idling one second of looper time lets the committed transaction run and the new list lay
     * out; every screen's list uses the id recView.
     */
    private RecyclerView open(int menuItem) {
        shadow.clickMenuItem(menuItem);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.findViewById(R.id.recView);
    }

    private static void tap(RecyclerView recView, int position) {
        // Scrolling first makes sure the item is laid out, since findViewByPosition gives null for
        // a position that has no view.
        recView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View item = recView.getLayoutManager().findViewByPosition(position);
        // A down event and then an up event one pixel inside the item's top-left corner, in
        // RecyclerView coordinates and both at time 0, form the single tap that
        // RecyclerItemClickListener reports.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            recView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, item.getLeft() + 1, item.getTop() + 1, 0));
        }
    }

    // Glide loads on its own threads: waits up to five seconds for the image
    private static Drawable loaded(View image) throws InterruptedException {
        // Each sleep lets the loader threads work, and idle() then runs any result they posted to
        // the main thread; if the image never arrives, null is returned and the caller's
        // assertNotNull fails.
        for (int wait = 0; wait < 50 && ((ImageView) image).getDrawable() == null; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((ImageView) image).getDrawable();
    }

    @Test
    public void opensOnTheGridOfAllWallpapers() throws InterruptedException {
        RecyclerView recView = activity.findViewById(R.id.recView);

        assertEquals(78, recView.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) recView.getLayoutManager()).getSpanCount());
        assertNotNull(loaded(recView.getChildAt(0)));
    }

    @Test
    public void tappingAWallpaperOpensIt_everyEighthTapToo() {
        RecyclerView recView = activity.findViewById(R.id.recView);

        // The eighth tap opens the detail screen as well, which holds while no ad is loaded and
        // showInterstitialAd runs its runnable at once.
        for (int tap = 1; tap <= 8; tap++) {
            tap(recView, 3);
            Intent started = shadow.getNextStartedActivity();
            assertEquals(WallpaperDetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(3, started.getIntExtra("wallpaper_position", -1));
        }
    }

    @Test
    public void aWallpaperTappedInTheFullGridOpensFromIt_afterACategoryGrid() {
        // The category screen narrows the shared static list first; the pager count of 78 then
        // shows that a tap in the full grid opens the detail screen over the full list again.
        Robolectric.buildActivity(WallpaperByCategoryActivity.class, new Intent().putExtra("category", "Undertale Live ")).setup();
        tap(activity.findViewById(R.id.recView), 3);

        Intent started = shadow.getNextStartedActivity();
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, started).setup().get();
        assertEquals(78, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void categoriesListEachCategoryAndOpenIt() throws InterruptedException {
        // A visible item means MasterData.isShowCategoryMenu is true for this build.
        assertTrue(shadow.getOptionsMenu().findItem(R.id.categories).isVisible());
        RecyclerView recView = open(R.id.categories);

        assertEquals(2, recView.getAdapter().getItemCount());
        for (int position = 0; position < 2; position++) {
            ViewGroup row = (ViewGroup) recView.getLayoutManager().findViewByPosition(position);
            // Each row holds its image as child 0 and its name as child 1; the name is read before
            // the tap so it can be compared with the started intent's extra.
            String category = ((TextView) row.getChildAt(1)).getText().toString();
            assertNotNull(loaded(row.getChildAt(0)));

            tap(recView, position);
            Intent started = shadow.getNextStartedActivity();
            assertEquals(WallpaperByCategoryActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(category, started.getStringExtra("category"));
        }
    }

    @Test
    public void aboutListsItsRows_aPlainOrUnresolvedRowStartsNothing() {
        RecyclerView recView = open(R.id.about);

        assertEquals(6, recView.getAdapter().getItemCount());
        // Row 0 is a plain row and row 3 is a contact row, but with no activity registered its
        // intent resolves to nothing, so neither tap starts anything.
        tap(recView, 0);
        tap(recView, 3);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void aboutContactRowsStartTheirIntentsWhenResolved() {
        Intent email = new Intent(Intent.ACTION_SEND).setType("text/plain");
        Intent website = new Intent(Intent.ACTION_VIEW, Uri.parse("http://samplestudio.example"));
        Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+10000000000"));
        // Registering a resolver for each intent lets the contact rows find a target; filterEquals
        // compares action, data and type but not extras, so the email address is checked on its
        // own.
        for (Intent intent : new Intent[]{email, website, phone}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "other.app";
            info.activityInfo.name = "Other";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
        }
        RecyclerView recView = open(R.id.about);

        tap(recView, 3);
        Intent started = shadow.getNextStartedActivity();
        assertTrue(started.filterEquals(email));
        assertEquals(MasterData.EMAIL_ADDRESS, started.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        tap(recView, 4);
        assertTrue(shadow.getNextStartedActivity().filterEquals(website));
        tap(recView, 5);
        assertTrue(shadow.getNextStartedActivity().filterEquals(phone));
    }

    @Test
    public void privacyPolicyIsShownFromHtml() {
        open(R.id.privacy_policy);
        Spanned desc = (Spanned) ((TextView) activity.findViewById(R.id.desc)).getText();

        assertTrue(desc.toString().startsWith("Information Collected\n"));
        // The first style span is expected to be the bold heading that the HTML text starts with.
        StyleSpan bold = desc.getSpans(0, desc.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("Information Collected", desc.subSequence(desc.getSpanStart(bold), desc.getSpanEnd(bold)).toString());
    }

    @Test
    public void shareSendsTheShareMessageThroughAChooser() {
        // No idling is needed here: startActivity is recorded at once, without a fragment
        // transaction.
        shadow.clickMenuItem(R.id.share);
        Intent chooser = shadow.getNextStartedActivity();

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(MasterData.getShareMessage(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
