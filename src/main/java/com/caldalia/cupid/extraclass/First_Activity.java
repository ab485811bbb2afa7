/*
 * Entry screen with four buttons. opens() wires each button to launch one fixed activity class. No
 * state is kept, and nothing is passed to the opened screen.
 */
package com.caldalia.cupid.extraclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.cupid.R;
import com.caldalia.cupid.activities.MainActivitySecond;

/**
 * Landing screen the splash opens: one button for each screen that nothing else opens.
 */
public class First_Activity extends AppCompatActivity {

    /**
     * The context must be an Activity, or the intent would need FLAG_ACTIVITY_NEW_TASK, which this
     * method does not add.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, First_Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        opens(R.id.btnVideoChat, MainActivitySecond.class);
        opens(R.id.btnSignUp, ThirdActivity.class);
        opens(R.id.btnGirlList, GetGirl_List_Activity.class);
        opens(R.id.btnGirlDetails, GetGirl_List_Second_Activity.class);
    }

    /**
     * Each listener captures its own final screen class, so every button opens its own target on
     * each click.
     */
    private void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(First_Activity.this, screen));
            }
        });
    }
}
