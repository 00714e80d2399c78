/*
 * Plays the tic-tac-toe levels reached from Home's seventh tile and checks what the levels screen
 * keeps for the day. Three games finish a level, return to the levels screen with the level's
 * points in tv_point and lock the level. Tapping a played Impossible shows the over button, which
 * credits the day's points under TicTac and returns to Home. The day's state lives in Constants,
 * which ServerTest clears before each test.
 */
package com.example.isquare3.alivemoney.tic_tac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.isquare3.alivemoney.Activity.Home;
import com.example.isquare3.alivemoney.ServerTest;
import com.example.isquare3.alivemoney.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TicTacTest extends ServerTest {

    private static final String CHANCE_OVER = "Today chance is over...try tomorrow.";

    private DifficultySelectionScreen openLevels() {
        Home home = startHome();
        home.linearview7.performClick();
        drain();
        return next(home, DifficultySelectionScreen.class);
    }

    /** Plays the level's three games, each move in the first free cell. */
    private GameScreen playThreeGames(DifficultySelectionScreen levels, Button level) {
        level.performClick();
        GameScreen game = next(levels, GameScreen.class);
        Button[] cells = {game.btnTL, game.btnTM, game.btnTR, game.btnML, game.btnMM, game.btnMR,
                game.btnBL, game.btnBM, game.btnBR};
        // Each tap on the first free cell is one player move; 30 covers three games of at most
        // five such moves, and the loop stops once the game screen starts another activity.
        for (int move = 0; move < 30 && shadowOf(game).peekNextStartedActivity() == null; move++) {
            for (Button cell : cells) {
                if (cell.getBackground() == null) {
                    cell.performClick();
                    break;
                }
            }
        }
        // Every game must end as exactly one win, loss or tie.
        assertEquals(3, score(game.txtPlayerScore) + score(game.txtCPUScore) + score(game.txtTieScore));
        return game;
    }

    private static int score(TextView text) {
        // Non-digits are dropped, so only the count in a label is parsed; a label without digits
        // throws.
        return Integer.parseInt(text.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void aLevelsThreeGamesEndWithItsPointsAndCannotBePlayedAgain() {
        DifficultySelectionScreen levels = openLevels();
        GameScreen game = playThreeGames(levels, levels.btnEasy);

        levels = next(game, DifficultySelectionScreen.class);
        // Easy pays 2 points per player win.
        assertEquals("" + score(game.txtPlayerScore) * 2, levels.tv_point.getText().toString());

        levels.btnEasy.performClick();
        assertEquals(CHANCE_OVER, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(levels).getNextStartedActivity());
    }

    @Test
    public void afterImpossibleItsSecondTapCreditsTheDaysPointsUnderTicTac() throws Exception {
        DifficultySelectionScreen levels = openLevels();
        GameScreen game = playThreeGames(levels, levels.btnHard);
        // Hard pays 4 per win; Impossible adds nothing, as the player wins none of its games.
        int points = score(game.txtPlayerScore) * 4;
        levels = next(game, DifficultySelectionScreen.class);
        game = playThreeGames(levels, levels.btnImpossible);
        assertEquals(0, score(game.txtPlayerScore));
        levels = next(game, DifficultySelectionScreen.class);
        assertEquals("" + points, levels.tv_point.getText().toString());
        assertEquals(View.GONE, levels.over.getVisibility());

        levels.btnImpossible.performClick();
        assertEquals(CHANCE_OVER, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, levels.over.getVisibility());
        levels.over.performClick();
        drain();

        Home home = next(levels, Home.class);
        assertEquals(points + ".0", total("TicTac"));
        assertEquals(points + ".0", home.tv_total7.getText().toString());
    }

    @Test
    public void aFailedCreditKeepsTheDaysPointsAndSaysSo() {
        Constants.easyPoint = 6;
        // Sets the day up as if Easy had paid 6 and Impossible had been played, so the first tap
        // shows the over button.
        Constants.easy = Constants.impossible = "isPlayed";
        DifficultySelectionScreen levels = openLevels();
        levels.btnImpossible.performClick();
        // The server stops after the over button appears but before its request runs.
        server.stop();
        levels.over.performClick();
        drain();

        assertEquals("Points not credited. Check your connection and try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(6, Constants.easyPoint);
        assertEquals("isPlayed", Constants.impossible);
    }
}
