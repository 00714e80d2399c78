/*
 * Shows a list of Data items in the quiz menu row layout, binding only each item's total into the
 * earn-point text. The row count is fixed at five rather than taken from the list. Rows are
 * created in onCreateViewHolder, which caches the TextView in a ViewHolder, and onBindViewHolder
 * then fills that TextView by position.
 */
package com.example.isquare3.alivemoney.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.model.Data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    String book_id;
    public String id;
    ProgressDialog pDialog;
    JSONObject success;
    Context context;
    /**
     * Must hold at least five items, since onBindViewHolder calls get for each of positions 0 to
     * 4.
     */
    ArrayList<Data> getDataAdapter;
    SharedPreferences sp;
    String strcoursenm;
    JSONArray jsonArrayCategory;

    public RecyclerViewAdapter(Context context, ArrayList<Data> getDataAdapter){

        super();
        this.context = context;
        this.getDataAdapter = getDataAdapter;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false keeps the layout params from parent while leaving
        // it to RecyclerView to attach the view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.quize_menu_listitem, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder Viewholder, int position) {

        Data getAdapter =  getDataAdapter.get(position);
        // Only the total is shown; the other views in the row keep whatever the layout defines.
        String tot=getAdapter.getTotal();

        Viewholder.txt_earnPoint.setText(tot);



    }



    @Override
    public int getItemCount() {

        // Fixed number of rows, regardless of the list size
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per created view, so rebinding does not call findViewById again.
         */
        TextView txt_earnPoint;


        public ViewHolder(View itemView) {

            super(itemView);
          txt_earnPoint=(TextView)itemView.findViewById(R.id.txt_earnPoint);

        }

    }
}
