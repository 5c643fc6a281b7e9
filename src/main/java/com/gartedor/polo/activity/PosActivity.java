/*
 * Shows the POS layout with a back icon that closes the screen.
 */
package com.gartedor.polo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;

//POS机页面
public class PosActivity extends AppCompatActivity {


    /**
     * Filled in by ButterKnife.bind in onCreate; that call must come after setContentView so the
     * icon can be found.
     */
    @BindView(R.id.pos_back)
    ImageView posBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.pos_back)
    public void onViewClicked() {
        finish();
    }
}
