/*
 * Holds the sign image and name views of one grid cell, looked up once from the cell view passed
 * in.
 */
package com.ixretra.dailyhoroscope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder
{

    ImageView signImage;
    TextView nameStarSign;
    ViewHolder(View v)
    {
        signImage=v.findViewById(R.id.signimages);
        nameStarSign=v.findViewById(R.id.name_item);
    }
}
