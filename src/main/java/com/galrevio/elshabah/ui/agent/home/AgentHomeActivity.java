/*
 * The agent's main screen. It binds the bottom navigation to the navigation controller of the
 * agent_fragment host, so choosing a tab switches destinations. A separate button opens
 * ReturnProductScannerActivity. Every touch that arrives while some view has focus first hides the
 * soft keyboard.
 */
package com.galrevio.elshabah.ui.agent.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityAgentHomeBinding;
import com.galrevio.elshabah.ui.agent.returnproduct.ReturnProductScannerActivity;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class AgentHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAgentHomeBinding mBinding = DataBindingUtil.setContentView(
                this, R.layout.activity_agent_home);

        // This has to run after setContentView, because the navigation host is looked up inside
        // the layout that call installs.
        NavController navController = Navigation.findNavController(this, R.id.agent_fragment);
        NavigationUI.setupWithNavController(mBinding.agentBottomNavigation, navController);

        PushDownAnim.setPushDownAnimTo(mBinding.btnCached);
        mBinding.btnCached.setOnClickListener(v -> openReturnActivity());
    }

    private void openReturnActivity() {
        startActivity(new Intent(AgentHomeActivity.this, ReturnProductScannerActivity.class));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch before it is delivered, so tapping anywhere, even another text
        // field, hides the keyboard. super still dispatches the event as usual.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }
}
