/*
 * Runs a five-spin lucky-number game on a twelve-segment wheel and shows StartApp ads along the
 * way. Each accepted tap of play advances spin_count, hides the number field and spins the wheel.
 * The wheel's selection callback then reads the same entered number, updates point and shows the
 * field again, so the two handlers take turns and share spin_count, point and the field's text.
 * Spins 1, 3 and 5 aim at the entered number and add it to point, while spins 2 and 4 aim at a
 * random index and add nothing. After the fifth stop the total goes to SpinWheelResult and the
 * count resets.
 */
package com.example.isquare3.alivemoney.SpinWheel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.isquare3.alivemoney.Activity.BaseActivity;
import com.example.isquare3.alivemoney.Activity.Home;
import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.support.InputFilterMinMax;
import com.example.isquare3.alivemoney.utils.Constants;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpinWheel extends BaseActivity {
    /**
     * Wheel segments in display order, filled once in onCreate with twelve items labelled 1 to 12
     * and handed to the wheel.
     */
    List<LuckyItem> data = new ArrayList<>();
    EditText luckyNum;
    /**
     * Number of accepted play taps in the current round, 0 between rounds; both the click handler
     * and the selection callback branch on it, and it reaches 6 only during the fifth spin.
     */
    int spin_count=0;
    /**
     * Running score for the round, sent as the SpinPoint extra when the round ends.
     */
    int point=0;
    TextView tvPoint,displyPoint,displySpin;
    Button playButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_wheel);




        final LuckyWheelView luckyWheelView = findViewById(R.id.luckyWheel);


        // The SDK is initialised before the first showAd call, and putAds repeats the same pair
        // after each stop.
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID" , true);
        StartAppAd.showAd(this);


    luckyNum =findViewById(R.id.enter_lucky_num);
    playButton = findViewById(R.id.play);
    tvPoint = findViewById(R.id.tvPoint);
    displyPoint=findViewById(R.id.displyPoint);
    displySpin=findViewById(R.id.displySpin);


      // Start-of-round labels: spin 1 of 5 and zero points.
      tvPoint.setText("1/5");
      displyPoint.setText("Point : 0");




        LuckyItem luckyItem = new LuckyItem();
        // The filter is given the bounds 1 and 12, the same range as the segment labels added
        // below.
        luckyNum.setFilters(new InputFilter[] { new InputFilterMinMax("1", "12")});
        luckyNum.setFocusable(true);

       // add text in wheel
        luckyItem.text = "1";
        luckyItem.icon = R.drawable.test1;
        // Colours cycle through three ARGB shades for the segments labelled 1 to 9, while those
        // labelled 10 to 12 share one shade and one icon.
        luckyItem.color = 0xFFFFF3E0;

        data.add(luckyItem);


        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.text = "2";
        luckyItem1.icon = R.drawable.test2;
        luckyItem1.color = 0xFFFFE0B2;


        data.add(luckyItem1);


        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.text = "3";
        luckyItem2.icon = R.drawable.test3;
        luckyItem2.color = 0xFFFFCC80;

        data.add(luckyItem2);
        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.text = "4";
        luckyItem3.icon = R.drawable.test4;
        luckyItem3.color = 0xFFFFF3E0;

        data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.text = "5";
        luckyItem4.icon = R.drawable.test5;
        luckyItem4.color = 0xFFFFE0B2;

        data.add(luckyItem4);
        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.text = "6";
        luckyItem5.icon = R.drawable.test6;
        luckyItem5.color = 0xFFFFCC80;

        data.add(luckyItem5);

        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.text = "7";
        luckyItem6.icon = R.drawable.test7;
        luckyItem6.color = 0xFFFFF3E0;


        data.add(luckyItem6);



        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.text = "8";
        luckyItem7.icon = R.drawable.test8;
        luckyItem7.color = 0xFFFFE0B2;

        data.add(luckyItem7);
        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.text = "9";
        luckyItem8.icon = R.drawable.test9;
        luckyItem8.color = 0xFFFFCC80;
        data.add(luckyItem8);

        LuckyItem luckyItem9 = new LuckyItem();
        luckyItem9.text = "10";
        luckyItem9.icon = R.drawable.test10;
        luckyItem9.color = 0xFFFFE0B2;
        data.add(luckyItem9);

        LuckyItem luckyItem10 = new LuckyItem();
        luckyItem10.text = "11";
        luckyItem10.icon = R.drawable.test10;
        luckyItem10.color = 0xFFFFE0B2;
        data.add(luckyItem10);

        // Twelfth and last segment; the finished list is then handed to the wheel together with a
        // turn count of 5 to 10 from getRandomRound.
        LuckyItem luckyItem11 = new LuckyItem();
        luckyItem11.text = "12";
        luckyItem11.icon = R.drawable.test10;
        luckyItem11.color = 0xFFFFE0B2;

        data.add(luckyItem11);


        // set data in LuckyWheel
        luckyWheelView.setData(data);
        // set round number
        luckyWheelView.setRound(getRandomRound());


        // Each accepted tap runs at most one of the spin_count branches below, since each matches
        // a different count and only the count-5 branch changes the count again, to 6, which no
        // click branch matches.
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Score1: ",""+point);

                // Drawn on every tap, but only spins 2 and 4 use it.
                int index = getRandomIndex();
                int size =luckyNum.getText().toString().length();
                if(size==0){
                    Toast.makeText(SpinWheel.this, "Enter your lucky number...", Toast.LENGTH_SHORT).show();
                }else if(luckyNum.getVisibility()==View.VISIBLE){
                    // The count advances only on taps that are taken, not on those rejected for
                    // empty input or made while the wheel turns (the field is hidden then).
                    spin_count++;

                    if (spin_count == 1) {
                        // a new round starts from no points
                        point=0;

                        closeKeyboard();

                        // The entered number is echoed while the wheel turns, and the selection
                        // callback blanks it again.
                        displySpin.setText(""+luckyNum.getText().toString().trim());

                        tvPoint.setText(spin_count+"/5");


                        // Odd spins aim the wheel at the segment given by the entered number; the
                        // text is kept because the selection callback parses it again to score.
                        luckyWheelView.startLuckyWheelWithTargetIndex(Integer.valueOf(luckyNum.getText().toString()));


                        // Hiding the field blocks further taps until the selection callback shows
                        // it again.
                        luckyNum.setVisibility(View.GONE);

                    }


                    if (spin_count==2) {

                        closeKeyboard();

                        displySpin.setText(""+luckyNum.getText().toString().trim());

                        tvPoint.setText(spin_count+"/5");

                        if(luckyNum.getText().toString()==String.valueOf(index) ){
                            luckyWheelView.startLuckyWheelWithTargetIndex(index);
                            luckyNum.setVisibility(View.GONE);
                        }


                        // Even spins target the random index from getRandomIndex (10 to 15) rather
                        // than the player's number.
                        luckyWheelView.startLuckyWheelWithTargetIndex(index);
                        luckyNum.setVisibility(View.GONE);


                    }

                    if (spin_count==3) {

                        closeKeyboard();
                        displySpin.setText(""+luckyNum.getText().toString().trim());

                        tvPoint.setText(spin_count+"/5");


                        luckyWheelView.startLuckyWheelWithTargetIndex(Integer.valueOf(luckyNum.getText().toString()));


                        luckyNum.setVisibility(View.GONE);





                    }


                    if (spin_count==4) {
                        closeKeyboard();
                        displySpin.setText(""+luckyNum.getText().toString().trim());

                        tvPoint.setText(spin_count+"/5");

                        if(luckyNum.getText().toString()==String.valueOf(index) ){
                            luckyWheelView.startLuckyWheelWithTargetIndex(index);
                            luckyNum.setVisibility(View.GONE);
                        }


                        luckyWheelView.startLuckyWheelWithTargetIndex(index);
                        luckyNum.setVisibility(View.GONE);




                    }




                    if (spin_count==5) {

                        closeKeyboard();
                        displySpin.setText(""+luckyNum.getText().toString().trim());

                        tvPoint.setText(spin_count+"/5");


                        luckyWheelView.startLuckyWheelWithTargetIndex(Integer.valueOf(luckyNum.getText().toString()));
                        // Bumping the count to 6 here, before the wheel stops, sends the coming
                        // selection callback to its final branch instead of the count-5 one.
                        spin_count++;

                        luckyNum.setVisibility(View.GONE);




                    }


                }

            }
        });

        // Runs when the wheel stops: it reopens the field, parses the entry that is still there,
        // applies the score for the finished spin, and clears the field so the next spin needs
        // fresh input.
        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                displySpin.setText("");
                luckyNum.setVisibility(View.VISIBLE);

                Log.e("idex :  ",""+index);

                // Parsed before the field is cleared at the end of this callback; the click
                // handler only spins with non-empty text, so the field still holds the number for
                // the spin that just ended.
                int final_luckyNum=Integer.valueOf(luckyNum.getText().toString());


                if(spin_count==1){

                    // Odd spins add the entered number itself; for example, entering 3, 7 and 4 on
                    // spins 1, 3 and 5 gives 3, then 10, then 14.
                    point=point+final_luckyNum;
                    displyPoint.setText("Point : "+point);
                    Log.e("c1: ",""+point);

                        putAds();


                }

                if(spin_count==2){

                        // Even spins leave point unchanged and only refresh the label and show an
                        // ad.
                        displyPoint.setText("Point : "+point);
                    Log.e("c2: ",""+point);

                    putAds();

                }

                if(spin_count==3){

                        point=point+final_luckyNum;
                         displyPoint.setText("Point : "+point);
                    Log.e("c2: ",""+point);
                    putAds();

                }

                if(spin_count==4){

                        displyPoint.setText("Point : "+point);
                    Log.e("c4: ",""+point);
                    putAds();



                }


                // Not reached after a click, since the count-5 click branch has already moved
                // spin_count to 6 by the time the wheel stops.
                if(spin_count==5){

                    point=point+final_luckyNum;
                    displyPoint.setText("Point : "+point);
                    Log.e("c3: ",""+point);
                    putAds();

                }

                // Final stop: adds the fifth number, passes the total to SpinWheelResult under the
                // key SpinPoint and resets spin_count, so the next tap starts a new round at count
                // 1 with point set back to 0.
                if(spin_count==6){

                    point=point+final_luckyNum;
                    displyPoint.setText("Point : "+point);
                    luckyNum.setVisibility(View.GONE);



                    Intent intent = new Intent(SpinWheel.this,SpinWheelResult.class);
                    intent.putExtra("SpinPoint",point);

                    startActivity(intent);
                    spin_count=0;

                    Log.e("kkkk: ",""+point);
                }

                Log.e("kkkk: ",""+point);
                // Clearing here means a tap on the next spin with an empty field only gets the
                // toast.
                luckyNum.setText("");



            }
        });



    }





    /**
     * Shows a StartApp ad after each wheel stop, initialising the SDK again each time.
     */
    public  void putAds(){


        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID" , true);
        StartAppAd.showAd(this);

    }

    @Override
    public void onBackPressed() {
        // Resetting the count means a return to this activity starts a fresh round; super is not
        // called, so the default back handling does not run.
        spin_count = 0;
        startActivity(new Intent(this, Home.class));
    }







    /**
     * Random target for even spins: nextInt(6) gives 0 to 5, so the result is 10 to 15.
     */
    private int getRandomIndex() {
        Random rand = new Random();
        int index = rand.nextInt(6) + 10;
        Log.e("index ; ",""+index);
        return index;
    }

    /**
     * Turn count for the wheel, chosen once in onCreate: nextInt(6) + 5 yields 5 to 10.
     */
    private int getRandomRound() {
        Random rand = new Random();
        int rounds = rand.nextInt(6) + 5;
        Log.e("round ; ",""+rounds);
        return rounds;
    }
    /**
     * Hides the soft keyboard from the focused view's window once a tap is accepted.
     */
    public void closeKeyboard() {
        // the view which currently has focus
        View view =  getCurrentFocus();
        // now assign the system service to InputMethodManager
        InputMethodManager manager
                = (InputMethodManager)
                getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // With HIDE_NOT_ALWAYS, the keyboard stays up only if it was shown with SHOW_FORCED.
        manager
                .hideSoftInputFromWindow(
                        view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Makes the number field visible if any of the five Constants checks holds, and changes
     * nothing otherwise.
     */
    public void focuse(){
        if (Constants.check1=="1"){

            luckyNum.setVisibility(View.VISIBLE);
        }

        if (Constants.check2=="2"){

            luckyNum.setVisibility(View.VISIBLE);
        }
        if (Constants.check3=="3"){

            luckyNum.setVisibility(View.VISIBLE);
        }
        if (Constants.check4=="4"){

            luckyNum.setVisibility(View.VISIBLE);
        }
        if (Constants.check5=="5"){

            luckyNum.setVisibility(View.VISIBLE);
        }
    }

}
