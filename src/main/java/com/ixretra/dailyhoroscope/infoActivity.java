/*
 * Builds an info screen whose three text views each open a different sharing action. One shares
 * the app's store link through a chooser, one prefills a support email to two addresses, and one
 * opens a messaging app with an SMS body ending in the store link. Each action runs inside a try
 * block. If it fails, the user sees a Toast instead of a crash.
 */
package com.ixretra.dailyhoroscope;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class infoActivity extends AppCompatActivity {
    TextView sharesms;// how to use textview link to sms
    TextView shareSocial; // Share this app socialy
    TextView emailSupport;
    /**
     * The store link is used in two places: it is the whole text of the social share, and it is
     * appended to the SMS body.
     */
    String marketUri = "https://play.google.com/store/apps/details?id=com.ixretra.dailyhoroscope"; // link to the market of this app

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_main);
        sharesms  = findViewById(R.id.sendsms);
        shareSocial = findViewById(R.id.shareinfo) ;
        emailSupport = findViewById(R.id.email) ;
        TextView aboutText = findViewById(R.id.aboutMe);
        aboutText.setText("");
        // The link color and the plain text color are both yellow, so links look the same as the
        // rest of the text.
        aboutText.setLinkTextColor(Color.YELLOW);
        aboutText.setTextColor(Color.YELLOW);
        Linkify.addLinks(aboutText, Linkify.ALL);


//share this app with your friend on a social networking site
        shareSocial.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                try {
                    // ACTION_SEND with createChooser lets the user pick any app that accepts this
                    // type, and the subject comes from a string resource.
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("text/html");
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            getResources().getString(R.string.email_subject));
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,marketUri);
                    startActivity(Intent.createChooser(emailIntent, "Share using"));
                }
                catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(infoActivity.this,
                            "There are no email clients installed.", Toast.LENGTH_SHORT).
                            show();
                }
            }
        });

        // email support.
        emailSupport.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try{

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    // EXTRA_EMAIL takes an array of recipients; here it holds two addresses read
                    // from resources.
                    sendIntent.putExtra(Intent.EXTRA_EMAIL,new String[] { getResources().getString(R.string.email_address1),getResources().getString(R.string.email_address2)});
                    sendIntent.setType("text/html");
                    // A second setType replaces the first, so only this type goes with the intent.
                    sendIntent.setType("vnd.android.cursor.dir/email");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.email_text1));
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.email_subject1));
                    startActivity(Intent.createChooser(sendIntent, "e-mail support using"));
                }
                catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(infoActivity.this,
                            "There are no email clients installed.", Toast.LENGTH_SHORT).
                            show();
                }
            }
        });








// send sms to friend
        sharesms.setOnClickListener(new View.OnClickListener() {



            public void onClick(View v) {
                try {
                    // ACTION_VIEW with the mms-sms type asks for a messaging app, and the
                    // "sms_body" extra prefills the message as the email_text resource, a newline,
                    // then the store link.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.putExtra("sms_body",
                            getResources().getString(R.string.email_text) + "\n" +
                                    marketUri);
                    sendIntent.setType("vnd.android-dir/mms-sms");
                    startActivity(sendIntent);


                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "SMS faild, please try again later!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                }
            }
        });







    }




}
