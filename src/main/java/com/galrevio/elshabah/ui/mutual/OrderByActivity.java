/*
 * Asks how results should be ordered and returns the choice as a boolean result extra. Done reads
 * the checked state of btnNear, and Cancel finishes without setting a result.
 */
package com.galrevio.elshabah.ui.mutual;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityOrderByBinding;
import com.galrevio.elshabah.utils.CommonUtils;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class OrderByActivity extends AppCompatActivity {

    private ActivityOrderByBinding mBinding;
    private boolean nearest = true ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_by);
        CommonUtils.makeTransparentStatusBar(this);
        PushDownAnim.setPushDownAnimTo(mBinding.btnDone);
        mBinding.btnCancel.setOnClickListener(v -> finish());
        mBinding.btnDone.setOnClickListener(v -> onDoneButtonClicked());
    }

    /**
     * EXTRA_ORDER_BY is true only when btnNear is checked and false in every other case. The field
     * is overwritten on each click, so its initial true never reaches the result.
     */
    private void onDoneButtonClicked(){
        if (mBinding.btnNear.isChecked()){
            nearest = true;
        }else {
            nearest = false;
        }
        Intent intent=new Intent();
        intent.putExtra("EXTRA_ORDER_BY", nearest);
        setResult(RESULT_OK, intent);
        finish();

    }
}
