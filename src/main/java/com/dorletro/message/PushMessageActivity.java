/*
 * Push message screen that inflates its layout and, on first creation only, puts a new
 * PushMessageFragment into the container view.
 */
package com.dorletro.message;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorletro.message.R;
import com.dorletro.message.ui.main.PushMessageFragment;

public class PushMessageActivity extends AppCompatActivity {

    /**
     * 消息推送
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.push_message_activity);

        // On recreation the fragment manager restores the earlier fragment, so replacing it again
        // would discard that state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PushMessageFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
