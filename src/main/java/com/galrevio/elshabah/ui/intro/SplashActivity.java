/*
 * Shows a splash layout in the saved language, waits 3.5 seconds, then routes by the login flag
 * and member type saved by MembershipTypeActivity. A logged-in user goes straight to the agent,
 * worker or client home, and anyone else goes to the membership choice. Each route finishes the
 * splash so back does not return to it.
 */
package com.galrevio.elshabah.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.agent.home.AgentHomeActivity;
import com.galrevio.elshabah.ui.client.home.ClientHomeActivity;
import com.galrevio.elshabah.ui.worker.home.WorkerHomeActivity;
import com.galrevio.elshabah.utils.LanguageUtils;

public class SplashActivity extends AppCompatActivity {

    private Boolean isLogin;
    private int memberType;
    /**
     * Posts to the thread that creates the Activity, the main thread here. onDestroy clears its
     * queue.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved locale, Arabic by default, is applied before the layout is set.
        String lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");
        LanguageUtils.onSetLocal(this, lang);

        setContentView(R.layout.activity_splash);

        this.isLogin = SharedPreferenceManager.getInstance().getBoolean("IS_LOGIN", false);
        this.memberType = SharedPreferenceManager.getInstance().getInt("MEMBER_TYPE", -1);
        handler.postDelayed(this::decideNextActivity, 3500);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the delay ends opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void decideNextActivity() {

        // If IS_LOGIN is true but MEMBER_TYPE is not 1, 2 or 3 (its default is -1), no case
        // matches and the splash stays on screen.
        if (isLogin) {
            switch (memberType) {
                case 1:
                    openAgentHomeActivity();
                    break;
                case 2:
                    openWorkerHomeActivity();
                    break;
                case 3:
                    openClientHomeActivity();
                    break;
            }
        } else {
            openMemberTypeActivity();
        }
    }

    private void openClientHomeActivity() {
        Intent intent = new Intent(this, ClientHomeActivity.class);
        startActivity(intent);
        finish();
    }

    private void openWorkerHomeActivity() {
        Intent intent = new Intent(this, WorkerHomeActivity.class);
        startActivity(intent);
        finish();
    }

    private void openAgentHomeActivity() {
        Intent intent = new Intent(this, AgentHomeActivity.class);
        startActivity(intent);
        finish();
    }

    private void openMemberTypeActivity() {
        Intent intent = new Intent(this, MembershipTypeActivity.class);
        startActivity(intent);
        finish();
    }
}
