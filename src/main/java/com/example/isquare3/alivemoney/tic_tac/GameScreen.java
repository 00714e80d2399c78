/*
 * Runs one tic-tac-toe set against the opponent chosen by the "option" extra, drawing the board on
 * nine buttons and handing each tap to the game object as (column, row). The public setters update
 * the cells and the three score labels, and every score update checks whether three rounds in
 * total have been played. When they have, the player's wins times the level multiplier are stored
 * as that level's points in Constants, the level is flagged as played, and the difficulty screen
 * is started again before this screen finishes.
 */
package com.example.isquare3.alivemoney.tic_tac;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.isquare3.alivemoney.Activity.BaseActivity;
import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.tic_tac_support.TicTacToe;
import com.example.isquare3.alivemoney.tic_tac_support.TicTacToeAIEasy;
import com.example.isquare3.alivemoney.tic_tac_support.TicTacToeAIHard;
import com.example.isquare3.alivemoney.tic_tac_support.TicTacToeAIImpossible;
import com.example.isquare3.alivemoney.tic_tac_support.TicTacToeAINormal;
import com.example.isquare3.alivemoney.utils.Constants;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class GameScreen extends BaseActivity implements View.OnClickListener {
    /**
     * Cell buttons named by row (T, M, B) then column (L, M, R).
     */
    protected Button btnTL, btnTM, btnTR, btnML, btnMM, btnMR, btnBL, btnBM, btnBR;
    protected TextView txtPlayerScore, txtCPUScore, txtTieScore, point;
    protected TicTacToe game;
    protected TextView lblStatus;

    /**
     * Level from the launching intent: 0 plain game, 1 easy, 2 normal, 3 hard, anything else
     * impossible; exitGame also uses it to pick the multiplier.
     */
    private int aiOption = 0;

    /**
     * Last values passed to the score setters; exitGame sums them to decide when the set of three
     * rounds is over.
     */
    private int playerScore;
    private int cpuScore;
    private int tieScore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_screen);

        // getExtras() returns null for an intent without extras and this line then throws, so the
        // launcher must always supply option.
        aiOption = this.getIntent().getExtras().getInt("option");

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showAd(this);


        btnTL = (Button) findViewById(R.id.btnTL);
        btnTM = (Button) findViewById(R.id.btnTM);
        btnTR = (Button) findViewById(R.id.btnTR);
        btnML = (Button) findViewById(R.id.btnML);
        btnMM = (Button) findViewById(R.id.btnMM);
        btnMR = (Button) findViewById(R.id.btnMR);
        btnBL = (Button) findViewById(R.id.btnBL);
        btnBM = (Button) findViewById(R.id.btnBM);
        btnBR = (Button) findViewById(R.id.btnBR);

        txtPlayerScore = (TextView) findViewById(R.id.txtPlayerScore);
        txtCPUScore = (TextView) findViewById(R.id.txtCPUScore);
        txtTieScore = (TextView) findViewById(R.id.txtTieScore);

        if(aiOption == 0)
        {
            game = new TicTacToe();
        }
        else if(aiOption == 1)
        {
            game = new TicTacToeAIEasy();
        }
        else if(aiOption == 2)
        {
            game = new TicTacToeAINormal();
        }
        else if(aiOption == 3)
        {
            game = new TicTacToeAIHard();
        }
        else {
            game = new TicTacToeAIImpossible();
        }

        // The game object receives this activity before the board is reset and before any tap can
        // reach it.
        game.setController(this);
        game.resetBoard();

        btnTL.setOnClickListener(this);
        btnTM.setOnClickListener(this);
        btnTR.setOnClickListener(this);
        btnML.setOnClickListener(this);
        btnMM.setOnClickListener(this);
        btnMR.setOnClickListener(this);
        btnBL.setOnClickListener(this);
        btnBM.setOnClickListener(this);
        btnBR.setOnClickListener(this);
    }

    public void resetButtons()
    {
        // Resource id 0 clears the background drawable, removing any cell image set by
        // setBtnImage.
        btnTL.setBackgroundResource(0);
        btnTM.setBackgroundResource(0);
        btnTR.setBackgroundResource(0);
        btnML.setBackgroundResource(0);
        btnMM.setBackgroundResource(0);
        btnMR.setBackgroundResource(0);
        btnBL.setBackgroundResource(0);
        btnBM.setBackgroundResource(0);
        btnBR.setBackgroundResource(0);
    }

    public void setBtnText(int column, int row, String text){

        // Column 0 to 2 runs left to right and row 0 to 2 top to bottom, e.g. (2, 1) is btnMR; any
        // other pair matches no branch and is ignored.
        if(column == 0 && row == 0)
            btnTL.setText(text);
        else if(column == 1 && row == 0)
            btnTM.setText(text);
        else if(column == 2 && row == 0)
            btnTR.setText(text);
        else if(column == 0 && row == 1)
            btnML.setText(text);
        else if(column == 1 && row == 1)
            btnMM.setText(text);
        else if(column == 2 && row == 1)
            btnMR.setText(text);
        else if(column == 0 && row == 2)
            btnBL.setText(text);
        else if(column == 1 && row == 2)
            btnBM.setText(text);
        else if(column == 2 && row == 2)
            btnBR.setText(text);
    }

    public void setBtnImage(int column, int row, int imageResource)
    {
        // Same (column, row) mapping as setBtnText.
        if(column == 0 && row == 0)
            btnTL.setBackgroundResource(imageResource);
        else if(column == 1 && row == 0)
            btnTM.setBackgroundResource(imageResource);
        else if(column == 2 && row == 0)
            btnTR.setBackgroundResource(imageResource);
        else if(column == 0 && row == 1)
            btnML.setBackgroundResource(imageResource);
        else if(column == 1 && row == 1)
            btnMM.setBackgroundResource(imageResource);
        else if(column == 2 && row == 1)
            btnMR.setBackgroundResource(imageResource);
        else if(column == 0 && row == 2)
            btnBL.setBackgroundResource(imageResource);
        else if(column == 1 && row == 2)
            btnBM.setBackgroundResource(imageResource);
        else if(column == 2 && row == 2)
            btnBR.setBackgroundResource(imageResource);
    }

    public void setLblText(String text)
    {
    }

    public void setTxtPlayerScore(int score)
    {
        txtPlayerScore.setText("You : " + String.valueOf(score));
        playerScore = score;
        // Each score setter checks for the end of the set, so it ends on whichever update first
        // brings the total to three.
        exitGame();
    }

    public void setTxtCPUScore(int score)
    {
        txtCPUScore.setText("i-wallet : " + String.valueOf(score));
        cpuScore = score;
        exitGame();
    }

    public void setTxtTieScore(int score)
    {
        txtTieScore.setText("Tie : " + String.valueOf(score));
        tieScore = score;
        exitGame();
    }

    public void exitGame(){

        // Example: 2 wins and 1 tie total 3; at level 3 the hard points become 2 * 4 = 8.
        // Multipliers are 2, 3, 4 and 5 for levels 1 to 4, and each level's points are
        // overwritten, not added, by its latest set.
        if((playerScore + cpuScore + tieScore) >= 3)
        {
            Intent intent = new Intent(this,DifficultySelectionScreen.class);
// Exactly one branch runs for levels 1 to 4; with level 0 none does and the screen only finishes.
if(aiOption==1) {
    intent.putExtra("EASY", "isPlayed");
    Constants.easyPoint = playerScore *2;
    Constants.easy = "isPlayed";
    Log.e("esay",""+ (playerScore * 2));
    startActivity(intent);
}if(aiOption==2){
    intent.putExtra("NORMAL", "isPlayed");
    Constants.normalPoint = playerScore *3;
    Constants.normal = "isPlayed";
    Log.e("normal",""+ (playerScore * 2));
    startActivity(intent);
}if(aiOption==3){
    intent.putExtra("HARD", "isPlayed");
    Constants.hardPoint = playerScore * 4;
    Constants.hard = "isPlayed";
    Log.e("hard",""+ (playerScore * 2));
    startActivity(intent);
    }if(aiOption==4){
        intent.putExtra("IMPOSSIBLE", "isPlayed");
        Constants.impossiblePoint = playerScore * 5;
    Constants.impossible = "isPlayed";
    Log.e("imp",""+ (playerScore * 2));
            startActivity(intent);
    }
            // Removes this finished set from the back stack once the difficulty screen has been
            // started.
            finish();

        }
       else
        {
            // Before three rounds are reached, each score update initialises the ad SDK again and
            // shows another ad.
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
            StartAppAd.showAd(this);
        }



    }

    public void setAiOption(int option)
    {
        this.aiOption = option;
    }

    public int getAiOption()
    {
        return this.aiOption;
    }

    public void setBanner(String text)
    {
    }

    public void createOverlay(String text){

    }

    @Override
    public void onClick(View v) {
        // Translates the tapped button's id into the (column, row) pair used by setBtnText and
        // setBtnImage.
        switch (v.getId()){
            case R.id.btnTL:
                game.genericBtnClick(0,0);
                break;
            case R.id.btnTM:
                game.genericBtnClick(1,0);
                break;
            case R.id.btnTR:
                game.genericBtnClick(2,0);
                break;
            case R.id.btnML:
                game.genericBtnClick(0,1);
                break;
            case R.id.btnMM:
                game.genericBtnClick(1,1);
                break;
            case R.id.btnMR:
                game.genericBtnClick(2,1);
                break;
            case R.id.btnBL:
                game.genericBtnClick(0,2);
                break;
            case R.id.btnBM:
                game.genericBtnClick(1,2);
                break;
            case R.id.btnBR:
                game.genericBtnClick(2,2);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving mid-set starts the difficulty screen again and finishes this one without storing
        // points or the played flag, so the level can be restarted.
        startActivity(new Intent(GameScreen.this, DifficultySelectionScreen.class));
        super.onBackPressed();
    }
}
