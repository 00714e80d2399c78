package com.example.isquare3.alivemoney.tic_tac_support;

/**
 * The CPU completes its own line when it can, else takes a random free cell.
 */
public class TicTacToeAINormal extends TicTacToe {

    @Override
    protected int[] cpuMove() {
        // Never blocks the player; only O's own lines are checked.
        int[] win = winningCell(O);
        return win != null ? win : randomCell();
    }
}
