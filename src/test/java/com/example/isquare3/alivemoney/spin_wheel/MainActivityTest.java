package com.example.isquare3.alivemoney.spin_wheel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String spin(MainActivity activity, final int draw) {
        activity.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return draw;
            }
        };
        activity.button.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        return activity.textView.getText().toString();
    }

    @Test
    public void spinShowsTheSectorUnderThePointerWhenTheWheelStops() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // the wheel stops at 720 + draw degrees; the pointer reads 360 - (that mod 360)
        assertEquals("1", spin(activity, 350));
        assertEquals("19", spin(activity, 180));
        assertEquals("0", spin(activity, 0));
        assertEquals("0", spin(activity, 3));
    }
}
