/*
 * Drives the spin-wheel game reached from Home's sixth tile: the player types a lucky number, taps
 * Play and the wheel turns. On the first, third and fifth spins the wheel stops with the typed
 * number's slice under the pointer and that number is added to the score. After five spins the
 * result screen shows the score and credits it to the server under Puzzle. Tests wait seven
 * seconds of paused main-looper time after each spin so the animation finishes.
 */
package com.example.isquare3.alivemoney.SpinWheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.example.isquare3.alivemoney.Activity.Home;
import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SpinWheelTest extends ServerTest {

    /** Degrees between the middle of the slice-th slice (1 for the first) and the pointer. */
    private static float offPointer(LuckyWheelView wheel, int slice) {
        // Slices are 30 degrees wide, so twelve fill the circle; the middle of slice 1 lies 15
        // degrees past the wheel's angle, so angle 345 gives (345 + 15) % 360 = 0, meaning that
        // middle is under the pointer.
        return (wheel.angle + (slice - 0.5f) * 30) % 360;
    }

    private SpinWheel openSpinWheel() {
        Home home = startHome();
        home.linearview6.performClick();
        drain();
        return next(home, SpinWheel.class);
    }

    @Test
    public void fiveSpinsAddTheNumbersOfTheOddSpinsAndCreditThemUnderPuzzle() throws Exception {
        SpinWheel spinWheel = openSpinWheel();
        LuckyWheelView wheel = spinWheel.findViewById(R.id.luckyWheel);

        // Tapped with an empty field, Play only asks for a number.
        spinWheel.playButton.performClick();
        assertEquals("Enter your lucky number...", ShadowToast.getTextOfLatestToast());

        int[] typed = {4, 2, 9, 1, 12};
        String[] points = {"Point : 4", "Point : 4", "Point : 13", "Point : 13", "Point : 25"};
        for (int i = 0; i < 5; i++) {
            spinWheel.luckyNum.setText("" + typed[i]);
                // the player has typed into the field
            shadowOf(spinWheel).setCurrentFocus(spinWheel.luckyNum);
            // Each Play counts a spin at once and hides the field until the wheel has stopped.
            spinWheel.playButton.performClick();
            assertEquals((i + 1) + "/5", spinWheel.tvPoint.getText().toString());
            assertEquals(View.GONE, spinWheel.luckyNum.getVisibility());
            waitFor(Duration.ofSeconds(7));
            // Points grow only on odd spins: 4, still 4, then 4 + 9 = 13, still 13, then 13 + 12 =
            // 25.
            assertEquals(points[i], spinWheel.displyPoint.getText().toString());
            if (i % 2 == 0) {
                // Values 0, 2 and 4 of i are the first, third and fifth spins; on these the typed
                // slice must stop under the pointer.
                assertEquals(0, offPointer(wheel, typed[i]), 0.01);
            }
        }

        // After the fifth spin the game starts the result screen by itself.
        SpinWheelResult result = next(spinWheel, SpinWheelResult.class);
        assertEquals("Win Score : 25", result.scoreTxtView.getText().toString());
        assertEquals("25.0", total("Puzzle"));
    }

    @Test
    public void targetsPastTheLastSliceCountOnFromTheFirst() {
        SpinWheel spinWheel = openSpinWheel();
        LuckyWheelView wheel = spinWheel.findViewById(R.id.luckyWheel);
        final int[] selected = new int[1];
        wheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                selected[0] = index;
            }
        });

        // With twelve slices, index 14 wraps round to slice 14 - 12 = 2, while the listener still
        // hears 14.
        wheel.startLuckyWheelWithTargetIndex(14);
        waitFor(Duration.ofSeconds(7));

        assertEquals(14, selected[0]);
        assertEquals(0, offPointer(wheel, 2), 0.01);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWholePlayButtonWithItsWordShowsOnTheDefaultScreen() {
        SpinWheel spinWheel = openSpinWheel();
        // The whole window is drawn, not only the button, so anything covering the button shows in
        // the bitmap.
        View window = spinWheel.getWindow().getDecorView();
        Bitmap drawing = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawing));

        Rect play = new Rect();
        spinWheel.playButton.getGlobalVisibleRect(play);
        // A visible height below the button's minimum would mean the screen cuts it off.
        assertTrue(play.height() >= spinWheel.playButton.getMinimumHeight());
        int darkPixels = 0;
        for (int x = play.left; x < play.right; x++) {
            for (int y = play.top; y < play.bottom; y++) {
                int colour = drawing.getPixel(x, y);
                // A red, green and blue sum below 300 marks a dark pixel such as the word's text;
                // one is enough.
                if (Color.red(colour) + Color.green(colour) + Color.blue(colour) < 300) {
                    darkPixels++;
                }
            }
        }
        assertTrue("the word Play is drawn", darkPixels > 0);
    }

    /** Types number into the field as the player does, and taps Play. */
    private static void play(SpinWheel spinWheel, int number) {
        spinWheel.luckyNum.setText("" + number);
        shadowOf(spinWheel).setCurrentFocus(spinWheel.luckyNum);
        spinWheel.playButton.performClick();
    }

    @Test
    public void aTapWhileTheWheelTurnsIsNoSpin() {
        SpinWheel spinWheel = openSpinWheel();
        play(spinWheel, 4);
        // This second tap comes while the wheel still turns and must not count as a spin.
        spinWheel.playButton.performClick();
        assertEquals("1/5", spinWheel.tvPoint.getText().toString());
        waitFor(Duration.ofSeconds(7));
        assertEquals("Point : 4", spinWheel.displyPoint.getText().toString());
    }

    @Test
    public void aRoundStartedAgainStartsFromNoPoints() {
        SpinWheel spinWheel = openSpinWheel();
        play(spinWheel, 4);
        waitFor(Duration.ofSeconds(7));
        // back to Home, which resets the round, and then back to the wheel
        spinWheel.onBackPressed();
        play(spinWheel, 4);
        waitFor(Duration.ofSeconds(7));
        // Had the round gone on, the counter would read 2/5.
        assertEquals("1/5", spinWheel.tvPoint.getText().toString());
        assertEquals("Point : 4", spinWheel.displyPoint.getText().toString());
    }

    @Test
    public void aCreditThatFailsIsToldToThePlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpinWheelResult.class).putExtra("SpinPoint", 25);
        Robolectric.buildActivity(SpinWheelResult.class, intent).setup();
        // The server stops after the screen queues its credit but before drain runs it, so the
        // request fails.
        server.stop();
        drain();
        assertEquals("Points not credited. Check your connection and try again.", ShadowToast.getTextOfLatestToast());
    }
}
