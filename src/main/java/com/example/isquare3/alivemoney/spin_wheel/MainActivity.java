/*
 * Spins a wheel image by a random angle when the spin button is tapped and, once the animation
 * ends, shows the number of the sector that stopped under the fixed pointer. The degree field
 * keeps the last target angle between taps, so each spin starts where the previous one left the
 * wheel.
 */
package com.example.isquare3.alivemoney.spin_wheel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.isquare3.alivemoney.R;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Half a sector's width in degrees, so each numbered sector is 2 * 4.86 = 9.72 degrees wide.
     */
    private static final float FACTOR = 4.86f;
    Button button;
    ImageView wheel;
    ImageView pointer;
    int degree;
    TextView textView;
    Random random = new Random();
    int degree_old = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        button = (Button) findViewById(R.id.spin);
        textView = (TextView) findViewById(R.id.textView);
        wheel = (ImageView) findViewById(R.id.wheel);
        pointer = (ImageView) findViewById(R.id.pointer);

        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reduced to 0..359 so the new animation starts at the angle the wheel was left at.
        degree_old = degree % 360;
        degree = random.nextInt(3600) + 720;


        RotateAnimation rotateAnimation = new RotateAnimation(degree_old, degree,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(3600);
        // Keeps the wheel at its end angle; without it the image would snap back to 0 and the next
        // spin would visibly jump to degree_old.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                textView.setText("");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                 // The wheel turns clockwise by degree % 360, so the pointer reads the opposite
                 // offset; e.g. degree 1000 gives 360 - 280 = 80, which falls in 72.9..82.62 and
                 // shows sector 8.
                 textView.setText(currentNumber(360-(degree%360)));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                textView.setText("");
            }
        });

        wheel.startAnimation(rotateAnimation);
    }
    private String currentNumber(int degrees){
        int i;
        // sector n spans FACTOR * (2n - 1) to FACTOR * (2n + 1) degrees; sector 0 the rest
        for( i =1;i<=71;i+=2){
            if(degrees >= FACTOR * i && degrees < FACTOR * (i + 2)){
                return String.valueOf((i + 1) / 2);
            }

        }


        // Reached below 4.86 degrees and from 354.78 up to 360, including 360 itself when degree %
        // 360 is 0.
        return "0";

    }


}
