/*
 * Shows a three-page swipeable intro of full-screen images and moves on to the login screen when
 * the last page is tapped. onCreate builds the image list and an inline pager adapter. The adapter
 * creates one ImageView per page on demand and removes it when the pager drops the page. The
 * delayed tap handler then calls login, which starts LoginActivity and finishes this activity.
 */
package com.jc.ydqd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.login.LoginActivity;

import java.util.ArrayList;

public class FirstActivity extends BaseActivity {

    /**
     * Left empty, so the base class's back action does nothing on this screen.
     */
    @Override
    public void back(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        ViewPager vp = findViewById(R.id.vp);
        ArrayList<Integer> images = new ArrayList<>();
        images.add(R.mipmap.first1);
        images.add(R.mipmap.first2);
        images.add(R.mipmap.first3);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Fixed at three to match the three resource ids in images; instantiateItem
                // indexes images by position, so the two must stay in step.
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the ImageView itself as the page key, so the key and the
                // page view are the same object.
                return view == o;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes the addView from instantiateItem, relying on the key being that view.
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(getBaseContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setBackgroundResource(images.get(position));
                // Only the third page reacts to taps, opening login after 2000 ms; the first tap
                // takes the listener away, so a double tap opens login once.
                if (position == 2) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.setOnClickListener(null);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    login();
                                }
                            }, 2000);
                        }
                    });
                }
                // A freshly built ImageView has no parent, so here the view is added each time.
                if (imageView.getParent() == null) {
                    container.addView(imageView);
                }
                return imageView;
            }
        });
    }

    /**
     * Finishing after startActivity takes the intro off the back stack, so going back from login
     * does not return to it.
     */
    private void login() {
        startActivity(new Intent(getBaseContext(), LoginActivity.class));
        finish();
    }
}
