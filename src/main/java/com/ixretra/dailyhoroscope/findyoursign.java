/*
 * Lets the user pick a date, shows that date with its zodiac sign, icon and date range, and passes
 * the sign on to other screens. onCreate adds a banner ad, reads today's date, shows it through
 * updateDisplay and then hooks the DatePicker so every later change goes through updateDisplay
 * too. updateDisplay writes the fields setSign and imageID, which handleClick and handleClick1
 * later read. So the sign and icon the user clicks on always match the last date shown.
 */
package com.ixretra.dailyhoroscope;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.Calendar;

public class findyoursign extends AppCompatActivity {

    /**
     * Name of the sign for the last date passed to updateDisplay; it is null only until onCreate's
     * first call.
     */
    public String setSign = null;
    private TextView mdateDisplay;
    private TextView mdateRange ;
    private int mYear;
    /**
     * Zero-based month, as Calendar.MONTH returns it, so January is 0.
     */
    private int mMonth;
    private int mDay;
    /**
     * Drawable resource ID of the shown sign's icon, sent to PreSave by handleClick1.
     */
    int imageID;
    Drawable drawable ;
    private static final String TAG = "HoroActivity";
    // banner add
    AdView adView;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.date_picker);
        // add for banner

        AudienceNetworkAds.initialize(this);
        // The ad placement ID comes from a string resource, and the banner is 50 dp high.
        adView = new AdView(this,this.getString(R.string.banner_ads), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = this.findViewById(R.id.banner_container);
        // banner_container must be a LinearLayout in date_picker, or this call fails on null.
        adContainer.addView(adView);
        adView.loadAd();


        // Each ID must exist in the date_picker layout. Otherwise findViewById returns null and
        // the later calls fail.
        DatePicker datePicker = findViewById(R.id.datePicker1);
        mdateDisplay = findViewById(R.id.dateDisplay);
        mdateRange = findViewById(R.id.dateRange);
        // Set current date into display
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Called before the picker is set up so the label, range and sign already match today's
        // date before the user changes anything.
        updateDisplay(mYear, mMonth, mDay);

        // The picker starts on the same date that was just shown, and the listener keeps the
        // display in step with each later change.
        datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener(){

            @Override
            public void onDateChanged(DatePicker view, int year, int month,int day) {
                // display the selected date
                updateDisplay(year, month, day);

            }
        });

    }
// update display screen on change of the date.
    private void updateDisplay(int year, int month, int day) {

        // Writes the date as day-month-year with a trailing space. Month gets 1 added because it
        // is zero-based: day 5, month 3 gives "05-04-" and then the year.
        mdateDisplay.setText(new StringBuilder().append(pad(day)).append("-").append(pad(month + 1)).append("-").append(pad(year)).append(" "));


        // Each branch pairs the end of one month with the start of the next; && binds tighter than
        // ||. For example, day 5 and month 3 give month + 1 = 4, and 5 <= 19, so the date is
        // Aries.
        if (day >= 21 && month + 1 == 3 || day <= 19 && month + 1 == 4) {

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.aries1);
            drawable = getResources().getDrawable(R.drawable.aries1);
            imageID = R.drawable.aries1;

            mdateRange.setText("21 March - 19 April");
            this.setSign = "Aries";
        }
        else if (day >= 20 && month+1 == 4|| day <= 20 && month + 1 == 5){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.taurus1);
            drawable = getResources().getDrawable(R.drawable.taurus1);
            imageID = R.drawable.taurus1;
            mdateRange.setText("20 April - 20 May");
            this.setSign = "Taurus";
        }
        else if (day >= 21 && month +1 == 5 || day <= 20 && month + 1 == 6){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.gemini1);
            imageID = R.drawable.gemini1;
            mdateRange.setText("21 May - 20 June");
            this.setSign = "Gemini";
        }
        else if (day >= 21 && month +1 == 6 || day <= 22 && month + 1 == 7){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.cancer1);
            imageID = R.drawable.cancer1;
            mdateRange.setText("21 June - 22 July");
            this.setSign = "Cancer";
        }

        else if (day >= 23 && month +1 == 7 || day <= 22 && month + 1 == 8){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.leo1);
            imageID = R.drawable.leo1;
            mdateRange.setText("23 July - 22 Aug");
            this.setSign = "Leo";
        }

        else if (day >= 23 && month +1 == 8 || day <= 22 && month + 1 == 9){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.virgo1);
            imageID = R.drawable.virgo1;
            mdateRange.setText("23 aug - 22 Sept");
            this.setSign = "Virgo";
        }

        else if (day >= 23 && month +1 == 9 || day <= 22 && month + 1 == 10){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.libra1);
            imageID = R.drawable.libra1;
            mdateRange.setText("23 Sept - 22 Oct");
            this.setSign = "Libra";
        }

        else if (day >= 23 && month +1 == 10 || day <= 21 && month + 1 == 11){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.scorpio1);
            imageID = R.drawable.scorpio1;
            mdateRange.setText("23 Oct - 21 Nov");
            this.setSign = "Scorpio";
        }


        else if (day >= 22 && month +1 == 11 || day <= 21 && month + 1 == 12){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.sagittarius1);
            imageID = R.drawable.sagittarius1;
            mdateRange.setText("22 Nov - 21 Dec");
            this.setSign = "Sagittarius";
        }

        else if (day >= 22 && month +1 == 12 || day <= 19 && month + 1 == 1){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.capricorn1);
            imageID = R.drawable.capricorn1;
            mdateRange.setText("22 Dec - 19 Jan");
            this.setSign = "Capricorn";
        }

        else if (day >= 20 && month +1 == 1 || day <= 18 && month + 1 == 2){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.aquarius1);
            imageID = R.drawable.aquarius1;
            mdateRange.setText("20 Jan - 18 Feb");
            this.setSign = "Aquarius";
        }

        else if (day >= 19 && month +1 == 2 || day <= 20 && month + 1 == 3){

            ImageView iconView = findViewById(R.id.findiconView);
            iconView.setImageResource(R.drawable.pisces1);
            imageID = R.drawable.pisces1;
            mdateRange.setText("19 Feb - 20 March");
            this.setSign = "Pisces";
        }

        // The twelve branches between them cover every day of every month, so setSign is set by
        // the time this line runs.
        Log.d(TAG,setSign);

    }

    /**
     * Add padding to numbers less than ten
     */
    private static String pad(int c) {

        // Two-digit values and years come back unchanged, and smaller ones get a leading zero:
        // pad(7) gives "07".
        if (c >= 10) {
            return String.valueOf(c);
        } else {
            return "0" + String.valueOf(c);
        }
    }

    /**
     * With CLEAR_TOP, an existing HoroDevActivity in the task is reused (it is singleTop) and the
     * activities above it, including this one, are finished; the shown sign goes back as result.
     */
    public void handleClick(View view){
        // The result Intent carries the sign under the key "SelectedSign".
        setResult(RESULT_OK, new Intent().putExtra("SelectedSign", setSign));
        Intent intent = new Intent();
        intent.setClass(findyoursign.this, HoroDevActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void handleClick1(View view){
        Log.v("A tag",this.setSign);
        // PreSave receives the sign name under "EXTRA_ZODIC" and the icon resource ID under
        // "Extra_ImageID". Both were set by the latest updateDisplay.
        Intent intent = new Intent(this,PreSave.class);
        intent.putExtra("EXTRA_ZODIC", this.setSign);
        intent.putExtra("Extra_ImageID",this.imageID);
        //Using ExtraId to send the Integer to PreSave Activity.

        startActivity(intent);
    }

}
