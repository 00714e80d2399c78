/*
 * Tests the Home screen against the server ServerTest starts: credits posted to wallet.php under
 * each game's remarks come back as tile totals and a grand total, and the invite, rate and i-slot
 * tiles credit ten under their remarks. Tests drain after each start or tap, since the screen's
 * requests wait on the test's executor until then.
 */
package com.example.isquare3.alivemoney;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.isquare3.alivemoney.Activity.Home;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends ServerTest {

    @Test
    public void launcherStartsHomeWithTheTotalsPerGame() throws Exception {
        post("wallet.php", "{\"mobile\":\"\",\"credit\":5,\"remarks\":\"Quiz\"}");
        post("wallet.php", "{\"mobile\":\"\",\"credit\":2.5,\"remarks\":\"Fill Blank\"}");
        post("wallet.php", "{\"mobile\":\"\",\"credit\":20,\"remarks\":\"Puzzle\"}");
        post("wallet.php", "{\"mobile\":\"\",\"credit\":10,\"remarks\":\"Invite\"}");
        post("wallet.php", "{\"mobile\":\"\",\"credit\":20,\"remarks\":\"Rate Us\"}");
        post("wallet.php", "{\"mobile\":\"\",\"credit\":6,\"remarks\":\"TicTac\"}");
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Home.class.getName(), launcher.getComponent().getClassName());

        // Starting from the launcher intent, not startHome, runs the screen as the device's
        // launcher would.
        Home home = Robolectric.buildActivity(Home.class, launcher).setup().get();
        drain();

        assertEquals("5.0", home.tv_Total1.getText().toString());
        assertEquals("2.5", home.tv_Total3.getText().toString());
        assertEquals("20.0", ((TextView) home.findViewById(R.id.tv_Total6)).getText().toString());
        assertEquals("10.0", home.tv_Total4.getText().toString());
        assertEquals("20.0", home.tv_Total5.getText().toString());
        assertEquals("6.0", home.tv_total7.getText().toString());
        // The grand total sums the six credits: 5 + 2.5 + 20 + 10 + 20 + 6 = 63.5.
        assertEquals("63.5", home.totalPoint.getText().toString());
    }

    @Test
    public void aRequestThatFailsOpensNothingOnAnEarlierReply() throws Exception {
        post("wallet.php", "{\"mobile\":\"\",\"credit\":5,\"remarks\":\"Quiz\"}");
        Home home = startHome();
        // The server stops after the start-up replies have arrived, so only the tap's own request
        // fails.
        server.stop();

        home.linearview1.performClick();
        drain();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Returns the started intent's action and data, unwrapping a chooser to the intent it offers;
     * if the tile started nothing, started is null and this throws.
     */
    private String tap(Home home, int tile) {
        home.findViewById(tile).performClick();
        drain();
        Intent started = shadowOf(home).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
            started = started.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        // Concatenation prints a null data string as null, which is what the share intent gives.
        return started.getAction() + " " + started.getDataString();
    }

    @Test
    public void inviteSharesAndCreditsTenOnTheFirstTapOfTheDay() throws Exception {
        Home home = startHome();

        assertEquals(Intent.ACTION_SEND + " null", tap(home, R.id.linearview4));
        assertEquals("10.0", total("Invite"));

        // The second tap still shares, but only the day's first tap is credited.
        assertEquals(Intent.ACTION_SEND + " null", tap(home, R.id.linearview4));
        assertEquals("10.0", total("Invite"));
    }

    @Test
    public void rateUsOpensTheStoreAndCreditsTenOnTheFirstTapOfTheDay() throws Exception {
        Home home = startHome();
        String storePage = Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=app.iwallet";

        assertEquals(storePage, tap(home, R.id.linearview5));
        assertEquals("10.0", total("Rate Us"));

        assertEquals(storePage, tap(home, R.id.linearview5));
        assertEquals("10.0", total("Rate Us"));
    }

    @Test
    public void islotCreditsTenThenShowsItsTileOnlyWhileTheOfferIsOn() throws Exception {
        Home home = startHome();
        home.linearview8.performClick();
        drain();
        assertEquals("10.0", total("i-slot"));
        // With the offer off, the tap credits ten, hides the tile and starts nothing.
        assertEquals(View.GONE, home.linearview8.getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The new server is built with the offer on, and Home must start again to read it.
        restartServer(true);
        home = startHome();
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=app.islotcash",
                tap(home, R.id.linearview8));
        assertEquals("10.0", total("i-slot"));
        assertEquals(View.VISIBLE, home.linearview8.getVisibility());
    }
}
