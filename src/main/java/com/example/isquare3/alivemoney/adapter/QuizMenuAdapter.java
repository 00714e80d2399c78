/*
 * Builds one quiz menu row per index, taking the name, the earning text and the image resource
 * from three parallel arrays at that same position, and gets the row count from quizMenu.
 */
package com.example.isquare3.alivemoney.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.isquare3.alivemoney.R;

public class QuizMenuAdapter extends ArrayAdapter<String> {

    Activity context;
    int[]imgMenu;
    String[]quizMenu,totalEarning;
    /**
     * totalEarning and imgMenu must be at least as long as quizMenu, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    public QuizMenuAdapter(Activity context, String[] quizMenu, String[] totalEarning,int[]imgMenu) {
        super(context, R.layout.quize_menu_listitem, quizMenu);
        this.context=context;
        this.imgMenu=imgMenu;
        this.quizMenu=quizMenu;
        this.totalEarning=totalEarning;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        LayoutInflater inflater=context.getLayoutInflater();
        // A new row is inflated on every call and convertView is not reused; with a null root the
        // inflated view itself is returned.
        View r=inflater.inflate(R.layout.quize_menu_listitem,null ,true);
        TextView menuNm=r.findViewById(R.id.txt_menuname);
        TextView totlEarn=r.findViewById(R.id.txt_earnPoint);
        ImageView imgmenu=r.findViewById(R.id.menu_image);

        menuNm.setText(quizMenu[position]);
        totlEarn.setText(totalEarning[position]);
        imgmenu.setImageResource(imgMenu[position]);
        return r;
    }
}
