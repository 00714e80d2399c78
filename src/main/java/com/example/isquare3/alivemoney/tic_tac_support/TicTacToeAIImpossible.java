/*
 * Picks O's move by exhaustive negamax search over the shared board, trying each free cell,
 * scoring the reply from X's side and undoing it.
 */
package com.example.isquare3.alivemoney.tic_tac_support;

/**
 * The CPU plays perfectly (a full minimax search) and never loses.
 */
public class TicTacToeAIImpossible extends TicTacToe {

    @Override
    protected int[] cpuMove() {
        int[] best = null;
        // Below every possible value, so the first free cell is always taken as a start.
        int bestValue = -2;
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                if (board[column][row] == EMPTY) {
                    board[column][row] = O;
                    // A position's value for X, negated, is its value for O.
                    int value = -value(X);
                    board[column][row] = EMPTY;
                    // Strict comparison keeps the earliest cell, column by column, among equally
                    // good moves.
                    if (value > bestValue) {
                        bestValue = value;
                        best = new int[]{column, row};
                    }
                }
            }
        }
        return best;
    }

    /**
     * 1 when mark, to move, wins with best play, 0 for a tie, -1 when it loses.
     */
    private int value(char mark) {
        char other = mark == X ? O : X;
        // Only the side that just moved can have completed a line.
        if (winner(board) == other) {
            return -1;
        }
        if (isFull(board)) {
            return 0;
        }
        int best = -1;
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                if (board[column][row] == EMPTY) {
                    board[column][row] = mark;
                    best = Math.max(best, -value(other));
                    board[column][row] = EMPTY;
                }
            }
        }
        return best;
    }
}
