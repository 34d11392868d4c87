/*
 * Second step of the flow: shows the sign chosen on the launch screen, asks for a name in a custom
 * dialog, then forwards both to Predictions. The sign image id and name arrive as extras and are
 * displayed at once. The name field value is filled only by the dialog's OK button. If the dialog
 * is cancelled, value stays null and that null is sent on, which Predictions shows as a default
 * name.
 */
package com.ixretra.dailyhoroscope;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class PreSave extends AppCompatActivity {

    private Button btSaveNext;
    private String tempstring;
    String nameStar;
    static String strResponse;
    static ProgressDialog dialog;
    private String value;

    static String strTodayURL;
    static String strTomorrowURL;

    private TextView zodicNameDisplay;
    private TextView sexNameDisplay;
    private TextView nameNameDisplay;
    private TextView LocNameDisplay;
    protected Object mystring;
    private ImageView nameImageDisplay;
    int imageId;
    AdView adView;
    public static String sunsignName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_save);
        ImageView imgResult = findViewById(R.id.getImage);
        zodicNameDisplay = findViewById(R.id.txtSignGet);
        Intent intent=getIntent();
        if(intent!=null){
            // Falls back to the Aquarius drawable when no image id extra is present.
            imageId=intent.getIntExtra("Extra_ImageID",R.drawable.aquarius1);
            imgResult.setImageResource(imageId);
            nameStar=intent.getStringExtra("EXTRA_ZODIC");
            zodicNameDisplay.setText(nameStar);
        }
        nameNameDisplay = findViewById(R.id.txtNameGet);

        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.banner_ads), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        btSaveNext = findViewById(R.id.btnSave);
        btSaveNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // value is read when the button is tapped, so it carries whatever the dialog last
                // stored, or null if nothing was stored.
                Intent intent = new Intent(PreSave.this, Predictions.class);
                intent.putExtra("USER_NAME", value);     // This will give us the user name to display in next activity where predictions are shown.
                // The sign name goes under both keys; Predictions uses ZODIAC_IMAGE in the share
                // subject and NAME_STAR to pick the sign.
                intent.putExtra("ZODIAC_IMAGE", nameStar);
                intent.putExtra("NAME_STAR", nameStar);
                startActivity(intent);
            }
        });

        AlertDialog.Builder alert = new AlertDialog.Builder(PreSave.this);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView.
        View dialoglayout = inflater.inflate(R.layout.alert_message, null);
        final EditText edt_Name = dialoglayout.findViewById(R.id.edit_Name);
        final Button btn_OK = dialoglayout.findViewById(R.id.btn_ok);
        final Button btn_Cancel = dialoglayout.findViewById(R.id.btn_Cancel);

        alert.setView(dialoglayout);
        final AlertDialog alertDialog = alert.create();
        // The name dialog is not closed by a touch outside it, only through its own buttons or the
        // system back action.
        alertDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout's own look show instead of the
        // default dialog background.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btn_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or blank field stores the default name "My Guest"; otherwise the trimmed
                // text is kept.
                if(edt_Name.getText().toString().trim().equals("")){
                    value = "My Guest";
                    nameNameDisplay.setText("My Guest");
                }else{
                value=edt_Name.getText().toString().trim();
                nameNameDisplay.setText(value);
                }
                alertDialog.dismiss();
            }
        });
        btn_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves value and the name label as they were, so value is still null on
                // the first display.
                alertDialog.dismiss();
            }
        });
        // Shown only after both buttons are wired, once per creation of this activity.
        alertDialog.show();

    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
