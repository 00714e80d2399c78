/*
 * Checks the two list adapters without any screen of the app: QuizMenuAdapter takes three parallel
 * arrays of names, earnings and images and fills a row from the entries at its position, and
 * RecyclerViewAdapter binds the total of the Data at a position into its row.
 */
package com.example.isquare3.alivemoney.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.model.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * A bare framework Activity is enough as the context the adapters inflate rows with.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void quizMenuAdapterFillsARowWithTheMenuItsEarningAndImage() {
        QuizMenuAdapter adapter = new QuizMenuAdapter(activity, new String[]{"Quiz", "Fill Blank"},
                new String[]{"12.5", "5.0"}, new int[]{R.drawable.test1, R.drawable.test2});

        // Position 1 picks the second entry of each array; a null convert view makes the adapter
        // inflate a new row.
        View row = adapter.getView(1, null, new FrameLayout(activity));

        assertEquals("Fill Blank", text(row, R.id.txt_menuname));
        assertEquals("5.0", text(row, R.id.txt_earnPoint));
        assertNotNull(((ImageView) row.findViewById(R.id.menu_image)).getDrawable());
    }

    @Test
    public void recyclerViewAdapterBindsTheTotalOfTheData() {
        ArrayList<Data> totals = new ArrayList<>();
        for (String total : new String[]{"10.0", "2.5"}) {
            Data data = new Data();
            data.setTotal(total);
            totals.add(data);
        }
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(activity, totals);

        RecyclerViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding position 1 shows the second Data's total.
        adapter.onBindViewHolder(holder, 1);

        assertEquals("2.5", text(holder.itemView, R.id.txt_earnPoint));
    }
}
