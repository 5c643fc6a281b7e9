/*
 * Full-screen guide shown as a ViewPager over two drawable images, after which MainActivity opens.
 * Selecting the last page schedules a delayed message; when the handler receives it, the activity
 * opens MainActivity and finishes. A leftward swipe of at least a quarter of the screen width on
 * the last page opens MainActivity at once and removes the pending message. currentItem, written
 * by the page listener and read by the touch listener, links the two paths, and onDestroy removes
 * any message still queued.
 */
package com.gartedor.polo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.utils.LogUtils;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.vp_guide)
    ViewPager vPager;
    private ArrayList<ImageView> imageViews;
    /**
     * The page count and the last index (length minus 1, here 1) both come from this array.
     */
    private static int[] imgs = {R.drawable.splash_two, R.drawable.splash_four};
    private int currentItem;
    /**
     * Reads msg.obj as a boxed int, so only messages whose obj is an Integer, like the one built
     * in onPageSelected, can be handled here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = (int) msg.obj;
            if (what == 1000) {
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                startActivity(intent);
                GuideActivity.this.finish();
            }
        }
    };


    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        //取消状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ButterKnife.bind(this);

        //初始化引导页的数据
        imageViews = new ArrayList<ImageView>();
        // An adapter is set on each pass, but each one reads the shared imageViews list through
        // getCount, so the last adapter set shows every image.
        for (int i = 0; i < imgs.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(imgs[i]);
            imageViews.add(imageView);
            GuideAdapter adapter = new GuideAdapter();
            //设置图片资源
            vPager.setAdapter(adapter);
        }
        vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // With two images this fires when position 1 is selected; a 4000 ms delay then
                // gives the user time to view the last page.
                if (position == imgs.length - 1) {
                    Message msg = new Message();
                    msg.what = 1000;
                    msg.obj = 1000;
                    // Each time the last page is selected, the delayed message is queued afresh.
                    handler.removeMessages(1000);
                    handler.sendMessageDelayed(msg, 4000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vPager.setOnTouchListener(new View.OnTouchListener() {

            // These fields keep the ACTION_DOWN x position until the matching ACTION_UP arrives.
            float startX;
            float endX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        startX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();

                        //获取屏幕宽度
                        WindowManager manager = ((WindowManager) (GuideActivity.this.getApplicationContext()).getSystemService(Context.WINDOW_SERVICE));
                        Point point = new Point();
                        manager.getDefaultDisplay().getSize(point);
                        int width = point.x;

                        // Only a leftward swipe counts, since startX must exceed endX. On a
                        // 1080-pixel-wide screen the threshold is 270, so a swipe from 900 to 600
                        // (300 pixels) on the last page opens MainActivity.
                        if ((currentItem == imageViews.size() - 1) && (startX - endX >= (width / 4))) {
                            if (handler != null){
                                handler.removeMessages(1000);
                            }
                            LogUtils.d("asddccccdd====" + currentItem);

                            Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                            startActivity(intent);
                            GuideActivity.this.finish();

                        }
                        break;
                }

                // Returning false leaves the event to the ViewPager, so normal paging still works.
                return false;
            }
        });
    }

    @Override
    public void initContentView() {

    }

    @Override
    protected void onDestroy() {
        // Drops a pending delayed message so the handler does not start MainActivity after this
        // activity is destroyed.
        handler.removeMessages(1000);
        super.onDestroy();
    }


    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same ImageView objects are reused across instantiations; destroyItem detaches
            // them so they can be added again.
            ImageView view = imageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page key returned by instantiateItem is the view itself, so identity comparison
            // is enough.
            return arg0 == arg1;
        }

    }
}
