/*
 * Robolectric test that opens the puzzle screen, checks the board starts shuffled and the tips
 * image follows the press, then solves the 3x3 board by real swipes and expects a 20-point credit
 * and a result screen leading home.
 */
package com.example.isquare3.alivemoney.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.isquare3.alivemoney.ServerTest;
import com.example.isquare3.alivemoney.quiz_answer.PuzzleLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class PuzzleTest extends ServerTest {

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** The cell that shows piece (piece p belongs in cell p). */
    private static int cellOf(PuzzleLayout board, int piece) {
        for (int i = 0; i < board.getChildCount(); i++) {
            View child = board.getChildAt(i);
            if ((Integer) child.getTag() == piece) {
                // Turns the child's laid-out position back into a cell number, row from top over
                // height and column from left over width, for the 3x3 board.
                return child.getTop() / child.getHeight() * 3 + child.getLeft() / child.getWidth();
            }
        }
        throw new AssertionError("no piece " + piece);
    }

    /** Swipes the piece in cell toward its neighbour one column or row away. */
    private static void swipe(PuzzleLayout board, int cell, int columns, int rows) {
        float width = board.getWidth() / 3f, height = board.getHeight() / 3f;
        // Starts at the cell's centre and moves 0.6 of a cell, so the release lands in the
        // neighbour and only the chosen direction dominates.
        float x = (cell % 3 + 0.5f) * width, y = (cell / 3 + 0.5f) * height;
        board.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        board.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + columns * width * 0.6f, y + rows * height * 0.6f));
        waitFor(Duration.ofMillis(40));
    }

    @Test
    public void solvingTheShuffledBoardBySwipesCreditsTwentyUnderPuzzle() throws Exception {
        Puzzle puzzle = Robolectric.buildActivity(Puzzle.class).setup().get();
        drain();
        PuzzleLayout board = puzzle.puzzleLayout;
        assertEquals(9, board.getChildCount());
        int inPlace = 0;
        for (int piece = 0; piece < 9; piece++) {
            inPlace += cellOf(board, piece) == piece ? 1 : 0;
        }
        // setImage reshuffles a solved order, so at least one piece must be out of place.
        assertNotEquals(9, inPlace);

        // Pressing the tips text shows the hint image and releasing hides it.
        puzzle.tvTips.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        assertEquals(View.VISIBLE, puzzle.ivTips.getVisibility());
        puzzle.tvTips.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1, 1));
        assertEquals(View.GONE, puzzle.ivTips.getVisibility());

        // place the pieces in order: along the piece's row to its column, then up to its row
        for (int piece = 0; piece < 9; piece++) {
            int cell;
            // Each swap here touches only cells numbered at least piece: the piece sits in a later
            // cell, moves left or right within its row, then up its column, so pieces already
            // placed stay put.
            while ((cell = cellOf(board, piece)) % 3 != piece % 3) {
                swipe(board, cell, cell % 3 > piece % 3 ? -1 : 1, 0);
            }
            while ((cell = cellOf(board, piece)) != piece) {
                swipe(board, cell, 0, -1);
            }
        }
        waitFor(Duration.ofSeconds(1));
        drain();

        PuzzelResult result = next(puzzle, PuzzelResult.class);
        assertEquals("20.0", total("Puzzle"));
        result.backtoHome.performClick();
        next(result, Home.class);
    }
}
