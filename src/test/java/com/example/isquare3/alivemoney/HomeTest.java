package com.example.isquare3.alivemoney;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.example.isquare3.alivemoney.Activity.Home;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends ServerTest {

    @Test
    public void launcherStartsHomeWithTheTotalsPerGame() throws Exception {
        post("wallet.php", "{\"mobile\":\"\",\"credit\":5,\"remarks\":\"Quiz\"}");
        post("wallet.php", "{\"mobile\":\"\",\"credit\":2.5,\"remarks\":\"Fill Blank\"}");
        post("wallet.php", "{\"mobile\":\"\",\"credit\":20,\"remarks\":\"Puzzle\"}");
        post("wallet.php", "{\"mobile\":\"\",\"credit\":10,\"remarks\":\"Invite\"}");
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Home.class.getName(), launcher.getComponent().getClassName());

        Home home = Robolectric.buildActivity(Home.class, launcher).setup().get();
        drain();

        assertEquals("5.0", home.tv_Total1.getText().toString());
        assertEquals("2.5", home.tv_Total3.getText().toString());
        assertEquals("20.0", ((TextView) home.findViewById(R.id.tv_Total6)).getText().toString());
        assertEquals("10.0", home.tv_Total4.getText().toString());
        assertEquals("37.5", home.totalPoint.getText().toString());
    }
}
