/*
 * Checks that spin_wheel.MainActivity shows the sector under its pointer when a spin stops, with
 * the random draw fixed by the test.
 */
package com.example.isquare3.alivemoney.spin_wheel;

import static org.junit.Assert.assertEquals;

import com.example.isquare3.alivemoney.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Random;

public class MainActivityTest extends ServerTest {

    private static String spin(MainActivity activity, final int draw) {
        // nextInt returns draw whatever the bound, so the stopping angle is known.
        activity.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return draw;
            }
        };
        activity.button.performClick();
        waitFor(Duration.ofSeconds(6));
        return activity.textView.getText().toString();
    }

    @Test
    public void spinShowsTheSectorUnderThePointerWhenTheWheelStops() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drain();

        // the wheel stops at 720 + draw degrees; the pointer reads 360 - (that mod 360)
        assertEquals("1", spin(activity, 350));
        assertEquals("19", spin(activity, 180));
        assertEquals("0", spin(activity, 0));
        assertEquals("0", spin(activity, 3));
    }
}
