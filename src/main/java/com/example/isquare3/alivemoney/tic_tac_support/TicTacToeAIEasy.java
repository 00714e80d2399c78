package com.example.isquare3.alivemoney.tic_tac_support;

/**
 * The CPU takes a random free cell.
 */
public class TicTacToeAIEasy extends TicTacToe {

    /**
     * Runs only while a free cell remains, so randomCell finds one.
     */
    @Override
    protected int[] cpuMove() {
        return randomCell();
    }
}
