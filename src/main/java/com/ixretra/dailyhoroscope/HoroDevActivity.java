/*
 * Shows the launch screen: a grid of zodiac signs, a banner ad, a first-start dialog, and buttons
 * that open a sign finder or an info screen. Tapping a grid cell reads the sign's image id and
 * name from tags on that cell's views and passes them to PreSave. The sign finder is started for a
 * result with SIGN_SELECT. onActivityResult reacts only when that request code comes back with
 * RESULT_OK. The banner created in onCreate is released in onDestroy.
 */
package com.ixretra.dailyhoroscope;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class HoroDevActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

	// Declare variables
	private ImageView imageView1;
	private Spinner spinner2, spinner3;
    private Button btNext;
    protected String Location, Zodic, SEX;
    protected Object mystring;
    public static final String PREFS_NAME = "MyHoro";
    private static final String TAG = "horocallback";
    public int selectedId;
	AdView adView;
	GridView grid;
    static Spinner spinner;
    /**
     * Request code sent with the sign-finder intent; onActivityResult compares against it to
     * recognise that screen's reply.
     */
    public static final int SIGN_SELECT = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		grid=findViewById(R.id.gridView);

		// The ad SDK is initialised before the AdView is built; the banner is then added to its
		// container and loaded.
		AudienceNetworkAds.initialize(this);
		adView = new AdView(this, getString(R.string.banner_ads), AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = findViewById(R.id.banner_container);
		adContainer.addView(adView);
		adView.loadAd();


		ItemAdapter adapter=new ItemAdapter(this);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);

		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

		// The flag defaults to false, so the dialog appears only while no earlier create has
		// stored true under dialogShown.
		boolean hasBeenShown = settings.getBoolean("dialogShown", false);
		if(hasBeenShown == false){
				new AlertDialog.Builder(HoroDevActivity.this)
				.setMessage(getResources().getString(R.string.Logo_FirstStartNote))
				.setPositiveButton(getResources().getString(R.string.YES), dialogClickListener)
				.setNegativeButton(getResources().getString(R.string.NO), dialogClickListener)
				.setCancelable(false)
				.show();
		}
		// The flag is written on every create, whatever the user answers, so later launches skip
		// the dialog; commit writes it synchronously.
		SharedPreferences.Editor editor= settings.edit();
		editor.putBoolean("dialogShown", true);
		editor.commit();

        Button findsign = findViewById(R.id.pickDate);

        findsign.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {

                Intent findSignIntent = new Intent();
                findSignIntent.setClass(HoroDevActivity.this, findyoursign.class);
                start(findSignIntent);
            }
        });

        Button info = findViewById(R.id.btnInfo);

        info.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
                startActivity(new Intent(HoroDevActivity.this, infoActivity.class));
            }
        });

	}

	protected void start(Intent i) {
        startActivityForResult(i, SIGN_SELECT);
    }

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes skip the toast and go straight to the superclass call below.
        if (requestCode == SIGN_SELECT)
            if (resultCode == RESULT_OK) {

                // The finder returns the sign name under SelectedSign; it is shown in a toast and
                // logged.
                String selectedSign = data.getStringExtra("SelectedSign");
                Toast.makeText(HoroDevActivity.this, "Great !, Your Sun Sign is :  "+selectedSign, Toast.LENGTH_LONG).show();
                Log.d(TAG,selectedSign);
			}
			super.onActivityResult(requestCode, resultCode, data);

    }

	@Override
    protected void onPause() {
        super.onPause();
    }

	@Override
    protected void onResume() {
	    super.onResume();
	 }

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(this,PreSave.class);
        // The casts require the cell view to carry a ViewHolder tag, and its image and name views
        // to each carry a SingleItem tag. The image tag supplies the drawable id and the name tag
        // supplies the sign name.
        ViewHolder viewholder= (ViewHolder) view.getTag();
        SingleItem singleItem1= (SingleItem) viewholder.signImage.getTag();
        SingleItem singleItem2=(SingleItem) viewholder.nameStarSign.getTag();
        intent.putExtra("Extra_ImageID",singleItem1.imageId);
        intent.putExtra("EXTRA_ZODIC",singleItem2.name);
        startActivity(intent);
	}

	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which){
				case DialogInterface.BUTTON_POSITIVE:
					// This resolves to the listener's private startActivity(Class) below, not the
					// activity's Intent-based method.
					startActivity(HoroDevActivity.class);
						break;

				case DialogInterface.BUTTON_NEGATIVE:
					//No button clicked
					HoroDevActivity.this.finish();
					break;
			}
		}

		// Does nothing; the dialog simply closes and the activity stays open
		private void startActivity(Class<HoroDevActivity> cls) {
		}
	};

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}
