package com.ixretra.dailyhoroscope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Feeds the home grid with the twelve signs. Each cell carries its ViewHolder as tag, and the
 * holder's image and name views carry the cell's SingleItem, as HoroDevActivity.onItemClick reads
 * them.
 */
public class ItemAdapter extends BaseAdapter
{
    private static final String[] NAMES = {"Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
            "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
    private static final int[] IMAGES = {R.drawable.aquarius1, R.drawable.pisces1,
            R.drawable.aries1, R.drawable.taurus1, R.drawable.gemini1, R.drawable.cancer1,
            R.drawable.leo1, R.drawable.virgo1, R.drawable.libra1, R.drawable.scorpio1,
            R.drawable.sagittarius1, R.drawable.capricorn1};
    private final ArrayList<SingleItem> list = new ArrayList<>();
    private final Context context;

    ItemAdapter(Context context)
    {
        this.context=context;
        for (int i = 0; i < NAMES.length; i++) {
            list.add(new SingleItem(IMAGES[i], NAMES[i]));
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row=convertView;
        ViewHolder holder;
        if (row == null) {
            row=LayoutInflater.from(context).inflate(R.layout.single_item, parent, false);
            holder=new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder=(ViewHolder) row.getTag();
        }
        SingleItem item=list.get(position);
        holder.signImage.setImageResource(item.imageId);
        holder.nameStarSign.setText(item.name);
        holder.signImage.setTag(item);
        holder.nameStarSign.setTag(item);
        return row;
    }
}
