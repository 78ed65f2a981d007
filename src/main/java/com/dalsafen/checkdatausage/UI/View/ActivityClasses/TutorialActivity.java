/*
 * Runs a four-page onboarding pager with dot indicators and a button that leads to the home
 * screen. onCreate records in preferences that the tutorial was shown, then findView wires the
 * views, sets up the pager and attaches the page listener. Each page selection goes through
 * updatePageIndicators into btnAction, which relabels the button and highlights one dot, and then
 * updates currentPage. If anything in setup throws, the activity jumps straight to the home
 * screen.
 */
package com.dalsafen.checkdatausage.UI.View.ActivityClasses;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UI.View.Fragments.LayoutOne;

public class TutorialActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;

    /**
     * Labelled skip on pages 0 to 2 and go on page 3; either way a tap opens the home screen and
     * finishes this activity.
     */
    public Button letsgo;

    private ImageView btn1, btn2, btn3, btn4;


    /**
     * Last selected page; it is set only by the page listener, so it stays 0 until the user
     * changes pages.
     */
    public int currentPage = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        setContentView(R.layout.activity_tutorial);
        Window window = this.getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds,
        // hence this flag before the white color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        try {
            // The flag is written before any view is looked up, so the tutorial counts as shown
            // even when the fallback below runs.
            PreferenceManager.getInstance().putBoolean("Is_TutorialShown", true);
            findView();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in setup skips the tutorial and opens the home screen instead of leaving
            // a half-built page.
            startActivity(new Intent(TutorialActivity.this, HomeActivity.class));
            finish();
        }
    }

    private void findView() {
        viewPager = findViewById(R.id.viewPager);

        btn1 = findViewById(R.id._btn1);
        btn2 = findViewById(R.id._btn2);
        btn3 = findViewById(R.id._btn3);
        btn4 = findViewById(R.id._btn4);
        letsgo = findViewById(R.id.letsgo);

        letsgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TutorialActivity.this, HomeActivity.class);
                startActivity(intent);
                // finish removes the tutorial from the back stack, so going back from the home
                // screen does not return here.
                finish();
            }
        });

        // The page listener is attached only after this call, which is why setUpViewPager paints
        // page 0 by calling btnAction itself.
        setUpViewPager();


        setTab();


    }


    /**
     * Forwards a page position to the given activity's btnAction; the page listener passes this
     * activity.
     */
    public static void updatePageIndicators(TutorialActivity activity, int position) {
        activity.btnAction(position);
    }


    private void setTab() {
        // Only onPageSelected acts; scroll progress and scroll state are ignored, so the
        // indicators change once a page becomes selected.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {

                updatePageIndicators(TutorialActivity.this, position);
                currentPage = position;

            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setUpViewPager() {
        adapter = new ViewPagerAdapter(getApplicationContext(), getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        btnAction(0);
    }


    /**
     * Position 3 is the last page, matching totalPage of 4 in the adapter, so changing the page
     * count means changing this check and the switch. For example, position 2 sets the button to
     * skip, makes btn3 active and the other three inactive. Positions outside 0 to 3 only relabel
     * the button to skip.
     */
    private void btnAction(int position) {
        if (position == 3) {
            letsgo.setText(getResources().getString(R.string.go));
        } else {
            letsgo.setText(getResources().getString(R.string.skip));
        }
        switch (position) {
            case 0:
                btn1.setImageDrawable(getResources().getDrawable(R.drawable.ic_active_dot));
                btn2.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
                btn3.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
                btn4.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));

                break;

            case 1:
                btn2.setImageDrawable(getResources().getDrawable(R.drawable.ic_active_dot));
                btn1.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
                btn3.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
                btn4.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
                break;

            case 2:
                btn3.setImageDrawable(getResources().getDrawable(R.drawable.ic_active_dot));
                btn1.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
                btn2.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
                btn4.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
                break;
            case 3:
                btn4.setImageDrawable(getResources().getDrawable(R.drawable.ic_active_dot));
                btn1.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
                btn2.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
                btn3.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactive_dot));
            default:
                break;

        }

    }

    /**
     * Left empty so the back key does nothing; the only way out of the tutorial is the letsgo
     * button.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Supplies the pages: getItem builds each one through LayoutOne.newInstance with the
     * application context and the page index.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private Context _context;
        /**
         * Page count returned by getCount; btnAction assumes it is 4.
         */
        public int totalPage = 4;

        public ViewPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            _context = context;
        }

        @Override
        public int getCount() {
            return totalPage;
        }

        @Override
        public Fragment getItem(int position) {
            return LayoutOne.newInstance(_context, position);
        }

    }

}
