package com.example.isquare3.alivemoney.tic_tac_support;

/**
 * The CPU completes its own line, else blocks the player's, else takes a random free cell.
 */
public class TicTacToeAIHard extends TicTacToe {

    @Override
    protected int[] cpuMove() {
        // Winning comes before blocking when O could do either.
        int[] win = winningCell(O);
        if (win != null) {
            return win;
        }
        int[] block = winningCell(X);
        return block != null ? block : randomCell();
    }
}
