/*
 * Builds the daily reading screen for one sun sign. It sets that sign's image, title and date
 * range, then derives a line number from the sign and today's date. That line is read from two
 * bundled text assets, predictions.txt and lucky.txt. Both lines are rendered as HTML, and the
 * lucky line slides in with an animation. The share button rereads the same two lines using the
 * stored line number and offers them through a system chooser.
 */
package com.ixretra.dailyhoroscope;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class Predictions extends AppCompatActivity {

    private TextView txtView;
    /**
     * Base offset that each sign's step is added to; it stays 2 for Aquarius and for any name that
     * matches no branch.
     */
    private int sunsign=2;
    private String USER_NAME;
    private String ZODIAC_IMAGE;
    private String SUN_SIGN;
    private String lowerCaseStar;
    /**
     * Line number computed once in onCreate and reused by the share button, so the shared text
     * matches what is displayed.
     */
    private int predict;
    Button btnSave;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prediction);

        USER_NAME = getIntent().getStringExtra("USER_NAME");
        ZODIAC_IMAGE = getIntent().getStringExtra("ZODIAC_IMAGE");

        ImageView imgResult = findViewById(R.id.imgZodiac);
        Intent intent = getIntent();
        if (intent != null) {
            SUN_SIGN = intent.getStringExtra("NAME_STAR");
            // Lowercasing makes the sign comparisons below independent of the letter case used in
            // the passed name.
            lowerCaseStar = SUN_SIGN.toLowerCase();
        }

        // Calendar.MONTH is zero-based, so January gives 0; both values use the device's default
        // time zone and locale.
        final int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        final int month = Calendar.getInstance().get(Calendar.MONTH);
        final TextView textToday;

        textToday = findViewById(R.id.textToday);
        btnSave = findViewById(R.id.btnSave);
        String todaysDate = DateFormat.getDateInstance().format(new Date());
        textToday.setText(todaysDate);
        textToday.setTextSize(16);


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // predict is assigned later in onCreate, but clicks arrive only after onCreate
                // returns, so the value is already computed here.
                String predictionLine=getStreamTextByLine("predictions.txt", predict);
                String luckyLine=getStreamTextByLine("lucky.txt", predict);

                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/html");
                    // ZODIAC_IMAGE holds the sign name sent from PreSave, so the subject is the
                    // user name followed by the sign.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, USER_NAME+"  "+ZODIAC_IMAGE);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, predictionLine + " " + luckyLine);
                    startActivity(Intent.createChooser(sendIntent, "Share using"));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(Predictions.this, "There are no email clients installed.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Animation from Up to Bottom

        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_to_bottom);

        TextView zodicName = findViewById(R.id.zodicName );
        TextView zodiacRange = findViewById(R.id.zodiacRange);
        TextView userName = findViewById(R.id.userName );
        // A null name, as when the name dialog was cancelled, is displayed as My Guest.
        if (USER_NAME == null){
            userName.setText("Dear"+"  "+"My Guest"+","  );
        }else {
            userName.setText("Dear" + "  " + USER_NAME + ","); }

        // Each branch sets the sign's picture and labels and adds that sign's step to sunsign:
        // Pisces reaches 8, Aries 12, and so on up to Scorpio at 40. Sagittarius (44) and
        // Capricorn (46) are tested in a separate if that runs after this chain. It cannot match
        // once an earlier branch has matched.
        if (lowerCaseStar.equals("aquarius")) {
            sunsign = 2;
            imgResult.setImageResource(R.drawable.aquarius1);
            zodicName.setText("Aquarius HoroScope");
            zodiacRange.setText("20 Jan - 18 Feb");
        } else if (lowerCaseStar.equals("pisces")) {
            imgResult.setImageResource(R.drawable.pisces1);
            sunsign += 6;
            zodicName.setText("Pisces HoroScope");
            zodiacRange.setText("19 Feb - 20 March");
        } else if (lowerCaseStar.equals("aries")) {
            imgResult.setImageResource(R.drawable.aries1);
            sunsign += 10;
            zodicName.setText("Aries HoroScope");
            zodiacRange.setText("21 March - 19 April");
        } else if (lowerCaseStar.equals("taurus")) {
            imgResult.setImageResource(R.drawable.taurus1);
            sunsign += 14;
            zodicName.setText("Taurus HoroScope");
            zodiacRange.setText("20 April - 20 May");
        } else if (lowerCaseStar.equals("gemini")) {
            imgResult.setImageResource(R.drawable.gemini1);
            sunsign += 18;
            zodicName.setText("Gemini HoroScope");
            zodiacRange.setText("21 May - 20 June");
        } else if (lowerCaseStar.equals("cancer")) {
            imgResult.setImageResource(R.drawable.cancer1);
            sunsign += 22;
            zodicName.setText("Cancer HoroScope");
            zodiacRange.setText("21 June - 22 July");
        } else if (lowerCaseStar.equals("leo")) {
            sunsign += 26;
            imgResult.setImageResource(R.drawable.leo1);
            zodicName.setText("Leo HoroScope");
            zodiacRange.setText("23 July - 22 Aug");
        } else if (lowerCaseStar.equals("virgo")) {
            sunsign += 30;
            imgResult.setImageResource(R.drawable.virgo1);
            zodicName.setText("Virgo HoroScope");
            zodiacRange.setText("23 Aug - 22 Sept");
        } else if (lowerCaseStar.equals("libra")) {
            sunsign += 34;
            imgResult.setImageResource(R.drawable.libra1);
            zodicName.setText("Libra HoroScope");
            zodiacRange.setText("23 Sept - 22 Oct");
        } else if (lowerCaseStar.equals("scorpio")) {
            sunsign += 38;
            imgResult.setImageResource(R.drawable.scorpio1);
            zodicName.setText("Scorpio HoroScope");
            zodiacRange.setText("23 Oct - 21 Nov");
        }
        if (lowerCaseStar.equals("sagittarius")) {
            sunsign += 42;
            imgResult.setImageResource(R.drawable.sagittarius1);
            zodicName.setText("Sagittarius HoroScope");
            zodiacRange.setText("22 Nov - 21 Dec");
        } else if (lowerCaseStar.equals("capricorn")) {
            sunsign += 44;
            imgResult.setImageResource(R.drawable.capricorn1);
            zodicName.setText("Capricorn HoroScope");
            zodiacRange.setText("22 Dec - 19 Jan");
        }

        predict = sunsign + day + (month * 30);
        String predictionLine=getStreamTextByLine("predictions.txt", predict);

        txtView = findViewById(R.id.sunsignTextView);
         // The asset line is parsed as HTML, so any tags in it are rendered instead of being shown
         // as text.
         txtView.setText(Html.fromHtml(predictionLine));

        String luckyLine=getStreamTextByLine("lucky.txt", predict);

        txtView = findViewById(R.id.luckyTextView);
        txtView.setText(Html.fromHtml(luckyLine));
        txtView.startAnimation(myAnim);
    }


    /**
     * Returns the 1-based line at lineNumber of a bundled asset. It returns an empty string when
     * the file has fewer lines, when lineNumber is zero or negative, or when opening or reading
     * throws. The loop scans to the end of the file rather than stopping at the match.
     */
    private String getStreamTextByLine(String fileName, int lineNumber) {
        String line = "";
        AssetManager am = getAssets();

        try {

            InputStream is = am.open(fileName);

            if (is != null) {
                InputStreamReader streamReader = new InputStreamReader(is);
                BufferedReader bufferedReader = new BufferedReader(streamReader);
                String str = "";
                // Counting starts at 1, so lineNumber 1 selects the file's first line.
                int cnt = 1;

                while ((str = bufferedReader.readLine()) != null) {
                    if (cnt == lineNumber) {
                        line = str;
                    }

                    cnt++;
                }
                is.close();

            } else {
                Log.e("Input Stream Problem", "Input stream of text file is null");
            }

        } catch (Exception exc) {
        }
        // Any exception leaves line as its initial empty string, so callers display and share
        // empty text.
        return line;
    }
}
