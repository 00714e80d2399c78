package com.example.isquare3.alivemoney.tic_tac_support;

import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.tic_tac.GameScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The tic-tac-toe game that GameScreen shows. Without an AI two players take turns, X first; the
 * AI subclasses answer each move of the player (X) with the CPU's move (O).
 */
public class TicTacToe {

    protected static final char EMPTY = ' ', X = 'X', O = 'O';

    // every line of three, as {column, row} cells
    private static final int[][][] LINES = {
            {{0, 0}, {1, 0}, {2, 0}}, {{0, 1}, {1, 1}, {2, 1}}, {{0, 2}, {1, 2}, {2, 2}},
            {{0, 0}, {0, 1}, {0, 2}}, {{1, 0}, {1, 1}, {1, 2}}, {{2, 0}, {2, 1}, {2, 2}},
            {{0, 0}, {1, 1}, {2, 2}}, {{2, 0}, {1, 1}, {0, 2}}};

    // board[column][row]
    protected final char[][] board = new char[3][3];
    protected final Random random = new Random();
    /**
     * Must be set before resetBoard or any click, since every move updates it.
     */
    private GameScreen controller;
    /**
     * The side to move, set to X by every reset.
     */
    private char turn;
    /**
     * Totals across games; resetBoard leaves them.
     */
    private int xWins, oWins, ties;

    public void setController(GameScreen controller) {
        this.controller = controller;
    }

    public void resetBoard() {
        for (char[] column : board) {
            Arrays.fill(column, EMPTY);
        }
        turn = X;
        controller.resetButtons();
        controller.setLblText("X's turn");
    }

    /**
     * Occupied cells are ignored. The CPU answers only when the player's move did not end the
     * game, because a finished game has already reset the board.
     */
    public void genericBtnClick(int column, int row) {
        if (board[column][row] != EMPTY || place(column, row)) {
            return;
        }
        // Without an AI this is null and the next click plays O.
        int[] move = cpuMove();
        if (move != null) {
            place(move[0], move[1]);
        }
    }

    /**
     * The CPU's answer as {column, row}, or null when two players take turns.
     */
    protected int[] cpuMove() {
        return null;
    }

    /**
     * Marks the cell for the side to move; true when that ends the game.
     */
    private boolean place(int column, int row) {
        // A win or tie resets the board at once, and the true return tells the caller not to place
        // again.
        board[column][row] = turn;
        controller.setBtnImage(column, row, turn == X ? R.drawable.tic_x : R.drawable.tic_o);
        // Only the side that just moved can have completed a line, so comparing with turn is
        // enough.
        if (winner(board) == turn) {
            controller.setBanner(turn + " wins");
            if (turn == X) {
                controller.setTxtPlayerScore(++xWins);
            } else {
                controller.setTxtCPUScore(++oWins);
            }
        } else if (isFull(board)) {
            controller.setBanner("Tie");
            controller.setTxtTieScore(++ties);
        } else {
            turn = turn == X ? O : X;
            controller.setLblText(turn + "'s turn");
            return false;
        }
        resetBoard();
        return true;
    }

    /**
     * A free cell that completes a line of mark, or null.
     */
    protected int[] winningCell(char mark) {
        // Finds the first matching line in LINES order (rows, then columns, then diagonals). Two
        // marks plus an empty cell means the third cell completes it.
        for (int[][] line : LINES) {
            int marks = 0;
            int[] free = null;
            for (int[] cell : line) {
                char c = board[cell[0]][cell[1]];
                if (c == mark) {
                    marks++;
                } else if (c == EMPTY) {
                    free = cell;
                }
            }
            if (marks == 2 && free != null) {
                return free;
            }
        }
        return null;
    }

    protected int[] randomCell() {
        List<int[]> free = new ArrayList<>();
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                if (board[column][row] == EMPTY) {
                    free.add(new int[]{column, row});
                }
            }
        }
        // Needs a free cell, or nextInt(0) throws. It is only reached after a move that left the
        // board not full.
        return free.get(random.nextInt(free.size()));
    }

    protected static char winner(char[][] board) {
        for (int[][] line : LINES) {
            char c = board[line[0][0]][line[0][1]];
            if (c != EMPTY && c == board[line[1][0]][line[1][1]] && c == board[line[2][0]][line[2][1]]) {
                return c;
            }
        }
        return EMPTY;
    }

    protected static boolean isFull(char[][] board) {
        for (char[] column : board) {
            for (char c : column) {
                if (c == EMPTY) {
                    return false;
                }
            }
        }
        return true;
    }
}
