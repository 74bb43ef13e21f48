/*
 * Lets the user pick one of three membership roles and then continue to that role's screen. Each
 * role button swaps itself for a highlighted twin, restores the other two and reveals the
 * pressed-style continue button, while recording the role in userType and a login flag in isLogin.
 * The continue button writes both values to SharedPreferenceManager under MEMBER_TYPE and
 * IS_LOGIN. The splash screen reads them on the next launch to skip this screen, and the continue
 * button then opens the role's next Activity.
 */
package com.galrevio.elshabah.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityMembershipTypeBinding;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.agent.login.AgentLoginActivity;
import com.galrevio.elshabah.ui.client.home.ClientHomeActivity;
import com.galrevio.elshabah.ui.worker.login.WorkerLoginActivity;
import com.galrevio.elshabah.utils.CommonUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class MembershipTypeActivity extends AppCompatActivity {

    private ActivityMembershipTypeBinding mBinding;
    // 1 = agent, 2 = worker, 3 = client
    private int userType = -1;
    /**
     * Only the client choice sets this to true, so a client skips login. Agents and workers store
     * false, and with false stored the splash screen opens this screen again unless something else
     * later stores true.
     */
    private boolean isLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_membership_type);
        CommonUtils.makeTransparentStatusBar(this);
        PushDownAnim.setPushDownAnimTo(mBinding.btnAgents, mBinding.btnClient, mBinding.btnWorker, mBinding.btnContinuePressed);
        initButtonsClick();
    }

    private void initButtonsClick() {
        // The three role listeners mirror each other. The tapped button hides as INVISIBLE, so the
        // layout keeps its space, and its Clicked twin shows. The other two revert to unselected,
        // and the plain continue button gives way to btnContinuePressed, the one with a click
        // listener.
        mBinding.btnAgents.setOnClickListener(view -> {
            mBinding.btnAgents.setVisibility(View.INVISIBLE);
            mBinding.btnWorker.setVisibility(View.VISIBLE);
            mBinding.btnClient.setVisibility(View.VISIBLE);
            mBinding.btnAgentsClicked.setVisibility(View.VISIBLE);
            mBinding.btnClientClicked.setVisibility(View.INVISIBLE);
            mBinding.btnWorkerClicked.setVisibility(View.INVISIBLE);
            mBinding.btnContinue.setVisibility(View.INVISIBLE);
            mBinding.btnContinuePressed.setVisibility(View.VISIBLE);
            this.userType = 1;
            isLogin = false;
        });

        mBinding.btnWorker.setOnClickListener(view -> {
            mBinding.btnWorker.setVisibility(View.INVISIBLE);
            mBinding.btnAgents.setVisibility(View.VISIBLE);
            mBinding.btnClient.setVisibility(View.VISIBLE);
            mBinding.btnWorkerClicked.setVisibility(View.VISIBLE);
            mBinding.btnClientClicked.setVisibility(View.INVISIBLE);
            mBinding.btnAgentsClicked.setVisibility(View.INVISIBLE);
            mBinding.btnContinue.setVisibility(View.INVISIBLE);
            mBinding.btnContinuePressed.setVisibility(View.VISIBLE);
            this.userType = 2;
            isLogin = false;
        });

        mBinding.btnClient.setOnClickListener(view -> {
            mBinding.btnClient.setVisibility(View.INVISIBLE);
            mBinding.btnWorker.setVisibility(View.VISIBLE);
            mBinding.btnAgents.setVisibility(View.VISIBLE);
            mBinding.btnClientClicked.setVisibility(View.VISIBLE);
            mBinding.btnAgentsClicked.setVisibility(View.INVISIBLE);
            mBinding.btnWorkerClicked.setVisibility(View.INVISIBLE);
            mBinding.btnContinue.setVisibility(View.INVISIBLE);
            mBinding.btnContinuePressed.setVisibility(View.VISIBLE);
            this.userType = 3;
            isLogin = true;
            // Only the client choice changes push topics: the device joins the client topic and
            // leaves the worker and agent ones.
            FirebaseMessaging.getInstance().subscribeToTopic("ElshabahClient");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ElshabahWorker");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ElshabahAgent");
        });

        mBinding.btnContinuePressed.setOnClickListener(view -> {
            // Both values are saved before navigating. If no role was tapped, -1 and false are
            // saved and the switch matches no case, so nothing opens.
            SharedPreferenceManager.getInstance().put("MEMBER_TYPE", userType);
            SharedPreferenceManager.getInstance().put("IS_LOGIN", isLogin);
            switch (userType) {
                case 1:
                    openAgentLoginActivity();
                    break;
                case 2:
                    openWorkerLoginActivity();
                    break;
                case 3:
                    openClientHomeActivity();
                    break;
            }
        });
    }

    private void openClientHomeActivity() {
        Intent intent = new Intent(this, ClientHomeActivity.class);
        startActivity(intent);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Only the client path finishes this Activity. Going back from either login screen returns
        // here, but going back from the client home does not.
        finish();
    }

    private void openWorkerLoginActivity() {
        Intent intent = new Intent(this, WorkerLoginActivity.class);
        startActivity(intent);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void openAgentLoginActivity() {
        Intent intent = new Intent(this, AgentLoginActivity.class);
        startActivity(intent);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
