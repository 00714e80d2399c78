/*
 * Checks the three CPU players on set boards: Normal takes its winning cell, Hard wins before it
 * blocks and blocks X's open line, and Impossible is played against every sequence of player moves
 * to show X never wins.
 */
package com.example.isquare3.alivemoney.tic_tac_support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class TicTacToeAITest {

    /** Lays rows (top to bottom, "X", "O" or " " a cell) onto the game's board. */
    private static <T extends TicTacToe> T board(T game, String... rows) {
        // The board is indexed [column][row], so row 1, column 2 is board[2][1], the order cpuMove
        // answers in.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                game.board[column][row] = rows[row].charAt(column);
            }
        }
        return game;
    }

    @Test
    public void normalTakesItsWinningCell() {
        // Twenty repeats make an answer that varies between calls likely to fail.
        for (int i = 0; i < 20; i++) {
            assertArrayEquals(new int[]{2, 1}, board(new TicTacToeAINormal(), "X X", "OO ", "X  ").cpuMove());
        }
    }

    @Test
    public void hardWinsBeforeItBlocksAndBlocksThePlayersLine() {
        for (int i = 0; i < 20; i++) {
            // In [column][row] terms O holds (0,1) and (1,1), so (2,1) wins, though X threatens
            // (1,0) on the top row.
            assertArrayEquals(new int[]{2, 1}, board(new TicTacToeAIHard(), "X X", "OO ", "X  ").cpuMove());
            // X holds (2,0) and (1,1), so (0,2) blocks the diagonal.
            assertArrayEquals(new int[]{0, 2}, board(new TicTacToeAIHard(), "O X", " X ", "   ").cpuMove());
        }
    }

    @Test
    public void impossibleNeverLoses() {
        TicTacToeAIImpossible game = board(new TicTacToeAIImpossible(), "   ", "   ", "   ");
        playEveryAnswer(game);
    }

    /** Tries every move of the player (X) against the CPU's answers; fails on a player's win. */
    private static void playEveryAnswer(TicTacToeAIImpossible game) {
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                if (game.board[column][row] != TicTacToe.EMPTY) {
                    continue;
                }
                game.board[column][row] = TicTacToe.X;
                assertNotEquals(TicTacToe.X, TicTacToe.winner(game.board));
                if (!TicTacToe.isFull(game.board)) {
                    int[] answer = game.cpuMove();
                    game.board[answer[0]][answer[1]] = TicTacToe.O;
                    if (TicTacToe.winner(game.board) == TicTacToe.EMPTY) {
                        playEveryAnswer(game);
                    }
                    // Each mark is undone on the way back, so the loops go on over the board they
                    // started with.
                    game.board[answer[0]][answer[1]] = TicTacToe.EMPTY;
                }
                game.board[column][row] = TicTacToe.EMPTY;
            }
        }
    }
}
