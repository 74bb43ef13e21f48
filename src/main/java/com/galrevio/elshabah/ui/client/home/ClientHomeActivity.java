/*
 * Hosts the client home screen. It inflates the layout through data binding and ties the bottom
 * navigation bar to the navigation controller of the client_fragment host, so tapping a tab swaps
 * the fragment shown there.
 */
package com.galrevio.elshabah.ui.client.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityClientHomeBinding;

public class ClientHomeActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClientHomeBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_client_home);


        // The controller lookup needs the content view already set, so it must follow
        // setContentView.
        NavController navController = Navigation.findNavController(this, R.id.client_fragment);
        NavigationUI.setupWithNavController(mBinding.clientBottomNavigation, navController);
    }
}
